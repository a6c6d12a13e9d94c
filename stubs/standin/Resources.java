// Part of the stand-in host: lists the classes and data files on the class path's folders, as the
// mod loader scans a mod's jar.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

final class Resources {
	private Resources() {
	}

	/** Paths, relative to their class path folder and with '/' separators, of the files under the prefix. */
	static List<String> list(String prefix) {
		List<String> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(Resources.class.getClassLoader().getResources(prefix))) {
				// Only class path folders are listed; entries inside jars are skipped, unlike the
				// mod loader, which scans a mod's jar.
				if (!"file".equals(url.getProtocol()))
					continue;
				Path dir = Paths.get(url.toURI());
				Path root = dir;
				for (String part : prefix.split("/"))
					if (!part.isEmpty())
						root = root.getParent();
				Path base = root;
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(Files::isRegularFile).forEach(f -> found.add(base.relativize(f).toString().replace('\\', '/')));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(found);
		return found;
	}

	static String read(String path) {
		try (var in = Resources.class.getClassLoader().getResourceAsStream(path)) {
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
