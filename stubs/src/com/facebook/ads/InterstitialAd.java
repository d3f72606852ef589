// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd: loads no ad, so
// isAdLoaded() is always false and callers take their no-ad branch.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * The listener is not stored, unlike the library's.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
