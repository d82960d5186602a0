// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class Player extends LivingEntity {
    public boolean creative;
    public Player(net.minecraft.world.level.Level level) { super(new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20)), level); }
    /**
     * Does nothing here, so the player neither moves nor falls.
     */
    public void aiStep() {}
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return false; }
}
