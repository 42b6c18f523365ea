package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.fieldwork.FieldWork;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.videoCamera.VideoCamXActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.server.LoggedRequest;
import standin.server.StandInServer;

/**
 * An asset's "add photo" offers a video; the recorder records one, and once confirmed it is
 * uploaded and linked to the asset's stock opname.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The device's media store: each new entry is a file whose path it reports as _data. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-" + uri.getLastPathSegment() + ".mp4");
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri entry = ContentUris.withAppendedId(uri, 7);
            try {
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                        .registerOutputStream(entry, new FileOutputStream(file(entry)));
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return entry;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aRecordedVideoIsUploadedForTheAsset() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("2001001", "rahasia7");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");

        // as the My Assets list opens an asset (502: no video yet, so the add button shows)
        Intent intent = AssetDetailActivity.getStartIntent(app);
        intent.putExtra("id", 502);
        intent.putExtra("id_garredex_asset", 9002);
        intent.putExtra("notif_id", 0);
        AssetDetailActivity detail = Ui.open(AssetDetailActivity.class, intent);
        FieldWork.grantAndLocate(-6.2430, 106.8718);
        TestApp.settle();
        Ui.click(detail, R.id.add_asset_photo);
        Ui.dialogClick(R.id.dialog_taking_video);
        Intent video = Ui.started(detail, VideoCamXActivity.class);
        String fileName = video.getStringExtra("filename");
        assertTrue(fileName, fileName.startsWith("502_") && fileName.endsWith(".mp4"));
        assertEquals(9002, video.getIntExtra("idstockopname", 0));

        VideoCamXActivity camera = Ui.open(VideoCamXActivity.class, video);
        Ui.click(camera, R.id.capture_button);
        Ui.click(camera, R.id.capture_button);
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.dialogText().contains(camera.getString(R.string.stover_save_confirm)));
        Ui.dialogClick(R.id.dialog_success_positive);
        TestApp.waitFor(() -> server.lastRequest("asset/submit-additional-opname") != null, 10_000);
        TestApp.settle();

        LoggedRequest url = server.lastRequest("cloudstorage/get-upload-url-gcs");
        if (url == null) {
            url = server.lastRequest("cloudstorage/get-upload-url-wasabi");
        }
        assertEquals(fileName, url.field("filename"));
        // The stored video is linked to the asset's stock opname.
        LoggedRequest link = server.lastRequest("asset/submit-additional-opname");
        assertNotNull(link);
        assertTrue(link.field("data"), link.field("data").contains("\"id_stock_opname_asset\":9002"));
        assertTrue(Ui.dialogText(), Ui.dialogText().contains(camera.getString(R.string.stover_saved)));
        // and filed with the asset, where its detail lists the videos
        assertTrue(Ui.item(server, "my_assets", "id", "502").get("additonal_video").toString().contains(fileName));
    }

    private VideoCamXActivity openRecorder(String... granted) throws Exception {
        server = TestApp.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        Intent intent = VideoCamXActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("filename", "502_video.mp4");
        intent.putExtra("raw_path", "Movies/PTNWFiles/Asset/Videos");
        return Ui.open(VideoCamXActivity.class, intent);
    }

    @Test
    public void recordWithLocationDeniedKeepsTheRecorderOpen() throws Exception {
        VideoCamXActivity camera = openRecorder(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(camera.getString(R.string.failed_perms), ShadowToast.getTextOfLatestToast());
        Ui.click(camera, R.id.capture_button);
        Ui.click(camera, R.id.capture_button);
        TestApp.settle();
        assertFalse(camera.isFinishing());
    }

    @Test
    public void theFirstRecordingsTimerDoesNotStopTheNextOne() throws Exception {
        VideoCamXActivity camera = openRecorder(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        Ui.click(camera, R.id.capture_button);
        Ui.click(camera, R.id.capture_button);
        Dialog first = Ui.dialog();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Ui.click(camera, R.id.capture_button);
        // 35 s after the first start, 15 s into the second recording
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertSame(first, Ui.dialog());
        Ui.click(camera, R.id.capture_button);
        assertNotSame(first, Ui.dialog());
        TestApp.settle();
    }
}
