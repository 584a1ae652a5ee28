// Stand-in for Google Mobile Ads' interstitial: loadAd makes it loaded at once, with no network, and
// show() stands for the full-screen ad with a plain dialog; dismissing the dialog closes the ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "setAdUnitId: " + adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        Log.i(TAG, "loadAd: loaded");
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens the dialog even when nothing is loaded, unlike the real interstitial, which shows
     * nothing then.
     */
    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Log.i(TAG, "closed");
                adListener.onAdClosed();
            }
        });
        dialog.show();
        Log.i(TAG, "show: shown");
    }
}
