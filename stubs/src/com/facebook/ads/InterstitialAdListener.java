// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAdListener: the stand-in
// ads never load, so these callbacks are never made.
package com.facebook.ads;

/**
 * Declares all six callbacks itself; the library's version extends AdListener.
 */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
