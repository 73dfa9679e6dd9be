/*
 * Runs groMoreAD the way an app would: it initialises on the application, shows the splash and
 * sets up the banner once the splash moves on. It then requests an interstitial, a rewarded video
 * and the label-driven interstitial loop. Each tap idles the main looper so posted load results
 * arrive, then clicks the topmost ad, and the printed log shows the order of callbacks.
 */
package com.ly.gromore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's part, run under Robolectric: mvn -B -q test -Dtest=Example. Not a test: it asserts
 * nothing, and prints the library's log and each callback that the app receives.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private Activity activity;
    private ViewGroup content;

    @Test
    public void run() throws InterruptedException {
        // Sends Log output, the library's included, to standard output.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        final Application app = activity.getApplication();
        final groMoreAD ad = groMoreAD.getInstance();
        ad.initOnApplication(app, "5001121", "示例", "example");

        ad.showSplash(activity, "887000001", new splashLister() {
            @Override
            public void nextActivity() {
                System.out.println("app: splashLister.nextActivity");
                // Set up only once the splash has moved on, so the banner load starts during the
                // splash tap.
                ad.initOnActivity(activity, "947000001");
            }
        });
        tap("splash");
        ad.showBanner(activity, true);
        tap("banner");

        ad.showFullVideoInter(activity, false, "946000001", new Printer("videoInter"));
        // Both load in the next idle and the video is shown over the interstitial, so this tap
        // closes the video and the interstitial waits for the last tap.
        ad.showVideo(activity, "945000001", false, new Printer("rewardVideo"));
        tap("rewarded video");

        // The labels that an app's manifest gives as <meta-data> in its <application>.
        Bundle metaData = new Bundle();
        metaData.putBoolean("chaping_switch", true);
        metaData.putInt("chaping_seconds", 2);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ad.LoopChaping(activity, false, "946000001", "chaping_switch", "chaping_seconds");
        // Real time must pass because the loop's rounds come from a timer thread. Idling every 20
        // ms runs what each round posts to the main thread, and 2.5 seconds covers one 2-second
        // round.
        for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap("loop's interstitial");
        tap("first interstitial");
    }

    /**
     * Lets the ad load, then taps what lies on top, as a user would.
     */
    private void tap(String what) {
        shadowOf(Looper.getMainLooper()).idle();
        // For a container, its first child, the ad view, gets the click.
        View top = content.getChildAt(content.getChildCount() - 1);
        System.out.println("app: taps the " + what);
        (top instanceof ViewGroup ? ((ViewGroup) top).getChildAt(0) : top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Printer implements videoInter, rewardVideo {
        private final String name;

        Printer(String name) {
            this.name = name;
        }

        private void print(String call) {
            System.out.println("app: " + name + "." + call);
        }

        @Override
        public void loadFail(String errorMsg) {
            print("loadFail " + errorMsg);
        }

        @Override
        public void adLoad() {
            print("adLoad");
        }

        @Override
        public void videoCached() {
            print("videoCached");
        }

        @Override
        public void close() {
            print("close");
        }

        @Override
        public void rewardSuccess() {
            print("rewardSuccess");
        }
    }
}
