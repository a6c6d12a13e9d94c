// Stand-in for Minecraft's vanilla sound events that the mod names, registered in the sound registry.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_BREAK = register("block.amethyst_block.break");
	public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
	public static final SoundEvent NOTE_BLOCK_BELL = register("block.note_block.bell");

	private static SoundEvent register(String name) {
		SoundEvent sound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
		BuiltInRegistries.SOUND_EVENT.register(sound.location(), sound);
		return sound;
	}
}
