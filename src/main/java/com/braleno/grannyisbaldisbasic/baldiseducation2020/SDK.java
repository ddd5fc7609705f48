/*
 * Static relay for ad requests: init stores one AbsSDK, showAds logs and forwards to it, and after
 * release, or before any init, showAds only logs.
 */
package com.braleno.grannyisbaldisbasic.baldiseducation2020;

import android.util.Log;

public class SDK {
    private static final boolean DEBUG = true;
    public static String TAG = "SDK_TEST";
    public static AbsSDK absSDK = null;

    public static void init(AbsSDK abs_sdk) {
        absSDK = abs_sdk;
    }

    public static void release() {
        absSDK = null;
    }

    public static void showAds() {
        if (DEBUG)
            Log.d(TAG, "showAds...+");
        if (absSDK != null) absSDK.showAds();
    }
}
