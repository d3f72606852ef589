// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdsManager: loads no ads, so
// the listener is never called.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    /**
     * Placement ID and ad count are ignored, unlike the library.
     */
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void setListener(Listener listener) {
    }

    public void loadAds(NativeAd.MediaCacheFlag cacheFlag) {
    }
}
