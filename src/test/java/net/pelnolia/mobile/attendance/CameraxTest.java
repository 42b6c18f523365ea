package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FileUtils;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** The camera screen takes one photo to the file its caller prepared and returns. */
@RunWith(RobolectricTestRunner.class)
public class CameraxTest {
    @Test
    public void aTapOnTheShutterSavesThePhotoAndReturns() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the leave detail does before it opens the camera
        FileUtils.createImageFile(app, "leave", "proof", "proof_12");
        File photo = new File(FileUtils.getImageFilePath());

        CameraxActivity camera = Ui.open(CameraxActivity.class,
                CameraxActivity.getStartIntent(app).putExtra("lens_facing", 1));
        View shutter = camera.findViewById(R.id.mButtonCapture);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(TestApp.waitFor(camera::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(photo.length() > 0);
    }
}
