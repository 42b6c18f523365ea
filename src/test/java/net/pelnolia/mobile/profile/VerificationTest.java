package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kennyc.view.MultiStateView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The verification code a push message points at, with its expiry; copying it. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;
    private final Calendar sentAt = Calendar.getInstance();

    @Before
    public void setUp() throws Exception {
        sentAt.add(Calendar.MINUTE, -2);
        JsonObject notification = new JsonObject();
        notification.addProperty("id_notification", 90);
        notification.addProperty("recipient", "1001010");
        notification.addProperty("subject", "Verification code");
        notification.addProperty("description", "Code is 482913, valid for ten minutes.");
        notification.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(sentAt.getTime()));
        notification.addProperty("read", 0);
        notification.addProperty("controller", "verification");
        // the server copies what it is given, so the push's notification goes into a copy of the data
        Path data = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Paths.get("stubs/data").relativize(p).toString());
                if (!Files.exists(to)) {
                    Files.copy(p, to);
                }
            }
        }
        Path list = data.resolve("collections/notifications.json");
        JsonArray items = JsonParser.parseString(Files.readString(list)).getAsJsonArray();
        items.add(notification);
        Files.writeString(list, items.toString());
        server = StandInServer.start(data.toFile());
        server.exportSystemProperties();
        TestApp.signIn("1001010", "rahasia1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Intent the messaging service builds for a verification push. */
    private static VerificationActivity open(int id) {
        Intent intent = VerificationActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("id", String.valueOf(id)).putExtra("notif_id", id);
        return Ui.open(VerificationActivity.class, intent);
    }

    private JsonElement read(int id) {
        for (JsonElement e : server.collection("notifications")) {
            if (e.getAsJsonObject().get("id_notification").getAsInt() == id) {
                return e.getAsJsonObject().get("read");
            }
        }
        throw new AssertionError("no notification " + id);
    }

    @Test
    public void theCodeShowsWithItsExpiryAndIsCopied() {
        VerificationActivity screen = open(90);
        assertEquals("482913", Ui.text(screen, R.id.text_code));
        sentAt.add(Calendar.MINUTE, 10);
        String expiry = new SimpleDateFormat("d MMMM yyyy, HH:mm:ss", Locale.getDefault()).format(sentAt.getTime());
        assertTrue(Ui.text(screen, R.id.text_valid).endsWith(expiry));
        // opening it from the push marks the notification read
        assertEquals(1, read(90).getAsInt());

        Ui.click(screen, R.id.button_paste);
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void someoneElsesNotificationShowsTheError() {
        // notification 8 is addressed to 1002010
        VerificationActivity screen = open(8);
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) screen.findViewById(R.id.multi_state)).getViewState());
    }
}
