// Stand-in for AdMob's com.google.android.gms.ads.AdRequest: carries nothing, since no ad is
// ever requested.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The device ID is dropped; the library's builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
