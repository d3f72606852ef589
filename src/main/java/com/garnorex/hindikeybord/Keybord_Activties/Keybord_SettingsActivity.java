/*
 * Settings screen that shows the preferences defined in R.xml.preferences through
 * SettingsFragment, placed in the activity's content area. It also holds an editor on the default
 * shared preferences; onClick commits it, shows a toast and dismisses the dialog when one is set.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garnorex.hindikeybord.R;

public class Keybord_SettingsActivity extends PreferenceActivity implements View.OnClickListener {

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replacing android.R.id.content lets the fragment fill the screen without a layout file.
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new SettingsFragment()).commit();

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

	}

	@Override
	public void onClick(View v) {
		try {

			// Writes pending edits synchronously; any exception here, including one from
			// dismissing the dialog, is caught and ignored.
			editor.commit();
			Toast.makeText(this, "Theme is changed",
					Toast.LENGTH_SHORT).show();

			if (dialog != null)
				dialog.dismiss();
		} catch (Exception e) {
		}

	}

	/*
	 * Fragment
	 */
	public static class SettingsFragment extends PreferenceFragment {

		@SuppressLint("NewApi")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Inflates the preference tree; PreferenceFragment saves its values to the default
			// shared preferences.
			addPreferencesFromResource(R.xml.preferences);
			Log.e("kk", "onCreate");
		}
	}
}
