// Stand-in for AdMob's com.google.android.gms.ads.AdListener: the stand-in ads never load, so
// these callbacks are never made.
package com.google.android.gms.ads;

/**
 * Lacks the library's other callbacks, such as onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
