// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a shown video is
// closed at once, as a person closing it would.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public final class RewardedVideoAd extends StandInAd {
    private String adUnitId;
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        load();
    }

    public void show() {
        // Fires only the close callback; the SDK also reports opening, start and reward.
        if (show("Rewarded video", adUnitId) && listener != null)
            listener.onRewardedVideoAdClosed();
    }
}
