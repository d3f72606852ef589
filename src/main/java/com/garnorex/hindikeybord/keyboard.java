/*
 * Application subclass that installs MultiDex at startup so classes in secondary dex files can
 * load, then logs creation.
 */
package com.garnorex.hindikeybord;

import android.app.Application;
import android.util.Log;

import android.support.multidex.MultiDex;

public class keyboard extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		MultiDex.install(this);
		Log.e("", "App created ...");
	}

}
