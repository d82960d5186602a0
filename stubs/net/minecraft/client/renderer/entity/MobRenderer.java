// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, S extends net.minecraft.client.renderer.entity.state.LivingEntityRenderState, M extends net.minecraft.client.model.EntityModel<? super S>> {
    public final M model;
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public abstract S createRenderState();
    public abstract net.minecraft.resources.Identifier getTextureLocation(S state);
    /**
     * Sets only the age; Minecraft fills the whole state.
     */
    public void extractRenderState(T entity, S state, float partialTick) { state.ageInTicks = entity.tickCount + partialTick; }
}
