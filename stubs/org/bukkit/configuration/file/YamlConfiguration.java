// Stand-in for Bukkit's org.bukkit.configuration.file.YamlConfiguration, handing on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    Map<String, Object> data = new LinkedHashMap<>();
    String header = "";

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int end = 0;
            while (text.startsWith("#", end) && text.indexOf('\n', end) >= 0) {
                end = text.indexOf('\n', end) + 1;
            }
            cfg.header = text.substring(0, end);
            Map<String, Object> map = new Yaml().load(text);
            if (map != null) cfg.data = map;
        } catch (IOException e) {
        }
        return cfg;
    }

    public YamlConfiguration options() {
        return this;
    }

    public void header(String text) {
        header = "# " + text + "\n";
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), (header + new Yaml(options).dump(data)).getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> section(String path, boolean create) {
        Map<String, Object> map = data;
        for (String key : path.split("\\.")) {
            if (!(map.get(key) instanceof Map)) {
                if (!create) return null;
                map.put(key, new LinkedHashMap<String, Object>());
            }
            map = (Map<String, Object>) map.get(key);
        }
        return map;
    }

    Object get(String path) {
        int dot = path.lastIndexOf('.');
        Map<String, Object> map = dot < 0 ? data : section(path.substring(0, dot), false);
        return map == null ? null : map.get(path.substring(dot + 1));
    }

    /**
     * A null value is stored under its key here, whereas Bukkit removes the key.
     */
    public void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        (dot < 0 ? data : section(path.substring(0, dot), true)).put(path.substring(dot + 1), value);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * A missing path gives a wrapper around null, where Bukkit returns null.
     */
    public YamlConfiguration getConfigurationSection(String path) {
        YamlConfiguration cfg = new YamlConfiguration();
        cfg.data = section(path, false);
        return cfg;
    }

    /**
     * Ignores deep and lists only top-level keys; with deep true, Bukkit also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return data.keySet();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
