// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
    private final Map<Goal, Integer> priorities = new HashMap<>();
    private final Set<Goal> running = new HashSet<>();
    public void addGoal(int priority, Goal goal) { priorities.put(goal, priority); }
    public void tick() {
        List.copyOf(running).stream().filter(goal -> !goal.canContinueToUse()).forEach(this::stop);
        priorities.keySet().stream().sorted(Comparator.comparing(priorities::get)).forEach(goal -> {
            if (!running.contains(goal) && holding(goal).allMatch(other -> priorities.get(other) > priorities.get(goal)) && goal.canUse()) {
                holding(goal).toList().forEach(this::stop);
                running.add(goal);
                goal.start();
            }
        });
        List.copyOf(running).forEach(Goal::tick);
    }
    private Stream<Goal> holding(Goal goal) { return running.stream().filter(other -> !Collections.disjoint(other.getFlags(), goal.getFlags())); }
    private void stop(Goal goal) {
        running.remove(goal);
        goal.stop();
    }
}
