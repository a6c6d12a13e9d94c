// The stand-in host's launcher: loads the mod, logs one player into singleplayer and runs each line
// of standard input as that player's chat command, printing what the player is told.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public final class Launcher {
	public static void main(String[] args) throws IOException {
		Host host = Host.get();
		host.join(args.length > 0 ? args[0] : "Player");
		host.tick(1);
		Player player = host.player();
		int shown = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			host.run(line.trim());
			host.tick(1);
			if (host.player() != player) {
				player = host.player();
				shown = 0;
			}
			List<Player.Message> told = player.getMessages();
			for (; shown < told.size(); shown++)
				System.out.println((told.get(shown).actionBar() ? "[action bar] " : "[chat] ") + told.get(shown).text().getString());
		}
	}
}
