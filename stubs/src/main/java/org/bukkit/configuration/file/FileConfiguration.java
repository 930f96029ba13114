// Stand-in for the Bukkit API: values kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values;

	FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}
	public void set(String path, Object value) {
		// Keys stay flat; Bukkit splits a dotted path into nested sections.
		values.put(path, value);
	}
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
