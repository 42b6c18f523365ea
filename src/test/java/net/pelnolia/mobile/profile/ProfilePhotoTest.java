package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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

/** A new profile photo from the profile page: taken, previewed, uploaded or discarded. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    private static final int SEND = 2131365584;
    // DialogFactory.showConfirmDialog's positive button
    private static final int CONFIRM = 2131363005;

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the profile photo, lets the camera write its picture and return, and opens the preview. */
    private ProfilePreviewActivity takePhoto() throws Exception {
        main = Profile.openTab();
        Ui.click(main, R.id.picture);
        Intent camera = Ui.started(main, CameraxActivity.class);
        Files.copy(new File("stubs/data/blobs/profile/2001001.png").toPath(),
                new File(FileUtils.getCurrentPhotoPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        TestApp.settle();
        return Ui.openStarted(main, ProfilePreviewActivity.class);
    }

    @Test
    public void aNewPhotoIsUploadedAndShownAsTheProfilePhoto() throws Exception {
        ProfilePreviewActivity preview = takePhoto();
        ImageView photo = main.findViewById(R.id.photo);
        assertNull(photo.getDrawable()); // 1001010 has no photo yet
        Ui.click(preview, SEND);
        assertTrue(TestApp.waitFor(preview::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(1, server.requests("cloudstorage/complete-upload-gcs").size());
        String attachment = server.lastRequest("user/update-profile").field("id");
        JsonObject profile = server.user("1001010").getAsJsonObject("profile");
        assertEquals(attachment, profile.get("photo_attachment").getAsString());
        assertEquals(Ui.item(server, "attachments", "id", attachment).get("url").getAsString(), profile.get("foto").getAsString());
        // back on the profile page, the profile is fetched again and its photo loaded from that URL
        Ui.back(preview, main);
        assertTrue(TestApp.waitFor(() -> photo.getDrawable() != null, 20_000));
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
