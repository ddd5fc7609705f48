// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a shown interstitial
// is closed at once, as a person closing it would.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd extends StandInAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored here; the SDK sends its targeting with the load.
     */
    public void loadAd(AdRequest request) {
        load();
    }

    public void show() {
        if (show("Interstitial", adUnitId) && adListener != null)
            adListener.onAdClosed();
    }
}
