/*
 * Checks groMoreAD under Robolectric with SDK classes whose loads answer on the next main-looper
 * pass and fail for an empty ad unit id or an unset SDK config. Each test records callback names
 * in calls through Calls, idles the main looper to deliver loads, and takes the newest ad or
 * container as the last child of the activity's content view. Reflection sets static fields to
 * reach states that would otherwise need a fresh app or minutes of waiting.
 */
package com.ly.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class groMoreADTest {
    private final groMoreAD ad = groMoreAD.getInstance();
    private final List<String> calls = new ArrayList<>();
    private final Calls callback = new Calls();
    private Activity activity;
    private Application app;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = activity.getApplication();
        content = activity.findViewById(android.R.id.content);
        // Runs before every test so loads can succeed; the channel is null here, and labels passes
        // one when a test needs the seconds label.
        ad.initOnApplication(app, "5001121", "测试", null);
    }

    @Test
    public void splashShowsInItsContainerAndMovesOnWhenSkippedOrNotLoaded() {
        ad.showSplash(activity, "887", callback);
        // showSplash adds its container at once; the splash appears in it only after the load, and
        // no callback fires until the tap.
        ViewGroup container = (ViewGroup) top();
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of(), calls);
        container.getChildAt(0).performClick();
        assertEquals(List.of("nextActivity"), calls);

        // An empty id fails the load, and the app is still sent on.
        ad.showSplash(activity, "", callback);
        idle();
        assertEquals(List.of("nextActivity", "nextActivity"), calls);
    }

    @Test
    public void adsLoadOnlyAfterInitOnApplication() throws Exception {
        // Stands for an app that has not called initOnApplication yet.
        setStatic(GMMediationAdSdk.class, "sConfig", null);
        // With the config cleared, loadError fails every load with code 1, so only loadFail is
        // recorded.
        ad.showVideo(activity, "945", false, callback);
        idle();
        assertEquals(List.of("loadFail"), calls);

        ad.initOnApplication(app, "5001121", "测试", null);
        ad.showVideo(activity, "945", false, callback);
        idle();
        assertEquals(List.of("loadFail", "adLoad", "videoCached"), calls);
        top().performClick();
    }

    @Test
    public void bannerShowsCentredOnceItLoads() {
        // initOnActivity adds the banner container and starts the load.
        ad.initOnActivity(activity, "947");
        ViewGroup container = (ViewGroup) top();
        ad.showBanner(activity, true);
        // Before the load arrives, showBanner adds nothing.
        assertEquals(0, container.getChildCount());
        idle();
        ad.showBanner(activity, true);
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(screen.x, params.width);
        // The cast truncates before the halving: a 333-pixel screen gives 333 minus 133.2 = 199.8,
        // cut to 199, then 199 / 2 = 99.
        assertEquals((int) (screen.x - screen.x * 0.4) / 2, params.leftMargin);
    }

    @Test
    public void bannerShowsLeftAlignedOncePerLoad() {
        ad.initOnActivity(activity, "947");
        ViewGroup container = (ViewGroup) top();
        idle();
        ad.showBanner(activity, false);
        View banner = container.getChildAt(0);
        assertEquals(0, ((FrameLayout.LayoutParams) banner.getLayoutParams()).leftMargin);
        // Shown already: a second call would lay it out centred.
        ad.showBanner(activity, true);
        // The same view keeps margin 0, so the shown banner was not laid out again.
        assertEquals(0, ((FrameLayout.LayoutParams) banner.getLayoutParams()).leftMargin);
    }

    @Test
    public void noBannerAfterAUserCloseOrAFailedLoad() {
        ad.initOnActivity(activity, "947");
        ViewGroup container = (ViewGroup) top();
        idle();
        ad.showBanner(activity, true);
        // A tap closes the banner and takes it out of its container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        ad.hideBanner(activity);
        ViewGroup next = (ViewGroup) top();
        idle();
        // The new banner has loaded, yet after the user's close showBanner shows nothing.
        ad.showBanner(activity, true);
        assertEquals(0, next.getChildCount());

        ad.initOnApplication(app, "5001121", "测试", null);
        // An empty id makes this banner load fail, so the next showBanner adds nothing.
        ad.initOnActivity(activity, "");
        container = (ViewGroup) top();
        idle();
        ad.showBanner(activity, true);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void hideBannerEmptiesItAndLoadsANewOne() {
        ad.initOnActivity(activity, "947");
        idle();
        // Hiding right after the load drops the loaded banner and starts a new load, so the next
        // showBanner only raises a toast.
        ad.hideBanner(activity);
        ViewGroup container = (ViewGroup) top();
        ad.showBanner(activity, false);
        assertEquals("请重新加载广告", ShadowToast.getTextOfLatestToast());
        idle();
        ad.showBanner(activity, false);
        assertEquals(1, container.getChildCount());
        ad.hideBanner(activity);
        // hideBanner takes the shown banner out of the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOnceCachedAndClosesThenCoolsDown() throws Exception {
        // An empty id fails the load, and nothing is shown.
        ad.showFullVideoInter(activity, false, "", callback);
        idle();
        assertEquals(List.of("loadFail"), calls);
        ad.showFullVideoInter(activity, false, "946", callback);
        idle();
        // The placeholder text names the slot: false asks for a portrait 720x1280 interstitial.
        assertTrue(((TextView) top()).getText().toString().contains("portrait 720x1280"));
        top().performClick();
        assertEquals(List.of("loadFail", "adLoad", "videoCached", "close"), calls);

        int children = content.getChildCount();
        // Just after a close the cooldown blocks the request: no view and, as the last check
        // shows, no callback.
        ad.showFullVideoInter(activity, true, "946", callback);
        idle();
        assertEquals(children, content.getChildCount());
        cooldownOver();
        ad.showFullVideoInter(activity, true, "946", callback);
        idle();
        // true asks for a landscape 1280x720 slot.
        assertTrue(((TextView) top()).getText().toString().contains("landscape 1280x720"));
        top().performClick();
        assertEquals(List.of("loadFail", "adLoad", "videoCached", "close", "adLoad", "videoCached", "close"), calls);
    }

    @Test
    public void rewardedVideoPlaysOnceCachedAndRewardsOnClose() {
        ad.showVideo(activity, "", true, callback);
        idle();
        assertEquals(List.of("loadFail"), calls);
        ad.showVideo(activity, "945", true, callback);
        idle();
        assertTrue(((TextView) top()).getText().toString().contains("landscape"));
        top().performClick();
        // The tap that closes a rewarded video reports rewardSuccess, and no close.
        assertEquals(List.of("loadFail", "adLoad", "videoCached", "rewardSuccess"), calls);
    }

    @Test
    public void loopShowsInterstitialsOnlyWhenItsLabelIsOn() throws Exception {
        int children = content.getChildCount();
        labels(false);
        ad.LoopChaping(activity, false, "946", "chaping_switch", "chaping_seconds");
        waitRound();
        // With the switch label false, a round adds no view.
        assertEquals(children, content.getChildCount());

        // With a channel, the seconds label is read: 1 second, not the default 30.
        labels(true);
        ad.LoopChaping(activity, false, "946", "chaping_switch", "chaping_seconds");
        waitRound();
        // One interstitial view arrives within the 1.5-second wait.
        assertEquals(children + 1, content.getChildCount());
    }

    @Test
    public void loopRoundDuringARewardedVideoWaitsForTheNext() throws Exception {
        labels(true);
        ad.showVideo(activity, "945", false, callback);
        idle();
        View video = top();
        ad.LoopChaping(activity, false, "946", "chaping_switch", "chaping_seconds");
        waitRound();
        // A round while the rewarded video is open shows nothing over it.
        assertEquals(video, top());
        video.performClick();
        waitRound();
        // After the video closes, the next round shows the interstitial, whose placeholder text
        // begins with Interstitial.
        assertTrue(((TextView) top()).getText().toString().startsWith("Interstitial"));
    }

    @Test
    public void loopRoundInTheCooldownWaitsForTheNext() throws Exception {
        labels(true);
        ad.showFullVideoInter(activity, false, "946", callback);
        idle();
        top().performClick();
        int children = content.getChildCount();
        ad.LoopChaping(activity, false, "946", "chaping_switch", "chaping_seconds");
        waitRound();
        // The close started the cooldown, so this round shows nothing.
        assertEquals(children, content.getChildCount());
        cooldownOver();
        waitRound();
        // Once the switch is open, the next round shows one interstitial.
        assertEquals(children + 1, content.getChildCount());
    }

    @Test
    public void loopGoesOnAfterARewardedVideoFailsToLoad() throws Exception {
        labels(true);
        ad.showVideo(activity, "", false, callback);
        idle();
        int children = content.getChildCount();
        ad.LoopChaping(activity, false, "946", "chaping_switch", "chaping_seconds");
        waitRound();
        // The failed video load does not block the loop: its round still shows an interstitial.
        assertEquals(children + 1, content.getChildCount());
    }

    private View top() {
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a little more than one round of the loop's 1-second Timer pass, running on the main
     * thread what it hands there.
     */
    private static void waitRound() throws InterruptedException {
        // Wall-clock time must pass because the rounds come from a timer thread; each 20 ms sleep
        // is followed by an idle that runs what the round posted to the main looper.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * The app's labels as its manifest's meta-data would give them: the switch, and 1 second.
     */
    private void labels(boolean on) {
        Bundle metaData = new Bundle();
        metaData.putBoolean("chaping_switch", on);
        metaData.putInt("chaping_seconds", 1);
        // LabelUtil reads these through getApplicationInfo with GET_META_DATA, which in
        // Robolectric returns this package info's application info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // Re-initialising with a channel makes the loop read the seconds label, as the loop test's
        // comment states.
        ad.initOnApplication(app, "5001121", "测试", "huawei");
    }

    /**
     * Stands for the 3-minute interstitial cooldown having passed: its Timer would open the switch.
     */
    private static void cooldownOver() throws Exception {
        setStatic(groMoreAD.class, "chapingSwitch", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField finds private fields of this class only, setAccessible lifts the
        // private check, and the null receiver works because the field is static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Records each callback's name in call order; loadFail's message is not kept.
     */
    private class Calls implements splashLister, videoInter, rewardVideo {
        @Override
        public void nextActivity() {
            calls.add("nextActivity");
        }

        @Override
        public void loadFail(String errorMsg) {
            calls.add("loadFail");
        }

        @Override
        public void adLoad() {
            calls.add("adLoad");
        }

        @Override
        public void videoCached() {
            calls.add("videoCached");
        }

        @Override
        public void close() {
            calls.add("close");
        }

        @Override
        public void rewardSuccess() {
            calls.add("rewardSuccess");
        }
    }
}
