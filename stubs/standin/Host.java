// The stand-in host's own part: loads the mod as NeoForge does and runs singleplayer, a physical
// client with its integrated server in one process. Tests and the launcher drive the game through it.
package standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.slf4j.LoggerFactory;
import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	/** Vanilla content the game bootstraps before any mod loads. */
	private static final String[] BOOTSTRAP = { "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.entity.EntityType",
			"net.minecraft.sounds.SoundEvents", "net.neoforged.neoforge.registries.NeoForgeRegistries" };
	private static final String[] HOST_PACKAGES = { "net/minecraft/", "net/neoforged/", "com/mojang/", "com/lowdragmc/", "standin/" };
	private static Host instance;

	public final EventBus modBus = new EventBus(true);
	public final Object mod;
	public final MinecraftServer server;
	public final Minecraft client = Minecraft.getInstance();
	private ServerPlayer player;

	/** The one game of this process, loaded on first use (registries can fire only once). */
	public static synchronized Host get() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	private Host() {
		FMLEnvironment.dist = Dist.CLIENT;
		for (String name : BOOTSTRAP)
			load(name, true);
		List<Class<?>> classes = new ArrayList<>();
		for (String path : Resources.list(""))
			if (path.endsWith(".class") && Arrays.stream(HOST_PACKAGES).noneMatch(path::startsWith))
				classes.add(load(path.substring(0, path.length() - 6).replace('/', '.'), false));
		mod = construct(classes);
		for (Class<?> c : classes)
			subscribe(c);
		List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.all());
		registries.sort((a, b) -> Integer.compare(order(a), order(b)));
		for (Registry<?> r : registries)
			modBus.post(new RegisterEvent(r));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		FMLClientSetupEvent clientSetup = modBus.post(new FMLClientSetupEvent());
		clientSetup.runEnqueuedWork();
		if (FMLEnvironment.dist.isClient())
			modBus.post(new RegisterMenuScreensEvent());
		modBus.addListener(RegisterPayloadHandlersEvent.class, com.lowdragmc.photon.Photon::registerPayloads); // Photon, loaded beside the mod
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		loadRenderers();
		loadTags();
		server = new MinecraftServer(loadData());
		loadAdvancements();
		server.start();
	}

	/** As the client starts: bakes every registered model layer, then makes each entity type's renderer with them. */
	private void loadRenderers() {
		EntityRenderDispatcher dispatcher = client.getEntityRenderDispatcher();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((layer, definition) -> dispatcher.models.put(layer, definition.get().bakeRoot()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher.models);
		modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> dispatcher.renderers.put(type, provider.create(context)));
	}

	/** Blocks register first, then armour materials and items, as in the game; the rest follow. */
	private static int order(Registry<?> r) {
		String path = r.key().location().getPath();
		return path.equals("block") ? 0 : path.equals("armor_material") ? 1 : path.equals("item") ? 2 : 3;
	}

	private static Class<?> load(String name, boolean init) {
		try {
			return Class.forName(name, init, Host.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Constructs the @Mod class with the mod event bus. */
	private Object construct(List<Class<?>> classes) {
		for (Class<?> c : classes) {
			if (c.getAnnotation(Mod.class) == null)
				continue;
			try {
				// Only an IEventBus or a no-argument constructor is tried, and only the first @Mod
				// class is built; FML also passes ModContainer and Dist.
				for (Constructor<?> k : c.getConstructors())
					if (k.getParameterCount() == 1 && k.getParameterTypes()[0] == IEventBus.class)
						return k.newInstance(modBus);
				return c.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not construct mod " + c.getName(), e);
			}
		}
		throw new IllegalStateException("No @Mod class on the class path");
	}

	/** Registers an @EventBusSubscriber's static listeners on the bus it names; a bus refuses a listener for the other bus's events. */
	private void subscribe(Class<?> c) {
		EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
		if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
			return;
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent se = m.getAnnotation(SubscribeEvent.class);
			if (se == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1)
				continue;
			((EventBus) (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS)).addMethod(m, null, se.priority());
		}
	}

	/** The server's data-driven registries: the vanilla entries plus each data/<ns>/<kind>/<name>.json of the mod. */
	private static RegistryAccess loadData() {
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
		// Every vanilla type gets exhaustion 0.1 and its path as message id; in the game some
		// differ, as starve with 0.0 or in_fire with inFire.
		for (ResourceKey<DamageType> key : DamageTypes.VANILLA)
			damageTypes.register(key.location(), new DamageType(key.location().getPath(), 0.1f));
		Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
		for (Object[] e : Enchantments.VANILLA)
			enchantments.register(((ResourceKey<?>) e[0]).location(), new Enchantment((Integer) e[1]));
		for (String path : Resources.list("data")) {
			String[] parts = path.split("/", 4);
			if (parts.length < 4 || !path.endsWith(".json"))
				continue;
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5));
			JsonObject json = JsonParser.parseString(Resources.read(path)).getAsJsonObject();
			if (parts[2].equals("damage_type"))
				damageTypes.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
			else if (parts[2].equals("enchantment"))
				enchantments.register(id, new Enchantment(json.get("max_level").getAsInt()));
		}
		RegistryAccess access = new RegistryAccess();
		access.add(damageTypes);
		access.add(enchantments);
		return access;
	}

	/** Gives the server each data/<ns>/advancement/<path>.json with the names of its criteria. */
	private void loadAdvancements() {
		for (String path : Resources.list("data")) {
			String[] parts = path.split("/", 4);
			if (parts.length == 4 && parts[2].equals("advancement") && path.endsWith(".json"))
				server.getAdvancements().add(new AdvancementHolder(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5)),
						List.copyOf(JsonParser.parseString(Resources.read(path)).getAsJsonObject().getAsJsonObject("criteria").keySet())));
		}
	}

	/** Vanilla tag contents of the stand-in's vanilla content, which the mod's tag files add to. */
	private static final Map<String, List<String>> VANILLA_TAGS = Map.of("block/minecraft:logs", List.of("minecraft:oak_log"), "item/minecraft:swords", List.of("minecraft:iron_sword"), "item/minecraft:hoes",
			List.of("minecraft:iron_hoe"), "item/minecraft:pickaxes", List.of("minecraft:iron_pickaxe"), "item/minecraft:chest_armor", List.of("minecraft:iron_chestplate"));

	/** Binds each data/<ns>/tags/{item,block}/<path>.json; "#ns:tag" entries take in another tag. A tag naming an unknown entry is not loaded, as in the game. */
	private static void loadTags() {
		Map<String, List<String>> raw = new HashMap<>(VANILLA_TAGS);
		for (String path : Resources.list("data")) {
			String[] parts = path.split("/", 5);
			if (parts.length < 5 || !parts[2].equals("tags") || !path.endsWith(".json"))
				continue;
			String key = parts[3] + "/" + parts[1] + ":" + parts[4].substring(0, parts[4].length() - 5);
			JsonObject json = JsonParser.parseString(Resources.read(path)).getAsJsonObject();
			List<String> entries = json.has("replace") && json.get("replace").getAsBoolean() ? new ArrayList<>() : new ArrayList<>(raw.getOrDefault(key, List.of()));
			// An object entry counts by its id alone, so an unknown entry marked "required": false
			// fails the whole tag here, while the game skips it.
			json.getAsJsonArray("values").forEach(v -> entries.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
			raw.put(key, entries);
		}
		for (String key : raw.keySet()) {
			Registry<?> registry = key.startsWith("item/") ? BuiltInRegistries.ITEM : key.startsWith("block/") ? BuiltInRegistries.BLOCK : null;
			Set<ResourceLocation> members = new HashSet<>();
			if (registry != null && resolve(key, raw, registry, members, new HashSet<>()))
				registry.bindTag(ResourceLocation.parse(key.substring(key.indexOf('/') + 1)), members);
			else
				LoggerFactory.getLogger(Host.class).warn("Couldn't load tag {}: it names an unknown entry", key);
		}
	}

	private static boolean resolve(String key, Map<String, List<String>> raw, Registry<?> registry, Set<ResourceLocation> members, Set<String> seen) {
		if (!seen.add(key) || !raw.containsKey(key))
			return false;
		String kind = key.substring(0, key.indexOf('/') + 1);
		for (String entry : raw.get(key)) {
			if (entry.startsWith("#")) {
				if (!resolve(kind + ResourceLocation.parse(entry.substring(1)), raw, registry, members, seen))
					return false;
			} else if (registry.containsKey(ResourceLocation.parse(entry)))
				members.add(ResourceLocation.parse(entry));
			else
				return false;
		}
		return true;
	}

	/** Posts an event on the game bus, as the game does where it happens. */
	public <T extends Event> T post(T event) {
		return NeoForge.EVENT_BUS.post(event);
	}

	/** Logs a new player in from the client (logging out the one playing before), and lets the client take the login in. */
	public ServerPlayer join(String name) {
		if (player != null && !player.isRemoved())
			leave();
		Connection[] link = Connection.pair(server.registryAccess());
		client.setConnection(link[1]);
		link[1].setPlayer(() -> client.player);
		// The same name always gives the same UUID; unlike the game's offline UUIDs, no
		// "OfflinePlayer:" prefix is hashed.
		player = server.placeNewPlayer(link[0], new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		client.tick();
		return player;
	}

	/** Logs the current player out; the client is left with no level. */
	public void leave() {
		server.remove(player);
		player.connection.connection.disconnect(net.minecraft.network.chat.Component.literal("Disconnected"));
		client.player = null;
		client.level = null;
		client.setConnection(null);
	}

	/** Respawns the current player: after death, or on leaving the End when keepAll is true. */
	public ServerPlayer respawn(boolean keepAll) {
		player = server.respawn(player, keepAll);
		return player;
	}

	public ServerPlayer player() {
		return player;
	}

	/** Runs game ticks: the server's, then the client's. */
	public void tick(int ticks) {
		// Both sides tick in turn on this one thread; in the game the integrated server ticks on
		// its own thread.
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			client.tick();
		}
	}

	/** Right click with the hand's item, as the server handles it: the item's use, whose result stack goes to the hand. */
	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Skips the cooldown and game mode checks the server makes before use.
		InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, hand);
		if (result.getObject() != stack)
			player.setItemInHand(hand, result.getObject());
		return result;
	}

	/** The player breaks the block: it is removed and drops, then the main hand item's mineBlock runs. */
	public void breakBlock(BlockPos pos) {
		BlockState state = player.level().getBlockState(pos);
		// Drops come first and whatever the tool, and no BreakEvent is posted; the game runs
		// mineBlock first and drops only with the right tool.
		player.level().destroyBlock(pos, true);
		ItemStack tool = player.getMainHandItem();
		tool.getItem().mineBlock(tool, player.level(), state, pos, player);
	}

	/** The player right clicks the entity with the hand's item. */
	public InteractionResult interact(Entity target, InteractionHand hand) {
		return target.interact(player, hand);
	}

	/** The player clicks (left button) at the GUI point on the client's open screen. */
	public void click(double x, double y) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> client.screen.mouseClicked(x, y, 0));
	}

	/** The player presses the key (a GLFW key code; 256 is Escape) on the client's open screen. */
	public void press(int key) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> client.screen.keyPressed(key, 0, 0));
	}

	/** One frame of the client with the mouse at the GUI point: what the level's entities, the in-game GUI and the open screen draw. */
	public GuiGraphics frame(int mouseX, int mouseY) {
		return client.renderFrame(mouseX, mouseY);
	}

	/** Runs a chat command as the current player, with an operator's permission as singleplayer gives. */
	public void run(String command) {
		server.getCommands().performPrefixedCommand(
				new CommandSourceStack(player, player.position(), Vec2.ZERO, player.serverLevel(), 4, player.getGameProfile().getName(), player.getDisplayName(), server, player), command);
	}
}
