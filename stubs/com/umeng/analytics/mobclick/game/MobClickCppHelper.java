// Stand-in for Umeng's game analytics helper: it logs each session's resume and pause, and sends
// nothing anywhere.
package com.umeng.analytics.mobclick.game;

import android.content.Context;
import android.util.Log;

public class MobClickCppHelper {

    private static final String TAG = "MobClickCppHelper";

    public static void onResume(Context context) {
        Log.i(TAG, "onResume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause: " + context.getClass().getName());
    }
}
