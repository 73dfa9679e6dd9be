// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends StandInAd {
    private GMBannerAdListener mListener;
    private GMBannerAdLoadCallback mLoadCallback;
    private View mBannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (error == null) {
            mLoadCallback.onAdLoaded();
        } else {
            mLoadCallback.onAdFailedToLoad(error);
        }
    }

    /**
     * The banner's view once it has loaded, else null; it reports its show when it reaches a
     * window, and a tap closes it.
     */
    public View getBannerView() {
        if (mLoaded && mBannerView == null) {
            mBannerView = placeholder("Banner ad", 0xFF2E7D32);
            mBannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            mBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(v);
                    mListener.onAdClosed();
                }
            });
        }
        return mBannerView;
    }
}
