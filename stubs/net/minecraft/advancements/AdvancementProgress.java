// Stand-in for Minecraft's progress of a player on one advancement: the criteria still to be met.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Collection<String> criteria) {
		this.remaining = new LinkedHashSet<>(criteria);
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> getRemainingCriteria() {
		return List.copyOf(remaining);
	}

	/** Meets the criterion; false when it was met already or is not one of the advancement's. */
	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}
}
