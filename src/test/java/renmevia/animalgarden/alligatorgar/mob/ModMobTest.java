/*
 * JUnit tests that start the mod once through its entry points, then tick a level holding the mob
 * and a player and check the results: registration, config reloading, hurt and anger, swimming,
 * movement goals, random attacks, eating, saving, breeding and the client bite animation.
 */
package renmevia.animalgarden.alligatorgar.mob;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.alligatorgar.setup.Registrations.*;

import java.nio.file.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import renmevia.animalgarden.alligatorgar.config.ModConfigs;

class ModMobTest {
    static final Path CONFIG = Path.of("config/animalgarden_alligatorgarconfig.properties");
    final ServerLevel level = new ServerLevel();
    /**
     * JUnit builds a new instance for each test, so every test starts with its own level, the mob
     * at x 0 and the player at x 5.
     */
    final ModMob mob = add(level, MOB.create(level, null), 0);
    final Player player = add(level, new Player(level), 5);

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        net.fabricmc.loader.api.FabricLoader.main(null);
    }

    static <T extends Entity> T add(Level level, T entity, double x) {
        // Each added entity zeroes the random attack chance again, so only a test that sets it
        // afterwards sees random targeting.
        ModConfigs.randomAttackChance = 0;
        entity.x = x;
        entity.y = 50;
        level.entities.add(entity);
        return entity;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    boolean hurt(String type, Entity attacker) {
        return mob.hurtServer(level, new net.minecraft.world.damagesource.DamageSource(Identifier.fromNamespaceAndPath("minecraft", type), attacker), 5);
    }

    @Test
    void startRegistersTheEggAndTheSpawnsAndReadsTheConfig() throws Exception {
        assertTrue(net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.TABS.get(CreativeModeTabs.SPAWN_EGGS).contains(MOB_SPAWN_EGG_ITEM));
        assertTrue(net.fabricmc.fabric.api.biome.v1.BiomeModifications.SPAWNS.get(0).contains(Identifier.fromNamespaceAndPath("minecraft", "river")));
        // Sets weight to 3, makes volume unparseable and strips min=1 so the key is gone;
        // reloading must give 3 and leave min and volume at 1.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("weight=10", "weight=3").replace("volume=1.0", "volume=x").replace("min=1", ""));
        ModConfigs.registerConfigs();
        assertTrue(ModConfigs.WEIGHT == 3 && ModConfigs.MIN == 1 && ModConfigs.soundVolume == 1);
    }

    @Test
    void hurtSoundsAndAngerEndsOnALandedBite() {
        assertFalse(hurt("drown", null));
        assertTrue(hurt("generic", player) && level.sounds.contains(IDLE));
        mob.setTarget(player);
        player.y = 70;
        // With the player 20 blocks above, anger and target must last 99 ticks, and the target
        // must clear on the 100th.
        tick(99);
        assertTrue(mob.isAngryAt(player, level) && mob.getTarget() == player);
        level.tick();
        assertNull(mob.getTarget());
        assertTrue(mob.doHurtTarget(level, player) && mob.getPersistentAngerTarget() == null && level.entityEvents.contains((byte) 4));
    }

    @Test
    void swimsAndSwapsControlsOutOfWater() {
        mob.travel(new net.minecraft.world.phys.Vec3(0, 0, 5));
        // Travel with forward input 5 must give a 0.005 downward drift and 0.07 forward per tick.
        assertEquals(-0.005, mob.getDeltaMovement().y, 1e-6);
        assertEquals(0.07, mob.getDeltaMovement().z, 1e-6);
        mob.y = 70;
        level.tick();
        assertFalse(mob.getMoveControl() instanceof renmevia.animalgarden.alligatorgar.mob.controls.ModSmoothSwimmingMoveControl);
    }

    @Test
    void wandersChasesAndBitesHeadsForWaterAndLeapsFromLand() {
        level.tick();
        assertTrue(mob.getNavigation().destination.y < 63);
        mob.setTarget(player);
        tick(200);
        assertEquals(16, player.getHealth());
        mob.y = player.y = 65;
        mob.getNavigation().stop();
        level.tick();
        // From y 65 the water goal scans 64, 63, then 62, so 62 must be the first layer with
        // water.
        assertEquals(62, mob.getNavigation().destination.y);
        mob.setTarget(player);
        // Holds the mob 3 blocks from the player on land for up to 100 ticks, until the
        // one-in-five leap lifts it faster than 0.5.
        for (int i = 0; i < 100 && mob.getDeltaMovement().y < 0.5; i++) {
            mob.x = 2;
            mob.z = 0;
            mob.y = 65;
            level.tick();
        }
        assertTrue(mob.getDeltaMovement().y > 0.5);
    }

    @Test
    void attacksAtRandomButNotCreativePlayers() {
        ModConfigs.randomAttackChance = 1;
        player.creative = true;
        level.tick();
        assertNull(mob.getTarget());
        player.creative = false;
        level.tick();
        assertSame(player, mob.getTarget());
    }

    @Test
    void eatsFoodAndHealsTen() {
        mob.health = 10;
        // Drops an item with id minecraft:cod at x 4; after 300 ticks health must be 20, ten above
        // the value set.
        add(level, new net.minecraft.world.entity.item.ItemEntity(level, new Item(new Item.Properties().setId(ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", "cod"))))), 4);
        tick(300);
        assertEquals(20, mob.getHealth());
    }

    @Test
    void keepsNamedMobsAndAirSavesColourAndBreedsEveryColour() {
        mob.customName = "Gar";
        mob.setAirSupply(0);
        // A named mob must not despawn at distance 200, and air set to 0 must read at least 4800.
        assertFalse(mob.removeWhenFarAway(200) || mob.getAirSupply() < 4800);
        // Rerolls spawn data until the colour is not 0, so the save round trip checks a
        // non-default value.
        while (mob.getBodyColor() == 0) {
            mob.finalizeSpawn(level, null, null, null);
        }
        var saved = new ValueOutput();
        mob.addAdditionalSaveData(saved);
        var loaded = MOB.create(level, null);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        assertEquals(mob.getBodyColor(), loaded.getBodyColor());
        var colours = new java.util.HashSet<Integer>();
        for (int i = 0; i < 100; i++) {
            colours.add(((ModMob) mob.getBreedOffspring(level, mob)).getBodyColor());
        }
        assertEquals(4, colours.size());
    }

    @Test
    void clientBitesOnEvent4AndLeavesTrails() {
        Level client = new Level(true);
        ModMob mob = add(client, MOB.create(client, null), 0);
        mob.setDeltaMovement(1, 0, 0);
        client.tick();
        mob.handleEntityEvent((byte) 4);
        var renderer = (ModMobRenderer) net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry.PROVIDERS.get(MOB).create(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context());
        var state = renderer.createRenderState();
        renderer.extractRenderState(mob, state, 10);
        renderer.model.setupAnim(state);
        // If the bite started at the current tick, partialTick 10 puts age 10 ticks past it: 500
        // ms of a 1 s bite gives sin(pi/2) = 1, so 0.6.
        assertEquals(0.6F, renderer.model.jaw.xRot);
        assertTrue(!client.particles.isEmpty() && renderer.getTextureLocation(state).path().endsWith("_0.png"));
    }
}
