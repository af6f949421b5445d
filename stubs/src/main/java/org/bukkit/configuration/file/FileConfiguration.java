// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values and defaults by dotted path ("Gadgets.onJoin.Slot"), kept in YAML with snakeyaml: nested
 * maps in the file, the header as leading "# " lines.
 */
public abstract class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Only leaf values are stored, so a path that names a section gives its default or null here;
	 * Bukkit returns the ConfigurationSection.
	 */
	public Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void load(File file) throws IOException {
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		StringBuilder header = new StringBuilder();
		for (String line : text.split("\n")) {
			if (!line.startsWith("#")) {
				break;
			}
			header.append(header.length() > 0 ? "\n" : "").append(line.replaceFirst("^# ?", ""));
		}
		if (header.length() > 0) {
			options.header(header.toString());
		}
		flatten("", new Yaml().load(text));
	}

	private void flatten(String path, Object value) {
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				flatten(path + (path.isEmpty() ? "" : ".") + entry.getKey(), entry.getValue());
			}
		} else if (!path.isEmpty()) {
			values.put(path, value);
		}
	}

	/** Writes the header and the values; with copyDefaults, the defaults that no value overrides too. */
	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (options.copyDefaults()) {
			all.putAll(defaults);
		}
		all.putAll(values);
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : all.entrySet()) {
			Map<String, Object> node = tree;
			String[] keys = entry.getKey().split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				if (!(node.get(keys[i]) instanceof Map)) {
					node.put(keys[i], new LinkedHashMap<String, Object>());
				}
				node = (Map<String, Object>) node.get(keys[i]);
			}
			node.put(keys[keys.length - 1], entry.getValue());
		}
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String header = options.header() == null ? "" : "# " + options.header().replace("\n", "\n# ") + "\n\n";
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), (header + (tree.isEmpty() ? "" : new Yaml(dump).dump(tree))).getBytes(StandardCharsets.UTF_8));
	}
}
