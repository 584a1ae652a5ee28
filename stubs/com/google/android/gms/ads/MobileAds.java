// Stand-in for Google Mobile Ads: it logs the app id it is started with and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialize: app id " + appId);
    }
}
