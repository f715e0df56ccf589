package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The app's switches by name, handed to AppConfig at start; the config service reads them.
 * They come from the app's server, which isn't here: the shipped settings file under assets stands in.
 */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private static final String SETTINGS_FILE = "app_config.properties";
    /**
     * The map is filled in place, so a map taken from getConfig sees later loads. A second load
     * overwrites names it shares and keeps the rest.
     */
    private final Map<String, String> config = new HashMap<>();

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    /** Reads the settings file once, as the app starts. */
    public void load(Context context) {
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            settings.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is logged, not thrown. Entries read before the error
            // are kept, so start goes on with what there is.
            Logger.log(e.toString(), SETTINGS_FILE);
        }
        for (String name : settings.stringPropertyNames()) {
            config.put(name, settings.getProperty(name));
        }
    }
}
