// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.StandInSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * What every stand-in ad shares: a load that answers on the main thread, as one over the network
 * would, and the placeholder view that a loaded ad shows.
 */
public abstract class StandInAd {
    protected final Activity mActivity;
    protected final String mAdUnitId;
    protected boolean mLoaded;
    private StandInSlot mAdSlot;
    private final List<String> mAdLoadInfoList = new ArrayList<>();

    protected StandInAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public List<String> getAdLoadInfoList() {
        return mAdLoadInfoList;
    }

    protected void load(StandInSlot adSlot) {
        mAdSlot = adSlot;
        final AdError error = GMMediationAdSdk.loadError(mAdUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLoaded = error == null;
                mAdLoadInfoList.add(mAdUnitId + " " + mAdSlot.describe() + ": " + (mLoaded ? "loaded" : error));
                onLoadResult(error);
            }
        });
    }

    /**
     * Hands the load's outcome to the ad's own callback; error is null when it loaded.
     */
    protected abstract void onLoadResult(AdError error);

    /**
     * The error that showing an ad that has not loaded, or has been shown already, reports.
     */
    protected AdError notLoaded() {
        return new AdError(3, "ad " + mAdUnitId + " is not loaded");
    }

    /**
     * A block of one solid colour with a word on what it is, its slot and its ad unit id.
     */
    protected TextView placeholder(String kind, int colour) {
        TextView view = new TextView(mActivity);
        view.setText(kind + " (" + mAdSlot.describe() + ")\n" + mAdUnitId);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Lays a full-screen ad over the activity's content; a tap removes it and runs onClose.
     */
    protected void cover(Activity activity, TextView view, final Runnable onClose) {
        mLoaded = false;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(v);
                onClose.run();
            }
        });
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected static void remove(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
