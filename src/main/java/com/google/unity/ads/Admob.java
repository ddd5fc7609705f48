/*
 * Wraps the Google Mobile Ads interstitial and rewarded-video objects for one Activity. The
 * constructor initializes the SDK and starts loading both ad types. Each show method moves to the
 * UI thread. If its ad is loaded, it raises a DialogLoading spinner, waits one second, then shows
 * the ad; if not, it only requests a new load. Closing either ad requests the next one. The isShow
 * flag and the loading field are shared by showDialog and hideDialog to track the current spinner.
 */
package com.google.unity.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

public class Admob {
    /**
     * Set by showDialog and cleared by hideDialog, both inside UI-thread runnables; it decides
     * whether an existing spinner gets dismissed.
     */
    boolean isShow;
    public InterstitialAd mInterstitialAd;
    public RewardedVideoAd mRewardedVideoAd;
    /**
     * Only the most recent spinner is kept here, because each showDialog call replaces it.
     */
    DialogLoading loading;
    private String idApp = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    private String idPopUp = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String idVideo = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    private Activity activity;

    public Admob(Activity activity) {
        this.activity = activity;
        // Any setup exception is swallowed, which can leave the ad fields null; the show methods
        // check for null before use.
        try {
            init();
        } catch (Exception e) {
        }
    }

    public void init() {
        // SDK initialization comes first, ahead of any ad request below.
        MobileAds.initialize(activity, idApp);

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(idPopUp);
        // The first interstitial request is issued directly here rather than through
        // loadInterstitialAd.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing an interstitial requests the next one through loadInterstitialAd.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });

        // The rewarded-video object is obtained from MobileAds for this Activity rather than
        // constructed.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloading comes first so the next video starts fetching, then any spinner still
                // up is dropped.
                loadRewardedVideoAd();
                if (isShow)
                    hideDialog();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        loadRewardedVideoAd();
    }

    public void loadRewardedVideoAd() {
        try {
            mRewardedVideoAd.loadAd(idVideo, new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }

    public void showRewardedVideo() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a loaded video is shown; otherwise this call just starts a load and
                    // nothing appears.
                    if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                        showDialog();
                        // The Handler is created on the UI thread, so the delayed show also runs
                        // there, one second after the spinner appears.
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRewardedVideoAd.show();
                                if (isShow)
                                    hideDialog();
                            }
                        }, 1000);
                    } else {
                        loadRewardedVideoAd();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Each call picks one ad type with equal chance. If the chosen one isn't loaded, nothing is
     * shown even when the other type is ready.
     */
    public void showRandom() {
        if (new Random().nextBoolean()) {
            showRewardedVideo();
        } else {
            showInterstitial();
        }
    }

    /**
     * Same flow as the rewarded video. When nothing is loaded, loadInterstitialAd only requests a
     * load and nothing is shown.
     */
    public void showInterstitial() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        showDialog();
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                                if (isShow)
                                    hideDialog();
                            }
                        }, 1000);
                    } else {
                        loadInterstitialAd();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests an interstitial only when none is loading or loaded, so repeated calls never stack
     * requests.
     */
    public void loadInterstitialAd() {
        try {
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }
    }


    /**
     * Dismisses the current spinner when isShow says one is up, then shows a fresh DialogLoading
     * with a transparent window that the back key cannot dismiss.
     */
    public void showDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShow)
                        loading.dismiss();
                    loading = new DialogLoading(activity);
                    loading.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    loading.setCancelable(false);
                    loading.show();
                    isShow = true;
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Dismisses whatever dialog loading refers to. An exception, for example when no dialog was
     * ever created, is swallowed and leaves isShow unchanged.
     */
    public void hideDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loading.dismiss();
                    isShow = false;
                } catch (Exception e) {
                }
            }
        });
    }

}
