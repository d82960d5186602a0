/*
 * Draws the mob with ModMobModel and a 0.5 shadow, placing the mob itself in the render state so
 * the model can read its animation timers and the texture path its body colour.
 */
package renmevia.animalgarden.alligatorgar.mob;

import renmevia.animalgarden.alligatorgar.setup.ModSetup;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class ModMobRenderer extends MobRenderer<ModMob, ModMobRenderer.State, ModMobModel> {

    public ModMobRenderer(EntityRendererProvider.Context context) {
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0.5F);
    }

    public State createRenderState() {
        return new State();
    }

    public void extractRenderState(ModMob mob, State state, float partialTick) {
        super.extractRenderState(mob, state, partialTick);
        state.mob = mob;
    }

    public Identifier getTextureLocation(State state) {
        // Body colour 0 gives textures/entity/<MOBNAME>_0.png in the mod namespace, so each colour
        // value needs its own texture.
        return Identifier.fromNamespaceAndPath(ModSetup.MODID, "textures/entity/" + ModSetup.MOBNAME + "_" + state.mob.getBodyColor() + ".png");
    }

    public static class State extends LivingEntityRenderState {
        public ModMob mob;
    }
}
