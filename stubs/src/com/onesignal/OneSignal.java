// Stand-in for the OneSignal push SDK com.onesignal.OneSignal: registers nothing and sends
// nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static class Builder {

        /**
         * Empty; OneSignal's real init registers the device.
         */
        public void init() {
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void syncHashedEmail(String email) {
    }
}
