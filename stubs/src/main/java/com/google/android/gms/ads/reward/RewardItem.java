// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the reward a video
// grants; no caller reads it.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
