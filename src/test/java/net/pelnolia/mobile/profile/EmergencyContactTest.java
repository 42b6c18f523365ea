package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.testing.Ui;
import standin.server.LoggedRequest;
import standin.server.StandInServer;

/** The emergency contacts opened from the profile page: list, add, delete. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest {
    // the contact form dialog (DialogFactory.showContactFormDialog), in the order it checks them
    private static final int NAME = 2131363077;
    private static final int NAME_ERROR = 2131363078;
    private static final int ADDRESS = 2131363072;
    private static final int POST_CODE = 2131363082;
    private static final int RELATIONSHIP = 2131363084;
    private static final int PHONE = 2131363079;
    private static final int MOBILE = 2131363074;
    private static final int SAVE = 2131362323;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static EmergencyContactActivity open() {
        return Profile.openFrom(R.id.emergency_contact, EmergencyContactActivity.class);
    }

    private static void fill(String name) {
        Ui.dialogType(NAME, name);
        Ui.dialogType(ADDRESS, "Jl. Mawar 1, Depok");
        Ui.dialogType(POST_CODE, "16411");
        Ui.dialogType(RELATIONSHIP, "Brother");
        Ui.dialogType(PHONE, "215550099");
        Ui.dialogType(MOBILE, "8129990001");
    }

    private int contactsOf(String username) {
        int n = 0;
        for (JsonElement e : server.collection("emergency_contact")) {
            if (e.getAsJsonObject().get("username_employee").getAsString().equals(username)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void anAddedContactShowsInTheList() {
        EmergencyContactActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));

        Ui.click(screen, R.id.fabButton);
        fill("Budi Santoso");
        Ui.dialogClick(SAVE);

        LoggedRequest sent = server.lastRequest("user/add-sibling");
        assertEquals("Budi Santoso", sent.field("name"));
        assertEquals("16411", sent.field("post_code"));
        assertEquals("Brother", sent.field("relationship"));
        assertEquals("+62215550099", sent.field("phone_no"));
        assertEquals("+628129990001", sent.field("mobile_no"));
        assertEquals(3, contactsOf("1001010"));
        assertEquals(3, Ui.rows(rows));
    }

    @Test
    public void aFormWithoutANameIsNotSent() {
        EmergencyContactActivity screen = open();
        Ui.click(screen, R.id.fabButton);
        fill("  ");
        Ui.dialogClick(SAVE);
        assertEquals(View.VISIBLE, Ui.dialog().findViewById(NAME_ERROR).getVisibility());
        assertTrue(server.requests("user/add-sibling").isEmpty());
    }

    @Test
    public void aConfirmedDeleteRemovesTheContact() {
        EmergencyContactActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        Ui.clickRow(rows, 0);
        Ui.dialogClick(Ui.CONFIRM_YES);

        String id = server.lastRequest("user/delete-sibling").field("id");
        for (JsonElement e : server.collection("emergency_contact")) {
            assertTrue(!e.getAsJsonObject().get("id").getAsString().equals(id));
        }
        assertEquals(1, contactsOf("1001010"));
        assertEquals(1, Ui.rows(rows));
    }
}
