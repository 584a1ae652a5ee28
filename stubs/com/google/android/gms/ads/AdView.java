// Stand-in for Google Mobile Ads' banner: a plain grey bar of the ad's size that logs what it is
// given and loads nothing from a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private static final String TAG = "AdView";

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        Log.i(TAG, "setAdSize: " + adSize);
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "setAdUnitId: " + adUnitId);
    }

    /**
     * Ignores the request and calls no listener, unlike the real banner, which fetches an ad and
     * reports to its AdListener.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "loadAd: loaded");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
