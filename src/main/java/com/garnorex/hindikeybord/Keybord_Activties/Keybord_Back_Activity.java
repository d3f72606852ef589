/*
 * Shows an exit-confirmation screen with a banner ad, an interstitial ad and a four-column grid of
 * apps that open in the Play Store when tapped. onCreate sets up both ads and then calls
 * initViews, which decodes the host into baseUrl, wires the yes and no buttons and either shows
 * the list already stored on AppItem or starts LoadAppsTask. That task runs fetchAppList off the
 * main thread to fill the stored list. Then setupAppList runs on the main thread and builds the
 * grid. Choosing yes broadcasts BACK_SERvices and closes; choosing no closes, after the
 * interstitial if one is ready.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garnorex.hindikeybord.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

public class Keybord_Back_Activity extends Activity implements View.OnClickListener {

	/**
	 * Base64 text, decoded once in initViews into baseUrl, which fetchAppList appends the service
	 * path to.
	 */
	public static final String REEVA_TECHNO_HOST_ = "aHR0cDovL2huZGZuZ28ub3JnL2FwaV9zZXJ2aWNlcy8=";
	String baseUrl;

	ArrayList<Keybord_Start_Activity.AppItem> appList = new ArrayList<>();
	RecyclerView recyclerView;
	private Context context;
	TextView noButton, yesButton;
	/**
	 * Holds the "success" value from the last server reply; stays 0 when the request or the
	 * parsing fails before it is read.
	 */
	int successFlag = 0;

	private InterstitialAd interstitialAd;

	/**
	 * Builds a fresh request and loads it into interstitialAd, so it needs interstitialAd created
	 * and given its unit id in onCreate first.
	 */
	private void requestInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder()

				// will add your test device id, using large code from logcat.
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.keybord_activity_back);

		// Interstitial Ads
		interstitialAd = new InterstitialAd(this);

		// Set the ad unit ID for the InterstitialAd
		interstitialAd.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
		// Closing the ad ends this screen, so the no button closes it whether or not an ad was
		// shown; a new ad is then requested.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				finish();
				requestInterstitialAd();

			}
		});

		// Preloads the interstitial so the no button can show it at once; isLoaded stays false
		// until this load completes.
		requestInterstitialAd();

		// Adview Ads
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading ad in background (Adview Bannner ad).
		adView.loadAd(adRequest);

		// Runs after setContentView so that the findViewById calls in initViews find the buttons
		// and the grid.
		initViews();
	}

	private void initViews() {
		// context must be set before LoadAppsTask starts, because fetchAppList and setupAppList
		// both read it.
		context = this;

		byte[] data = Base64.decode(REEVA_TECHNO_HOST_, Base64.DEFAULT);
		baseUrl = new String(data);

		noButton = (TextView) findViewById(R.id.reeva_no);
		yesButton = (TextView) findViewById(R.id.reeva_yes);

		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);

		// Reuses a list already stored on AppItem, so the network request is skipped when an
		// earlier fetch filled it.
		appList = Keybord_Start_Activity.AppItem.getArrAdDataExit();
		if (appList.size() > 0) {
			setupAppList();
		} else {
			new LoadAppsTask().execute();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Back EXIT Activity in Back tab no
		case R.id.reeva_no:
			// With no interstitial ready the screen closes at once; otherwise onAdClosed closes it
			// after the ad is dismissed.
			if (interstitialAd.isLoaded())
				interstitialAd.show();
			else
				finish();
			break;

		// Back EXIT Activity in Back tab yes
		case R.id.reeva_yes:
			// Notifies receivers registered for the BACK_SERvices action before this screen
			// closes.
			final Intent intent = new Intent(Keybord_Start_Activity.BACK_SERvices);
			sendBroadcast(intent);

			finish();
			break;
		}
	}

	/*
	 * Back is disabled on this screen
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Rereads the stored list rather than the field, so it sees what fetchAppList saved; called
	 * from initViews or from onPostExecute, both on the main thread.
	 */
	private void setupAppList() {
		appList = Keybord_Start_Activity.AppItem.getArrAdDataExit();
		if (appList.size() > 0) {
			recyclerView = (RecyclerView) findViewById(R.id.reeva_recycle);
			// setup layout
			recyclerView.setHasFixedSize(true);
			// A frozen RecyclerView skips layout updates and scrolling, so the grid stays as first
			// laid out.
			recyclerView.setLayoutFrozen(true);
			// Four cells per row; for example 10 apps fill three rows holding 4, 4 and 2.
			GridLayoutManager mManager = new GridLayoutManager(this, 4);
			mManager.setOrientation(GridLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(mManager);
			AppListAdapter adapter = new AppListAdapter(context, appList);
			recyclerView.setAdapter(adapter);

			ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recyclerView, int position, View v) {
					// position indexes appList, the same list given to the adapter, so the tapped
					// cell maps to its own item.
					openInPlayStore(appList.get(position).getApp_name(), appList.get(position).getPackage_name());
				}
			});

		} else {
			// Reached when the fetch failed or returned no items; the handler does nothing, so the
			// grid stays empty.
			onNoAppsFound();
		}
	}

	/**
	 * Blocking network call, run only on the LoadAppsTask worker thread; parsed items are appended
	 * to appList and saved to the shared store.
	 */
	private void fetchAppList() {
		HttpClient httpClient = new DefaultHttpClient();
		String url = baseUrl + "localserviceforalldata.php";
		HttpPost httpPost = new HttpPost(url);

		try {
			List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(3);
			nameValuePair.add(new BasicNameValuePair("packagename", context.getPackageName()));
			// Url Encoding the POST parameters
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
			// Making HTTP Request
			HttpResponse response = httpClient.execute(httpPost);
			// writing response to log
			// Server response
			String response1 = EntityUtils.toString(response.getEntity());
			Log.i("Local_Service : ", "" + response1);
			JSONObject object = new JSONObject(response1);
			// getInt throws JSONException when the key is absent, which the catch below absorbs,
			// leaving appList as it was.
			successFlag = object.getInt("success");
			if (successFlag == 1) {
				JSONArray jsonArray = object.getJSONArray("data");
				JSONObject jsonObject;
				// Each entry must hold app_name, package_name and app_icon strings; a missing key
				// throws and ends the loop, keeping the items added before it.
				for (int i = 0; i < jsonArray.length(); i++) {
					jsonObject = jsonArray.getJSONObject(i);

					String app_name = jsonObject.getString("app_name");
					String package_name = jsonObject.getString("package_name");
					String app_icon = jsonObject.getString("app_icon");

					Keybord_Start_Activity.AppItem appItem = new Keybord_Start_Activity.AppItem();
					appItem.setApp_name(app_name);
					appItem.setPackage_name(package_name);
					appItem.setApp_icon(app_icon);

					appList.add(appItem);

					// Saves the growing list so that setupAppList, and later visits to this
					// screen, read it from the store.
					Keybord_Start_Activity.AppItem.setArrAdDataExit(appList);
				}
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		} finally {
			// Releases the client's connections whether the request succeeded or threw.
			httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Tries the Play Store app through the market scheme first; if no activity handles it, the web
	 * address of the same listing is opened.
	 */
	private void openInPlayStore(String name, String package_name) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
		} catch (ActivityNotFoundException exception) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
		}
	}

	private void onNoAppsFound() {

	}

	/**
	 * Binds each AppItem to a grid cell; it keeps the list it is given, not a copy of it.
	 */
	public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
		ArrayList<Keybord_Start_Activity.AppItem> items = new ArrayList<>();
		Context context;

		public AppListAdapter(Context context, ArrayList<Keybord_Start_Activity.AppItem> items) {
			this.items = items;
			this.context = context;
		}

		@Override
		public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_listitem_back, parent,
					false);
			return new AppViewHolder(view);
		}

		@Override
		public void onBindViewHolder(AppViewHolder holder, int position) {
			Keybord_Start_Activity.AppItem item = items.get(position);
			// Picasso fetches the icon from the app_icon address in the background and sets it on
			// the cell's image when ready.
			Picasso.with(Keybord_Back_Activity.this.context).load(item.getApp_icon())
					.into(holder.reeva_application_icon);
			holder.reeva_application_application_name.setText(item.getApp_name());
			// Size is in scaled pixels, which setTextSize(float) uses by default.
			holder.reeva_application_application_name.setTextSize(12);
			// tv.setSelected(true) for scrolling
			holder.reeva_application_application_name.setSelected(true);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}

	/**
	 * doInBackground runs on a worker thread and onPostExecute on the main thread, so the grid is
	 * built only after the fetch has ended.
	 */
	private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchAppList();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setupAppList();
		}
	}
}
