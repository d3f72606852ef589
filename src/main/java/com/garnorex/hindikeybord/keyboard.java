package com.garnorex.hindikeybord;

import android.util.Log;

import unnamed.AppSetup;
import unnamed.BaseApplication;

/**
 * Application entry point; runs once per process, before any activity is created.
 */
public class keyboard extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs after the base class setup so that setup is already in place when install is
		// called.
		AppSetup.install(this);
		Log.e("", "App created ...");
	}

}
