package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

public class ModSmoothSwimmingLookControl extends LookControl {
    private final int maxYRotFromCenter;

    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
        this.maxYRotFromCenter = maxYRotFromCenter;
    }

    @Override
    public void tick() {
        float yaw = lookAtCooldown-- > 0 ? (float) Math.toDegrees(Mth.atan2(wanted.getZ() - mob.getZ(), wanted.getX() - mob.getX())) - 90 : mob.yBodyRot;
        mob.yHeadRot = mob.yBodyRot + Mth.clamp(Mth.wrapDegrees(yaw - mob.yBodyRot), -maxYRotFromCenter, maxYRotFromCenter);
    }
}
