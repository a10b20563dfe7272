// Stand-in for Minecraft's Component (stubs/): literal or translatable text, resolved to its words by getString().
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return new TextComponent(text, false);
	}

	static Component m_237115_(String key) {
		return new TextComponent(key, true);
	}
}
