/*
 * Makes PickerManager's pick step open the system image picker over external storage images. The
 * chosen image's result is returned to whichever activity the manager currently holds.
 */
package com.garnorex.hindikeybord.image_picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class GalleryPickerManager extends PickerManager {

    public GalleryPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    protected void takePhoto() {
        // The picked image comes back to TempActivity with request code 200.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 200);
    }
}
