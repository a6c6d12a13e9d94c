// Stand-in for Minecraft's server-side player, reached by the client through its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.RecipeBook;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private final RecipeBook recipeBook = new RecipeBook();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	private int containerCounter;
	/** What the client was last sent of each inventory slot, and of the selected slot. */
	private final List<ItemStack> sentInventory = new ArrayList<>();
	private int sentSelected;
	/** What the client was last sent of each syncable attribute. */
	private final Map<Attribute, SentAttribute> sentAttributes = new IdentityHashMap<>();

	private record SentAttribute(double base, List<AttributeModifier> modifiers) {
	}

	@Override
	public void tick() {
		super.tick();
		if (connection != null) {
			syncInventory();
			syncAttributes();
		}
	}

	/** Sends the client the syncable attributes whose base value or modifiers changed since the last tick, as the game's attribute updates do. */
	private void syncAttributes() {
		for (AttributeInstance instance : getAttributes().getSyncableAttributes()) {
			SentAttribute sent = new SentAttribute(instance.getBaseValue(), List.copyOf(instance.getModifiers()));
			if (sent.equals(sentAttributes.put(instance.getAttribute().value(), sent)))
				continue;
			Holder<Attribute> attribute = instance.getAttribute();
			connection.connection.sendGame(mc -> {
				AttributeInstance local = mc.player.getAttribute(attribute);
				local.setBaseValue(sent.base());
				local.removeModifiers();
				sent.modifiers().forEach(local::addTransientModifier);
			});
		}
	}

	/** Sends the client the inventory slots that changed since the last tick, as the game's slot updates do. */
	private void syncInventory() {
		Inventory inventory = getInventory();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack now = inventory.getItem(slot);
			if (slot == sentInventory.size())
				sentInventory.add(ItemStack.EMPTY);
			if (ItemStack.matches(now, sentInventory.get(slot)))
				continue;
			ItemStack sent = now.copy();
			sentInventory.set(slot, sent);
			int index = slot;
			connection.connection.sendGame(mc -> mc.player.getInventory().setItem(index, sent.copy()));
		}
		if (sentSelected != inventory.selected) {
			int selected = sentSelected = inventory.selected;
			connection.connection.sendGame(mc -> mc.player.getInventory().selected = selected);
		}
	}

	/**
	 * Opens the provider's menu (closing any open one) and tells the client, which makes its own
	 * copy of the menu from its type and the extra data written here.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf extra = new RegistryFriendlyByteBuf(registryAccess());
		extraDataWriter.accept(extra);
		byte[] data = extra.toByteArray();
		MenuType<?> type = menu.getType();
		int id = containerCounter;
		Component title = provider.getDisplayName();
		connection.connection.sendGame(mc -> mc.handleOpenMenu(type, id, title, data));
		containerMenu = menu;
		menu.setSynchronizer(this);
		return OptionalInt.of(id);
	}

	/** Closes the open menu here and on the client. */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		super.closeContainer();
		connection.connection.sendGame(mc -> mc.handleCloseMenu(id));
	}

	/** The Q key: throws one item (or the whole stack) out of the selected slot. */
	public ItemEntity drop(boolean fullStack) {
		ItemStack selected = getInventory().getSelected();
		ItemStack thrown = fullStack ? selected.copy() : selected.copyWithCount(1);
		selected.shrink(thrown.getCount());
		return drop(thrown, true);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public RecipeBook getRecipeBook() {
		return recipeBook;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}
}
