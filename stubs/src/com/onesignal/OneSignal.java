// Stand-in for the OneSignal push SDK com.onesignal.OneSignal: registers nothing and sends
// nothing (the app calls its e-mail setter by the name `b`).
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static class Builder {

        public void init() {
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void b(String email) {
    }
}
