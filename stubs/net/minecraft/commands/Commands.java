// Stand-in for Minecraft's command table: the mod's Brigadier commands plus the stand-in's own
// vanilla commands, run from chat or from code.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Map<String, BiFunction<CommandSourceStack, String, Integer>> vanilla = new HashMap<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** A vanilla command of the stand-in: the handler gets the source and the text after the name. */
	public void registerVanilla(String name, BiFunction<CommandSourceStack, String, Integer> handler) {
		vanilla.put(name, handler);
	}

	/** Runs a command with or without its leading slash; failures are told to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.trim().split("\\s+", 2);
		try {
			if (!dispatcher.hasCommand(words[0]) && vanilla.containsKey(words[0]))
				vanilla.get(words[0]).apply(source, words.length > 1 ? words[1] : "");
			else
				dispatcher.execute(line, source);
		} catch (CommandSyntaxException | IllegalArgumentException e) {
			// Other exceptions propagate here, while Minecraft catches them and reports a failure.
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
