// Stand-in for the Google Mobile Ads SDK (not served by any registry here): what an interstitial
// reports to its listener.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has loaded, failed and opened callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
