// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal, Integer> priorities = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();
    public void addGoal(int priority, Goal goal) { priorities.put(goal, priority); }

    // A goal starts when no running goal of the same or a better priority holds one of its flags, and stops the worse ones that do.
    public void tick() {
        running.removeIf(goal -> !goal.canContinueToUse() && stop(goal));
        priorities.forEach((goal, priority) -> {
            if (!running.contains(goal) && running.stream().noneMatch(other -> shares(other, goal) && priorities.get(other) <= priority) && goal.canUse()) {
                running.removeIf(other -> shares(other, goal) && stop(other));
                running.add(goal);
                goal.start();
            }
        });
        List.copyOf(running).forEach(Goal::tick);
    }

    private boolean shares(Goal a, Goal b) { return !Collections.disjoint(a.getFlags(), b.getFlags()); }
    private boolean stop(Goal goal) { goal.stop(); return true; }
}
