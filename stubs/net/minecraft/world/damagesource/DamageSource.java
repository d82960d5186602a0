// Minecraft stand-in.
package net.minecraft.world.damagesource;

public record DamageSource(net.minecraft.resources.Identifier type, net.minecraft.world.entity.Entity getEntity) {
    public boolean is(net.minecraft.tags.TagKey<DamageType> tag) { return tag.contains(type); }
}
