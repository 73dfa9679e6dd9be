/*
 * Wraps the mediation ad SDK in one shared instance that shows splash, banner, full-screen
 * interstitial and rewarded-video ads. initOnApplication must run before the banner and
 * interstitial calls, because it sets the two static Boolean switches that those calls unbox. For
 * banners, initOnActivity builds the listener and the loader, a successful load sets mIsLoaded,
 * and showBanner attaches the view only when the switch and that flag allow it. A banner close
 * blocks banners for five minutes, and an interstitial close blocks interstitials for three.
 * LoopChaping shows interstitials on a timer and skips a round while a rewarded video runs
 * (isShowVideo) or the interstitial cooldown is on.
 */
package com.ly.gromore;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.TToast;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class groMoreAD {
    /**
     * Holder anchored at the bottom that initOnActivity adds to the activity; showBanner swaps the
     * banner view inside it and hideBanner detaches it.
     */
    private FrameLayout mBannerContainer;

    /**
     * Replaced by every initOnActivity call; showBanner takes its GMBannerAd only once mIsLoaded
     * is true.
     */
    private AdBannerManager mAdBannerManager;

    private GMBannerAd mTTBannerViewAd;

    private GMSplashAd mTTSplashAd;

    /**
     * Set by the load callback and cleared on show, show failure or load failure, so showBanner
     * only attaches a banner that has loaded and has not yet been shown.
     */
    private boolean mIsLoaded;

    /**
     * Slot settings for the latest rewarded request, rebuilt on every showVideo call.
     */
    private GMAdSlotRewardVideo adSlotRewardVideo;

    /**
     * banner id
     */
    private String bannerId = "";
    /**
     * 关闭广告后的展示开关，倒计时结束后才能再次展示广告 banner300秒    插屏180秒
     */
    private static Boolean bannerSwitch;

    /**
     * Interstitial counterpart of bannerSwitch: chapingTime clears it and its timer thread sets it
     * again, while showFullVideoInter and each LoopChaping tick read it.
     */
    private static Boolean chapingSwitch;


    /**
     * Rewarded ad of the latest showVideo call; onRewardVideoCached shows it through this field.
     */
    private GMRewardAd gmRewardAd;
    /**
     * True from the start of showVideo until the rewarded ad closes or fails to load or show;
     * LoopChaping skips interstitial rounds while it is set.
     */
    private Boolean isShowVideo = false;
    /**
     * Arguments of the latest LoopChaping call, kept so each timer tick and interstitial callback
     * can schedule the next round with the same unit id, orientation and label keys.
     */
    private String chapingID = "";
    private Boolean isLan = false;
    private String bqnName = "";
    private String bqValue = "";


    private AdSplashManager mAdSplashManager;
    private FrameLayout mSplashContainer;
    /**
     * Not assigned anywhere in this class, so AdSplashManager receives the default false.
     */
    private boolean mForceLoadBottom;

    private GMAdSlotInterstitialFull adSlotInterstitialFull;

    /**
     * Ad of the latest showFullVideoInter call; onInterstitialFullCached shows it through this
     * field, together with the slot held in adSlotInterstitialFull.
     */
    private GMInterstitialFullAd mInterstitialFullAd;


    /**
     * Created by getInstance without locking on its first call.
     */
    private static groMoreAD groMoread = null;

    private static String TAG = "groMoreSDK";


    /**
     * Returns the one shared instance and creates it on first use; every non-static field above
     * lives on it.
     */
    public static groMoreAD getInstance() {
        if (groMoread == null) {
            groMoread = new groMoreAD();
        }
        return groMoread;
    }

    /**
     * Rebuilt on each showSplash call and handed to AdSplashManager together with the load
     * callback.
     */
    private GMSplashAdListener mSplashAdListener;

    /**
     * initListener builds this before initAdLoaderBanner passes it into AdBannerManager, so the
     * new loader receives the current listener.
     */
    private GMBannerAdListener mAdBannerListener;

    /**
     * @param activity  Activity indexContext
     * @param unitId    广告id
     * @param listener  开屏广告切换页面
     */
    public void showSplash(final Activity activity, String unitId, final splashLister listener) {
        // The splash draws into a new full-screen container layered over the activity's content
        // view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSplashContainer = new FrameLayout(activity);
        mSplashContainer.bringToFront();
        activity.addContentView(mSplashContainer, params);
        //step3:create GMSplashAdListener, 详细的参数回调请参考api文档
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            /**
             * 该方法回调时机：展示成功时调用
             */
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }


            // Show failure, skip and dismiss each call nextActivity, so the caller leaves the
            // splash whichever way the ad ends; a click or a successful show only logs.
            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "开屏onAdShowFail " + adError);
                if (listener != null) {
                    listener.nextActivity();
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "开屏onAdSkip");
                if (listener != null) {
                    listener.nextActivity();
                }
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "开屏onAdDismiss");
                if (listener != null) {
                    listener.nextActivity();
                }
            }
        };


        // The manager receives both the load callback and the splash listener: on success the
        // callback shows the ad in mSplashContainer, and on a load error it calls nextActivity so
        // the caller still moves on.
        mAdSplashManager = new AdSplashManager(activity, mForceLoadBottom, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                Log.e(TAG, "开屏oad splash ad error : " + adError.code + ", " + adError.message);
                // The load info list is logged only when the manager still holds a splash ad
                // object after the failure.
                if (mAdSplashManager.getSplashAd() != null) {
                    Log.d(TAG, "开屏ad load infos: " + mAdSplashManager.getSplashAd().getAdLoadInfoList());
                }
                if (listener != null) {
                    listener.nextActivity();
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(TAG, "开屏load splash ad success ");
                mAdSplashManager.printInfo();
                mAdSplashManager.getSplashAd().showAd(mSplashContainer);
            }

            // A load timeout only returns here; this callback makes no nextActivity call.
            @Override
            public void onAdLoadTimeout() {

            }
        }, mSplashAdListener);
        // Loading starts only after the callback and listener are wired into the manager, so even
        // an immediate result reaches them.
        if (mAdSplashManager != null) {
            mAdSplashManager.loadSplashAd(unitId);
        }
    }


    public void initOnApplication(Application context, String appId, String appKey, String appChannel) {
        // The appKey argument goes into setAppName, and debug mode is off.
        GMAdConfig config = new GMAdConfig.Builder().setAppId(appId).setAppName(appKey).
                setDebug(false).setPangleOption(new GMPangleOption.Builder()
                .setTitleBarTheme(1)
                .build())
                .build();
        GMMediationAdSdk.initialize(context, config);
        Log.d(TAG, " sdk初始化");
        // Label configuration is set up only when a channel is given; LoopChaping later reads its
        // switch and delay through LabelUtil.
        if (appChannel != null) {
            LabelUtil.getInstance().init(context, appChannel);
        }
        // Both display switches start open here, and they stay null until this runs.
        chapingSwitch = true;
        bannerSwitch = true;
    }


    /**
     * Saves the banner id, builds the listener before the loader so the loader gets it, then adds
     * a new full-width container at the bottom of the activity.
     */
    public void initOnActivity(Activity context, String _id) {
        Log.d(TAG, "初始化banner广告");
        bannerId = _id;
        initListener();
        initAdLoaderBanner(context, bannerId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBannerContainer = new FrameLayout(context);
        mBannerContainer.bringToFront();
        // The combined bottom-and-centre gravity is replaced two lines on, so the container keeps
        // only BOTTOM gravity, and showBanner's center option sets the horizontal placement.
        params.bottomMargin = 0;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 设置底部
        params.gravity = Gravity.BOTTOM;
        // Every call adds another container; hideBanner removes the old one before it calls this
        // again.
        context.addContentView(mBannerContainer, params);
    }


    //插屏 循环
    public void LoopChaping(Activity activity, Boolean islan, String adUnitId, String bqnName, String bqValue) {
        // Stores the arguments so the timer callback and the interstitial callbacks can reschedule
        // with the same values.
        isLan = islan;
        chapingID = adUnitId;
        this.bqnName = bqnName;
        this.bqValue = bqValue;
        // The label named by bqnName decides whether the loop runs at all: when it is false, no
        // timer is scheduled and the loop stops until LoopChaping is called again.
        Boolean labelSwitch = LabelUtil.getInstance().labelValue(activity, bqnName);
        Log.d(TAG, "获取开关配置" + labelSwitch);
        if (labelSwitch) {
            // Delay in seconds that LabelUtil returns for bqValue, 30 by default; time * 1000
            // turns 30 into 30000 ms for both the first delay and the period.
            int time = LabelUtil.getInstance().getSelfValue(bqValue, 30); // 30是默认的值
            Log.d(TAG, "获取开关配置2  " + time);

            // Each round gets its own Timer, which runs on its own thread, so the round's work is
            // posted to the UI thread before it touches ads or views.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "时间到了");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cancelling on the first tick makes each Timer fire once; the next
                            // round comes from a fresh LoopChaping call. Once the activity is
                            // finishing or destroyed, the loop ends here.
                            timer.cancel();
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            // While a rewarded video is playing, or in the interstitial cooldown,
                            // this round is skipped and the countdown starts again.
                            if (isShowVideo || !chapingSwitch) {
                                LoopChaping(activity, isLan, chapingID, groMoreAD.this.bqnName, groMoreAD.this.bqValue);
                            } else {
                                // This round passes its own islan and adUnitId, while the
                                // reschedules pass the saved fields; the two match unless another
                                // LoopChaping call has replaced the fields.
                                showFullVideoInter(activity, islan, adUnitId, new videoInter() {
                                    @Override
                                    public void loadFail(String error) {
                                        // A failed load starts the next countdown at once, and no
                                        // cooldown is set, because chapingTime runs only on close.
                                        Log.d(TAG, "插屏广告请求失败" + error);
                                        LoopChaping(activity, isLan, chapingID, groMoreAD.this.bqnName, groMoreAD.this.bqValue);//继续调时间
                                    }

                                    @Override
                                    public void adLoad() {
                                        Log.d(TAG, "插屏广告请求成功");
                                    }

                                    @Override
                                    public void videoCached() {
                                        Log.d(TAG, "插屏广告videoCached");
                                    }

                                    @Override
                                    public void close() {
                                        // close() schedules the next round before chapingTime
                                        // runs, so the next tick meets a closed switch if it comes
                                        // within three minutes. With the default 30 s delay, the
                                        // ticks at 30, 60 … 150 s are skipped and rescheduled
                                        // until the switch reopens at 180 s.
                                        Log.d(TAG, "插屏广关闭");
                                        LoopChaping(activity, isLan, chapingID, groMoreAD.this.bqnName, groMoreAD.this.bqValue);//继续调时间
                                    }
                                });
                            }
                        }
                    });
                }
            }, time * 1000, time * 1000);
        }
    }


    /**
     * 全屏插屏广告
     *
     * @param activity
     * @param islan    横竖屏 true 为横屏
     * @param adUnitId gromoreid
     */
    public void showFullVideoInter(Activity activity, Boolean islan, String adUnitId, final videoInter videoCallback) {
        Log.d(TAG, "全屏插屏可以展示吗？？ " + chapingSwitch);
        // While the 3-minute cooldown runs this returns without calling any videoCallback method;
        // LoopChaping checks the switch itself and waits for its next round.
        if (!chapingSwitch) {
            return;
        }
        // A new ad object per call; the callbacks below reach it through the field.
        mInterstitialFullAd = new GMInterstitialFullAd(activity, adUnitId);
        // Landscape asks for 1280x720 images with orientation 2 and portrait for 720x1280 with
        // orientation 1; the other slot settings are the same in both branches.
        if (islan) {
            adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(1280, 720)
                    .setVolume(0.5f)
                    .setUserID("user123")
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setOrientation(2)
                    .build();
        } else {
            Log.d(TAG, "全屏插屏开始加载");
            adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(720, 1280)
                    .setVolume(0.5f)
                    .setUserID("user123")
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setOrientation(1)
                    .build();
        }

        // Load results go to videoCallback, and the cached callback shows the ad at once, so the
        // caller has no separate show step.
        mInterstitialFullAd.loadAd(adSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                if (videoCallback != null) {
                    videoCallback.loadFail(adError.message);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {
                if (videoCallback != null) {
                    videoCallback.adLoad();
                }
            }

            @Override
            public void onInterstitialFullCached() {
                if (videoCallback != null) {
                    videoCallback.videoCached();
                }
                mInterstitialFullAd.showAd(activity);
            }


        });
        // The show listener is attached after loadAd is called; only its close callback does more
        // than log, notifying videoCallback and then starting the cooldown.
        mInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.d(TAG, " 全屏插屏onInterstitialFullShow");
            }


            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.d(TAG, " 全屏插屏onInterstitialFullShowFail" + adError);
            }


            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, " 全屏插屏onInterstitialFullClick");
            }


            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, " 全屏插屏onInterstitialFullClosed");
                if (videoCallback != null) {
                    videoCallback.close();
                }
                chapingTime();

            }


            @Override
            public void onVideoComplete() {
                Log.d(TAG, " 全屏插屏onVideoComplete");
            }


            @Override
            public void onVideoError() {
                Log.d(TAG, " 全屏插屏onVideoError");
            }


            @Override
            public void onSkippedVideo() {
                Log.d(TAG, " 全屏插屏onSkippedVideo");
            }


            @Override
            public void onAdOpened() {
                Log.d(TAG, " 全屏插屏onAdOpened");
            }


            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, " 全屏插屏onAdLeftApplication");
            }


            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, " 全屏插屏onRewardVerify");
            }


        });

    }

    /**
     * Loads a rewarded video, shows it as soon as it is cached, and reports rewardSuccess to the
     * caller when the ad is closed.
     */
    public void showVideo(Activity activity, String adUnitId, final boolean islan, final rewardVideo rewardVideoCallback) {
        // Set before loading so an interstitial round that fires meanwhile is skipped; the close,
        // a failed load or a failed show clears it.
        isShowVideo = true;
        gmRewardAd = new GMRewardAd(activity, adUnitId);
        Map<String, String> extraObject = new HashMap<>();
        // Custom data passed to either slot variant through setCustomData.
        extraObject.put("pangle", "pangle media_extra");
        // As with the interstitial, landscape uses orientation 2 and portrait orientation 1; both
        // variants start muted at volume 0.
        if (islan) {
            adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                    .setMuted(true).setVolume(0.0f)
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(extraObject)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setUserID("user123")//用户id,必传参数
                    .setOrientation(2)//必填参数，期望视频的播放方向
                    .build();
        } else {
            adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                    .setMuted(true).setVolume(0.0f)
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(extraObject)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setUserID("user123")//用户id,必传参数
                    .setOrientation(1)//必填参数，期望视频的播放方向
                    .build();
        }


        // A load failure clears isShowVideo and reports the message; a successful load only
        // notifies, and the show waits for onRewardVideoCached.
        gmRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                isShowVideo = false;
                if (rewardVideoCallback != null) {
                    rewardVideoCallback.loadFail(adError.message);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                if (rewardVideoCallback != null) {
                    rewardVideoCallback.adLoad();
                }
            }

            @Override
            public void onRewardVideoCached() {
                // The ad is shown before videoCached is reported to the caller.
                gmRewardAd.showRewardAd(activity);
                if (rewardVideoCallback != null) {
                    rewardVideoCallback.videoCached();
                }
            }
        });

        gmRewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, " 激励视频onRewardedAdShow");
            }


            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Log.d(TAG, " 激励视频onRewardedAdShowFail" + adError);
                isShowVideo = false;
            }


            @Override
            public void onRewardClick() {
                Log.d(TAG, " 激励视频onRewardClick");
            }


            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, " 激励视频onRewardedAdClosed");
                // rewardSuccess is sent on close without any check of onRewardVerify or
                // onVideoComplete, which only log.
                if (rewardVideoCallback != null) {
                    rewardVideoCallback.rewardSuccess();
                }
                isShowVideo = false;
            }


            @Override
            public void onVideoComplete() {
                Log.d(TAG, " 激励视频onVideoComplete");
            }


            @Override
            public void onVideoError() {
                Log.d(TAG, " 激励视频onVideoError");
            }


            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, " 激励视频onRewardVerify");
            }


            @Override
            public void onSkippedVideo() {
                Log.d(TAG, " 激励视频onSkippedVideo");
            }


        });
    }


    /**
     * banner隐藏
     *
     * @param context
     */
    public void hideBanner(Activity context) {
        // The container is emptied and taken off the activity, and initOnActivity runs again,
        // which reloads the banner with the saved id and adds a new container to the activity.
        if (mBannerContainer != null) {
            mBannerContainer.removeAllViews();
            ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
            initOnActivity(context, bannerId);
        }
    }

    /**
     * banner展示
     *
     * @param activity
     * @param center   相对布局最下面那个是 true 这样广告就能居中展示了。 false 是左对齐的
     */
    public void showBanner(Activity activity, Boolean center) {
        // Returns without touching the container during the banner cooldown, before a banner has
        // loaded, or before initOnActivity has created a loader.
        if (!bannerSwitch) {
            return;
        }
        Log.d(TAG, "显示banner广告 " + mIsLoaded + "    " + mAdBannerManager);
        if (!mIsLoaded) {
            return;
        }
        if (mAdBannerManager == null) {
            return;
        }
        // The previous view is removed first, so the container holds at most one banner view; if
        // the new view is null, the container is left empty.
        if (mBannerContainer != null) {
            mBannerContainer.removeAllViews();
        }
        GMBannerAd gmBannerAd = mAdBannerManager.getBannerAd();
        if (gmBannerAd != null) {
            View bannerView = gmBannerAd.getBannerView();
            if (null == bannerView) {//View为空的时候，搜一下加载广告的时候哪块的回调没写全，少写回调一般都为空
                TToast.show(activity, "请重新加载广告");
                return;
            }
            mAdBannerManager.printShowAdInfo();
            // With center, the view is sized to the screen width with a left margin of 30% of it.
            // On a 1080-pixel-wide screen, (1080 - 432) / 2 = 324.
            if (center) {
                // 获取屏幕的尺寸
                Point screenSize = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
                Log.e("app:screenSize", screenSize.x + "s" + screenSize.y);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenSize.x, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.leftMargin = (int) (screenSize.x - screenSize.x * 0.4) / 2;
                bannerView.setLayoutParams(params);
                mBannerContainer.addView(bannerView);
            } else {
                mBannerContainer.addView(bannerView);
            }

        }

    }

    /**
     * Closes the banner switch and reopens it after 5 * 60 * 1000 = 300000 ms on the timer's
     * thread; showBanner calls in between return at once.
     */
    public static void bannerTime() {
        Log.d(TAG, "用户关闭广告，开始倒计时");
        bannerSwitch = false;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "banner可以再次展示");
                bannerSwitch = true;
                // Cancelling after the single run ends the timer's thread.
                timer.cancel();
            }
        }, 5 * 60 * 1000);
    }

    /**
     * Same pattern as bannerTime with 3 * 60 * 1000 = 180000 ms; the interstitial close callback
     * calls it.
     */
    public static void chapingTime() {
        Log.d(TAG, "插屏开始倒计时");
        chapingSwitch = false;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "插屏可以再次展示");
                chapingSwitch = true;
                timer.cancel();
            }
        }, 3 * 60 * 1000);
    }


    /**
     * onAdClosed starts the banner cooldown, and both a show and a show failure clear mIsLoaded,
     * so showBanner waits for the next successful load.
     */
    private void initListener() {
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "banner 关闭 onAdClosed");
                bannerTime();
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            /**
             * 该方法回调时机：展示成功时调用
             */
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                mIsLoaded = false;//banner广告展示的时候，这个参数要及时置空
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail " + adError);
                mIsLoaded = false;
            }
        };
    }


    /**
     * Creates the banner loader with a load callback that sets mIsLoaded on success; on failure it
     * clears the flag, empties the container and logs the failed sources.
     */
    private void initAdLoaderBanner(Activity context, String _id) {
        mAdBannerManager = new AdBannerManager(context, _id,
                new GMBannerAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                        Log.d(TAG, "banner 广告加载失败 " + adError);
                        mIsLoaded = false;
                        Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                        mBannerContainer.removeAllViews();
                        mAdBannerManager.printLoadFailAdnInfo();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d(TAG, "广告加载成功");
                        mIsLoaded = true;//banner广告加载完毕
                        mAdBannerManager.printLoadAdInfo();
                    }
                }, mAdBannerListener);
    }

}
