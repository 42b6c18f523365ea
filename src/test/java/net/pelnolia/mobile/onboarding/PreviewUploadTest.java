package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import java.nio.charset.StandardCharsets;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.personal.preview.PreviewEAFActivity;
import net.pelnolia.mobile.features.registration.register.form.document.preview.DocumentPreviewActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** A picked document, shown in its preview, is sent on "send" and the preview closes. */
@RunWith(RobolectricTestRunner.class)
public class PreviewUploadTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static File picked(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file;
    }

    // The EAF sign-in's request and the session it keeps, as LoginEAFActivity's presenter does.
    private static void signInCandidate() {
        Calendar calendar = Calendar.getInstance();
        String jws = Jwts.builder().setIssuedAt(calendar.getTime())
                .claim("username", "CD00001").claim("password", "calon123")
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();
        String reply = TestApp.await(TestApp.facade().requestLogin(jws));
        String token = JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("result")
                .get(0).getAsJsonObject().get("token").getAsString();
        TestApp.facade().saveSession(true, token, "9001", "CD00001", "agus.setiawan@example.com",
                "1", "2", "3", "4", "1", "2", "3", "4", "5", "6", "7");
    }

    @Test
    public void theEafPreviewSendsThePhotoUnderTheCandidate() throws Exception {
        signInCandidate();
        Intent intent = PreviewEAFActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("file", picked("photo.jpg").getPath()).putExtra("filename", "profile_photo")
                .putExtra("prefix", "9001").putExtra("remark", "profile_photo")
                .putExtra("name", "Agus Setiawan").putExtra("date", "1998-04-17");
        PreviewEAFActivity preview = Robolectric.buildActivity(PreviewEAFActivity.class, intent).setup().get();
        TestApp.settle();
        preview.findViewById(R.id.send).performClick();
        TestApp.settle();

        assertEquals("profile_photo", server.lastRequest("user/upload-attachment").field("name"));
        assertEquals("9001", server.lastRequest("user/upload-attachment").field("prefix"));
        assertEquals("CD00001", server.collection("eaf_attachments").get(0).getAsJsonObject().get("username").getAsString());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theDocumentPreviewSendsTheFileUnderTheCandidatesEmail() throws Exception {
        Intent intent = DocumentPreviewActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("file", picked("ktp.jpg").getPath()).putExtra("email", "sari.wulan@example.com")
                .putExtra("filename", "ktp_1700000000000.jpg").putExtra("remark", "ktp")
                .putExtra("name", "Sari Wulan").putExtra("date", "1999-02-03");
        DocumentPreviewActivity preview = Robolectric.buildActivity(DocumentPreviewActivity.class, intent).setup().get();
        TestApp.settle();
        preview.findViewById(R.id.document_preview_send_layout).performClick();
        TestApp.settle();

        assertEquals("sari.wulan@example.com", server.lastRequest("vacancy/upload-file").field("email"));
        assertEquals("ktp", server.collection("candidate_files").get(0).getAsJsonObject().get("remark").getAsString());
        assertTrue(preview.isFinishing());
    }
}
