/*
 * Hosts a Cocos2d-x game in an Android activity, loads its native library and adds Google Mobile
 * Ads on top: a bottom banner and an interstitial that reloads itself after each close. onCreate
 * must run first, since it sets the static sMe that the static entry points sendStatsFun and
 * getShowPlayShopEnableFun call through. A stats call ends in showAds, which shows the
 * interstitial on the UI thread if one is ready. Analytics are told of resume and pause, and key
 * presses go to the game view before volume keys step the music stream.
 */
package org.cocos2dx.myPopStarEnglish;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.mobclick.game.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HelloCpp extends Cocos2dxActivity {

    InterstitialAd mInterstitialAd;
    AdView mAdView;

    Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView = null;
    /**
     * Set in onCreate and never cleared; the static entry points dereference it, so calling them
     * earlier throws.
     */
    static HelloCpp sMe;

    static Handler myHandler;

    FrameLayout.LayoutParams params;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sMe = this;

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // Each interstitial can be shown only once, so closing it starts the next load and a later
        // showAds has an ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load, so an ad can be ready by the time native code first asks for one.
        requestNewInterstitial();


        createAdView();
    }

    private void createAdView() {
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mAdView.loadAd(new AdRequest.Builder().build());

        FrameLayout.LayoutParams adParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        // Bottom gravity plus a 20-pixel bottom margin keeps the banner just above the screen
        // edge; addContentView overlays it on the game view instead of replacing it.
        adParams.gravity = Gravity.BOTTOM;
        adParams.bottomMargin = 20;

        addContentView(mAdView, adParams);
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showAds(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the ad is still loading or failed to load, nothing is shown and the request
                // is not queued.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });
    }


    static {
        // Runs once at class load, so the native library is linked before any native method or
        // game view is used.
        System.loadLibrary("hellocpp");
    }

    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        mAdView.destroy();
        super.onDestroy();
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        // Kept so onKeyDown can forward key events to the game view.
        this.mCocos2dxGLSurfaceView = super.onCreateView();

        return this.mCocos2dxGLSurfaceView;
    }

    protected void onResume() {
        super.onResume();

        MobClickCppHelper.onResume(this);
    }
    protected void onPause() {
        super.onPause();

        MobClickCppHelper.onPause(this);
    }

    public static void sendStatsFun(int typenum, int num) {
        sMe.sendStats(typenum, num);
    }

    public static int getShowPlayShopEnableFun() {
        return sMe.getShowPlayShopEnable();
    }

    public int getShowPlayShopEnable(){
        // Always reports 0.
        return 0;
    }

    // Every stats event from native code shows an interstitial, if one is loaded
    public void sendStats( int typenum, int num) {
        showAds();
    }


    private int checkNetworkInfo() {
        return 1;
    }


    public native void playMusic();
    public native void stopMusic();
    public native void saveLocalInfo();
    public native void screenCapture(String path);
    public native void sendEvent(int event, int action, int nums);

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Every key, volume keys included, reaches the game view first; the null check covers keys
        // pressed before onCreateView has run.
        if (mCocos2dxGLSurfaceView != null)
            mCocos2dxGLSurfaceView.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Steps the music stream by one level with the system volume bar shown, e.g. 5
                // becomes 4; returning true consumes the key.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume - 1,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
