/*
 * Shows a grid of 18 theme drawables. Tapping one saves its resource id as text under picturePath
 * in My_Prefs, shows a toast and closes the screen. When live_ads is on, the screen also loads a
 * banner and an interstitial. If the interstitial is ready at tap time, it is shown first, and the
 * save, toast and finish happen in onAdClosed. selectedIndex carries the tapped position across to
 * that callback.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garnorex.hindikeybord.R;

import unnamed.ThemeAdapter;

public class Keybord_ThemeSelection extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    GridView themeGrid;
    /**
     * Grid position of the last tap, read by onAdClosed after the interstitial is dismissed.
     */
    int selectedIndex;
    ThemeAdapter themeAdapter;
    private AdView adView;
    int clickCount = 0;
    SharedPreferences prefs, themePrefs;

    /**
     * An interstitial can be shown only once, so a new one is requested on create and again after
     * each close. The test-device call marks that device to receive test ads.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The grid position indexes this array, and the stored value is the drawable resource id
     * itself. Tapping position 0, for example, stores theme_1's id as decimal text.
     */
    private int[] themeIds = {
            R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3, R.drawable.theme_4, R.drawable.theme_5,
            R.drawable.theme_6, R.drawable.theme_7, R.drawable.theme_8, R.drawable.theme_9, R.drawable.theme_10,
            R.drawable.theme_11, R.drawable.theme_12, R.drawable.theme_13, R.drawable.theme_14, R.drawable.theme_15,
            R.drawable.theme_16, R.drawable.theme_17, R.drawable.theme_18
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keybord_activity_next);

        themePrefs = getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The interstitial is created even when live_ads is off, so isLoaded can be called in the
        // click handler. Without a unit id and a load it never reports loaded, so taps take the
        // direct path.
        interstitialAd = new InterstitialAd(this);
        if (AdConfig.live_ads) {
            adView = (AdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // selectedIndex was set before show, so this saves the theme that was tapped.
                    themePrefs.edit().putString("picturePath", Integer.toString(themeIds[selectedIndex])).commit();

                    Toast.makeText(getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                    finish();
                    // The reload still runs after finish; finish only schedules the screen's
                    // closing.
                    loadAd();
                }

                @Override
                public void onAdLoaded() {
                }
            });
            loadAd();
        }

        prefs = this.getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);
        themeAdapter = new ThemeAdapter(this, themeIds);
        themeGrid = (GridView) findViewById(R.id.gridview1);
        themeGrid.setAdapter(themeAdapter);
        themeGrid.setOnItemClickListener(new ThemeClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    class ThemeClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedIndex = position;
            // If no interstitial is loaded, the choice is saved and the screen closed at once,
            // with no ad shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                themePrefs.edit().putString("picturePath", Integer.toString(themeIds[position])).commit();
                Toast.makeText(getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }
}
