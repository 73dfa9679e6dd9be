// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.slot;

/**
 * Each ad network's own slot settings: the stand-in accepts and drops them.
 */
public class GMAdOptionUtil {
    public static class Option {
        public Option build() {
            return this;
        }
    }

    public static Option getGMAdSlotBaiduOption() {
        return new Option();
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option();
    }
}
