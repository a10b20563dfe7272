// Stand-in for Minecraft's literal and translatable contents (stubs/): keys resolve from every assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

final class TextComponent implements Component {
	private final String text;
	private final boolean translatable;

	TextComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		// Keys come from every en_us.json on the class path, read once on first use, and never
		// from another language, unlike Minecraft, which looks them up in its current Language.
		return translatable ? EnUs.WORDS.getOrDefault(text, text) : text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TextComponent c && c.translatable == translatable && c.text.equals(text);
	}

	@Override
	public int hashCode() {
		return text.hashCode() * 2 + (translatable ? 1 : 0);
	}

	@Override
	public String toString() {
		// Gives the resolved words, where Minecraft's toString gives a debug form of the contents.
		return getString();
	}

	private static final class EnUs {
		static final Map<String, String> WORDS = load();

		private static Map<String, String> load() {
			Map<String, String> words = new HashMap<>();
			try {
				for (URL root : Collections.list(TextComponent.class.getClassLoader().getResources("assets"))) {
					if (root.getProtocol().equals("jar")) {
						JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
						for (var entry : Collections.list(jar.entries()))
							if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json"))
								read(jar.getInputStream(entry), words);
					} else if (root.getProtocol().equals("file")) {
						try (Stream<Path> namespaces = Files.list(Path.of(root.toURI()))) {
							for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
								read(Files.newInputStream(lang), words);
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			return words;
		}

		private static void read(InputStream in, Map<String, String> words) throws IOException {
			try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> words.put(e.getKey(), e.getValue().getAsString()));
			}
		}
	}
}
