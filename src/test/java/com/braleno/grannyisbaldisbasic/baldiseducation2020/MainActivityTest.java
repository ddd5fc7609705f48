/*
 * Drives the app as Android and the game would. It resolves the package's launch intent to
 * MainActivity, starts it, then calls SDK.showAds and runs the main looper for a second, so one ad
 * is logged under the Ads tag. After destroy, a further showAds must add no Ads entry.
 */
package com.braleno.grannyisbaldisbasic.baldiseducation2020;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private void showAdsAndWait() {
        SDK.showAds();
        // One second covers the wait before an ad shows: AdmobTest finds nothing logged at 999 ms
        // and the ad shown at 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void launchedActivityServesTheGamesAdCallsUntilDestroyed() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(getMainLooper()).idle();

        showAdsAndWait();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        // Both are loaded whichever ad showRandom picked, because the shown one is requested again
        // and loads during the same idle.
        assertTrue(app.get().admob.mInterstitialAd.isLoaded());
        assertTrue(app.get().admob.mRewardedVideoAd.isLoaded());

        app.destroy();
        showAdsAndWait();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertEquals(2, ShadowLog.getLogsForTag(SDK.TAG).size());
    }
}
