/*
 * Keeps a bundle of per-player mod state as a NeoForge data attachment, saves it with the player,
 * carries it over when the player entity is replaced, and mirrors it from the server to that
 * player's client. PlayerVariables holds the values and turns them into a flat NBT compound and
 * back. That same compound is the wire format of PlayerVariablesSyncMessage: its codec writes a
 * full snapshot, and its handler loads the snapshot into the client's own attachment. The server
 * pushes a snapshot on login, respawn and dimension change, and at the end of a player tick after
 * markSyncDirty has been called. Adding a field means editing four places together: its
 * declaration, serializeNBT, deserializeNBT and clonePlayer.
 */
package net.mcreator.combatadditions.network;

import java.util.function.Supplier;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class CombatadditionsModVariables {
	/**
	 * Pending registrations for attachment types under the combatadditions namespace. The holders
	 * it hands out resolve only after the registration event for attachment types has run, so
	 * PLAYER_VARIABLES must not be read before that point.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,
			"combatadditions");
	/**
	 * Every getData(PLAYER_VARIABLES) on a player goes through this type. The first lookup on a
	 * player builds a default PlayerVariables from the factory. Because the type is built with
	 * serializable, the attachment is written with the player's save through serializeNBT and
	 * restored through deserializeNBT. The builder sets no copy-on-death option, so clonePlayer
	 * carries values across a player replacement itself.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync payload with its codec and handler at common setup, so both sides
		// know the player_variables_sync type before any player logs in. The mod's constructor
		// adds this listener to the mod bus, as this class's other listeners are on the game bus.
		CombatadditionsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Sends a full snapshot when a player joins, so the client starts from the server's values
	 * instead of the defaults its own attachment would build. For a player whose attachment was
	 * never touched, getData creates the defaults here, and those defaults are what gets sent. The
	 * instanceof test limits the send to the server's player object, since only that one has a
	 * connection to push to.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * After respawn the player is a new entity carrying the attachment that clonePlayer installed.
	 * This send hands the client that replacement, including the reset mana, AngelAge and
	 * SpellSelectedT3Gold when the respawn followed a death.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * A dimension change resends the whole snapshot whether or not any value changed. A field
	 * written without markSyncDirty therefore still reaches the client at the next login, respawn
	 * or dimension change.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * Batches updates. Other code changes fields and calls markSyncDirty, and at the end of that
	 * player's next tick one packet carries the whole state, however many changes were marked. For
	 * example, three fields changed in one tick, each followed by markSyncDirty, still produce one
	 * packet, after which the flag is cleared.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Post fires on both logical sides. The ServerPlayer test restricts the check to the
		// server's instance, so the client's copy of the flag is never consulted.
		if (event.getEntity() instanceof ServerPlayer player) {
			if (player.getData(PLAYER_VARIABLES).syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
				// The flag is reset only after the packet has been queued, so a change marked in a
				// later tick triggers another send. Each getData call here returns the same
				// attachment instance, so this clears exactly the flag that was just tested.
				player.getData(PLAYER_VARIABLES).syncDirty = false;
			}
		}
	}

	/**
	 * Runs when a new player entity replaces the old one, both after a death and on a replacement
	 * without death. It builds a fresh PlayerVariables, copies values over from the original, and
	 * installs the result on the new entity. syncDirty is not copied, so the clone starts with it
	 * false and relies on the respawn sync to reach the client.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Read from the old entity before anything is installed on the new one. If the old entity
		// never had the attachment, getData creates defaults here and the new player simply
		// receives defaults.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// A new instance starts with the declared field defaults, so any field not assigned below
		// reverts to its initial value on the new entity.
		PlayerVariables clone = new PlayerVariables();
		// These copies run unconditionally, so the values survive both death and non-death
		// cloning. Checked against the declarations, this list covers every field except
		// syncDirty, mana, AngelAge and SpellSelectedT3Gold. A field added to PlayerVariables but
		// left out here would reset to its default every time the player is cloned.
		clone.NumberOfDragonBreathConsumed = original.NumberOfDragonBreathConsumed;
		clone.InFighterMode = original.InFighterMode;
		clone.BuffsAppliedChestplate = original.BuffsAppliedChestplate;
		clone.BuffsAppliedHelmet = original.BuffsAppliedHelmet;
		clone.BuffsApplied = original.BuffsApplied;
		clone.BuffsAppliedLeggings = original.BuffsAppliedLeggings;
		clone.BuffsAppliedBoots = original.BuffsAppliedBoots;
		clone.EngravementType = original.EngravementType;
		clone.EngravementTypeHelmet = original.EngravementTypeHelmet;
		clone.EngravementTypeChestplate = original.EngravementTypeChestplate;
		clone.EngravementTypeLeggings = original.EngravementTypeLeggings;
		clone.EngravementTypeBoots = original.EngravementTypeBoots;
		clone.CombatMasteryProgress = original.CombatMasteryProgress;
		clone.CombatMasteryGoal = original.CombatMasteryGoal;
		clone.CombatMasteryLVL = original.CombatMasteryLVL;
		clone.CombatMasteryMultiplier = original.CombatMasteryMultiplier;
		clone.DoubleJumpUnlocked = original.DoubleJumpUnlocked;
		clone.DashUnlocked = original.DashUnlocked;
		clone.DoubleJumpCooldown = original.DoubleJumpCooldown;
		clone.ctrlTimer = original.ctrlTimer;
		clone.DashCooldown = original.DashCooldown;
		clone.DashesSavedUp = original.DashesSavedUp;
		clone.NumberOfGlisteningMelonConsumed = original.NumberOfGlisteningMelonConsumed;
		clone.CriticalEnchantLevel = original.CriticalEnchantLevel;
		clone.CriticalBuffsApplied = original.CriticalBuffsApplied;
		clone.HealTimer = original.HealTimer;
		clone.SmartyPantsEnchantLevel = original.SmartyPantsEnchantLevel;
		clone.SmartyPantsEnchantBuffsApplied = original.SmartyPantsEnchantBuffsApplied;
		clone.BigBrainEnchantLevel = original.BigBrainEnchantLevel;
		clone.BigBrainEnchantBuffsApplied = original.BigBrainEnchantBuffsApplied;
		clone.AnkhSaturationTimer = original.AnkhSaturationTimer;
		clone.DisplayEntityJournal = original.DisplayEntityJournal;
		clone.SpellT1UnlockedFire = original.SpellT1UnlockedFire;
		clone.SpellT1UnlockedGold = original.SpellT1UnlockedGold;
		clone.SpellT1UnlockedHoly = original.SpellT1UnlockedHoly;
		clone.SpellT1UnlockedIce = original.SpellT1UnlockedIce;
		clone.SpellT1UnlockedWind = original.SpellT1UnlockedWind;
		clone.SpellT1UnlockedEnder = original.SpellT1UnlockedEnder;
		clone.SpellT1UnlockedWither = original.SpellT1UnlockedWither;
		clone.SpellT1UnlockedPoison = original.SpellT1UnlockedPoison;
		clone.SpellSelectedT1Ice = original.SpellSelectedT1Ice;
		clone.SpellSelectedT1Wind = original.SpellSelectedT1Wind;
		clone.SpellSelectedT1Ender = original.SpellSelectedT1Ender;
		clone.SpellSelectedT1Wither = original.SpellSelectedT1Wither;
		clone.SpellSelectedT1Poison = original.SpellSelectedT1Poison;
		clone.SpellsSelected = original.SpellsSelected;
		clone.SpellSelectedT1Fire = original.SpellSelectedT1Fire;
		clone.SpellSelectedT1Gold = original.SpellSelectedT1Gold;
		clone.SpellSelectedT1Holy = original.SpellSelectedT1Holy;
		clone.SpellT2UnlockedFire = original.SpellT2UnlockedFire;
		clone.SpellT2UnlockedGold = original.SpellT2UnlockedGold;
		clone.SpellT2UnlockedHoly = original.SpellT2UnlockedHoly;
		clone.SpellT2UnlockedIce = original.SpellT2UnlockedIce;
		clone.SpellT2UnlockedWind = original.SpellT2UnlockedWind;
		clone.SpellT2UnlockedEnder = original.SpellT2UnlockedEnder;
		clone.SpellT2UnlockedWither = original.SpellT2UnlockedWither;
		clone.SpellT2UnlockedPoison = original.SpellT2UnlockedPoison;
		clone.SpellSelectedT2Fire = original.SpellSelectedT2Fire;
		clone.SpellSelectedT2Gold = original.SpellSelectedT2Gold;
		clone.SpellSelectedT2Holy = original.SpellSelectedT2Holy;
		clone.SpellSelectedT2Ice = original.SpellSelectedT2Ice;
		clone.SpellSelectedT2Wind = original.SpellSelectedT2Wind;
		clone.SpellSelectedT2Ender = original.SpellSelectedT2Ender;
		clone.SpellSelectedT2Wither = original.SpellSelectedT2Wither;
		clone.SpellSelectedT2Poison = original.SpellSelectedT2Poison;
		clone.SkeletonssTamed = original.SkeletonssTamed;
		clone.BandanaBuffsApplied = original.BandanaBuffsApplied;
		clone.AttributeValueMaxMana = original.AttributeValueMaxMana;
		clone.AttributeValueManaRegeneration = original.AttributeValueManaRegeneration;
		clone.AttributeValueStrenght = original.AttributeValueStrenght;
		clone.AttributeValueCriticalDamage = original.AttributeValueCriticalDamage;
		clone.AttributeValueCriticalChance = original.AttributeValueCriticalChance;
		clone.AttributeValueArmor = original.AttributeValueArmor;
		clone.AttributeValueArmorToughness = original.AttributeValueArmorToughness;
		clone.AttributeValueMaxHealth = original.AttributeValueMaxHealth;
		clone.AttributeValueMovementSpeed = original.AttributeValueMovementSpeed;
		clone.AttributeValueAttackSpeed = original.AttributeValueAttackSpeed;
		clone.AttributeValueStepHeight = original.AttributeValueStepHeight;
		clone.BeltBandanaBonus = original.BeltBandanaBonus;
		clone.LowHPbandana = original.LowHPbandana;
		clone.SpellSlot1 = original.SpellSlot1;
		clone.SpellSlot2 = original.SpellSlot2;
		clone.SpellSlot3 = original.SpellSlot3;
		clone.SpellSlot4 = original.SpellSlot4;
		clone.WitchesHatBonusApplied = original.WitchesHatBonusApplied;
		clone.SpellCostT1Fire = original.SpellCostT1Fire;
		clone.SpellCostT2Fire = original.SpellCostT2Fire;
		clone.SpellCostT3Fire = original.SpellCostT3Fire;
		clone.SpellCostT1Gold = original.SpellCostT1Gold;
		clone.SpellCostT2Gold = original.SpellCostT2Gold;
		clone.SpellCostT3Gold = original.SpellCostT3Gold;
		clone.SpellCostT1Holy = original.SpellCostT1Holy;
		clone.SpellCostT2Holy = original.SpellCostT2Holy;
		clone.SpellCostT3Holy = original.SpellCostT3Holy;
		clone.SpellCostT1Ice = original.SpellCostT1Ice;
		clone.SpellCostT2Ice = original.SpellCostT2Ice;
		clone.SpellCostT3Ice = original.SpellCostT3Ice;
		clone.SpellCostT1Wind = original.SpellCostT1Wind;
		clone.SpellCostT2Wind = original.SpellCostT2Wind;
		clone.SpellCostT3Wind = original.SpellCostT3Wind;
		clone.SpellCostT1Ender = original.SpellCostT1Ender;
		clone.SpellCostT2Ender = original.SpellCostT2Ender;
		clone.SpellCostT3Ender = original.SpellCostT3Ender;
		clone.SpellCostT1Wither = original.SpellCostT1Wither;
		clone.SpellCostT2Wither = original.SpellCostT2Wither;
		clone.SpellCostT3Wither = original.SpellCostT3Wither;
		clone.SpellCostT1Poison = original.SpellCostT1Poison;
		clone.SpellCostT2Poison = original.SpellCostT2Poison;
		clone.SpellCostT3Poison = original.SpellCostT3Poison;
		clone.f1Pressed = original.f1Pressed;
		clone.ShowDoubleJump = original.ShowDoubleJump;
		clone.ShowDash = original.ShowDash;
		clone.AttackTimer = original.AttackTimer;
		clone.FeathersConsumed = original.FeathersConsumed;
		clone.BuffsAppliedTanker = original.BuffsAppliedTanker;
		clone.EldritchChestplateBuffsApplied = original.EldritchChestplateBuffsApplied;
		clone.BuffsAppliedEldritchHelmet = original.BuffsAppliedEldritchHelmet;
		clone.BuffsAppliedEldritchLeggings = original.BuffsAppliedEldritchLeggings;
		clone.BuffsAppliedEldritchBoots = original.BuffsAppliedEldritchBoots;
		clone.TicksInCombat = original.TicksInCombat;
		clone.FullEldritchSet = original.FullEldritchSet;
		clone.ActiveHelmet = original.ActiveHelmet;
		clone.ActiveChestplate = original.ActiveChestplate;
		clone.ActiveLeggings = original.ActiveLeggings;
		clone.ActiveBoots = original.ActiveBoots;
		clone.NumberOfEldritchPieces = original.NumberOfEldritchPieces;
		clone.StrenghtPotionLevel = original.StrenghtPotionLevel;
		clone.EldritchCountWhenActivated = original.EldritchCountWhenActivated;
		clone.SpellKnowledgeWhenUsed = original.SpellKnowledgeWhenUsed;
		clone.comboCount = original.comboCount;
		clone.timeSinceLastComboHit = original.timeSinceLastComboHit;
		clone.MeleeAttackCooldownForMod = original.MeleeAttackCooldownForMod;
		clone.xTargetBlock = original.xTargetBlock;
		clone.yTargetBlock = original.yTargetBlock;
		clone.zTargetBlock = original.zTargetBlock;
		clone.FoundBlockForSpell = original.FoundBlockForSpell;
		clone.SpellTargetEntity = original.SpellTargetEntity;
		clone.FoundSpellEntity = original.FoundSpellEntity;
		clone.SpellCooldown = original.SpellCooldown;
		clone.WitherCurseTimer = original.WitherCurseTimer;
		clone.xWhenCurseApplied = original.xWhenCurseApplied;
		clone.yWhenCurseApplied = original.yWhenCurseApplied;
		clone.zWhenCurseApplied = original.zWhenCurseApplied;
		clone.SkullDestroyed = original.SkullDestroyed;
		clone.deltaYiceberg = original.deltaYiceberg;
		clone.BelieverUUID = original.BelieverUUID;
		clone.AngelTargetUUID = original.AngelTargetUUID;
		clone.ActiveAngel = original.ActiveAngel;
		clone.dragonitehelmetapplied = original.dragonitehelmetapplied;
		clone.dragonitechestplateapplied = original.dragonitechestplateapplied;
		clone.dragoniteleggingsapplied = original.dragoniteleggingsapplied;
		clone.dragonitebootssapplied = original.dragonitebootssapplied;
		clone.Adragonitehelmetapplied = original.Adragonitehelmetapplied;
		clone.aDragoniteChestplateApplied = original.aDragoniteChestplateApplied;
		clone.aDragoniteLeggingsApplied = original.aDragoniteLeggingsApplied;
		clone.aDragoniteBootsApplied = original.aDragoniteBootsApplied;
		clone.SpellT3UnlockedFire = original.SpellT3UnlockedFire;
		clone.SpellT3UnlockedGold = original.SpellT3UnlockedGold;
		clone.SpellT3UnlockedHoly = original.SpellT3UnlockedHoly;
		clone.SpellT3UnlockedIce = original.SpellT3UnlockedIce;
		clone.SpellT3UnlockedWind = original.SpellT3UnlockedWind;
		clone.SpellT3UnlockedEnder = original.SpellT3UnlockedEnder;
		clone.SpellT3UnlockedWither = original.SpellT3UnlockedWither;
		clone.SpellT3UnlockedPoison = original.SpellT3UnlockedPoison;
		clone.SpellSelectedT3Fire = original.SpellSelectedT3Fire;
		clone.SpellSelectedT3Holy = original.SpellSelectedT3Holy;
		clone.SpellSelectedT3Ice = original.SpellSelectedT3Ice;
		clone.SpellSelectedT3Wind = original.SpellSelectedT3Wind;
		clone.SpellSelectedT3Ender = original.SpellSelectedT3Ender;
		clone.SpellSelectedT3Wither = original.SpellSelectedT3Wither;
		clone.SpellSelectedT3Poison = original.SpellSelectedT3Poison;
		clone.PageNumber = original.PageNumber;
		clone.DragoniteShieldTimer = original.DragoniteShieldTimer;
		clone.NumberOfShields = original.NumberOfShields;
		// Only in a non-death clone do these three keep their values; after a death they stay at
		// the clone's defaults. Example: a player with mana 12, AngelAge 40 and
		// SpellSelectedT3Gold true who dies comes back with 50, 300 and false. The same player
		// cloned without a death keeps 12, 40 and true.
		if (!event.isWasDeath()) {
			clone.mana = original.mana;
			clone.AngelAge = original.AngelAge;
			clone.SpellSelectedT3Gold = original.SpellSelectedT3Gold;
		}
		// setData replaces the new entity's attachment with the fully populated clone. The
		// original entity's attachment is only read and is left as it was.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Mutable holder of the per-player values. Fields are public and are written directly by other
	 * code, and only markSyncDirty ties a write to the network. serializeNBT and deserializeNBT
	 * define a flat compound with one key per field, and that same compound serves both for saving
	 * with the player and as the body of the sync packet.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private and absent from both the NBT and the packet. It lives only on the
		 * server's instance between markSyncDirty and the next player tick. A freshly decoded or
		 * cloned instance always has it false.
		 */
		boolean syncDirty = false;
		/**
		 * The declared defaults are what a player gets on first access, and what a death resets
		 * mana, AngelAge and SpellSelectedT3Gold to. They are not reapplied on load: there, a
		 * missing key reads as zero, false or an empty string instead.
		 */
		public double mana = 50;
		public double NumberOfDragonBreathConsumed = 0;
		public boolean InFighterMode = false;
		public boolean BuffsAppliedChestplate = false;
		public boolean BuffsAppliedHelmet = false;
		public boolean BuffsApplied = false;
		public boolean BuffsAppliedLeggings = false;
		public boolean BuffsAppliedBoots = false;
		/**
		 * The default for this and the other String fields is the two-character text of a pair of
		 * quotation marks, not an empty string. A compound that lacks the key loads as an empty
		 * string instead, so an unset value can take either form.
		 */
		public String EngravementType = "\"\"";
		public String EngravementTypeHelmet = "\"\"";
		public String EngravementTypeChestplate = "\"\"";
		public String EngravementTypeLeggings = "\"\"";
		public String EngravementTypeBoots = "\"\"";
		/**
		 * Combat mastery starts with progress 0 against a goal of 5, and with level and multiplier
		 * 0. All four are doubles and, like most fields, survive death through clonePlayer.
		 */
		public double CombatMasteryProgress = 0;
		public double CombatMasteryGoal = 5;
		public double CombatMasteryLVL = 0;
		public double CombatMasteryMultiplier = 0;
		public boolean DoubleJumpUnlocked = false;
		public boolean DashUnlocked = false;
		public double DoubleJumpCooldown = 0;
		public double ctrlTimer = 0;
		public double DashCooldown = 0;
		public double DashesSavedUp = 0;
		public double NumberOfGlisteningMelonConsumed = 0;
		public double CriticalEnchantLevel = 0;
		public boolean CriticalBuffsApplied = false;
		public double HealTimer = 0;
		public double SmartyPantsEnchantLevel = 0;
		public boolean SmartyPantsEnchantBuffsApplied = false;
		public double BigBrainEnchantLevel = 0;
		public boolean BigBrainEnchantBuffsApplied = false;
		public double AnkhSaturationTimer = 0;
		public String DisplayEntityJournal = "\"\"";
		/**
		 * Spell state is one boolean per tier and element for unlocked and another for selected,
		 * across tiers T1 to T3 and the elements Fire, Gold, Holy, Ice, Wind, Ender, Wither and
		 * Poison. The declarations are not in a uniform order: the T1 selected flags are split
		 * around SpellsSelected, and the T3 flags sit near the end. Find a flag by name rather
		 * than by position when editing.
		 */
		public boolean SpellT1UnlockedFire = false;
		public boolean SpellT1UnlockedGold = false;
		public boolean SpellT1UnlockedHoly = false;
		public boolean SpellT1UnlockedIce = false;
		public boolean SpellT1UnlockedWind = false;
		public boolean SpellT1UnlockedEnder = false;
		public boolean SpellT1UnlockedWither = false;
		public boolean SpellT1UnlockedPoison = false;
		public boolean SpellSelectedT1Ice = false;
		public boolean SpellSelectedT1Wind = false;
		public boolean SpellSelectedT1Ender = false;
		public boolean SpellSelectedT1Wither = false;
		public boolean SpellSelectedT1Poison = false;
		public double SpellsSelected = 0;
		public boolean SpellSelectedT1Fire = false;
		public boolean SpellSelectedT1Gold = false;
		public boolean SpellSelectedT1Holy = false;
		public boolean SpellT2UnlockedFire = false;
		public boolean SpellT2UnlockedGold = false;
		public boolean SpellT2UnlockedHoly = false;
		public boolean SpellT2UnlockedIce = false;
		public boolean SpellT2UnlockedWind = false;
		public boolean SpellT2UnlockedEnder = false;
		public boolean SpellT2UnlockedWither = false;
		public boolean SpellT2UnlockedPoison = false;
		public boolean SpellSelectedT2Fire = false;
		public boolean SpellSelectedT2Gold = false;
		public boolean SpellSelectedT2Holy = false;
		public boolean SpellSelectedT2Ice = false;
		public boolean SpellSelectedT2Wind = false;
		public boolean SpellSelectedT2Ender = false;
		public boolean SpellSelectedT2Wither = false;
		public boolean SpellSelectedT2Poison = false;
		public double SkeletonssTamed = 0;
		public boolean BandanaBuffsApplied = false;
		/**
		 * Attribute values default to AttributeValueMaxMana 100, AttributeValueManaRegeneration 0,
		 * AttributeValueStrenght 100, AttributeValueCriticalDamage 100,
		 * AttributeValueCriticalChance 0, AttributeValueArmor and AttributeValueArmorToughness 0,
		 * AttributeValueMaxHealth 20, AttributeValueMovementSpeed 0.1, AttributeValueAttackSpeed 4
		 * and AttributeValueStepHeight 0.6. They are plain doubles, and nothing in this class
		 * applies them to the player's actual attributes.
		 */
		public double AttributeValueMaxMana = 100;
		public double AttributeValueManaRegeneration = 0;
		public double AttributeValueStrenght = 100;
		public double AttributeValueCriticalDamage = 100;
		public double AttributeValueCriticalChance = 0;
		public double AttributeValueArmor = 0;
		public double AttributeValueArmorToughness = 0;
		public double AttributeValueMaxHealth = 20;
		public double AttributeValueMovementSpeed = 0.1;
		public double AttributeValueAttackSpeed = 4;
		public double AttributeValueStepHeight = 0.6;
		public boolean BeltBandanaBonus = false;
		public boolean LowHPbandana = false;
		public double SpellSlot1 = 0;
		public double SpellSlot2 = 0;
		public double SpellSlot3 = 0;
		public double SpellSlot4 = 0;
		public boolean WitchesHatBonusApplied = false;
		/**
		 * Costs are stored per player rather than as constants, one per tier and element, so they
		 * are saved, synced and carried through death like any other field. With the defaults,
		 * every T3 cost is 75 and the T2 costs run from 80 for Wind to 175 for Ender. A fresh
		 * player's mana of 50 equals SpellCostT1Fire and SpellCostT1Ice and is below every other
		 * cost.
		 */
		public double SpellCostT1Fire = 50;
		public double SpellCostT2Fire = 170;
		public double SpellCostT3Fire = 75;
		public double SpellCostT1Gold = 75;
		public double SpellCostT2Gold = 150;
		public double SpellCostT3Gold = 75;
		public double SpellCostT1Holy = 75;
		public double SpellCostT2Holy = 120;
		public double SpellCostT3Holy = 75;
		public double SpellCostT1Ice = 50;
		public double SpellCostT2Ice = 150;
		public double SpellCostT3Ice = 75;
		public double SpellCostT1Wind = 65;
		public double SpellCostT2Wind = 80;
		public double SpellCostT3Wind = 75;
		public double SpellCostT1Ender = 65;
		public double SpellCostT2Ender = 175;
		public double SpellCostT3Ender = 75;
		public double SpellCostT1Wither = 90;
		public double SpellCostT2Wither = 120;
		public double SpellCostT3Wither = 75;
		public double SpellCostT1Poison = 65;
		public double SpellCostT2Poison = 120;
		public double SpellCostT3Poison = 75;
		public boolean f1Pressed = false;
		/**
		 * These two booleans default to true, unlike the others. A compound missing their keys
		 * still loads them as false.
		 */
		public boolean ShowDoubleJump = true;
		public boolean ShowDash = true;
		public double AttackTimer = 0;
		public double FeathersConsumed = 0;
		public boolean BuffsAppliedTanker = false;
		public boolean EldritchChestplateBuffsApplied = false;
		public boolean BuffsAppliedEldritchHelmet = false;
		public boolean BuffsAppliedEldritchLeggings = false;
		public boolean BuffsAppliedEldritchBoots = false;
		public double TicksInCombat = 0;
		public boolean FullEldritchSet = false;
		/**
		 * The only fields that are objects other than strings. They start as ItemStack.EMPTY
		 * rather than null, and serializeNBT and deserializeNBT round-trip them through item NBT,
		 * which needs the registry lookup passed in.
		 */
		public ItemStack ActiveHelmet = ItemStack.EMPTY;
		public ItemStack ActiveChestplate = ItemStack.EMPTY;
		public ItemStack ActiveLeggings = ItemStack.EMPTY;
		public ItemStack ActiveBoots = ItemStack.EMPTY;
		public double NumberOfEldritchPieces = 0;
		public double StrenghtPotionLevel = 0;
		public double EldritchCountWhenActivated = 0;
		public double SpellKnowledgeWhenUsed = 0;
		public double comboCount = 0;
		public double timeSinceLastComboHit = 222;
		public double MeleeAttackCooldownForMod = 0;
		public double xTargetBlock = 0;
		public double yTargetBlock = 0;
		public double zTargetBlock = 0;
		public boolean FoundBlockForSpell = false;
		public String SpellTargetEntity = "\"\"";
		public boolean FoundSpellEntity = false;
		public double SpellCooldown = 0;
		public double WitherCurseTimer = 0;
		public double xWhenCurseApplied = 0;
		public double yWhenCurseApplied = 0;
		public double zWhenCurseApplied = 0;
		public boolean SkullDestroyed = false;
		public double deltaYiceberg = 8;
		/**
		 * These identifiers are kept as strings, so they pass through NBT and the packet as text
		 * and share the quotation-mark default of the other String fields.
		 */
		public String BelieverUUID = "\"\"";
		public String AngelTargetUUID = "\"\"";
		/**
		 * One of the three values clonePlayer keeps only when the player did not die; after a
		 * death it returns to this 300.
		 */
		public double AngelAge = 300;
		public String ActiveAngel = "\"\"";
		public boolean dragonitehelmetapplied = false;
		public boolean dragonitechestplateapplied = false;
		public boolean dragoniteleggingsapplied = false;
		public boolean dragonitebootssapplied = false;
		public boolean Adragonitehelmetapplied = false;
		public boolean aDragoniteChestplateApplied = false;
		public boolean aDragoniteLeggingsApplied = false;
		public boolean aDragoniteBootsApplied = false;
		public boolean SpellT3UnlockedFire = false;
		public boolean SpellT3UnlockedGold = false;
		public boolean SpellT3UnlockedHoly = false;
		public boolean SpellT3UnlockedIce = false;
		public boolean SpellT3UnlockedWind = false;
		public boolean SpellT3UnlockedEnder = false;
		public boolean SpellT3UnlockedWither = false;
		public boolean SpellT3UnlockedPoison = false;
		public boolean SpellSelectedT3Fire = false;
		public boolean SpellSelectedT3Gold = false;
		public boolean SpellSelectedT3Holy = false;
		public boolean SpellSelectedT3Ice = false;
		public boolean SpellSelectedT3Wind = false;
		public boolean SpellSelectedT3Ender = false;
		public boolean SpellSelectedT3Wither = false;
		public boolean SpellSelectedT3Poison = false;
		public double PageNumber = 0;
		public double DragoniteShieldTimer = 0;
		public double NumberOfShields = 0;

		/**
		 * Builds a flat compound in which each field is stored under its own name. The key strings
		 * are the save format and the packet format at once, so renaming one leaves values already
		 * saved under the old key unread, and the field then loads as zero, false or empty.
		 * syncDirty is not written. lookupProvider is used only for the four ItemStack entries;
		 * the rest are plain typed tags.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("mana", this.mana);
			nbt.putDouble("NumberOfDragonBreathConsumed", this.NumberOfDragonBreathConsumed);
			nbt.putBoolean("InFighterMode", this.InFighterMode);
			nbt.putBoolean("BuffsAppliedChestplate", this.BuffsAppliedChestplate);
			nbt.putBoolean("BuffsAppliedHelmet", this.BuffsAppliedHelmet);
			nbt.putBoolean("BuffsApplied", this.BuffsApplied);
			nbt.putBoolean("BuffsAppliedLeggings", this.BuffsAppliedLeggings);
			nbt.putBoolean("BuffsAppliedBoots", this.BuffsAppliedBoots);
			nbt.putString("EngravementType", this.EngravementType);
			nbt.putString("EngravementTypeHelmet", this.EngravementTypeHelmet);
			nbt.putString("EngravementTypeChestplate", this.EngravementTypeChestplate);
			nbt.putString("EngravementTypeLeggings", this.EngravementTypeLeggings);
			nbt.putString("EngravementTypeBoots", this.EngravementTypeBoots);
			nbt.putDouble("CombatMasteryProgress", this.CombatMasteryProgress);
			nbt.putDouble("CombatMasteryGoal", this.CombatMasteryGoal);
			nbt.putDouble("CombatMasteryLVL", this.CombatMasteryLVL);
			nbt.putDouble("CombatMasteryMultiplier", this.CombatMasteryMultiplier);
			nbt.putBoolean("DoubleJumpUnlocked", this.DoubleJumpUnlocked);
			nbt.putBoolean("DashUnlocked", this.DashUnlocked);
			nbt.putDouble("DoubleJumpCooldown", this.DoubleJumpCooldown);
			nbt.putDouble("ctrlTimer", this.ctrlTimer);
			nbt.putDouble("DashCooldown", this.DashCooldown);
			nbt.putDouble("DashesSavedUp", this.DashesSavedUp);
			nbt.putDouble("NumberOfGlisteningMelonConsumed", this.NumberOfGlisteningMelonConsumed);
			nbt.putDouble("CriticalEnchantLevel", this.CriticalEnchantLevel);
			nbt.putBoolean("CriticalBuffsApplied", this.CriticalBuffsApplied);
			nbt.putDouble("HealTimer", this.HealTimer);
			nbt.putDouble("SmartyPantsEnchantLevel", this.SmartyPantsEnchantLevel);
			nbt.putBoolean("SmartyPantsEnchantBuffsApplied", this.SmartyPantsEnchantBuffsApplied);
			nbt.putDouble("BigBrainEnchantLevel", this.BigBrainEnchantLevel);
			nbt.putBoolean("BigBrainEnchantBuffsApplied", this.BigBrainEnchantBuffsApplied);
			nbt.putDouble("AnkhSaturationTimer", this.AnkhSaturationTimer);
			nbt.putString("DisplayEntityJournal", this.DisplayEntityJournal);
			nbt.putBoolean("SpellT1UnlockedFire", this.SpellT1UnlockedFire);
			nbt.putBoolean("SpellT1UnlockedGold", this.SpellT1UnlockedGold);
			nbt.putBoolean("SpellT1UnlockedHoly", this.SpellT1UnlockedHoly);
			nbt.putBoolean("SpellT1UnlockedIce", this.SpellT1UnlockedIce);
			nbt.putBoolean("SpellT1UnlockedWind", this.SpellT1UnlockedWind);
			nbt.putBoolean("SpellT1UnlockedEnder", this.SpellT1UnlockedEnder);
			nbt.putBoolean("SpellT1UnlockedWither", this.SpellT1UnlockedWither);
			nbt.putBoolean("SpellT1UnlockedPoison", this.SpellT1UnlockedPoison);
			nbt.putBoolean("SpellSelectedT1Ice", this.SpellSelectedT1Ice);
			nbt.putBoolean("SpellSelectedT1Wind", this.SpellSelectedT1Wind);
			nbt.putBoolean("SpellSelectedT1Ender", this.SpellSelectedT1Ender);
			nbt.putBoolean("SpellSelectedT1Wither", this.SpellSelectedT1Wither);
			nbt.putBoolean("SpellSelectedT1Poison", this.SpellSelectedT1Poison);
			nbt.putDouble("SpellsSelected", this.SpellsSelected);
			nbt.putBoolean("SpellSelectedT1Fire", this.SpellSelectedT1Fire);
			nbt.putBoolean("SpellSelectedT1Gold", this.SpellSelectedT1Gold);
			nbt.putBoolean("SpellSelectedT1Holy", this.SpellSelectedT1Holy);
			nbt.putBoolean("SpellT2UnlockedFire", this.SpellT2UnlockedFire);
			nbt.putBoolean("SpellT2UnlockedGold", this.SpellT2UnlockedGold);
			nbt.putBoolean("SpellT2UnlockedHoly", this.SpellT2UnlockedHoly);
			nbt.putBoolean("SpellT2UnlockedIce", this.SpellT2UnlockedIce);
			nbt.putBoolean("SpellT2UnlockedWind", this.SpellT2UnlockedWind);
			nbt.putBoolean("SpellT2UnlockedEnder", this.SpellT2UnlockedEnder);
			nbt.putBoolean("SpellT2UnlockedWither", this.SpellT2UnlockedWither);
			nbt.putBoolean("SpellT2UnlockedPoison", this.SpellT2UnlockedPoison);
			nbt.putBoolean("SpellSelectedT2Fire", this.SpellSelectedT2Fire);
			nbt.putBoolean("SpellSelectedT2Gold", this.SpellSelectedT2Gold);
			nbt.putBoolean("SpellSelectedT2Holy", this.SpellSelectedT2Holy);
			nbt.putBoolean("SpellSelectedT2Ice", this.SpellSelectedT2Ice);
			nbt.putBoolean("SpellSelectedT2Wind", this.SpellSelectedT2Wind);
			nbt.putBoolean("SpellSelectedT2Ender", this.SpellSelectedT2Ender);
			nbt.putBoolean("SpellSelectedT2Wither", this.SpellSelectedT2Wither);
			nbt.putBoolean("SpellSelectedT2Poison", this.SpellSelectedT2Poison);
			nbt.putDouble("SkeletonssTamed", this.SkeletonssTamed);
			nbt.putBoolean("BandanaBuffsApplied", this.BandanaBuffsApplied);
			nbt.putDouble("AttributeValueMaxMana", this.AttributeValueMaxMana);
			nbt.putDouble("AttributeValueManaRegeneration", this.AttributeValueManaRegeneration);
			nbt.putDouble("AttributeValueStrenght", this.AttributeValueStrenght);
			nbt.putDouble("AttributeValueCriticalDamage", this.AttributeValueCriticalDamage);
			nbt.putDouble("AttributeValueCriticalChance", this.AttributeValueCriticalChance);
			nbt.putDouble("AttributeValueArmor", this.AttributeValueArmor);
			nbt.putDouble("AttributeValueArmorToughness", this.AttributeValueArmorToughness);
			nbt.putDouble("AttributeValueMaxHealth", this.AttributeValueMaxHealth);
			nbt.putDouble("AttributeValueMovementSpeed", this.AttributeValueMovementSpeed);
			nbt.putDouble("AttributeValueAttackSpeed", this.AttributeValueAttackSpeed);
			nbt.putDouble("AttributeValueStepHeight", this.AttributeValueStepHeight);
			nbt.putBoolean("BeltBandanaBonus", this.BeltBandanaBonus);
			nbt.putBoolean("LowHPbandana", this.LowHPbandana);
			nbt.putDouble("SpellSlot1", this.SpellSlot1);
			nbt.putDouble("SpellSlot2", this.SpellSlot2);
			nbt.putDouble("SpellSlot3", this.SpellSlot3);
			nbt.putDouble("SpellSlot4", this.SpellSlot4);
			nbt.putBoolean("WitchesHatBonusApplied", this.WitchesHatBonusApplied);
			nbt.putDouble("SpellCostT1Fire", this.SpellCostT1Fire);
			nbt.putDouble("SpellCostT2Fire", this.SpellCostT2Fire);
			nbt.putDouble("SpellCostT3Fire", this.SpellCostT3Fire);
			nbt.putDouble("SpellCostT1Gold", this.SpellCostT1Gold);
			nbt.putDouble("SpellCostT2Gold", this.SpellCostT2Gold);
			nbt.putDouble("SpellCostT3Gold", this.SpellCostT3Gold);
			nbt.putDouble("SpellCostT1Holy", this.SpellCostT1Holy);
			nbt.putDouble("SpellCostT2Holy", this.SpellCostT2Holy);
			nbt.putDouble("SpellCostT3Holy", this.SpellCostT3Holy);
			nbt.putDouble("SpellCostT1Ice", this.SpellCostT1Ice);
			nbt.putDouble("SpellCostT2Ice", this.SpellCostT2Ice);
			nbt.putDouble("SpellCostT3Ice", this.SpellCostT3Ice);
			nbt.putDouble("SpellCostT1Wind", this.SpellCostT1Wind);
			nbt.putDouble("SpellCostT2Wind", this.SpellCostT2Wind);
			nbt.putDouble("SpellCostT3Wind", this.SpellCostT3Wind);
			nbt.putDouble("SpellCostT1Ender", this.SpellCostT1Ender);
			nbt.putDouble("SpellCostT2Ender", this.SpellCostT2Ender);
			nbt.putDouble("SpellCostT3Ender", this.SpellCostT3Ender);
			nbt.putDouble("SpellCostT1Wither", this.SpellCostT1Wither);
			nbt.putDouble("SpellCostT2Wither", this.SpellCostT2Wither);
			nbt.putDouble("SpellCostT3Wither", this.SpellCostT3Wither);
			nbt.putDouble("SpellCostT1Poison", this.SpellCostT1Poison);
			nbt.putDouble("SpellCostT2Poison", this.SpellCostT2Poison);
			nbt.putDouble("SpellCostT3Poison", this.SpellCostT3Poison);
			nbt.putBoolean("f1Pressed", this.f1Pressed);
			nbt.putBoolean("ShowDoubleJump", this.ShowDoubleJump);
			nbt.putBoolean("ShowDash", this.ShowDash);
			nbt.putDouble("AttackTimer", this.AttackTimer);
			nbt.putDouble("FeathersConsumed", this.FeathersConsumed);
			nbt.putBoolean("BuffsAppliedTanker", this.BuffsAppliedTanker);
			nbt.putBoolean("EldritchChestplateBuffsApplied", this.EldritchChestplateBuffsApplied);
			nbt.putBoolean("BuffsAppliedEldritchHelmet", this.BuffsAppliedEldritchHelmet);
			nbt.putBoolean("BuffsAppliedEldritchLeggings", this.BuffsAppliedEldritchLeggings);
			nbt.putBoolean("BuffsAppliedEldritchBoots", this.BuffsAppliedEldritchBoots);
			nbt.putDouble("TicksInCombat", this.TicksInCombat);
			nbt.putBoolean("FullEldritchSet", this.FullEldritchSet);
			// saveOptional accepts an empty stack and writes an empty compound for it, which
			// matters because these fields start as ItemStack.EMPTY. parseOptional in
			// deserializeNBT turns that empty compound back into ItemStack.EMPTY.
			nbt.put("ActiveHelmet", this.ActiveHelmet.saveOptional(lookupProvider));
			nbt.put("ActiveChestplate", this.ActiveChestplate.saveOptional(lookupProvider));
			nbt.put("ActiveLeggings", this.ActiveLeggings.saveOptional(lookupProvider));
			nbt.put("ActiveBoots", this.ActiveBoots.saveOptional(lookupProvider));
			nbt.putDouble("NumberOfEldritchPieces", this.NumberOfEldritchPieces);
			nbt.putDouble("StrenghtPotionLevel", this.StrenghtPotionLevel);
			nbt.putDouble("EldritchCountWhenActivated", this.EldritchCountWhenActivated);
			nbt.putDouble("SpellKnowledgeWhenUsed", this.SpellKnowledgeWhenUsed);
			nbt.putDouble("comboCount", this.comboCount);
			nbt.putDouble("timeSinceLastComboHit", this.timeSinceLastComboHit);
			nbt.putDouble("MeleeAttackCooldownForMod", this.MeleeAttackCooldownForMod);
			nbt.putDouble("xTargetBlock", this.xTargetBlock);
			nbt.putDouble("yTargetBlock", this.yTargetBlock);
			nbt.putDouble("zTargetBlock", this.zTargetBlock);
			nbt.putBoolean("FoundBlockForSpell", this.FoundBlockForSpell);
			nbt.putString("SpellTargetEntity", this.SpellTargetEntity);
			nbt.putBoolean("FoundSpellEntity", this.FoundSpellEntity);
			nbt.putDouble("SpellCooldown", this.SpellCooldown);
			nbt.putDouble("WitherCurseTimer", this.WitherCurseTimer);
			nbt.putDouble("xWhenCurseApplied", this.xWhenCurseApplied);
			nbt.putDouble("yWhenCurseApplied", this.yWhenCurseApplied);
			nbt.putDouble("zWhenCurseApplied", this.zWhenCurseApplied);
			nbt.putBoolean("SkullDestroyed", this.SkullDestroyed);
			nbt.putDouble("deltaYiceberg", this.deltaYiceberg);
			nbt.putString("BelieverUUID", this.BelieverUUID);
			nbt.putString("AngelTargetUUID", this.AngelTargetUUID);
			nbt.putDouble("AngelAge", this.AngelAge);
			nbt.putString("ActiveAngel", this.ActiveAngel);
			nbt.putBoolean("dragonitehelmetapplied", this.dragonitehelmetapplied);
			nbt.putBoolean("dragonitechestplateapplied", this.dragonitechestplateapplied);
			nbt.putBoolean("dragoniteleggingsapplied", this.dragoniteleggingsapplied);
			nbt.putBoolean("dragonitebootssapplied", this.dragonitebootssapplied);
			nbt.putBoolean("Adragonitehelmetapplied", this.Adragonitehelmetapplied);
			nbt.putBoolean("aDragoniteChestplateApplied", this.aDragoniteChestplateApplied);
			nbt.putBoolean("aDragoniteLeggingsApplied", this.aDragoniteLeggingsApplied);
			nbt.putBoolean("aDragoniteBootsApplied", this.aDragoniteBootsApplied);
			nbt.putBoolean("SpellT3UnlockedFire", this.SpellT3UnlockedFire);
			nbt.putBoolean("SpellT3UnlockedGold", this.SpellT3UnlockedGold);
			nbt.putBoolean("SpellT3UnlockedHoly", this.SpellT3UnlockedHoly);
			nbt.putBoolean("SpellT3UnlockedIce", this.SpellT3UnlockedIce);
			nbt.putBoolean("SpellT3UnlockedWind", this.SpellT3UnlockedWind);
			nbt.putBoolean("SpellT3UnlockedEnder", this.SpellT3UnlockedEnder);
			nbt.putBoolean("SpellT3UnlockedWither", this.SpellT3UnlockedWither);
			nbt.putBoolean("SpellT3UnlockedPoison", this.SpellT3UnlockedPoison);
			nbt.putBoolean("SpellSelectedT3Fire", this.SpellSelectedT3Fire);
			nbt.putBoolean("SpellSelectedT3Gold", this.SpellSelectedT3Gold);
			nbt.putBoolean("SpellSelectedT3Holy", this.SpellSelectedT3Holy);
			nbt.putBoolean("SpellSelectedT3Ice", this.SpellSelectedT3Ice);
			nbt.putBoolean("SpellSelectedT3Wind", this.SpellSelectedT3Wind);
			nbt.putBoolean("SpellSelectedT3Ender", this.SpellSelectedT3Ender);
			nbt.putBoolean("SpellSelectedT3Wither", this.SpellSelectedT3Wither);
			nbt.putBoolean("SpellSelectedT3Poison", this.SpellSelectedT3Poison);
			nbt.putDouble("PageNumber", this.PageNumber);
			nbt.putDouble("DragoniteShieldTimer", this.DragoniteShieldTimer);
			nbt.putDouble("NumberOfShields", this.NumberOfShields);
			// A new compound is built on every call, so the network codec and the client handler
			// each get their own tag to read from.
			return nbt;
		}

		/**
		 * Overwrites the fields it reads in place instead of building a new object, which lets the
		 * sync handler refresh the attachment the client already holds. The CompoundTag getters
		 * return 0, false, an empty string or an empty compound for a missing key, so data written
		 * before a field existed resets that field to those values, not to its declared default.
		 * For example, a compound without CombatMasteryGoal loads 0 rather than 5, and one without
		 * mana loads 0 rather than 50.
		 */
		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			this.mana = nbt.getDouble("mana");
			this.NumberOfDragonBreathConsumed = nbt.getDouble("NumberOfDragonBreathConsumed");
			this.InFighterMode = nbt.getBoolean("InFighterMode");
			this.BuffsAppliedChestplate = nbt.getBoolean("BuffsAppliedChestplate");
			this.BuffsAppliedHelmet = nbt.getBoolean("BuffsAppliedHelmet");
			this.BuffsApplied = nbt.getBoolean("BuffsApplied");
			this.BuffsAppliedLeggings = nbt.getBoolean("BuffsAppliedLeggings");
			this.BuffsAppliedBoots = nbt.getBoolean("BuffsAppliedBoots");
			this.EngravementType = nbt.getString("EngravementType");
			this.EngravementTypeHelmet = nbt.getString("EngravementTypeHelmet");
			this.EngravementTypeChestplate = nbt.getString("EngravementTypeChestplate");
			this.EngravementTypeLeggings = nbt.getString("EngravementTypeLeggings");
			this.EngravementTypeBoots = nbt.getString("EngravementTypeBoots");
			this.CombatMasteryProgress = nbt.getDouble("CombatMasteryProgress");
			this.CombatMasteryGoal = nbt.getDouble("CombatMasteryGoal");
			this.CombatMasteryLVL = nbt.getDouble("CombatMasteryLVL");
			this.CombatMasteryMultiplier = nbt.getDouble("CombatMasteryMultiplier");
			this.DoubleJumpUnlocked = nbt.getBoolean("DoubleJumpUnlocked");
			this.DashUnlocked = nbt.getBoolean("DashUnlocked");
			this.DoubleJumpCooldown = nbt.getDouble("DoubleJumpCooldown");
			this.ctrlTimer = nbt.getDouble("ctrlTimer");
			this.DashCooldown = nbt.getDouble("DashCooldown");
			this.DashesSavedUp = nbt.getDouble("DashesSavedUp");
			this.NumberOfGlisteningMelonConsumed = nbt.getDouble("NumberOfGlisteningMelonConsumed");
			this.CriticalEnchantLevel = nbt.getDouble("CriticalEnchantLevel");
			this.CriticalBuffsApplied = nbt.getBoolean("CriticalBuffsApplied");
			this.HealTimer = nbt.getDouble("HealTimer");
			this.SmartyPantsEnchantLevel = nbt.getDouble("SmartyPantsEnchantLevel");
			this.SmartyPantsEnchantBuffsApplied = nbt.getBoolean("SmartyPantsEnchantBuffsApplied");
			this.BigBrainEnchantLevel = nbt.getDouble("BigBrainEnchantLevel");
			this.BigBrainEnchantBuffsApplied = nbt.getBoolean("BigBrainEnchantBuffsApplied");
			this.AnkhSaturationTimer = nbt.getDouble("AnkhSaturationTimer");
			this.DisplayEntityJournal = nbt.getString("DisplayEntityJournal");
			this.SpellT1UnlockedFire = nbt.getBoolean("SpellT1UnlockedFire");
			this.SpellT1UnlockedGold = nbt.getBoolean("SpellT1UnlockedGold");
			this.SpellT1UnlockedHoly = nbt.getBoolean("SpellT1UnlockedHoly");
			this.SpellT1UnlockedIce = nbt.getBoolean("SpellT1UnlockedIce");
			this.SpellT1UnlockedWind = nbt.getBoolean("SpellT1UnlockedWind");
			this.SpellT1UnlockedEnder = nbt.getBoolean("SpellT1UnlockedEnder");
			this.SpellT1UnlockedWither = nbt.getBoolean("SpellT1UnlockedWither");
			this.SpellT1UnlockedPoison = nbt.getBoolean("SpellT1UnlockedPoison");
			this.SpellSelectedT1Ice = nbt.getBoolean("SpellSelectedT1Ice");
			this.SpellSelectedT1Wind = nbt.getBoolean("SpellSelectedT1Wind");
			this.SpellSelectedT1Ender = nbt.getBoolean("SpellSelectedT1Ender");
			this.SpellSelectedT1Wither = nbt.getBoolean("SpellSelectedT1Wither");
			this.SpellSelectedT1Poison = nbt.getBoolean("SpellSelectedT1Poison");
			this.SpellsSelected = nbt.getDouble("SpellsSelected");
			this.SpellSelectedT1Fire = nbt.getBoolean("SpellSelectedT1Fire");
			this.SpellSelectedT1Gold = nbt.getBoolean("SpellSelectedT1Gold");
			this.SpellSelectedT1Holy = nbt.getBoolean("SpellSelectedT1Holy");
			this.SpellT2UnlockedFire = nbt.getBoolean("SpellT2UnlockedFire");
			this.SpellT2UnlockedGold = nbt.getBoolean("SpellT2UnlockedGold");
			this.SpellT2UnlockedHoly = nbt.getBoolean("SpellT2UnlockedHoly");
			this.SpellT2UnlockedIce = nbt.getBoolean("SpellT2UnlockedIce");
			this.SpellT2UnlockedWind = nbt.getBoolean("SpellT2UnlockedWind");
			this.SpellT2UnlockedEnder = nbt.getBoolean("SpellT2UnlockedEnder");
			this.SpellT2UnlockedWither = nbt.getBoolean("SpellT2UnlockedWither");
			this.SpellT2UnlockedPoison = nbt.getBoolean("SpellT2UnlockedPoison");
			this.SpellSelectedT2Fire = nbt.getBoolean("SpellSelectedT2Fire");
			this.SpellSelectedT2Gold = nbt.getBoolean("SpellSelectedT2Gold");
			this.SpellSelectedT2Holy = nbt.getBoolean("SpellSelectedT2Holy");
			this.SpellSelectedT2Ice = nbt.getBoolean("SpellSelectedT2Ice");
			this.SpellSelectedT2Wind = nbt.getBoolean("SpellSelectedT2Wind");
			this.SpellSelectedT2Ender = nbt.getBoolean("SpellSelectedT2Ender");
			this.SpellSelectedT2Wither = nbt.getBoolean("SpellSelectedT2Wither");
			this.SpellSelectedT2Poison = nbt.getBoolean("SpellSelectedT2Poison");
			this.SkeletonssTamed = nbt.getDouble("SkeletonssTamed");
			this.BandanaBuffsApplied = nbt.getBoolean("BandanaBuffsApplied");
			this.AttributeValueMaxMana = nbt.getDouble("AttributeValueMaxMana");
			this.AttributeValueManaRegeneration = nbt.getDouble("AttributeValueManaRegeneration");
			this.AttributeValueStrenght = nbt.getDouble("AttributeValueStrenght");
			this.AttributeValueCriticalDamage = nbt.getDouble("AttributeValueCriticalDamage");
			this.AttributeValueCriticalChance = nbt.getDouble("AttributeValueCriticalChance");
			this.AttributeValueArmor = nbt.getDouble("AttributeValueArmor");
			this.AttributeValueArmorToughness = nbt.getDouble("AttributeValueArmorToughness");
			this.AttributeValueMaxHealth = nbt.getDouble("AttributeValueMaxHealth");
			this.AttributeValueMovementSpeed = nbt.getDouble("AttributeValueMovementSpeed");
			this.AttributeValueAttackSpeed = nbt.getDouble("AttributeValueAttackSpeed");
			this.AttributeValueStepHeight = nbt.getDouble("AttributeValueStepHeight");
			this.BeltBandanaBonus = nbt.getBoolean("BeltBandanaBonus");
			this.LowHPbandana = nbt.getBoolean("LowHPbandana");
			this.SpellSlot1 = nbt.getDouble("SpellSlot1");
			this.SpellSlot2 = nbt.getDouble("SpellSlot2");
			this.SpellSlot3 = nbt.getDouble("SpellSlot3");
			this.SpellSlot4 = nbt.getDouble("SpellSlot4");
			this.WitchesHatBonusApplied = nbt.getBoolean("WitchesHatBonusApplied");
			this.SpellCostT1Fire = nbt.getDouble("SpellCostT1Fire");
			this.SpellCostT2Fire = nbt.getDouble("SpellCostT2Fire");
			this.SpellCostT3Fire = nbt.getDouble("SpellCostT3Fire");
			this.SpellCostT1Gold = nbt.getDouble("SpellCostT1Gold");
			this.SpellCostT2Gold = nbt.getDouble("SpellCostT2Gold");
			this.SpellCostT3Gold = nbt.getDouble("SpellCostT3Gold");
			this.SpellCostT1Holy = nbt.getDouble("SpellCostT1Holy");
			this.SpellCostT2Holy = nbt.getDouble("SpellCostT2Holy");
			this.SpellCostT3Holy = nbt.getDouble("SpellCostT3Holy");
			this.SpellCostT1Ice = nbt.getDouble("SpellCostT1Ice");
			this.SpellCostT2Ice = nbt.getDouble("SpellCostT2Ice");
			this.SpellCostT3Ice = nbt.getDouble("SpellCostT3Ice");
			this.SpellCostT1Wind = nbt.getDouble("SpellCostT1Wind");
			this.SpellCostT2Wind = nbt.getDouble("SpellCostT2Wind");
			this.SpellCostT3Wind = nbt.getDouble("SpellCostT3Wind");
			this.SpellCostT1Ender = nbt.getDouble("SpellCostT1Ender");
			this.SpellCostT2Ender = nbt.getDouble("SpellCostT2Ender");
			this.SpellCostT3Ender = nbt.getDouble("SpellCostT3Ender");
			this.SpellCostT1Wither = nbt.getDouble("SpellCostT1Wither");
			this.SpellCostT2Wither = nbt.getDouble("SpellCostT2Wither");
			this.SpellCostT3Wither = nbt.getDouble("SpellCostT3Wither");
			this.SpellCostT1Poison = nbt.getDouble("SpellCostT1Poison");
			this.SpellCostT2Poison = nbt.getDouble("SpellCostT2Poison");
			this.SpellCostT3Poison = nbt.getDouble("SpellCostT3Poison");
			this.f1Pressed = nbt.getBoolean("f1Pressed");
			this.ShowDoubleJump = nbt.getBoolean("ShowDoubleJump");
			this.ShowDash = nbt.getBoolean("ShowDash");
			this.AttackTimer = nbt.getDouble("AttackTimer");
			this.FeathersConsumed = nbt.getDouble("FeathersConsumed");
			this.BuffsAppliedTanker = nbt.getBoolean("BuffsAppliedTanker");
			this.EldritchChestplateBuffsApplied = nbt.getBoolean("EldritchChestplateBuffsApplied");
			this.BuffsAppliedEldritchHelmet = nbt.getBoolean("BuffsAppliedEldritchHelmet");
			this.BuffsAppliedEldritchLeggings = nbt.getBoolean("BuffsAppliedEldritchLeggings");
			this.BuffsAppliedEldritchBoots = nbt.getBoolean("BuffsAppliedEldritchBoots");
			this.TicksInCombat = nbt.getDouble("TicksInCombat");
			this.FullEldritchSet = nbt.getBoolean("FullEldritchSet");
			// A missing or empty compound parses to ItemStack.EMPTY. The registry lookup resolves
			// the item and component ids, so it must come from the same registries the data was
			// written against.
			this.ActiveHelmet = ItemStack.parseOptional(lookupProvider, nbt.getCompound("ActiveHelmet"));
			this.ActiveChestplate = ItemStack.parseOptional(lookupProvider, nbt.getCompound("ActiveChestplate"));
			this.ActiveLeggings = ItemStack.parseOptional(lookupProvider, nbt.getCompound("ActiveLeggings"));
			this.ActiveBoots = ItemStack.parseOptional(lookupProvider, nbt.getCompound("ActiveBoots"));
			this.NumberOfEldritchPieces = nbt.getDouble("NumberOfEldritchPieces");
			this.StrenghtPotionLevel = nbt.getDouble("StrenghtPotionLevel");
			this.EldritchCountWhenActivated = nbt.getDouble("EldritchCountWhenActivated");
			this.SpellKnowledgeWhenUsed = nbt.getDouble("SpellKnowledgeWhenUsed");
			this.comboCount = nbt.getDouble("comboCount");
			this.timeSinceLastComboHit = nbt.getDouble("timeSinceLastComboHit");
			this.MeleeAttackCooldownForMod = nbt.getDouble("MeleeAttackCooldownForMod");
			this.xTargetBlock = nbt.getDouble("xTargetBlock");
			this.yTargetBlock = nbt.getDouble("yTargetBlock");
			this.zTargetBlock = nbt.getDouble("zTargetBlock");
			this.FoundBlockForSpell = nbt.getBoolean("FoundBlockForSpell");
			this.SpellTargetEntity = nbt.getString("SpellTargetEntity");
			this.FoundSpellEntity = nbt.getBoolean("FoundSpellEntity");
			this.SpellCooldown = nbt.getDouble("SpellCooldown");
			this.WitherCurseTimer = nbt.getDouble("WitherCurseTimer");
			this.xWhenCurseApplied = nbt.getDouble("xWhenCurseApplied");
			this.yWhenCurseApplied = nbt.getDouble("yWhenCurseApplied");
			this.zWhenCurseApplied = nbt.getDouble("zWhenCurseApplied");
			this.SkullDestroyed = nbt.getBoolean("SkullDestroyed");
			this.deltaYiceberg = nbt.getDouble("deltaYiceberg");
			this.BelieverUUID = nbt.getString("BelieverUUID");
			this.AngelTargetUUID = nbt.getString("AngelTargetUUID");
			this.AngelAge = nbt.getDouble("AngelAge");
			this.ActiveAngel = nbt.getString("ActiveAngel");
			this.dragonitehelmetapplied = nbt.getBoolean("dragonitehelmetapplied");
			this.dragonitechestplateapplied = nbt.getBoolean("dragonitechestplateapplied");
			this.dragoniteleggingsapplied = nbt.getBoolean("dragoniteleggingsapplied");
			this.dragonitebootssapplied = nbt.getBoolean("dragonitebootssapplied");
			this.Adragonitehelmetapplied = nbt.getBoolean("Adragonitehelmetapplied");
			this.aDragoniteChestplateApplied = nbt.getBoolean("aDragoniteChestplateApplied");
			this.aDragoniteLeggingsApplied = nbt.getBoolean("aDragoniteLeggingsApplied");
			this.aDragoniteBootsApplied = nbt.getBoolean("aDragoniteBootsApplied");
			this.SpellT3UnlockedFire = nbt.getBoolean("SpellT3UnlockedFire");
			this.SpellT3UnlockedGold = nbt.getBoolean("SpellT3UnlockedGold");
			this.SpellT3UnlockedHoly = nbt.getBoolean("SpellT3UnlockedHoly");
			this.SpellT3UnlockedIce = nbt.getBoolean("SpellT3UnlockedIce");
			this.SpellT3UnlockedWind = nbt.getBoolean("SpellT3UnlockedWind");
			this.SpellT3UnlockedEnder = nbt.getBoolean("SpellT3UnlockedEnder");
			this.SpellT3UnlockedWither = nbt.getBoolean("SpellT3UnlockedWither");
			this.SpellT3UnlockedPoison = nbt.getBoolean("SpellT3UnlockedPoison");
			this.SpellSelectedT3Fire = nbt.getBoolean("SpellSelectedT3Fire");
			this.SpellSelectedT3Gold = nbt.getBoolean("SpellSelectedT3Gold");
			this.SpellSelectedT3Holy = nbt.getBoolean("SpellSelectedT3Holy");
			this.SpellSelectedT3Ice = nbt.getBoolean("SpellSelectedT3Ice");
			this.SpellSelectedT3Wind = nbt.getBoolean("SpellSelectedT3Wind");
			this.SpellSelectedT3Ender = nbt.getBoolean("SpellSelectedT3Ender");
			this.SpellSelectedT3Wither = nbt.getBoolean("SpellSelectedT3Wither");
			this.SpellSelectedT3Poison = nbt.getBoolean("SpellSelectedT3Poison");
			this.PageNumber = nbt.getDouble("PageNumber");
			this.DragoniteShieldTimer = nbt.getDouble("DragoniteShieldTimer");
			this.NumberOfShields = nbt.getDouble("NumberOfShields");
		}

		/**
		 * Only requests a sync; the packet itself is sent by the player tick handler. Any number
		 * of calls on a player's server-side data during a tick therefore collapse into one send
		 * at the end of that player's tick. Calling it on the client's instance sends nothing,
		 * because the tick handler only checks ServerPlayer attachments.
		 */
		public void markSyncDirty() {
			this.syncDirty = true;
		}
	}

	/**
	 * Carries a whole PlayerVariables as a single payload. There is no per-field delta, so every
	 * send has the size of the full compound.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * Identifies the payload on the wire as combatadditions:player_variables_sync. init
		 * registers it together with STREAM_CODEC and handleData, and type() returns it so the
		 * network layer routes instances to that registration.
		 */
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("combatadditions", "player_variables_sync"));
		/**
		 * Encoding writes the single compound produced by serializeNBT, using the buffer's
		 * registry access for the ItemStack entries. Decoding reads exactly one compound back, so
		 * the two sides must stay symmetric, with nothing written before or after that compound.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					// Decoding starts from a fresh default instance and overwrites it. The decoded
					// data therefore has syncDirty false, and any key absent from the packet takes
					// the zero, false or empty value that deserializeNBT produces.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on server-to-client packets. A packet of this type with any other flow is
		 * dropped without touching the player's data.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork moves the update onto the main game thread, where game code reads
				// the attachment, instead of running it in the network handler. The decoded data
				// is serialized again and loaded into the client player's existing attachment
				// rather than set as a new one, so code that already holds that attachment sees
				// the new values. If the queued work throws, the returned future completes
				// exceptionally and the connection is closed with the exception's message as the
				// reason.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
