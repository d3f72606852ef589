// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdView (only its size types are
// used).
package com.facebook.ads;

public class NativeAdView {

    public enum Type {
        /**
         * Only HEIGHT_300; the library's Type has other heights too.
         */
        HEIGHT_300
    }
}
