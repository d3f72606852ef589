/*
 * Launch screen that starts the ad and push-notification libraries, fills a horizontal strip with
 * native ads, and offers start, rate and more-apps buttons. In init the server base URL is
 * Base64-decoded, a receiver is registered that closes the screen on the BACK_SERvices broadcast,
 * and background tasks post the package name to the server. StartAdsTask fills startAds and shows
 * it as a tappable horizontal list that opens each app's store page, then starts ExitAdsTask,
 * which fills exitAds into AppItem's static exit list. Back presses open Keybord_Back_Activity,
 * and onDestroy unregisters the receiver that init registered.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.MobileAds;
import com.garnorex.hindikeybord.R;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;

public class Keybord_Start_Activity extends Activity {
    /**
     * Base URL set in init; each fetch appends a script name to it, so init must run before any
     * task reads it.
     */
    String serverUrl;
    public static final String REEVA_PASS_URL = "aHR0cDovL2huZGZuZ28ub3JnL2FwaV9zZXJ2aWNlcy8=";
    /**
     * Shared-preferences key under the package-named file that records that the app has already
     * been launched.
     */
    private static String installPrefKey = "install_pref_infius";
    RecyclerView techRecycler;
    ImageView startButton, moreAppsButton, rateUsButton;
    /**
     * The success value of the most recently parsed response. Both fetches write it on worker
     * threads, and showTechAds reads it on the main thread afterwards.
     */
    int successFlag = 0;
    /**
     * Filled by fetchStartAds and shared by reference with the adapter and the click handler, so
     * both index the same entries.
     */
    ArrayList<AppItem> startAds = new ArrayList<>();
    ArrayList<AppItem> exitAds = new ArrayList<>();
    public static final String BACK_SERvices = "BACK_SERvices";
    /**
     * Raw body of the app-count response, kept only for logging.
     */
    String responseText = "";
    private Context context;
    private NativeAdScrollView bannerAd;
    private NativeAdsManager nativeAd;
    private FinishReceiver finishReceiver;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keybord_activity_start);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        OneSignal.startInit(this).init();
        // Push registration gets an address built from the device's ANDROID_ID with a mail domain
        // appended.
        OneSignal.syncHashedEmail(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID) + "@gmail.com");
        // init runs before the ad load because it sets context and serverUrl, which the fetch
        // tasks need.
        init();
        AdConfig.live_ads = true;
        // The manager requests up to 5 native ads for the scroll view built in onAdsLoaded.
        nativeAd = new NativeAdsManager(this, AdConfig.ADS_FB_NATIVE_ID, 5);
        nativeAd.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // The scroll view is made only after the ads have loaded and is added to
                // hscrollContainer. If loading fails, that container stays empty.
                bannerAd = new NativeAdScrollView(Keybord_Start_Activity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.hscrollContainer);
                nativeAdContainer.addView(bannerAd);
            }

            @Override
            public void onAdError(AdError adError) {

            }
        });
        // ALL asks the library to cache the ads' media before it reports them as loaded.
        nativeAd.loadAds(NativeAd.MediaCacheFlag.ALL);
        startButton = (ImageView) findViewById(R.id.start);
        moreAppsButton = (ImageView) findViewById(R.id.moreapps);
        rateUsButton = (ImageView) findViewById(R.id.rateus);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Keybord_Start_Activity.this, Keybord_Main_Activity.class);
                startActivity(intent);
            }
        });

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
            }
        });

    }

    private void init() {
        context = this;
        // Base64.decode returns bytes, and new String turns them into text with the platform
        // default charset.
        byte[] data = Base64.decode(REEVA_PASS_URL, Base64.DEFAULT);
        serverUrl = new String(data);
        IntentFilter filter = new IntentFilter(BACK_SERvices);
        finishReceiver = new FinishReceiver();
        // This registration must be matched by the unregisterReceiver call in onDestroy, or the
        // context leaks the receiver.
        registerReceiver(finishReceiver, filter);
        // The count request is sent only when isFirstRun reports the install flag as already
        // stored.
        if (isFirstRun()) {
            new AppCountTask().execute();
        }
        // The start-list fetch runs on every creation, whatever the install flag says.
        new StartAdsTask().execute();
    }

    // Returns the stored install flag and sets it if it was not set yet.
    private boolean isFirstRun() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstRun = sharedPreferences.getBoolean(installPrefKey, false);
        if (!isFirstRun) {
            // commit writes synchronously, so the flag is on disk before the method returns.
            sharedPreferences.edit().putBoolean(installPrefKey, true).commit();
        }
        return isFirstRun;
    }

    // Closes this screen when the BACK_SERvices broadcast arrives.
    class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("Orbit_back", "Orbit_back");
            // The filter already restricts this receiver to BACK_SERvices, so the check only
            // guards against other actions.
            if (intent.getAction().equals(BACK_SERvices)) {
                finish();
            }
        }

    }

    /**
     * Fetches the exit list on a worker thread, then calls showTechAds back on the main thread.
     */
    private class ExitAdsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchExitAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // At this point startAds is usually still filled, so the outcome depends on the exit
            // response's success value.
            showTechAds();
        }
    }

    /**
     * Called after each fetch finishes. Shows the start list once, only if the latest response had
     * success 1 and at least one start entry was parsed; otherwise it falls to onNoAds.
     */
    private void showTechAds() {
        // A non-null techRecycler means the list is already on screen. Returning here keeps the
        // second call from adding another copy to reeva_technolo.
        if (techRecycler != null) {
            return;
        }
        // With success 1 and three parsed entries, the list is shown. With success 0, or success 1
        // and an empty data array, onNoAds runs instead.
        boolean canShow = (successFlag == 1 && startAds.size() > 0);
        if (canShow) {
            RelativeLayout technoRel = (RelativeLayout) findViewById(R.id.reeva_technolo);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without a parent, so its root layout params are not resolved
            // until addView attaches it.
            View setupView = inflater.inflate(R.layout.keyboard_lay_tech, null);
            technoRel.addView(setupView);
            techRecycler = (RecyclerView) setupView.findViewById(R.id.reeva_recycle);
            techRecycler.setHasFixedSize(true);
            // A frozen RecyclerView ignores layout requests and scroll calls, so the row keeps the
            // layout of its first pass.
            techRecycler.setLayoutFrozen(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            techRecycler.setLayoutManager(layoutManager);
            AppListAdapter appListAdapter = new AppListAdapter(context, startAds);
            techRecycler.setAdapter(appListAdapter);
            ItemClickSupport.addTo(techRecycler).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The position indexes startAds, the same list the adapter binds, so the
                    // tapped row and the opened package match.
                    openStore(startAds.get(position).getApp_name(), startAds.get(position).getPackage_name());
                }
            });
        } else {
            onNoAds();
        }
    }

    private void onNoAds() {

    }

    /**
     * Fetches the start list on a worker thread, then shows it and chains the exit fetch.
     */
    private class StartAdsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchStartAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The list is shown before the exit fetch starts. That second fetch can then overwrite
            // successFlag, and its showTechAds call leaves a list already shown as it is.
            showTechAds();
            new ExitAdsTask().execute();
        }
    }

    /**
     * Runs on a worker thread. It posts packagename and expects JSON with an int success and, when
     * that is 1, a data array of objects with app_name, package_name and app_icon strings.
     */
    private void fetchStartAds() {
        String startUrl = serverUrl + "localserviceforalldata.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(startUrl);
        try {
            // The 3 is only an initial capacity; one pair is added.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            String response = EntityUtils.toString(httpEntity);
            Log.i("LocalAds : ", "" + response);
            JSONObject jsonObject = new JSONObject(response);
            // If success is missing or not an int, getInt throws JSONException. The catch below
            // then leaves successFlag at its previous value, 0 on a first run.
            successFlag = jsonObject.getInt("success");
            if (successFlag == 1) {
                JSONArray contestData = jsonObject.getJSONArray("data");
                for (int i = 0; i < contestData.length(); i++) {
                    JSONObject childJSONObject = contestData.getJSONObject(i);
                    String appname = childJSONObject.getString("app_name");
                    String pckgname = childJSONObject.getString("package_name");
                    String appicon = childJSONObject.getString("app_icon");

                    AppItem app = new AppItem();
                    app.setApp_name(appname);
                    app.setPackage_name(pckgname);
                    app.setApp_icon(appicon);
                    // Entries are appended in order, so if the third entry lacks app_icon, the
                    // first two stay in startAds when JSONException ends the loop.
                    startAds.add(app);
                    // The static start list is pointed at startAds itself, so it sees later
                    // additions too.
                    AppItem.setArrAdDataStart(startAds);
                }
            }
        } catch (ClientProtocolException e) {
        } catch (JSONException e) {
        } catch (IOException e) {
        } finally {
            // Shutting down in finally releases the connection whether the request and parse
            // succeeded or threw.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Sends the same request and parses the same fields as fetchStartAds, but appends to exitAds
     * and shares that list as AppItem's static exit list.
     */
    private void fetchExitAds() {
        String exitUrl = serverUrl + "localserviceforalldata.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(exitUrl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(4);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            String response = EntityUtils.toString(httpEntity);
            Log.i("Response : ", "" + response);
            JSONObject jsonObject = new JSONObject(response);
            // This overwrites the value the start fetch wrote, which decides the showTechAds call
            // made after this task.
            successFlag = jsonObject.getInt("success");
            if (successFlag == 1) {
                JSONArray contestData = jsonObject.getJSONArray("data");
                for (int i = 0; i < contestData.length(); i++) {
                    JSONObject childJSONObject = contestData.getJSONObject(i);
                    String appname = childJSONObject.getString("app_name");
                    String pckgname = childJSONObject.getString("package_name");
                    String appicon = childJSONObject.getString("app_icon");

                    AppItem app = new AppItem();
                    app.setApp_name(appname);
                    app.setPackage_name(pckgname);
                    app.setApp_icon(appicon);
                    exitAds.add(app);
                    AppItem.setArrAdDataExit(exitAds);
                }
            }
        } catch (ClientProtocolException e) {
        } catch (JSONException e) {
        } catch (IOException e) {
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Tries the market: scheme first. If no installed activity handles it,
     * ActivityNotFoundException leads to the web details page for the same package.
     */
    private void openStore(String appname, final String pckgname) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pckgname)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + pckgname)));

        }
    }

    /**
     * Binds AppItem entries to row views. It keeps the list passed in rather than copying it, so
     * getItemCount follows that list's size.
     */
    public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
        /**
         * This initial empty list is replaced in the constructor.
         */
        ArrayList<AppItem> apps = new ArrayList<>();
        Context context;

        public AppListAdapter(Context context, ArrayList<AppItem> appList) {
            this.apps = appList;
            this.context = context;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_listitem_techno, parent, false);
            return new AppViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            AppItem app = apps.get(position);
            // Picasso loads the icon URL asynchronously into the row's image view and handles
            // reuse when the holder is rebound.
            Picasso.with(context).load(app.getApp_icon()).into(holder.reeva_application_icon);
            holder.reeva_application_application_name.setText(app.getApp_name());
            // TextView.setTextSize(float) takes the value in scaled pixels.
            holder.reeva_application_application_name.setTextSize(12);
            holder.reeva_application_application_name.setSelected(true);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    /**
     * One app entry with name, package and icon URL, plus static start, interstitial and exit
     * lists shared across screens. Fields start as empty strings, so getters return null only if a
     * setter was given null.
     */
    public static class AppItem {
        String appName = "";
        String packageName = "";
        String appIcon = "";
        public static ArrayList<AppItem> arrAdDataStart = new ArrayList<>();
        public static ArrayList<AppItem> arrAdDataInterstitial = new ArrayList<>();
        public static ArrayList<AppItem> arrAdDataExit = new ArrayList<>();

        public static ArrayList<AppItem> getArrAdDataInterstitial() {
            return arrAdDataInterstitial;
        }

        public static void setArrAdDataInterstitial(ArrayList<AppItem> arrAdDataInterstitial) {
            AppItem.arrAdDataInterstitial = arrAdDataInterstitial;
        }

        public static ArrayList<AppItem> getArrAdDataStart() {
            return arrAdDataStart;
        }

        public static void setArrAdDataStart(ArrayList<AppItem> arrAdData) {
            AppItem.arrAdDataStart = arrAdData;
        }

        public String getApp_name() {
            return appName;
        }

        public void setApp_name(String appName) {
            this.appName = appName;
        }

        public String getPackage_name() {
            return packageName;
        }

        public void setPackage_name(String packageName) {
            this.packageName = packageName;
        }

        public String getApp_icon() {
            return appIcon;
        }

        public void setApp_icon(String appIcon) {
            this.appIcon = appIcon;
        }

        public static ArrayList<AppItem> getArrAdDataExit() {
            return arrAdDataExit;
        }

        public static void setArrAdDataExit(ArrayList<AppItem> arrAdDataExit) {
            AppItem.arrAdDataExit = arrAdDataExit;
        }
    }

    /**
     * Posts the package name to the count script off the main thread. Its only effects are
     * responseText and a log line.
     */
    private class AppCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchAppCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * The response body is stored as raw text and never parsed. Failures are swallowed, and the
     * connection is shut down in finally either way.
     */
    private void fetchAppCount() {
        String appCountUrl = serverUrl + "applicationcounts.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(appCountUrl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            responseText = EntityUtils.toString(httpEntity);
            Log.i("Response : ", "" + responseText);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * super is not called, so back never finishes this screen directly. The screen closes only
     * when the BACK_SERvices broadcast reaches FinishReceiver.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(context, Keybord_Back_Activity.class);
        // CLEAR_TOP makes an existing Keybord_Back_Activity in the task come forward, closing any
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init. Without it the receiver would outlive the
        // activity.
        unregisterReceiver(finishReceiver);
    }

    /**
     * Opens the web details page for this app's own package name.
     */
    private void rateApp() {
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
