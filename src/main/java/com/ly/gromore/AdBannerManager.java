/*
 * Creates a GMBannerAd for one ad unit and starts its load inside the constructor, so each
 * instance is one load attempt. The load's outcome arrives through the callback passed in, and the
 * listener receives the banner's later show and close events. getBannerAd hands the ad out for
 * showing, and the three print methods log its load-info list, each under its own prefix.
 */
package com.ly.gromore;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Loads one banner as soon as it is created: groMoreAD.initOnActivity, and hideBanner through it,
 * start every banner load here.
 */
public class AdBannerManager {
    private static String TAG = "AdBannerManager";

    private GMBannerAd mBannerAd;

    public AdBannerManager(Activity activity, String unitId, GMBannerAdLoadCallback bannerAdLoadCallback, GMBannerAdListener bannerAdListener) {
        mBannerAd = new GMBannerAd(activity, unitId);
        mBannerAd.setAdBannerListener(bannerAdListener);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setImageAdSize(640, 100) // banner 尺寸
                .build();
        // loadAd returns nothing; whether the banner loaded is known only once
        // bannerAdLoadCallback is called.
        mBannerAd.loadAd(adSlot, bannerAdLoadCallback);
    }

    public GMBannerAd getBannerAd() {
        return mBannerAd;
    }

    public void printLoadAdInfo() {
        print("banner load infos: ");
    }

    public void printLoadFailAdnInfo() {
        print("banner load fail infos: ");
    }

    public void printShowAdInfo() {
        print("banner show infos: ");
    }

    private void print(String what) {
        Log.d(TAG, what + mBannerAd.getAdLoadInfoList());
    }
}
