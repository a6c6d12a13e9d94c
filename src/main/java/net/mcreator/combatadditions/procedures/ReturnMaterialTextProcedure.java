/*
 * Returns a fixed list of engraving materials and what each one boosts, one per line, ending in a
 * newline; it takes no input and reads no state.
 */
package net.mcreator.combatadditions.procedures;

public class ReturnMaterialTextProcedure {
	public static String execute() {
		return "Diamond - boosts defense (armor points and toughness)\n" + "Iron - increases maximum health\n" + "Gold - increases attack speed\n" + "Emerald - increases critical chance (Bandana Exclusive)\n" + "Copper - increases movement speed\n"
				+ "Jade - increases maximum mana\n" + "Lapis - increases critical damage (Bandana Exclusive)\n" + "Redstone - increases Strength (Bandana Exclusive)\n" + "Netherite - increases mana regeneration rate\n" + "Quartz - increases how fast your combat mastery progresses\n";
	}
}
