/*
 * Checks the guidebook pages end to end on one shared Host: the registered manual page menu types
 * must match the pages in PAGE_MAP, and pressing button N on a page must show that page's Nth
 * target exactly once. MenusTest.open reopens the source page before each press, and
 * MenusTest.shown then checks that the client and server menus agree. A second test calls every
 * message type's static handleButtonAction with a client player and with an unknown button number,
 * and expects no screen or menu to change.
 */
package net.milezo;

import static net.milezo.MenusTest.MC;
import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class GuidebookTest {
	/** Each page (ia_manual_...) and the page its button N leads to. */
	static final String[] PAGE_MAP = {
			"gui_1: ores_page fluids_page contraptions_page_1 industrials_page_1 brewing_page_1 transmutation_page_1 the_stone_page_1 ormus_page_1",
			"ores_page: gui_1 ores_page_2", "ores_page_2: ores_page",
			"fluids_page: fluids_page_2 gui_1", "fluids_page_2: fluids_page fluids_page_3", "fluids_page_3: fluids_page_2",
			"contraptions_page_1: gui_1 contraption_page_2", "contraption_page_2: contraptions_page_1",
			"industrials_page_1: gui_1 industrials_page_2", "industrials_page_2: industrials_page_1",
			"brewing_page_1: gui_1 brewing_page_2", "brewing_page_2: brewing_page_1 brewing_page_3",
			"brewing_page_3: brewing_page_2 brewing_page_4", "brewing_page_4: brewing_page_3",
			"transmutation_page_1: gui_1", "the_stone_page_1: gui_1", "the_stone_page_2: the_stone_page_1",
			"ormus_page_1: gui_1 ormus_page_2", "ormus_page_2: ormus_page_1" };
	static final BlockPos POS = new BlockPos(3, 70, -5);

	/**
	 * The name is the part after "ia_manual_", so "ores_page" looks up milezo:ia_manual_ores_page;
	 * the assertion fails with the page name when the type is not registered.
	 */
	static MenuType<?> page(String name) {
		MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("milezo", "ia_manual_" + name));
		assertNotNull(type, name);
		return type;
	}

	static List<AbstractButton> buttons(Screen screen) {
		// Only AbstractButton widgets are kept, in the order the screen holds them, which is the
		// order PAGE_MAP's button indexes count in.
		return screen.m_6702_().stream().filter(AbstractButton.class::isInstance).map(AbstractButton.class::cast).toList();
	}

	@Test
	void everyButtonMovesToItsPageThroughTheChannelOnce() throws ReflectiveOperationException {
		Host host = new Host();
		Map<String, String[]> map = new LinkedHashMap<>();
		for (String row : PAGE_MAP)
			map.put(row.substring(0, row.indexOf(':')), row.substring(row.indexOf(':') + 2).split(" "));
		Set<String> registered = new TreeSet<>();
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys())
			if (id.m_135827_().equals("milezo") && id.m_135815_().startsWith("ia_manual_"))
				registered.add(id.m_135815_().substring(10));
		// Both sides are sorted sets, so order is ignored, but a registered page missing from
		// PAGE_MAP, or a listed page that is not registered, fails here.
		assertEquals(registered, new TreeSet<>(map.keySet()));
		for (Map.Entry<String, String[]> e : map.entrySet()) {
			String[] targets = e.getValue();
			for (int button = 0; button < targets.length; button++) {
				String step = e.getKey() + " button " + button + " -> " + targets[button];
				// The source page is reopened for every button, so each press starts from that
				// page rather than from the previous target.
				List<AbstractButton> buttons = buttons(MenusTest.open(host, page(e.getKey()), POS));
				assertEquals(targets.length, buttons.size(), e.getKey());
				int before = host.player.f_36096_.f_38840_;
				buttons.get(button).m_5691_();
				AbstractContainerMenu shown = MenusTest.shown(host, page(targets[button]), POS);
				// One more open gives the next container id as before % 100 + 1, for example 7
				// becomes 8 and 100 becomes 1; a second open would land one id further and fail.
				assertEquals(before % 100 + 1, shown.f_38840_, step + " opened more than once");
			}
		}
	}

	@Test
	void handleButtonActionOpensOnlyForTheServerPlayerAndAKnownButton() throws ReflectiveOperationException {
		Host host = new Host();
		List<Class<?>> messages = IndustrializedAlchemyMod.PACKET_HANDLER.messageTypes();
		// Nineteen message types, the same count LoadingTest pins against the network package.
		assertEquals(19, messages.size());
		for (Class<?> message : messages) {
			MenusTest.open(host, page("gui_1"), POS);
			Screen screen = MC.f_91080_;
			AbstractContainerMenu client = MC.f_91074_.f_36096_, server = host.player.f_36096_;
			var handle = message.getMethod("handleButtonAction", Player.class, int.class, int.class, int.class, int.class);
			// Buttons 0 to 7 cover all eight targets of gui_1 but are sent with the client-side
			// player, and button 99 is sent with the server player but has no target; none of
			// these calls may open anything.
			for (int button = 0; button < 8; button++)
				handle.invoke(null, MC.f_91074_, button, POS.m_123341_(), POS.m_123342_(), POS.m_123343_());
			handle.invoke(null, host.player, 99, POS.m_123341_(), POS.m_123342_(), POS.m_123343_());
			// The same screen object and the same client and server menu objects must still be in
			// place after all nine calls.
			assertSame(screen, MC.f_91080_, message.getSimpleName());
			assertSame(client, MC.f_91074_.f_36096_, message.getSimpleName());
			assertSame(server, host.player.f_36096_, message.getSimpleName());
		}
	}
}
