/*
 * Collects the app's start settings in a builder, each under a fixed name, and turns them into a
 * config. Each setter stores its value in one map and returns the builder for chaining. build
 * copies that map, so later builder calls leave an already built config unchanged. The config has
 * getters only for the debug flag and the storage and service initialisers.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's start configuration, as AppStartup builds it; values are kept by name.
 */
public class AppConfig {
    /**
     * Holds the builder's copy of the values; this class never changes it after construction.
     */
    private final Map<String, Object> values;

    /**
     * The constructor is private, so a config comes only from Builder.build.
     */
    private AppConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebuggable() {
        // Boolean.TRUE.equals gives false when the flag was never set, rather than failing while
        // unboxing a null.
        return Boolean.TRUE.equals(values.get("debuggable"));
    }

    public Runnable getStorageInit() {
        // Gives null when setStorageInit was never called. Its typed setter is the only writer of
        // this name, so the cast holds.
        return (Runnable) values.get("storageInit");
    }

    public Runnable getServiceInit() {
        // Gives null when setServiceInit was never called, and the cast holds for the same reason
        // as for the storage initialiser.
        return (Runnable) values.get("serviceInit");
    }

    public static class Builder {
        /**
         * Shared by all setters. A name set twice keeps its last value, because HashMap.put
         * replaces the earlier one.
         */
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Private, so each name is written only through its typed setter.
         */
        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppId(String appId) {
            return put("appId", appId);
        }

        public Builder setLaunchActivity(Class<?> launchActivity) {
            return put("launchActivity", launchActivity);
        }

        public Builder setPushReceiver(Class<?> pushReceiver) {
            return put("pushReceiver", pushReceiver);
        }

        public Builder setLogLevel(int logLevel) {
            return put("logLevel", logLevel);
        }

        public Builder setChannel(String channel) {
            return put("channel", channel);
        }

        public Builder setSecretKey(String secretKey) {
            return put("secretKey", secretKey);
        }

        public Builder setVersionCode(int versionCode) {
            return put("versionCode", versionCode);
        }

        public Builder setAppKey(String appKey) {
            return put("appKey", appKey);
        }

        public Builder setAppName(String appName) {
            return put("appName", appName);
        }

        public Builder setVersionName(String versionName) {
            return put("versionName", versionName);
        }

        public Builder setPublicKey(String publicKey) {
            return put("publicKey", publicKey);
        }

        public Builder setHost(String host) {
            return put("host", host);
        }

        public Builder setSignKey(String signKey) {
            return put("signKey", signKey);
        }

        public Builder setSchema(String schema) {
            return put("schema", schema);
        }

        /**
         * Stored by reference. build copies only the outer map, so later changes to the caller's
         * map show in the config.
         */
        public Builder setConfig(Map<String, String> config) {
            return put("config", config);
        }

        /**
         * BaseAppLifecycle.onAppCreate runs this right after building the config, before the
         * service initialiser.
         */
        public Builder setStorageInit(Runnable storageInit) {
            return put("storageInit", storageInit);
        }

        public Builder setServiceInit(Runnable serviceInit) {
            return put("serviceInit", serviceInit);
        }

        public Builder setAppSecret(String appSecret) {
            return put("appSecret", appSecret);
        }

        public Builder setRegion(String region) {
            return put("region", region);
        }

        public Builder setFlavor(String flavor) {
            return put("flavor", flavor);
        }

        public Builder setExtra(String extra) {
            return put("extra", extra);
        }

        public Builder setExtraValue(String extraValue) {
            return put("extraValue", extraValue);
        }

        public Builder setDebuggable(boolean debuggable) {
            // Read back by isDebuggable; leaving it unset reads as false.
            return put("debuggable", debuggable);
        }

        public Builder setRsaPublicKey(String rsaPublicKey) {
            return put("rsaPublicKey", rsaPublicKey);
        }

        public Builder setVerifyKey(String verifyKey) {
            return put("verifyKey", verifyKey);
        }

        public Builder setEncryptKey(String encryptKey) {
            return put("encryptKey", encryptKey);
        }

        public Builder setAutoInit(boolean autoInit) {
            return put("autoInit", autoInit);
        }

        /**
         * Like the config map, this list is kept by reference, not copied.
         */
        public Builder setAllowedChannels(List<String> allowedChannels) {
            return put("allowedChannels", allowedChannels);
        }

        public Builder setChannelType(int channelType) {
            return put("channelType", channelType);
        }

        public Builder setApiHost(String apiHost) {
            return put("apiHost", apiHost);
        }

        public Builder setApiPath(String apiPath) {
            return put("apiPath", apiPath);
        }

        public AppConfig build() {
            // The copy separates the config from this builder: if build is called and then another
            // setter, the first config keeps its old values.
            return new AppConfig(new HashMap<>(values));
        }
    }
}
