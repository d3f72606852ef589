/*
 * Taps each control of Keybord_Main_Activity under Robolectric and checks what follows. Started
 * intents are read from the shadow activity's queue; the input method picker call is seen through
 * PickerShadow; the options sheet is found through the fragment manager once the main looper has
 * been drained.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnorex.hindikeybord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import unnamed.OptionsSheet;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PickerShadow.class)
public class MainActivityTest {

    /** The framework's picker call goes to a system service; this records it instead. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static so the test can read it after the shadowed call; the test that uses it resets it
         * first.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    /**
     * A field initializer, so JUnit's new instance per test gives each test a fresh activity.
     */
    private final Keybord_Main_Activity activity = Robolectric.setupActivity(Keybord_Main_Activity.class);

    private Intent clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        // Takes the oldest started intent off the queue. If the click started nothing it is null,
        // and the caller's getter fails the test.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void setKeyboardOpensInputMethodSettings() {
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, clickAndGetStarted(R.id.set_keyboard).getAction());
    }

    @Test
    public void switchKeyboardShowsInputMethodPicker() {
        PickerShadow.pickerShown = false;
        activity.findViewById(R.id.switch_keyboard).performClick();
        assertTrue(PickerShadow.pickerShown);
    }

    @Test
    public void settingsButtonOpensSettingsScreen() {
        assertEquals(Keybord_SettingsActivity.class.getName(),
                clickAndGetStarted(R.id.setting_button).getComponent().getClassName());
    }

    @Test
    public void themesButtonOpensThemeScreen() {
        assertEquals(Keybord_ThemeSelection.class.getName(),
                clickAndGetStarted(R.id.themes_button).getComponent().getClassName());
    }

    @Test
    public void themeOptionsSheetAppThemesOpensThemeScreen() {
        // Calls the listener directly on a new instance of the activity's inner class rather than
        // clicking the button.
        activity.new ThemeOptionsClickListener().onClick(activity.findViewById(R.id.themes_button));
        // Draining the looper lets the sheet's fragment transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        OptionsSheet sheet = (OptionsSheet) activity.getSupportFragmentManager().findFragmentByTag("OptionsSheet");
        LinearLayout buttons = (LinearLayout) sheet.getView();
        // The sheet's buttons are expected in this order: App Themes, Gallery, Cancel.
        assertEquals(3, buttons.getChildCount());
        assertEquals("Gallery", ((Button) buttons.getChildAt(1)).getText().toString());
        assertEquals("Cancel", ((Button) buttons.getChildAt(2)).getText().toString());
        Button appThemes = (Button) buttons.getChildAt(0);
        assertEquals("App Themes", appThemes.getText().toString());
        appThemes.performClick();
        // Runs the dismissal posted by the tap, so the sheet is gone by the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Keybord_ThemeSelection.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OptionsSheet"));
    }
}
