/*
 * Checks under Robolectric that the Application class is keyboard, and that the launcher activity
 * declared in the manifest starts under it and is still open after setup.
 */
package com.garnorex.hindikeybord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardAppTest {

    @Test
    public void launcherOpensInsideTheKeyboardApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof keyboard);

        // Resolved from the manifest, so the test follows whichever activity is marked as the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity.getApplication() instanceof keyboard);
        // Fails if the launcher closes itself right after setup.
        assertFalse(activity.isFinishing());
    }
}
