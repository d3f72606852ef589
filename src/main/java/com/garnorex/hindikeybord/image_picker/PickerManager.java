/*
 * Holds the state of one pick and advances it as the hosting activity passes results back.
 * pickPhotoWithPermission starts the pick. handlePermissionResult resumes it after request 201.
 * setUri must be given the picked or captured image before startCropActivity runs.
 * handleCropResult passes the result to the listener and closes the activity. Every Intent and
 * result goes through the activity field, so setActivity must point it at the activity that
 * receives the results.
 */
package com.garnorex.hindikeybord.image_picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;

import unnamed.CropActivity;

/**
 * Runs one pick inside TempActivity: storage permission (request 201), pick or capture (request
 * 200, by the subclass), crop (request 69) into the named file of the named folder, then the
 * listener.
 */
public abstract class PickerManager {

    protected Activity activity;
    /**
     * Left for subclasses; the gallery variant does not use it.
     */
    protected Uri outputUri;
    /**
     * Crop source, set through setUri. It stays null until the activity stores the pick's result.
     */
    private Uri uri;
    ImagePicker.OnImageReceivedListener imageReceivedListener;
    String imageName;
    String folderName;

    public PickerManager(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * If the permission is already granted, the pick starts at once; otherwise it waits for
     * handlePermissionResult.
     */
    public void pickPhotoWithPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
        else
            takePhoto();
    }

    protected abstract void takePhoto();

    // The same file every time, so TempActivity can find a capture that comes back without data.
    public Uri createOutputUri() {
        return Uri.fromFile(new File(getImageFolder(), "camera_" + imageName));
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void startCropActivity() {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra(CropActivity.EXTRA_SOURCE, uri);
        // Same folder as the capture file but without the prefix, so the crop never overwrites its
        // own source. For imageName "bg.jpg", the crop reads camera_bg.jpg and writes bg.jpg.
        intent.putExtra(CropActivity.EXTRA_DESTINATION, Uri.fromFile(new File(getImageFolder(), imageName)));
        activity.startActivityForResult(intent, 69);
    }

    public void handleCropResult(Intent data) {
        // The listener gets the uri carried by the crop result, and the host activity is then
        // finished in the same step.
        imageReceivedListener.onImageReceived(data.getData());
        activity.finish();
    }

    public void handlePermissionResult(int[] grantResults) {
        // An empty result array, as for a cancelled request, counts as a denial and ends the
        // activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            takePhoto();
        else
            activity.finish();
    }

    private File getImageFolder() {
        File folder = new File(activity.getExternalFilesDir(null), folderName);
        // Called each time a file is named, so a deleted folder is recreated; an existing folder
        // is kept as it is.
        folder.mkdirs();
        return folder;
    }
}
