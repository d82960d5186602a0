/*
 * After the base look control turns the head, pulls its yaw back to within maxYRotFromCenter
 * degrees of the body's yaw.
 */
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

    public void tick() {
        super.tick();
        // Example: body 170, head -170 wraps to a 20 degree gap, not -340.
        mob.yHeadRot = mob.yBodyRot + Mth.clamp(Mth.wrapDegrees(mob.yHeadRot - mob.yBodyRot), -maxYRotFromCenter, maxYRotFromCenter);
    }
}
