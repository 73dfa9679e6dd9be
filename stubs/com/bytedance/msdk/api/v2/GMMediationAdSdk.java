// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;

public class GMMediationAdSdk {
    private static GMAdConfig sConfig;

    /**
     * Records that the SDK is set up; until then every ad load fails.
     */
    public static void initialize(Context context, GMAdConfig config) {
        sConfig = config;
        Log.d("GMMediationAdSdk", "initialized for app " + config.appId + " (" + config.appName + ")");
    }

    /**
     * Why a load of this ad unit fails, or null when it succeeds.
     */
    static AdError loadError(String adUnitId) {
        if (sConfig == null) {
            return new AdError(1, "SDK not initialized");
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdError(2, "empty ad unit id");
        }
        return null;
    }
}
