/*
 * Checks the theme screen: up navigation is on, the grid has 18 cells starting with theme_1, and
 * tapping the fifth cell saves theme_5's id as a digit string under picturePath in My_Prefs, shows
 * a toast and closes. SoftKeyboard later parses that digit string as a background resource.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.widget.GridView;
import android.widget.ImageView;

import com.garnorex.hindikeybord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeSelectionTest {

    private String storedPath(Context context) {
        return context.getSharedPreferences("My_Prefs", Context.MODE_PRIVATE).getString("picturePath", null);
    }

    @Test
    public void gridShowsThemesAndTapStoresChosenTheme() {
        Keybord_ThemeSelection activity = Robolectric.setupActivity(Keybord_ThemeSelection.class);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        GridView grid = activity.findViewById(R.id.gridview1);
        assertEquals(18, grid.getAdapter().getCount());
        assertEquals(R.drawable.theme_1,
                shadowOf(((ImageView) grid.getChildAt(0)).getDrawable()).getCreatedFromResId());

        // Position 4 is the fifth cell, so theme_5 being saved confirms the ids are kept in grid
        // order.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals(String.valueOf(R.drawable.theme_5), storedPath(activity));
        assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
