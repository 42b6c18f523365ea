package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The account documents opened from the profile page's documentation row, and the submit. */
@RunWith(RobolectricTestRunner.class)
public class DocsAccountTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRequiredDocumentsAreListedAndSubmitted() {
        DocsAccountActivity screen = Profile.openFrom(R.id.documentation, DocsAccountActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertEquals(3, Ui.rows(rows));
        assertTrue(Ui.texts(rows).contains("Identity card (KTP)"));
        // a document not given yet can be attached
        assertTrue(Ui.row(rows, 0).findViewById(R.id.lay_icon).isEnabled());

        Ui.click(screen, R.id.buttonSubmit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        // nothing attached yet: the signed payload carries no document
        assertEquals("{}", server.lastRequest("user/submit-user-doc").claim("data", "data"));
        assertEquals(1, server.collection("user_doc_submission").size());
    }

    @Test
    public void aPickedFileWithoutAnExtensionIsRefusedWithItsTypes() throws Exception {
        DocsAccountActivity screen = Profile.openFrom(R.id.documentation, DocsAccountActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Ui.click(Ui.row(screen.findViewById(R.id.recycler_view), 0).findViewById(R.id.lay_icon));
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ktpscan");
        Files.copy(new File("stubs/data/blobs/profile/2001001.png").toPath(), scan.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        TestApp.settle();
        assertTrue(Ui.dialogText().contains("must be Image"));
    }
}
