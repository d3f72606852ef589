/*
 * Starts the camera app with an output URI from createOutputUri, kept in outputUri. Request code
 * 200 is the one TempActivity's camera branch handles.
 */
package com.garnorex.hindikeybord.image_picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class CameraPickerManager extends PickerManager {

    public CameraPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    protected void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The URI is stored in the shared field before the capture starts, so TempActivity can
        // rebuild it when the result carries no data.
        outputUri = createOutputUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, 200);
    }
}
