// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdScrollView: an empty view
// (the stand-in manager never loads ads, so the app never creates one).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeAdScrollView extends LinearLayout {

    /**
     * Manager and type are ignored, unlike the library's view.
     */
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
