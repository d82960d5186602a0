/*
 * Defines the mob's model and poses it each frame from animation timers on the mob. The
 * constructor fetches head, jaw, eyelids and fins by the names createBodyLayer gives them.
 * setupAnim reads age and mob from the render state and uses swing to turn each timer into one
 * sine arc, from 0 up to 1 and back.
 */
package renmevia.animalgarden.alligatorgar.mob;

import renmevia.animalgarden.alligatorgar.setup.ModSetup;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class ModMobModel extends EntityModel<ModMobRenderer.State> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath(ModSetup.MODID, ModSetup.MOBNAME), "main");

    final ModelPart head, jaw, eyelids, fins;

    public ModMobModel(ModelPart root) {
        super(root);
        head = root.getChild("body").getChild("head");
        jaw = head.getChild("jaw");
        eyelids = head.getChild("eyelids");
        fins = root.getChild("body").getChild("fins");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        var body = mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-3, -3, -8, 6, 6, 16), PartPose.offset(0, 20, 0));
        var head = body.addOrReplaceChild("head", CubeListBuilder.create().addBox(-2, -2, -8, 4, 4, 8), PartPose.offset(0, 0, -8));
        head.addOrReplaceChild("jaw", CubeListBuilder.create().addBox(-2, 0, -8, 4, 1, 8), PartPose.offset(0, 2, 0));
        head.addOrReplaceChild("eyelids", CubeListBuilder.create().addBox(-3, -1, -1, 6, 2, 2), PartPose.offset(0, -1, -3));
        body.addOrReplaceChild("tail", CubeListBuilder.create().addBox(0, -4, 0, 0, 8, 8), PartPose.offset(0, 0, 8));
        body.addOrReplaceChild("fins", CubeListBuilder.create().addBox(-7, 0, 0, 14, 0, 3), PartPose.offset(0, 2, -5));
        return LayerDefinition.create(mesh, 64, 48);
    }

    public void setupAnim(ModMobRenderer.State state) {
        float age = state.ageInTicks;
        ModMob mob = state.mob;
        // Fins sway for as long as breathe runs: sin of elapsed seconds times pi repeats every 2
        // seconds, at most 0.15 radians.
        fins.xRot = mob.breathe.isStarted() ? 0.15F * Mth.sin(mob.breathe.getTimeInMillis(age) / 1000 * (float) Math.PI) : 0;
        eyelids.xRot = 1.5F * swing(mob.wink, age, 1.25F);
        // Opposite timers subtract, so looking down and up at the same point of their arcs cancels
        // to 0.
        head.xRot = 0.3F * (swing(mob.lookDown, age, 1.75F) - swing(mob.lookUp, age, 1.75F));
        head.yRot = 0.4F * (swing(mob.lookBack, age, 1.75F) - swing(mob.lookForward, age, 1.75F));
        jaw.xRot = 0.6F * swing(mob.bite, age, 1);
    }

    private static float swing(ModAnimationState animationState, float ageInTicks, float seconds) {
        // Example: 625 ms into a 1.25 s wink gives progress 0.5 and sin(pi/2) = 1, so eyelids
        // reach 1.5 radians; from 1.25 s on, or when stopped, it returns 0.
        float progress = animationState.getTimeInMillis(ageInTicks) / (seconds * 1000);
        return progress < 1 ? Mth.sin(progress * (float) Math.PI) : 0;
    }
}
