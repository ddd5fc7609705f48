// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the load and show
// cycle of its ad kinds, with no network. A load stays loading until the main thread's next
// turn, then the ad is loaded; showing it logs its ad unit id and unloads it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class StandInAd {
    private static final String TAG = "Ads";
    private boolean loading;
    private boolean loaded;

    protected void load() {
        loading = true;
        // Always succeeds a looper turn later, telling no listener; the SDK loads over the network
        // and reports failures.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
            }
        });
    }

    /** Returns false, showing nothing, when no ad is loaded. */
    protected boolean show(String kind, String adUnitId) {
        if (!loaded)
            return false;
        loaded = false;
        Log.i(TAG, kind + " shown: " + adUnitId);
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
