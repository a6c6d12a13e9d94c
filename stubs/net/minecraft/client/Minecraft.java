// Stand-in for Minecraft's client: its level and player, which change only through what the server
// sends, the open screen, the frames drawn of them, and the client tick that handles received packets.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	/** The open GUI screen, or null while playing. */
	public Screen screen;
	public final Font font = new Font();
	/** Whether the player holds a shift key down: a setting of the stand-in client. */
	public boolean shiftDown;
	private Connection connection;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/** Runs the task on the client's main thread, at its next tick. */
	public void execute(Runnable task) {
		// This always queues the task. Minecraft runs it at once when called on its own thread
		// outside a running task.
		tasks.add(task);
	}

	/** The server accepted the login: a fresh client level with the local player in it. */
	public void handleLogin(int entityId, GameProfile profile, RegistryAccess registryAccess, Vec3 pos) {
		level = new ClientLevel(registryAccess);
		screen = null;
		player = new LocalPlayer(level, profile);
		player.setId(entityId);
		player.setPos(pos);
		level.addFreshEntity(player);
	}

	/** The server respawned the player: the client makes a new local player entity with the same id. */
	public void handleRespawn() {
		LocalPlayer old = player;
		level.removeEntity(old);
		player = new LocalPlayer(level, old.getGameProfile());
		player.setId(old.getId());
		level.addFreshEntity(player);
	}

	/** An entity joined the server's level: the client makes its copy (of types that can be made; players come by login). */
	public void handleAddEntity(int id, EntityType<?> type, double x, double y, double z, float yRot, float xRot) {
		Entity entity = level == null ? null : type.create(level);
		if (entity != null) {
			entity.setId(id);
			entity.moveTo(x, y, z, yRot, xRot);
			level.addFreshEntity(entity);
		}
	}

	/** An entity left the server's level: the client drops its copy. */
	public void handleRemoveEntity(int id) {
		Entity entity = level == null ? null : level.getEntity(id);
		if (entity != null) {
			entity.discard();
			level.removeEntity(entity);
		}
	}

	/**
	 * The server opened a menu: the client makes its copy from the menu type and the extra data, and
	 * opens the screen registered for the type (a type with no screen stays closed here).
	 */
	public void handleOpenMenu(MenuType<?> type, int containerId, Component title, byte[] extraData) {
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), new RegistryFriendlyByteBuf(extraData, level.registryAccess()));
		Screen opened = MenuScreens.create(menu, player.getInventory(), title);
		if (opened == null)
			return;
		player.containerMenu = menu;
		setScreen(opened);
	}

	/** The server closed the menu, and with it its screen. */
	public void handleCloseMenu(int containerId) {
		if (player != null && player.containerMenu.containerId == containerId) {
			player.containerMenu = player.inventoryMenu;
			screen = null;
		}
	}

	/** Opens the screen (null closes it), laid out for the GUI of an 854 x 480 window at scale 2. */
	public void setScreen(Screen screen) {
		// The old screen is not told it was removed here, unlike Minecraft, which calls its
		// removed().
		this.screen = screen;
		if (screen != null)
			screen.init(this, GuiGraphics.WIDTH, GuiGraphics.HEIGHT);
	}

	/**
	 * One frame with the mouse at the GUI point: the level's entities (seen from the world's origin, at full
	 * light, into the graphics' buffer source), the in-game GUI (posting RenderGuiEvent.Pre), then the open screen.
	 */
	public GuiGraphics renderFrame(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (level != null) {
				PoseStack poseStack = new PoseStack();
				for (Entity entity : level.getAllEntities())
					entityRenderDispatcher.render(entity, entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), 0, poseStack, graphics.bufferSource(), 0xF000F0);
			}
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
			if (screen != null)
				screen.render(graphics, mouseX, mouseY, 0);
		});
		return graphics;
	}

	/** One client tick: received packets, then queued tasks, with ClientTickEvent before and after. */
	public void tick() {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
			if (connection != null)
				connection.handleInbound();
			for (Runnable task; (task = tasks.poll()) != null;)
				task.run();
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		});
	}
}
