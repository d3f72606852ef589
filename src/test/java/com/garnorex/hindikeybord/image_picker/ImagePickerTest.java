/*
 * Drives the image-picking flow under Robolectric: a click on Keybord_Main_Activity, or an
 * ImagePicker built directly, starts TempActivity. TempActivity asks for a pick (request code 200)
 * or a camera capture, then a crop (69) in CropActivity. The cropped copy lands on disk, in the
 * listener or in the picturePath preference. Results are fed back by hand through TempActivity's
 * shadow, in the order it starts its requests.
 */
package com.garnorex.hindikeybord.image_picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.garnorex.hindikeybord.Keybord_Activties.Keybord_Main_Activity;
import com.garnorex.hindikeybord.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.CropActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Keybord_Main_Activity main;
    private ShadowApplication app;

    @Before
    public void setUp() {
        // Granted before the activity is built, so TempActivity goes straight to the pick unless a
        // test denies it.
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(STORAGE);
        main = Robolectric.buildActivity(Keybord_Main_Activity.class).setup().get();
    }

    /**
     * Consumes the next intent main started, checks its target and builds TempActivity from that
     * same intent, extras included.
     */
    private TempActivity startedTempActivity() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TempActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TempActivity.class, intent).setup().get();
    }

    /**
     * Writes a 4x4 PNG; the tests compare its bytes with the stored copy.
     */
    private File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the pending request with the given result, then runs the crop it starts. */
    private void pickAndCrop(TempActivity temp, Intent pickResult) {
        ShadowActivity shadow = shadowOf(temp);
        // Answers the first pending request, pick or capture; pickResult may be null.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickResult);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // CropActivity runs on the crop intent, and its own result is handed back to TempActivity
        // as the crop's answer.
        Activity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(),
                shadowOf(cropActivity).getResultIntent());
    }

    /**
     * Null means no theme was ever stored.
     */
    private String picturePath() {
        return main.getSharedPreferences("My_Prefs", 0).getString("picturePath", null);
    }

    @Test
    public void galleryButtonAndSheetStoreCroppedCopyAsTheme() throws Exception {
        File picked = png(new File(main.getCacheDir(), "picked.png"));
        File expected = new File(main.getExternalFilesDir(null), "testFolder/testImage");
        // Entry 0 starts from the gallery button, entry 1 from the sheet's position 1; both must
        // store the same copy.
        for (int entry = 0; entry < 2; entry++) {
            // Keeps entry 0's copy from satisfying entry 1.
            expected.delete();
            if (entry == 0)
                main.findViewById(R.id.gallery_button).performClick();
            else
                main.onOtherButtonClick(null, 1);
            TempActivity temp = startedTempActivity();
            // Peek, so the pick stays queued for pickAndCrop.
            assertEquals(200, shadowOf(temp).peekNextStartedActivityForResult().requestCode);
            pickAndCrop(temp, new Intent().setData(Uri.fromFile(picked)));

            assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(expected.toPath()));
            assertEquals(expected.getAbsolutePath(), picturePath());
            assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
            assertTrue(temp.isFinishing());
        }
    }

    @Test
    public void cameraSourceCapturesToOutputUriThenCrops() throws Exception {
        // A camera app may answer with no intent or with one that holds no data.
        for (Intent captureResult : new Intent[]{null, new Intent()}) {
            // One slot, so the lambda can record the URI.
            Uri[] received = new Uri[1];
            new ImagePicker(main, 1).setOnImageReceivedListener(uri -> received[0] = uri)
                    .setImageName("shot").setImageFolderName("camFolder").start();
            TempActivity temp = startedTempActivity();
            Intent capture = shadowOf(temp).peekNextStartedActivityForResult().intent;
            // A second createOutputUri call must give the URI sent as EXTRA_OUTPUT, which tells
            // the test where the camera writes.
            Uri output = PickerManagerHolder.getInstance().getPickerManager().createOutputUri();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            assertEquals(output, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            // Written before the answer, so the photo is found at the output URI whatever the
            // result intent holds.
            File shot = png(new File(output.getPath()));

            pickAndCrop(temp, captureResult);

            // The folder and name come from the builder calls above.
            File cropped = new File(main.getExternalFilesDir(null), "camFolder/shot");
            assertEquals(Uri.fromFile(cropped), received[0]);
            assertArrayEquals(Files.readAllBytes(shot.toPath()), Files.readAllBytes(cropped.toPath()));
            assertTrue(temp.isFinishing());
        }
    }

    @Test
    public void permissionAnswerPicksWhenGrantedClosesWhenDenied() {
        // Denied before the loop, so both clicks request it with code 201; the granted answer does
        // not change the shadow's state.
        app.denyPermissions(STORAGE);
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            main.findViewById(R.id.gallery_button).performClick();
            TempActivity temp = startedTempActivity();
            assertEquals(201, shadowOf(temp).getLastRequestedPermission().requestCode);
            // Only what the answer starts is seen below.
            shadowOf(temp).clearNextStartedActivities();

            temp.onRequestPermissionsResult(201, new String[]{STORAGE}, new int[]{answer});

            boolean granted = answer == PackageManager.PERMISSION_GRANTED;
            // DENIED finishes TempActivity and starts nothing; GRANTED keeps it open and starts
            // the pick.
            assertEquals(!granted, temp.isFinishing());
            ShadowActivity.IntentForResult pick = shadowOf(temp).getNextStartedActivityForResult();
            if (granted)
                assertEquals(200, pick.requestCode);
            else
                assertNull(pick);
        }
        // The granted pick is never answered, so no theme is stored.
        assertNull(picturePath());
    }

    @Test
    public void cancelledPickClosesWithoutTheme() {
        main.findViewById(R.id.gallery_button).performClick();
        TempActivity temp = startedTempActivity();
        ShadowActivity.IntentForResult pick = shadowOf(temp).getNextStartedActivityForResult();

        // A cancel with no data closes TempActivity without saving a path.
        shadowOf(temp).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);

        assertTrue(temp.isFinishing());
        assertNull(picturePath());
    }
}
