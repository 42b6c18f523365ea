package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G3: postpaid (pulsa) masters waiting for the approver, a master's numbers, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PulsaApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PulseApprovalActivity openList() {
        return Ui.open(PulseApprovalActivity.class,
                PulseApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private PulsaDetailActivity openFirst() {
        PulseApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("PPM-2026-12-012"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, PulsaDetailActivity.class);
    }

    @Test
    public void approveAMasterAndItLeavesTheList() {
        PulsaDetailActivity detail = openFirst();
        assertEquals("PPM-2026-12-012", Ui.text(detail, R.id.pulsa_detail_id));
        assertEquals("Dewi Anggraini", Ui.text(detail, R.id.pm));
        assertEquals(2, Ui.rows(detail.findViewById(R.id.pulsa_detail_recyclerView)));

        Ui.click(detail, R.id.accept_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("postpaidmaster/approval-approve-postpaidmaster").field("action"));
        assertEquals("Approved", Ui.status(server, "pulsa_approval", "id_master", "12"));

        assertEquals(0, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectAMaster() {
        PulsaDetailActivity detail = openFirst();
        Ui.click(detail, R.id.reject_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Rejected", Ui.status(server, "pulsa_approval", "id_master", "12"));
    }
}
