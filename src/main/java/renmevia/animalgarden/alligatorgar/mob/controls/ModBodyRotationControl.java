package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

public class ModBodyRotationControl extends BodyRotationControl {
    private final Mob mob;

    public ModBodyRotationControl(Mob mob) {
        super(mob);
        this.mob = mob;
    }

    // The body follows the facing, so the fish does not swim sideways.
    @Override
    public void tick() {
        mob.yBodyRot = mob.getYRot();
    }
}
