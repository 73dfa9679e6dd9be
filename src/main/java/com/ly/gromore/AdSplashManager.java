/*
 * Keeps the activity, the force-load-bottom flag and both callbacks from construction, then
 * creates a new GMSplashAd on each loadSplashAd call, sized to the screen. The outcome reaches the
 * caller only through the load callback, where it reads the ad with getSplashAd. Before the first
 * load getSplashAd returns null, and printInfo logs nothing.
 */
package com.ly.gromore;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Loads one splash ad for groMoreAD.showSplash; the caller shows it from the load callback.
 */
public class AdSplashManager {
    private static String TAG = "AdSplashManager";

    private Activity mActivity;
    private boolean mForceLoadBottom;
    private GMSplashAdLoadCallback mSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;
    private GMSplashAd mSplashAd;

    public AdSplashManager(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback splashAdLoadCallback, GMSplashAdListener splashAdListener) {
        mActivity = activity;
        mForceLoadBottom = forceLoadBottom;
        mSplashAdLoadCallback = splashAdLoadCallback;
        mSplashAdListener = splashAdListener;
    }

    /**
     * @param unitId 开屏广告id
     */
    public void loadSplashAd(String unitId) {
        // Each call replaces the earlier ad, so getSplashAd and printInfo always see the latest
        // one.
        mSplashAd = new GMSplashAd(mActivity, unitId);
        mSplashAd.setAdSplashListener(mSplashAdListener);
        // 开屏广告铺满整个屏幕
        Point screenSize = new Point();
        // getSize fills the point with the display's width and height in pixels, so a 1080 by 1920
        // display gives a 1080 by 1920 slot.
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(screenSize.x, screenSize.y)
                .setForceLoadBottom(mForceLoadBottom)
                .build();
        mSplashAd.loadAd(adSlot, mSplashAdLoadCallback);
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    public void printInfo() {
        if (mSplashAd != null) {
            Log.d(TAG, "开屏ad load infos: " + mSplashAd.getAdLoadInfoList());
        }
    }
}
