package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.FileUtils;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** F2: a new profile photo from the profile page: taken, previewed, uploaded or discarded. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    private static final int SEND = 2131365584;
    // DialogFactory.showConfirmDialog's positive button
    private static final int CONFIRM = 2131363005;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the profile photo, lets the camera write its picture and return, and opens the preview. */
    private static ProfilePreviewActivity takePhoto() throws Exception {
        MainActivity main = Profile.openTab();
        Ui.click(main, R.id.picture);
        Intent camera = Ui.started(main, CameraxActivity.class);
        Files.write(new File(FileUtils.getCurrentPhotoPath()).toPath(),
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        TestApp.settle();
        return Ui.openStarted(main, ProfilePreviewActivity.class);
    }

    @Test
    public void aNewPhotoIsUploadedAndKeptAsTheProfilePhoto() throws Exception {
        ProfilePreviewActivity preview = takePhoto();
        Ui.click(preview, SEND);
        assertTrue(TestApp.waitFor(preview::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(1, server.requests("cloudstorage/complete-upload-gcs").size());
        String attachment = server.lastRequest("user/update-profile").field("id");
        assertEquals(attachment, server.user("1001010").getAsJsonObject("profile").get("photo_attachment").getAsString());
    }

    @Test
    public void discardingThePreviewDeletesThePhoto() throws Exception {
        ProfilePreviewActivity preview = takePhoto();
        File photo = new File(FileUtils.getCurrentPhotoPath());
        assertTrue(photo.exists());
        preview.onBackPressed();
        Ui.dialogClick(CONFIRM);
        assertFalse(photo.exists());
        assertTrue(preview.isFinishing());
        assertTrue(server.requests("user/update-profile").isEmpty());
    }
}
