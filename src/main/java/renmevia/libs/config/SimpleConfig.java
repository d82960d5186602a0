/*
 * Loads one named .properties file from the loader's config directory, first writing the
 * provider's default text when the file is absent, and returns typed values that fall back to the
 * caller's default. provider must be set before request when the file may be missing, and request
 * must run before lookups, or every lookup returns its default.
 */
package renmevia.libs.config;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;

public class SimpleConfig {
    private final Path file;
    private final Properties values = new Properties();
    private ModConfigProvider provider;

    private SimpleConfig(String name) {
        this.file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
    }

    public static SimpleConfig of(String name) {
        return new SimpleConfig(name);
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    // Writes the provider's defaults when the file is missing, then reads the file.
    public SimpleConfig request() {
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, provider.getDefaultText());
            }
            values.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int getOrDefault(String key, int def) {
        return get(key, def, Integer::valueOf);
    }

    public float getOrDefault(String key, float def) {
        return get(key, def, Float::valueOf);
    }

    public boolean getOrDefault(String key, boolean def) {
        // Only an exact true or false decides; any other text, such as yes, keeps def.
        return get(key, def, value -> value.equals("true") || !value.equals("false") && def);
    }

    private <T> T get(String key, T def, Function<String, T> parse) {
        try {
            // Missing keys throw NullPointerException and bad numbers NumberFormatException; both
            // are caught and give def.
            return parse.apply(values.getProperty(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
