/*
 * Opens the settings screen, checks that it lists two preferences, and checks that tapping the
 * second one turns key_preview from its default true to false. SoftKeyboard reads that value to
 * turn key previews on or off.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void listsPreferencesAndTapStoresNewValue() {
        Keybord_SettingsActivity activity = Robolectric.setupActivity(Keybord_SettingsActivity.class);
        // Lets the preference fragment attach before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getFragmentManager().findFragmentById(android.R.id.content).getView()
                .findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 is the second row, the key_preview preference.
        list.performItemClick(null, 1, 1);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_preview", true));
    }
}
