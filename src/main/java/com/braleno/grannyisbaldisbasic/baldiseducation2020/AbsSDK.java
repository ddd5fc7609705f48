/*
 * Contract that SDK calls to forward its ad-display requests.
 */
package com.braleno.grannyisbaldisbasic.baldiseducation2020;

public interface AbsSDK {
    void showAds();
}
