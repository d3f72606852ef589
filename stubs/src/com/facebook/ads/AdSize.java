// Stand-in for Facebook Audience Network's com.facebook.ads.AdSize (the app names its banner size
// by the field `a`).
package com.facebook.ads;

public class AdSize {

    public static final AdSize a = new AdSize();
}
