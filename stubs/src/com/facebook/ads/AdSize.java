// Stand-in for Facebook Audience Network's com.facebook.ads.AdSize: the one banner size the app
// uses.
package com.facebook.ads;

/**
 * Sizes here carry no width or height, unlike the library's AdSize.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
