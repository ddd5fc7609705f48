package com.google.unity.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
    private Activity activity;
    private Admob admob;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        admob = new Admob(activity);
        // Without this idle, the ads requested while building Admob would still be loading and
        // every show would find nothing to display.
        shadowOf(getMainLooper()).idle();
    }

    private void waitMillis(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int shownAds() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    private void assertShownAfterTheLoadingDialog(Runnable show, String shown) {
        show.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLoading && dialog.isShowing());

        // 999 then 1 ms pins the delay to exactly 1000 ms: no log one millisecond early, and the
        // show logged at the mark.
        waitMillis(999);
        assertEquals(0, shownAds());
        waitMillis(1);
        assertEquals(shown, ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertFalse(dialog.isShowing());
    }

    /** Asks from another thread, as the game's engine does, so the request runs on a later UI turn. */
    private void assertNothingShown(Runnable show) throws InterruptedException {
        Thread engine = new Thread(show);
        engine.start();
        // join makes sure the call has returned; the following second of idling then runs whatever
        // it posted to the main looper, including any reload it asked for.
        engine.join();
        waitMillis(1000);
        // getLatestDialog stays null only if this test created no dialog, so an unloaded ad must
        // not even open the loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, shownAds());
    }

    @Test
    public void rewardedVideoShowsAfterTheLoadingDialogAndRequestsTheNext() {
        assertShownAfterTheLoadingDialog(admob::showRewardedVideo,
                "Rewarded video shown: ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        assertTrue(admob.mRewardedVideoAd.isLoaded());
    }

    @Test
    public void twoQuickShowRequestsLeaveNoLoadingDialogUp() {
        admob.showRewardedVideo();
        admob.showRewardedVideo();
        // The second request arrives while the first's dialog is still up; every dialog shown, not
        // only the latest, must be closed after the delay.
        waitMillis(1000);
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardedVideoNotLoadedOnlyRequestsOne() throws InterruptedException {
        admob.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        assertNothingShown(admob::showRewardedVideo);
        assertTrue(admob.mRewardedVideoAd.isLoaded());

        // A failed setup leaves no rewarded video.
        admob.mRewardedVideoAd = null;
        // With the field null, the call must return without throwing and show nothing.
        assertNothingShown(admob::showRewardedVideo);
    }

    @Test
    public void interstitialShowsAfterTheLoadingDialogAndClosingRequestsTheNext() {
        assertShownAfterTheLoadingDialog(admob::showInterstitial,
                "Interstitial shown: ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        assertTrue(admob.mInterstitialAd.isLoaded());
    }

    @Test
    public void interstitialNotLoadedOnlyRequestsOne() throws InterruptedException {
        // A new InterstitialAd is unloaded, so isLoaded afterwards proves showInterstitial
        // requested exactly the load that completed during the wait.
        admob.mInterstitialAd = new InterstitialAd(activity);
        assertNothingShown(admob::showInterstitial);
        assertTrue(admob.mInterstitialAd.isLoaded());
    }

    @Test
    public void loadInterstitialAdRequestsNoneWhileOneIsLoaded() {
        // setUp left an interstitial loaded; had this call posted a load, isLoading would still be
        // true here, since no idle has run.
        admob.loadInterstitialAd();
        assertFalse(admob.mInterstitialAd.isLoading());
    }

    @Test
    public void loadingDialogIsATransparentUncancelableSpinnerUntilHidden() {
        // Hiding before any show must not fail and leaves isShow false.
        admob.hideDialog();
        assertFalse(admob.isShow);

        admob.showDialog();
        DialogLoading dialog = (DialogLoading) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Colour 0 is fully transparent ARGB, so only the spinner is visible over the activity.
        assertEquals(0, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
        // 40 dp converted with the screen density and rounded: 40 px at density 1.0, 80 px at 2.0.
        int px = Math.round(40 * activity.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog.progressBar.getLayoutParams();
        assertEquals(px, params.width);
        assertEquals(px, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);

        admob.hideDialog();
        assertFalse(dialog.isShowing());
        assertFalse(admob.isShow);
    }
}
