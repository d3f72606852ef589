/*
 * Hosts the photo-picking flow for the PickerManager shared through PickerManagerHolder. onCreate
 * binds the manager to this activity and starts the permission-guarded pick. Results then return
 * here. Permission request 201 is forwarded to the manager. Camera request 200 sets the picked URI
 * and starts cropping. Request 69 passes the crop result on. A non-OK result or a missing crop
 * intent finishes the activity.
 */
package com.garnorex.hindikeybord.image_picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TempActivity extends AppCompatActivity {

    Uri pickedUri;
    PickerManager pickerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires setPickerManager to have been called on the holder before this activity starts.
        pickerManager = PickerManagerHolder.getInstance().getPickerManager();
        // The activity must be set before picking, because the manager launches its intents
        // through this activity and their results must come back here.
        pickerManager.setActivity(this);
        pickerManager.pickPhotoWithPermission();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled or failed step of any request ends the whole flow here.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        switch (requestCode) {
            case 69:
                if (result != null) {
                    pickerManager.handleCropResult(result);
                } else {
                    finish();
                }

                break;
            case 200:
                // Code 200 is the one CameraPickerManager.takePhoto starts the capture with.
                // Without a result intent or its data, the URI comes from createOutputUri instead.
                if (result != null && result.getData() != null) {
                    pickedUri = result.getData();
                } else {
                    pickedUri = pickerManager.createOutputUri();
                }

                pickerManager.setUri(pickedUri);
                pickerManager.startCropActivity();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Any other permission request code closes the activity without touching the manager.
        if (requestCode == 201) {
            pickerManager.handlePermissionResult(grantResults);
        } else {
            finish();
        }
    }

}
