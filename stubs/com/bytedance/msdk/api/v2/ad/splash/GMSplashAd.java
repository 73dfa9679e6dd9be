// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Loading goes through the base class's load and reports to the load callback; showAd fills the
 * container with a colored placeholder instead of a network ad, reports a tap as a skip, and
 * otherwise dismisses after five seconds.
 */
public class GMSplashAd extends StandInAd {
    /**
     * A splash that no tap skips dismisses itself after this long.
     */
    private static final long SHOW_MILLIS = 5000;

    private GMSplashAdListener mListener;
    private GMSplashAdLoadCallback mLoadCallback;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (error == null) {
            mLoadCallback.onSplashAdLoadSuccess();
        } else {
            mLoadCallback.onSplashAdLoadFail(error);
        }
    }

    public void showAd(ViewGroup container) {
        if (!mLoaded) {
            mListener.onAdShowFail(notLoaded());
            return;
        }
        mLoaded = false;
        final View view = placeholder("Splash ad", 0xFF1565C0);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                remove(view);
                mListener.onAdDismiss();
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(dismiss);
                remove(view);
                mListener.onAdSkip();
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mListener.onAdShow();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }
}
