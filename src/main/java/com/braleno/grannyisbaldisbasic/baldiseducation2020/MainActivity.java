/*
 * Routes the game's ad requests to Admob: admob is built before SDK.init registers the activity,
 * so a showAds call arriving after registration finds it set, and SDK.release runs ahead of
 * super.onDestroy.
 */
package com.braleno.grannyisbaldisbasic.baldiseducation2020;

import android.app.Activity;
import android.os.Bundle;

import com.google.unity.ads.Admob;

/**
 * The launcher activity: sets up the ads and installs itself with SDK.init, so that the game's
 * SDK.showAds calls reach Admob until the activity is destroyed.
 */
public class MainActivity extends Activity implements AbsSDK {
    Admob admob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        admob = new Admob(this);
        SDK.init(this);
    }

    @Override
    public void showAds() {
        admob.showRandom();
    }

    @Override
    protected void onDestroy() {
        SDK.release();
        super.onDestroy();
    }
}
