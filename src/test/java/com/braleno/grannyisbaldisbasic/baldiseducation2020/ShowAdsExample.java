/*
 * Echoes every log line to standard output. It then makes three showAds calls, each after a second
 * of main-looper time, and a last call after destroy, which logs no ad.
 */
package com.braleno.grannyisbaldisbasic.baldiseducation2020;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: Android launches the app, then the game's script asks for ads through
 * SDK.showAds. Run it with: mvn -B test -Dtest=ShowAdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class ShowAdsExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 3; i++) {
            // Before the first call this second lets setup's loads finish; before later calls it
            // lets the previous show's delayed display and reload complete.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
            SDK.showAds();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        app.destroy();
        SDK.showAds();
    }
}
