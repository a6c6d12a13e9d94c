// Stand-in for Minecraft's scoreboard: its teams by name, and the one team each member is in.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamOfMember = new HashMap<>();

	/** A new team of that name (as /team add makes), or null when the name is taken. */
	public PlayerTeam addPlayerTeam(String name) {
		if (teams.containsKey(name))
			return null;
		PlayerTeam team = new PlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	/** The team of that name, or null. */
	public PlayerTeam getPlayerTeam(String name) {
		return teams.get(name);
	}

	/** Puts the member in the team, taking it out of the team it was in. */
	public boolean addPlayerToTeam(String member, PlayerTeam team) {
		PlayerTeam old = teamOfMember.put(member, team);
		if (old != null)
			old.getPlayers().remove(member);
		return team.getPlayers().add(member);
	}
}
