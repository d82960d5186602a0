/*
 * Holds one animation's start tick and running flag for the model to time against.
 */
package renmevia.animalgarden.alligatorgar.mob;

public class ModAnimationState {
    private boolean started;
    private int startTick;

    public void start(int tick) {
        started = true;
        startTick = tick;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public float getTimeInMillis(float ageInTicks) {
        // 50 ms per tick; stopped gives MAX_VALUE so any progress check reads finished.
        return started ? (ageInTicks - startTick) * 50 : Float.MAX_VALUE;
    }
}
