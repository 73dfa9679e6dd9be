// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2;

/**
 * One ad network's own settings: the stand-in accepts and drops them.
 */
public class GMPangleOption {
    public static class Builder {
        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
