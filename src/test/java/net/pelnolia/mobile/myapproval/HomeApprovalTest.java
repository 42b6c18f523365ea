package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G7: home registrations waiting for the approver, a registration's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class HomeApprovalTest {
    private static final int NAME = 2131364036;
    private static final int DISTANCE = 2131364034;
    private static final int OFFICE = 2131364037;
    private static final int ACCEPT = 2131364030;
    private static final int REJECT = 2131364041;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static HomeApprovalActivity openList() {
        return Ui.open(HomeApprovalActivity.class,
                HomeApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailHomeRequestActivity openFirst() {
        HomeApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("1001010 - Rina Kartika"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, DetailHomeRequestActivity.class);
    }

    @Test
    public void approveARegistrationAndItLeavesTheList() {
        DetailHomeRequestActivity detail = openFirst();
        assertEquals("Rina Kartika", Ui.text(detail, NAME));
        assertEquals("Bandung Office", Ui.text(detail, OFFICE));
        assertTrue(Ui.text(detail, DISTANCE).contains("2.5"));

        Ui.click(detail, ACCEPT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approve", server.lastRequest("users-home/change-status").field("action"));
        assertEquals("Approved", Ui.status(server, "home_approval", "id", "8"));

        assertEquals(0, Ui.rows(openList().findViewById(R.id.recycler_view)));
    }

    @Test
    public void rejectSendsTheReason() {
        DetailHomeRequestActivity detail = openFirst();
        Ui.click(detail, REJECT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Address is outside the project area");
        assertEquals("Rejected", Ui.status(server, "home_approval", "id", "8"));
        assertEquals("Address is outside the project area",
                Ui.item(server, "home_approval", "id", "8").get("remark").getAsString());
    }
}
