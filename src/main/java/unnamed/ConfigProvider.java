package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's switches by name, handed to AppConfig at start; the config service reads them.
 */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private final Map<String, String> config = new HashMap<>();

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getConfig() {
        return config;
    }
}
