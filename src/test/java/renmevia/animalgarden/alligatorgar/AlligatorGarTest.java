package renmevia.animalgarden.alligatorgar;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.alligatorgar.setup.ModSetup.MODID;
import static renmevia.animalgarden.alligatorgar.setup.Registrations.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.BooleanSupplier;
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

/** The stand-in level has water below y 63; each mob starts in it at x 0, y 50. */
class AlligatorGarTest {
    static final Path CONFIG = Path.of("config/animalgarden_alligatorgarconfig.properties");
    final ServerLevel level = new ServerLevel();
    final ModMob mob = add(level, MOB.create(level, EntitySpawnReason.NATURAL), 0, 50);
    final Player player = add(level, new Player(level), 5, 50);

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        FabricLoader.main(null);
    }

    static <T extends Entity> T add(Level level, T entity, double x, double y) {
        entity.x = x;
        entity.y = y;
        level.entities.add(entity);
        return entity;
    }

    static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("minecraft", path);
    }

    void tickUntil(int ticks, BooleanSupplier done) {
        for (int i = 0; i < ticks && !done.getAsBoolean(); i++) {
            level.tick();
        }
    }

    boolean hurt(String type, Entity attacker, float amount) {
        return mob.hurtServer(level, new DamageSource(id(type), attacker), amount);
    }

    @Test
    void startRegistersEverything() {
        assertEquals(List.of(MOB, MobCategory.WATER_CREATURE, 0.9F, 4.0, IDLE, List.of(MOB_SPAWN_EGG_ITEM)), List.of(BuiltInRegistries.ENTITY_TYPE.get(Identifier.fromNamespaceAndPath(MODID, "alligatorgar")),
                MOB.category(), MOB.width(), MOB.attributes().get("attack_damage"), BuiltInRegistries.SOUND_EVENT.get(IDLE.location()),
                ItemGroupEvents.TABS.get(CreativeModeTabs.SPAWN_EGGS)));
    }

    @Test
    void configFallsBackOnMissingOrBadValues() throws Exception {
        String defaults = Files.readString(CONFIG);
        Files.writeString(CONFIG, defaults.replace("weight=10", "weight=3").replace("persistent=false", "persistent=true").replace("volume=1.0", "volume=x").replace("min=1", ""));
        ModConfigs.registerConfigs();
        Files.writeString(CONFIG, defaults);
        assertEquals(List.of(3, 1, 1.0F, true), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.soundVolume, ModConfigs.isAlwaysPersistent));
        ModConfigs.registerConfigs();
        assertTrue(defaults.contains("# int\nrandom_attack_chance=1000\n"));
    }

    @Test
    void spawnsInTaggedBiomesInWaterUnderTheAreaCount() {
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        assertEquals(List.of(true, false, 10, 1, 1), List.of(spawn.selector().test(id("river")), spawn.selector().test(id("plains")), spawn.weight(), spawn.min(), spawn.max()));
        for (int x : new int[] {-20, 0, 10, 20}) {
            assertEquals(x == 20, SpawnPlacements.checkSpawnRules(MOB, level, EntitySpawnReason.NATURAL, new BlockPos(x, x < 0 ? 70 : 50, 0), null));
        }
    }

    @Test
    void hurtRefusesImmuneDamageAndInvulnerability() {
        assertFalse(hurt("drown", null, 5));
        mob.invulnerable = true;
        assertFalse(hurt("generic", null, 5));
        mob.invulnerable = false;
        assertTrue(hurt("generic", null, 5));
        assertEquals(List.of(List.of(IDLE), 15F), List.of(level.sounds, mob.getHealth()));
    }

    @Test
    void swimsDampedAndSinksOnlyWithoutTarget() {
        mob.travel(new Vec3(0, 0, 5));
        assertEquals(0.07, mob.getDeltaMovement().z, 1e-6);
        assertEquals(-0.005, mob.getDeltaMovement().y, 1e-6);
        mob.setTarget(player);
        mob.travel(new Vec3(0, 0, 0));
        assertEquals(-0.0035, mob.getDeltaMovement().y, 1e-6);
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
        tickUntil(300, () -> player.getHealth() < 20);
        tickUntil(19, () -> player.getHealth() < 16);
        ModConfigs.attacksOnlyOnce = true;
        assertEquals(16, player.getHealth());
    }

    @Test
    void headsForWaterOutOfItWandersInItAndLeapsFromLand() {
        level.tick();
        assertTrue(mob.getNavigation().destination.y < 63);
        mob.x = mob.z = 0;
        mob.y = 65;
        mob.getNavigation().stop();
        level.tick();
        assertEquals(62.0, mob.getNavigation().destination.y);
        player.y = 63;
        mob.setTarget(player);
        tickUntil(100, () -> mob.getDeltaMovement().y > 0.5 || (mob.y = 63) != 63 || (mob.x = 2) != 2);
        assertTrue(mob.getDeltaMovement().y > 0.5);
    }

    @Test
    void angerOnHurtHoldsUntilTheTargetLeavesTheWater() {
        hurt("generic", player, 1);
        level.tick();
        assertSame(player, mob.getTarget());
        assertTrue(mob.getPersistentAngerEndTime() > 400 && mob.getPersistentAngerEndTime() <= 781);
        mob.setTarget(null);
        tickUntil(90, () -> mob.getTarget() != null);
        assertSame(player, mob.getTarget());
        player.y = 70;
        tickUntil(100, () -> mob.tickCount % 100 == 0);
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
        hurt("generic", null, 15);
        ItemEntity scale = add(level, new ItemEntity(level, ALLIGATOR_GAR_SCALE), 1, 50);
        ItemEntity cod = add(level, new ItemEntity(level, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id("cod"))))), 0, 50);
        cod.z = 4;
        tickUntil(300, () -> !cod.isAlive());
        assertEquals(List.of(15F, true, (byte) 4), List.of(mob.getHealth(), scale.isAlive(), level.entityEvents.get(0)));
    }

    @Test
    void onlyALandedBiteEndsTheAnger() {
        mob.setTarget(player);
        level.tick();
        player.invulnerable = true;
        assertFalse(mob.doHurtTarget(level, player));
        assertSame(player, mob.getTarget());
        player.invulnerable = false;
        assertTrue(mob.doHurtTarget(level, player));
        assertNull(mob.getPersistentAngerTarget());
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
        mob.finalizeSpawn(level, null, EntitySpawnReason.NATURAL, null);
        mob.setTarget(player);
        level.tick();
        ValueOutput saved = new ValueOutput();
        mob.addAdditionalSaveData(saved);
        ModMob loaded = MOB.create(level, EntitySpawnReason.NATURAL);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        assertEquals(List.of(mob.getBodyColor(), mob.getPersistentAngerEndTime(), true), List.of(loaded.getBodyColor(), loaded.getPersistentAngerEndTime(), loaded.isAngryAt(player, level)));
    }

    @Test
    void spawnsAndOffspringTakeEveryColour() {
        Set<Integer> offspring = new HashSet<>(), spawned = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            offspring.add(((ModMob) mob.getBreedOffspring(level, mob)).getBodyColor());
            mob.finalizeSpawn(level, null, EntitySpawnReason.NATURAL, null);
            spawned.add(mob.getBodyColor());
        }
        assertEquals(List.of(Set.of(0, 1, 2, 3), Set.of(0, 1, 2, 3)), List.of(offspring, spawned));
    }

    @Test
    void airNeverRunsOut() {
        mob.setAirSupply(0);
        assertEquals(4800, mob.getAirSupply());
    }

    @Test
    void clientAnimatesLeavesTrailsAndRendersTheBiteAndColour() {
        Level client = new Level(true);
        ModMob mob = add(client, MOB.create(client, EntitySpawnReason.NATURAL), 0, 50);
        mob.setDeltaMovement(1, 0, 0);
        client.tick();
        mob.handleEntityEvent((byte) 4);
        assertTrue(mob.breathe.isStarted() && client.particles.size() == 4);
        ModMobRenderer renderer = (ModMobRenderer) EntityRendererRegistry.PROVIDERS.get(MOB).create(new EntityRendererProvider.Context());
        ModMobRenderer.State state = renderer.createRenderState();
        mob.tickCount += 10;
        renderer.extractRenderState(mob, state, 0);
        renderer.model.setupAnim(state);
        assertEquals(0.6F, renderer.model.root().getChild("body").getChild("head").getChild("jaw").xRot, 1e-6);
        mob.tickCount += 11;
        client.tick();
        assertFalse(mob.bite.isStarted());
        Set<Identifier> textures = new HashSet<>();
        for (state.bodyColor = 0; state.bodyColor < 4; state.bodyColor++) {
            textures.add(renderer.getTextureLocation(state));
        }
        assertEquals(4, textures.size());
        assertTrue(new ModAnimationState().getTimeInMillis(1E9F) > 1E9F);
    }
}
