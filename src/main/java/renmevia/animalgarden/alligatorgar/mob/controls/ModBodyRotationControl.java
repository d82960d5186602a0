package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

// The game's body control already keeps the body to the facing while the fish swims.
public class ModBodyRotationControl extends BodyRotationControl {

    public ModBodyRotationControl(Mob mob) {
        super(mob);
    }
}
