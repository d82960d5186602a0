package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

// The head never turns more than maxYRotFromCenter from the body; with no look target it eases back.
public class ModSmoothSwimmingLookControl extends LookControl {
    private final int maxYRotFromCenter;

    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
        this.maxYRotFromCenter = maxYRotFromCenter;
    }

    @Override
    public void tick() {
        float yaw = lookAtCooldown > 0 ? (float) Math.toDegrees(Mth.atan2(wanted.getZ() - mob.getZ(), wanted.getX() - mob.getX())) - 90 : mob.yBodyRot;
        mob.yHeadRot = Mth.approachDegrees(mob.yHeadRot, yaw, lookAtCooldown > 0 ? yMaxRotSpeed : 10);
        mob.yHeadRot = mob.yBodyRot + Mth.clamp(Mth.wrapDegrees(mob.yHeadRot - mob.yBodyRot), -maxYRotFromCenter, maxYRotFromCenter);
        super.tick();
    }
}
