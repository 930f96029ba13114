// Stand-in for the Bukkit API: reads a YAML file, empty when it does not exist.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Map<String, Object> values) {
		super(values);
	}
	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> values = new LinkedHashMap<>();
		try {
			if (file.exists()) {
				Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
				if (read != null) {
					values.putAll(read);
				}
			}
		} catch (IOException e) {
			// Read errors throw here; Bukkit's loadConfiguration logs them and returns an empty
			// configuration.
			throw new UncheckedIOException(e);
		}
		return new YamlConfiguration(values);
	}
}
