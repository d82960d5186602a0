// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(Identifier type, Entity getEntity) {
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type); }
}
