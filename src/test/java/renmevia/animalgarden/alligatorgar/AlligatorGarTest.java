package renmevia.animalgarden.alligatorgar;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.alligatorgar.setup.Registrations.*;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import renmevia.animalgarden.alligatorgar.config.ModConfigs;
import renmevia.animalgarden.alligatorgar.mob.*;
import renmevia.animalgarden.alligatorgar.mob.controls.ModSmoothSwimmingMoveControl;

/** Water lies below y 63; the mob starts in it at y 50, the player 5 blocks off. */
class AlligatorGarTest {
    static final Path CONFIG = Path.of("config/animalgarden_alligatorgarconfig.properties");
    final ServerLevel level = new ServerLevel();
    final ModMob mob = add(level, MOB.create(level, null), 0);
    final Player player = add(level, new Player(level), 5);

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        FabricLoader.main(null);
    }

    static <T extends Entity> T add(Level level, T entity, double x) {
        entity.x = x;
        entity.y = 50;
        level.entities.add(entity);
        return entity;
    }

    static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("minecraft", path);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    boolean hurt(String type, Entity attacker) {
        return mob.hurtServer(level, new DamageSource(id(type), attacker), 5);
    }

    @Test
    void startRegistersEverything() {
        assertEquals(List.of(MOB, MobCategory.WATER_CREATURE, 0.9F, 4.0, IDLE, List.of(MOB_SPAWN_EGG_ITEM)), List.of(BuiltInRegistries.ENTITY_TYPE.get(Identifier.fromNamespaceAndPath("animalgarden_alligatorgar", "alligatorgar")),
                MOB.category(), MOB.width(), MOB.attributes().get("attack_damage"), BuiltInRegistries.SOUND_EVENT.get(IDLE.location()), ItemGroupEvents.TABS.get(CreativeModeTabs.SPAWN_EGGS)));
    }

    @Test
    void configFallsBackOnMissingOrBadValues() throws Exception {
        String defaults = Files.readString(CONFIG);
        Files.writeString(CONFIG, defaults.replace("weight=10", "weight=3").replace("persistent=false", "persistent=true").replace("volume=1.0", "volume=x").replace("min=1", ""));
        ModConfigs.registerConfigs();
        Files.writeString(CONFIG, defaults);
        assertEquals(List.of(3, 1, 1.0F, true), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.soundVolume, ModConfigs.isAlwaysPersistent));
        ModConfigs.registerConfigs();
    }

    @Test
    void spawnsInTaggedBiomesInWaterUnderTheAreaCount() {
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        assertEquals(List.of(true, false, 10, 1), List.of(spawn.selector().test(id("river")), spawn.selector().test(id("plains")), spawn.weight(), spawn.max()));
        for (int x : new int[] {-20, 10, 20}) {
            assertEquals(x == 20, SpawnPlacements.checkSpawnRules(MOB, level, null, new BlockPos(x, x < 0 ? 70 : 50, 0), null));
        }
    }

    @Test
    void hurtRefusesImmuneDamageAndInvulnerability() {
        assertFalse(hurt("drown", null));
        mob.invulnerable = true;
        assertFalse(hurt("generic", null));
        mob.invulnerable = false;
        assertTrue(hurt("generic", null));
        assertEquals(List.of(List.of(IDLE), 15F), List.of(level.sounds, mob.getHealth()));
    }

    @Test
    void swimsDampedAndSinksOnlyWithoutTarget() {
        mob.travel(new Vec3(0, 0, 5));
        mob.setTarget(player);
        mob.travel(Vec3.ZERO);
        assertEquals(List.of(0.049, -0.0035), List.of(Math.round(mob.getDeltaMovement().z * 1e6) / 1e6, Math.round(mob.getDeltaMovement().y * 1e6) / 1e6));
    }

    @Test
    void controlsSwapWhenLeavingAndEnteringWater() {
        mob.y = 70;
        level.tick();
        assertFalse(mob.getMoveControl() instanceof ModSmoothSwimmingMoveControl);
        mob.y = 50;
        level.tick();
        assertInstanceOf(ModSmoothSwimmingMoveControl.class, mob.getMoveControl());
    }

    @Test
    void chasesAndBitesAtMostOnceEvery20Ticks() {
        ModConfigs.attacksOnlyOnce = false;
        mob.setTarget(player);
        for (int i = 0; i < 300 && player.getHealth() == 20; i++) {
            level.tick();
        }
        tick(19);
        ModConfigs.attacksOnlyOnce = true;
        assertEquals(16, player.getHealth());
    }

    @Test
    void headsForWaterOutOfItWandersInItAndLeapsFromLand() {
        level.tick();
        assertTrue(mob.getNavigation().destination.y < 63);
        mob.x = 0;
        mob.y = player.y = 65;
        mob.getNavigation().stop();
        level.tick();
        assertEquals(62.0, mob.getNavigation().destination.y);
        mob.setTarget(player);
        for (int i = 0; i < 100 && mob.getDeltaMovement().y < 0.5; i++) {
            mob.x = 2;
            mob.y = 65;
            level.tick();
        }
        assertTrue(mob.getDeltaMovement().y > 0.5);
    }

    @Test
    void angerOnHurtHoldsUntilTheTargetLeavesTheWater() {
        hurt("generic", player);
        level.tick();
        assertTrue(mob.getTarget() == player && mob.isAngryAt(player, level) && mob.getPersistentAngerEndTime() > 400 && mob.getPersistentAngerEndTime() <= 781);
        player.y = 70;
        tick(98);
        assertSame(player, mob.getTarget());
        level.tick();
        assertNull(mob.getTarget());
    }

    @Test
    void randomAttackSparesCreativePlayers() {
        ModConfigs.randomAttackChance = 1;
        player.creative = true;
        level.tick();
        assertNull(mob.getTarget());
        player.creative = false;
        level.tick();
        ModConfigs.randomAttackChance = 1000;
        assertSame(player, mob.getTarget());
    }

    @Test
    void eatsFoodInWaterAndHealsTen() {
        hurt("generic", null);
        hurt("generic", null);
        ItemEntity scale = add(level, new ItemEntity(level, ALLIGATOR_GAR_SCALE), 1);
        ItemEntity cod = add(level, new ItemEntity(level, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id("cod"))))), 4);
        tick(200);
        assertEquals(List.of(20F, false, true, (byte) 4), List.of(mob.getHealth(), cod.isAlive(), scale.isAlive(), level.entityEvents.get(0)));
    }

    @Test
    void onlyALandedBiteEndsTheAnger() {
        mob.setTarget(player);
        level.tick();
        player.invulnerable = true;
        assertFalse(mob.doHurtTarget(level, player) || mob.getTarget() != player);
        player.invulnerable = false;
        assertTrue(mob.doHurtTarget(level, player) && mob.getPersistentAngerTarget() == null);
        assertEquals(List.of((byte) 4, (byte) 4), level.entityEvents);
    }

    @Test
    void persistsWhenNamedOrConfigured() {
        assertTrue(mob.removeWhenFarAway(200) && !mob.isPersistenceRequired());
        mob.customName = "Gar";
        assertFalse(mob.removeWhenFarAway(200) || !mob.requiresCustomPersistence());
        mob.customName = null;
        ModConfigs.isAlwaysPersistent = true;
        assertFalse(mob.removeWhenFarAway(200) || !mob.isPersistenceRequired());
        ModConfigs.isAlwaysPersistent = false;
    }

    @Test
    void savesAndLoadsColourAndAnger() {
        mob.finalizeSpawn(level, null, null, null);
        mob.setTarget(player);
        level.tick();
        ValueOutput saved = new ValueOutput();
        mob.addAdditionalSaveData(saved);
        ModMob loaded = MOB.create(level, null);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        assertEquals(List.of(mob.getBodyColor(), mob.getPersistentAngerEndTime(), true), List.of(loaded.getBodyColor(), loaded.getPersistentAngerEndTime(), loaded.isAngryAt(player, level)));
    }

    @Test
    void spawnsAndOffspringTakeEveryColour() {
        Set<Integer> colours = new HashSet<>(), offspring = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            offspring.add(((ModMob) mob.getBreedOffspring(level, mob)).getBodyColor());
            mob.finalizeSpawn(level, null, null, null);
            colours.add(mob.getBodyColor());
        }
        assertEquals(List.of(Set.of(0, 1, 2, 3), Set.of(0, 1, 2, 3)), List.of(colours, offspring));
    }

    @Test
    void airNeverRunsOut() {
        mob.setAirSupply(0);
        assertEquals(4800, mob.getAirSupply());
    }

    @Test
    void clientAnimatesLeavesTrailsAndRendersTheBiteAndColour() {
        Level client = new Level(true);
        ModMob mob = add(client, MOB.create(client, null), 0);
        mob.setDeltaMovement(1, 0, 0);
        client.tick();
        mob.handleEntityEvent((byte) 4);
        ModMobRenderer renderer = (ModMobRenderer) EntityRendererRegistry.PROVIDERS.get(MOB).create(new EntityRendererProvider.Context());
        ModMobRenderer.State state = renderer.createRenderState();
        mob.tickCount += 10;
        renderer.extractRenderState(mob, state, 0);
        renderer.model.setupAnim(state);
        mob.tickCount += 11;
        client.tick();
        assertEquals(List.of(true, true, 0.6F, false), List.of(mob.breathe.isStarted(), client.particles.size() > 3,
                renderer.model.root().getChild("body").getChild("head").getChild("jaw").xRot, mob.bite.isStarted()));
        Set<Identifier> textures = new HashSet<>();
        for (state.bodyColor = 0; state.bodyColor < 4; state.bodyColor++) {
            textures.add(renderer.getTextureLocation(state));
        }
        assertEquals(4, textures.size());
        assertTrue(new ModAnimationState().getTimeInMillis(1E9F) > 1E9F);
    }
}
