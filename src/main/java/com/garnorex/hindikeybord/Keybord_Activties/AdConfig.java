/*
 * Holds app-wide ad settings: a live_ads switch, which Keybord_ThemeSelection reads to decide
 * whether to request ads, and the ad placement ids.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

public class AdConfig {
    public static boolean live_ads = true;

    public static String ADS_FB_NATIVE_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String ADS_FB_BANNER_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String ADS_FB_INTER_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
}
