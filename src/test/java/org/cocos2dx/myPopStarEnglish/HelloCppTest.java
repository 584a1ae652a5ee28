/*
 * Robolectric tests that start HelloCpp the way the launcher does, then check its screen, ads, key
 * handling and analytics calls. The ad and analytics stubs write to the Android log, which
 * ShadowLog keeps per tag, and the interstitial stub stands for its ad with a Dialog that
 * ShadowDialog tracks. Every test goes through launch(), so each one starts from a fully resumed
 * activity. The sendStatsFun tests call a static method and then read the state of that activity's
 * interstitial.
 */
package org.cocos2dx.myPopStarEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {

    /**
     * Checks that the app's launch intent names HelloCpp, so a manifest that moves the launcher
     * entry fails here first. setup() then runs create, start, postCreate, resume and visible.
     */
    private static ActivityController<HelloCpp> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HelloCpp.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HelloCpp.class, intent).setup();
    }

    /**
     * Sends a down and then an up event, as a real key press does. Only the down event's result is
     * returned; the up event's result is dropped.
     */
    private static boolean press(HelloCpp activity, int keyCode) {
        boolean consumed = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return consumed;
    }

    @Test
    public void launchShowsGlViewWithBannerAtBottomAndLoadsInterstitial() {
        HelloCpp activity = launch().get();

        assertTrue(activity.mCocos2dxGLSurfaceView.isShown());
        assertTrue(activity.mAdView.isShown());
        FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) activity.mAdView.getLayoutParams();
        assertEquals(Gravity.BOTTOM, adParams.gravity);
        assertEquals(20, adParams.bottomMargin);
        // The stub counts as loaded as soon as loadAd runs, so this shows that launching asked for
        // an interstitial.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void destroyReleasesBanner() {
        launch().destroy();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdView");
        // The banner stub logs every call under this tag, so "destroy" as the last entry means
        // destroy ran after the setup calls.
        assertEquals("destroy", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void statsEventShowsInterstitialOnlyWhileOneIsLoaded() {
        HelloCpp activity = launch().get();

        // The first call shows the dialog, and the stub's show() clears loaded. The second call
        // therefore finds nothing loaded: the count of shown dialogs stays 1 and the latest dialog
        // is the same one.
        HelloCpp.sendStatsFun(1, 2);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.mInterstitialAd.isLoaded());

        HelloCpp.sendStatsFun(1, 2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingInterstitialLoadsFreshOne() {
        HelloCpp activity = launch().get();
        HelloCpp.sendStatsFun(1, 2);

        ShadowDialog.getLatestDialog().dismiss();
        // Dialog sends its dismiss listener as a message on the main looper, so onAdClosed has run
        // only after the looper goes idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());

        HelloCpp.sendStatsFun(1, 2);
        // Two dialogs in all: the first interstitial and the one loaded after it closed.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showPlayShopIsDisabled() {
        launch();

        assertEquals(0, HelloCpp.getShowPlayShopEnableFun());
    }

    @Test
    public void volumeKeysStepMusicVolume() {
        HelloCpp activity = launch().get();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 lets each key press be checked as a step of one: up gives 6, and down
        // brings it back to 5.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // Consumed, so that the window does not step the volume a second time.
        assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void backFinishesActivity() {
        HelloCpp activity = launch().get();

        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeAndPauseReachAnalytics() {
        // setup() already resumed the activity, so the stub's onResume entry is at index 0 and the
        // onPause from pause() is at index 1. Both name HelloCpp because the stub logs the class
        // of the context it gets.
        launch().pause();

        assertEquals("onResume: " + HelloCpp.class.getName(),
                ShadowLog.getLogsForTag("MobClickCppHelper").get(0).msg);
        assertEquals("onPause: " + HelloCpp.class.getName(),
                ShadowLog.getLogsForTag("MobClickCppHelper").get(1).msg);
    }

    @Test
    public void nativeMethodsResolveInLoadedLibrary() {
        HelloCpp activity = launch().get();

        // This test has no asserts: it passes as long as each call returns without throwing.
        activity.playMusic();
        activity.stopMusic();
        activity.saveLocalInfo();
        activity.screenCapture("capture.png");
        activity.sendEvent(1, 2, 3);
    }
}
