// Stand-in for the image-crop library's crop screen (request 69): shows no cropping UI, copies the
// image at EXTRA_SOURCE to the file of EXTRA_DESTINATION and returns RESULT_OK with that Uri as data.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {

    public static final String EXTRA_SOURCE = "unnamed.CropActivity.source";
    public static final String EXTRA_DESTINATION = "unnamed.CropActivity.destination";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE);
        Uri destination = getIntent().getParcelableExtra(EXTRA_DESTINATION);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination.getPath())) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            setResult(RESULT_OK, new Intent().setData(destination));
        } catch (IOException e) {
            // left RESULT_CANCELED: TempActivity closes
        }
        finish();
    }
}
