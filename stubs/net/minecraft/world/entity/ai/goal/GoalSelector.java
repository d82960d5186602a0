// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new HashSet<>();
    public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
    public void tick() {
        running.removeIf(goal -> !goal.canContinueToUse() && stop(goal));
        goals.values().forEach(list -> list.forEach(goal -> {
            if (running.stream().allMatch(other -> Collections.disjoint(other.getFlags(), goal.getFlags())) && goal.canUse()) { running.add(goal); goal.start(); }
        }));
        List.copyOf(running).forEach(Goal::tick);
    }
    private boolean stop(Goal goal) { goal.stop(); return true; }
}
