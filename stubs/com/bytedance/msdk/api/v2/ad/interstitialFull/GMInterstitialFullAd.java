// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends StandInAd {
    private GMInterstitialFullAdListener mListener;
    private GMInterstitialFullAdLoadCallback mLoadCallback;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (error == null) {
            mLoadCallback.onInterstitialFullAdLoad();
            mLoadCallback.onInterstitialFullCached();
        } else {
            mLoadCallback.onInterstitialFullLoadFail(error);
        }
    }

    public void showAd(Activity activity) {
        if (!mLoaded) {
            mListener.onInterstitialFullShowFail(notLoaded());
            return;
        }
        cover(activity, placeholder("Interstitial ad", 0xFF6A1B9A), new Runnable() {
            @Override
            public void run() {
                mListener.onInterstitialFullClosed();
            }
        });
        mListener.onInterstitialFullShow();
    }
}
