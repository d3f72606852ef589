// Stand-in for AdMob's com.google.android.gms.ads.InterstitialAd: loads no ad, so isLoaded()
// is always false and callers take their no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The unit ID is dropped; the library's loadAd needs it set first.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
