/*
 * Home screen of the keyboard app, with buttons to enable the keyboard in system settings, switch
 * the active input method, and open settings, themes and an image picker. When AdConfig.live_ads
 * is true, onCreate loads AdMob and Facebook banners and both interstitials. The settings and
 * themes taps show the Facebook interstitial when loaded and record in adTarget where to go once
 * it is dismissed. The gallery tap shows the AdMob interstitial, whose close callback starts the
 * picker. A picked image's path is saved under "picturePath" in the My_Prefs preferences.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garnorex.hindikeybord.R;
import com.garnorex.hindikeybord.image_picker.ImagePicker;

import java.io.File;

import unnamed.OptionsSheet;

public class Keybord_Main_Activity extends AppCompatActivity
		implements OptionsSheet.Listener {

	Context context;
	Activity activity;

	SharedPreferences prefs;
	Animation translateAnimation;

	String picturePath;
	private AdView adMobBanner;
	private com.facebook.ads.AdView fbBanner;
	private InterstitialAd adMobInterstitial;
	private com.facebook.ads.InterstitialAd fbInterstitial;
	/**
	 * 1 means the themes screen and 2 the settings screen; set just before the Facebook
	 * interstitial is shown and read when it is dismissed.
	 */
	int adTarget;

	/**
	 * Needs the ad unit id set first, which happens only in the live_ads branch that calls this.
	 */
	private void loadAdRequest() {
		AdRequest adRequest = new AdRequest.Builder()
				// will add your test device id, using large code from logcat.
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		adMobInterstitial.loadAd(adRequest);
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = this;

		setContentView(R.layout.keybord_activity_main);

		// Adview and banner Ads
		adMobInterstitial = new InterstitialAd(this);
		// Both interstitials exist even when live ads are off; they are then never loaded, so the
		// buttons go straight to their screens.
		fbInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.ADS_FB_INTER_ID);
		if (AdConfig.live_ads) {
			adMobBanner = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adMobBanner.loadAd(adRequest);

			RelativeLayout fbAdViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
			fbBanner = new com.facebook.ads.AdView(this, AdConfig.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
			fbAdViewContainer.addView(fbBanner);
			fbBanner.loadAd();

			adMobInterstitial.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
			adMobInterstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdClosed() {
					// Starts the image picker once the ad closes, completing the gallery tap that
					// the ad delayed.
					ImagePicker imagePicker = new ImagePicker(Keybord_Main_Activity.this, 0);
					imagePicker.setOnImageReceivedListener(new ImagePickedListener()).setImageName("testImage")
							.setImageFolderName("testFolder").start();
					loadAdRequest();
				}
			});

			loadAdRequest();

			// Any exception from the Facebook setup is caught so that the rest of onCreate still
			// runs.
			try {
				// Facebook ads
				fbInterstitial.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {
						// Routes by adTarget; for example tapping settings sets 2, so the settings
						// screen opens after the ad.
						if (adTarget == 1) {
							startActivity(new Intent(getApplicationContext(), Keybord_ThemeSelection.class));
							fbInterstitial.loadAd();
						}
						if (adTarget == 2) {
							startActivity(new Intent(getApplicationContext(), Keybord_SettingsActivity.class));
							fbInterstitial.loadAd();
						}
						// Requests the next ad so a later tap can show one again.
						fbInterstitial.loadAd();
					}

					@Override
					public void onError(Ad ad, AdError error) {
					}

					@Override
					public void onAdLoaded(Ad ad) {
					}

					@Override
					public void onAdClicked(Ad ad) {
					}

					@Override
					public void onLoggingImpression(Ad ad) {
					}
				});
				fbInterstitial.loadAd();
			} catch (Exception e) {
			}
		}

		// Private preferences file where the image listeners store picturePath.
		prefs = getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);

		// Setup the toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// load the translate animation
		translateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
		Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);

		// theme options that appear in bottom
		Button themesButton = (Button) findViewById(R.id.themes_button);
		themesButton.setOnClickListener(new ThemeOptionsClickListener());

		context = this;

		// change the keyboard
		Button setKeyboardButton = (Button) findViewById(R.id.set_keyboard);
		setKeyboardButton.setOnClickListener(new KeyboardSettingsClickListener());

		// toggle keybords
		Button switchKeyboardButton = (Button) findViewById(R.id.switch_keyboard);
		switchKeyboardButton.setOnClickListener(new SwitchKeyboardClickListener());

		// setting call back
		Button settingbutton = (Button) findViewById(R.id.setting_button);

		settingbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adTarget = 2;
				if (fbInterstitial != null && fbInterstitial.isAdLoaded())
					fbInterstitial.show();
				else
					startActivity(new Intent(getApplicationContext(), Keybord_SettingsActivity.class));
			}
		});

		Button themesbutton = (Button) findViewById(R.id.themes_button);
		// Same view as themesButton; this listener replaces ThemeOptionsClickListener, so a tap
		// follows the interstitial path to the themes screen.
		themesbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adTarget = 1;
				if (fbInterstitial != null && fbInterstitial.isAdLoaded())
					fbInterstitial.show();
				else
					startActivity(new Intent(getApplicationContext(), Keybord_ThemeSelection.class));
			}
		});

		// Goto gallery
		Button galleryButton = (Button) findViewById(R.id.gallery_button);
		galleryButton.setOnClickListener(new GalleryClickListener());
	}

	// Gallery on click
	class GalleryClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// If an AdMob ad is ready it is shown and the picker starts from onAdClosed; otherwise
			// the picker starts at once.
			if (adMobInterstitial.isLoaded())
				adMobInterstitial.show();
			else {
				ImagePicker imagePicker = new ImagePicker(Keybord_Main_Activity.this, 0);
				imagePicker.setOnImageReceivedListener(new ImagePickedListener()).setImageName("testImage")
						.setImageFolderName("testFolder").start();
			}
		}
	}

	// on button click
	class ThemeOptionsClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Bottom sheet whose extra options are indexed in order, 0 for App Themes and 1 for
			// Gallery, as onOtherButtonClick expects.
			OptionsSheet.builder(getApplicationContext(), getSupportFragmentManager()).cancelText("Cancel")
					.otherText("App Themes", "Gallery").modal(true).listener(Keybord_Main_Activity.this).show();
		}
	}

	@Override
	public void onOtherButtonClick(OptionsSheet dialog, int number) {
		if (number == 0)
			startActivity(new Intent(this, Keybord_ThemeSelection.class));
		else if (number == 1) {
			ImagePicker imagePicker = new ImagePicker(this, 0);
			imagePicker.setOnImageReceivedListener(new ImagePicker.OnImageReceivedListener() {
				@Override
				public void onImageReceived(Uri uri) {

					// Turns the picked image's Uri path into an absolute file path; commit writes
					// the preference synchronously before the toast shows.
					File f = new File(uri.getPath());
					picturePath = f.getAbsolutePath();
					prefs.edit().putString("picturePath", picturePath).commit();
					Toast.makeText(Keybord_Main_Activity.this, "Theme Selected", Toast.LENGTH_SHORT).show();

				}
			}).setImageName("testImage").setImageFolderName("testFolder").start();
		}
	}

	@Override
	public void onDismiss(OptionsSheet dialog, boolean fromActionButton) {

	}

	// open the input method settings
	class KeyboardSettingsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens the system list of input methods, where the user enables this keyboard.
			startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
		}
	}

	// switch keyboard
	class SwitchKeyboardClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// Shows the system dialog for choosing the active keyboard.
			imeManager.showInputMethodPicker();
		}
	}

	// stores the picked image path as theme
	class ImagePickedListener implements ImagePicker.OnImageReceivedListener {

		@Override
		public void onImageReceived(Uri uri) {
			File f = new File(uri.getPath());
			picturePath = f.getAbsolutePath();

			prefs.edit().putString("picturePath", picturePath).commit();
			Toast.makeText(Keybord_Main_Activity.this, "Theme Selected", Toast.LENGTH_SHORT).show();
		}
	}
}
