package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.config.AppDataFacade;
import app.util.FileUtils;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.data.services.GeotaggingScheduler;
import net.pelnolia.mobile.features.main.home.geotagging.GeotaggingActivity;
import net.pelnolia.mobile.features.main.home.geotagging.geopreview.GeoPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;

/** The geotagged photo grid, and the sync job that sends a stored geotag and drops it. */
@RunWith(RobolectricTestRunner.class)
public class GeotaggingTest {
    private StandInServer server;
    private AppDataFacade facade;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        facade = TestApp.facade();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private GeotaggingActivity openGrid() throws Exception {
        FieldWork.grantAndLocate(-6.2088, 106.8456);
        // API 35 (robolectric.properties): the user allows the photos access the screen asks for there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GeotaggingActivity activity = Robolectric.buildActivity(GeotaggingActivity.class,
                GeotaggingActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    private int photosShown() throws Exception {
        RecyclerView grid = openGrid().findViewById(R.id.recycler_view);
        return grid.getAdapter().getItemCount();
    }

    @Test
    public void gridShowsOnlyTheUsersPhotos() throws Exception {
        assertEquals(2, photosShown());
        assertEquals("0", server.requests("geotagging/photo-list-gcs").get(0).field("offset"));
    }

    @Test
    public void syncJobUploadsTheStoredGeotagThenDeletesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The capture's file (as GeotaggingActivity makes it), then the preview keeps it as a geotag.
        FileUtils.createImageFile(context, facade.getUsername());
        try (FileOutputStream out = new FileOutputStream(FileUtils.getImagePath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String name = FileUtils.getImageName().replace(".jpg", "");
        GeoPreviewActivity preview = Robolectric.buildActivity(GeoPreviewActivity.class,
                GeoPreviewActivity.getStartIntent(context).putExtra("lat", "-6.2088").putExtra("lng", "106.8456")
                        .putExtra("file", FileUtils.getImagePath())).setup().get();
        ((EditText) preview.findViewById(R.id.note_input)).setText("Cable tray");
        preview.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131363318).performClick();
        FieldWork.settle(server);
        assertEquals(1, facade.getGeotaggings().blockingFirst().size());

        WorkManager.getInstance(context).enqueueUniqueWork("geojob", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(GeotaggingScheduler.class)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS).build());
        FieldWork.settle(server);

        LoggedRequest sent = server.lastRequest("geotagging/submit-geotagging");
        assertNotNull(sent);
        assertEquals("Cable tray", sent.claim("data", "note"));
        assertEquals(name, sent.claim("data", "filename"));
        assertEquals(1, server.requests("cloudstorage/complete-upload-gcs").size()
                + server.requests("cloudstorage/complete-upload-wasabi").size());
        assertNotNull(sent.field("id_attachment"));
        // the geotag keeps the uploaded photo's address, which the scanner's preview opens
        assertNotNull(server.blob(server.collection("geotagging_submitted").get(0).getAsJsonObject().get("url").getAsString()));
        assertEquals(0, facade.getGeotaggings().blockingFirst().size());
        assertEquals(3, photosShown());
    }


    @Test
    public void aGeotagTakenAfterTheJobRanTwiceIsSentOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OneTimeWorkRequest.Builder geojob = new OneTimeWorkRequest.Builder(GeotaggingScheduler.class);
        // The main screen runs the job on each resume: shown, left and shown again.
        for (int run = 0; run < 2; run++) {
            WorkManager.getInstance(context).enqueueUniqueWork("geojob", ExistingWorkPolicy.KEEP, geojob.build());
            FieldWork.settle(server);
        }
        FileUtils.createImageFile(context, facade.getUsername());
        try (FileOutputStream out = new FileOutputStream(FileUtils.getImagePath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GeoPreviewActivity preview = Robolectric.buildActivity(GeoPreviewActivity.class,
                GeoPreviewActivity.getStartIntent(context).putExtra("lat", "-6.2088").putExtra("lng", "106.8456")
                        .putExtra("file", FileUtils.getImagePath())).setup().get();
        preview.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131363318).performClick();
        FieldWork.settle(server);
        WorkManager.getInstance(context).enqueueUniqueWork("geojob", ExistingWorkPolicy.KEEP, geojob.build());
        FieldWork.settle(server);

        assertEquals(0, facade.getGeotaggings().blockingFirst().size());
        assertEquals(1, server.requests("geotagging/submit-geotagging").size());
    }

    @Test
    public void aPhotoSharedAsTheViewerClosesStillOpensTheShareSheet() throws Exception {
        GeotaggingActivity activity = openGrid();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        View row = grid.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        viewer.findViewById(R.id.share).performClick();
        viewer.onBackPressed(); // closed before the photo has loaded
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 5_000));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
