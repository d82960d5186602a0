/*
 * Base path navigation, with canUpdatePath answering true whatever state the mob is in, in water,
 * on land or in the air.
 */
package renmevia.animalgarden.alligatorgar.mob.goals;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class ModMobPathNavigation extends PathNavigation {

    public ModMobPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    protected boolean canUpdatePath() {
        return true;
    }
}
