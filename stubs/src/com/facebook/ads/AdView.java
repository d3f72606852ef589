// Stand-in for Facebook Audience Network's banner view com.facebook.ads.AdView: an empty view that
// loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    /**
     * Placement ID and size are ignored, unlike the library's banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
