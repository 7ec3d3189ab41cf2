// A stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

public class FileConfiguration {

    private final File file;
    private final Properties defaults = new Properties();
    private final Properties values = new Properties(defaults);
    private boolean copyDefaults;

    public interface Options {
        void copyDefaults(boolean value);
    }

    public FileConfiguration(File file) {
        this.file = file;
        try (FileReader reader = new FileReader(file)) {
            // Reads the file as Java properties, not YAML, so nested keys and lists are not
            // parsed.
            values.load(reader);
        } catch (IOException e) {
            // No file yet.
        }
    }

    public void addDefault(String path, Object value) {
        // Stores the default as text, whereas Bukkit keeps the value's type.
        defaults.setProperty(path, String.valueOf(value));
    }

    public Options options() {
        return value -> copyDefaults = value;
    }

    public boolean getBoolean(String path) {
        return Boolean.parseBoolean(values.getProperty(path));
    }

    public void save() {
        if (copyDefaults) defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file)) {
            values.forEach((key, value) -> writer.println(key + ": " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
