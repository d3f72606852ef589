/*
 * Builds a picker by choosing a manager from the source, lets the caller configure it through
 * chained setters, and then hands it to TempActivity. The setters write straight into the
 * manager's package-level fields, so all of them must be called before start.
 */
package com.garnorex.hindikeybord.image_picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the picker: source 0 picks from the gallery, any other source takes a photo. The
 * chosen manager is handed to TempActivity through PickerManagerHolder.
 */
public class ImagePicker {

    private Activity activity;
    private PickerManager pickerManager;

    public ImagePicker(Activity activity, int source) {
        this.activity = activity;
        if (source == 0)
            pickerManager = new GalleryPickerManager(activity);
        else
            pickerManager = new CameraPickerManager(activity);
    }

    public ImagePicker setOnImageReceivedListener(OnImageReceivedListener listener) {
        // Called with the cropped image's uri from PickerManager.handleCropResult. It is not
        // checked for null there, so a listener must be set.
        pickerManager.imageReceivedListener = listener;
        return this;
    }

    /**
     * Names the crop's output file and, with the camera_ prefix, the capture file, so it must be
     * set before start.
     */
    public ImagePicker setImageName(String imageName) {
        pickerManager.imageName = imageName;
        return this;
    }

    /**
     * Resolved under the app's external files directory and created on first use.
     */
    public ImagePicker setImageFolderName(String folderName) {
        pickerManager.folderName = folderName;
        return this;
    }

    public void start() {
        // Stored before the activity is launched, so the manager is already in the holder when
        // TempActivity starts.
        PickerManagerHolder.getInstance().setPickerManager(pickerManager);
        activity.startActivity(new Intent(activity, TempActivity.class));
    }

    public interface OnImageReceivedListener {
        void onImageReceived(Uri uri);
    }
}
