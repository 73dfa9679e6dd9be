// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2;

/**
 * The app id and name that the SDK is set up with; the other settings are accepted and dropped.
 */
public class GMAdConfig {
    String appId;
    String appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
