// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends StandInAd {
    private GMRewardedAdListener mListener;
    private GMRewardedAdLoadCallback mLoadCallback;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (error == null) {
            mLoadCallback.onRewardVideoAdLoad();
            mLoadCallback.onRewardVideoCached();
        } else {
            mLoadCallback.onRewardVideoLoadFail(error);
        }
    }

    public void showRewardAd(Activity activity) {
        if (!mLoaded) {
            mListener.onRewardedAdShowFail(notLoaded());
            return;
        }
        cover(activity, placeholder("Rewarded video", 0xFFC62828), new Runnable() {
            @Override
            public void run() {
                mListener.onRewardVerify(new RewardItem());
                mListener.onRewardedAdClosed();
            }
        });
        mListener.onRewardedAdShow();
    }
}
