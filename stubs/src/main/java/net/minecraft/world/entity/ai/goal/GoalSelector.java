// Stand-in for Minecraft's GoalSelector: stops goals that may not go on, starts by priority those that may, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.m_8045_())
				entry.stop();
		}
		for (Entry entry : goals) {
			// A running conflicting goal of equal or lower priority number blocks the start;
			// Minecraft also asks whether that goal can be interrupted.
			if (entry.running || goals.stream().anyMatch(o -> o.running && o.priority <= entry.priority && o.conflicts(entry)) || !entry.goal.m_8036_())
				continue;
			goals.stream().filter(o -> o.running && o.conflicts(entry)).forEach(Entry::stop);
			entry.running = true;
			entry.goal.start();
		}
		for (Entry entry : goals) {
			if (entry.running)
				entry.goal.tick();
		}
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean conflicts(Entry other) {
			return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
		}

		void stop() {
			running = false;
			goal.stop();
		}
	}
}
