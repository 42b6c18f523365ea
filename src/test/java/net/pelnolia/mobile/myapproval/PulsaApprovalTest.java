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

/** G3: postpaid (pulsa) masters waiting for the approver, a master's numbers, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PulsaApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Flow.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PulseApprovalActivity openList() {
        return Flow.open(PulseApprovalActivity.class,
                PulseApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private PulsaDetailActivity openFirst() {
        PulseApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, Flow.rows(rows));
        assertTrue(Flow.rowText(rows, 0).contains("PPM-2026-12-012"));
        Flow.clickRow(rows, 0);
        return Flow.openStarted(list, PulsaDetailActivity.class);
    }

    @Test
    public void approveAMasterAndItLeavesTheList() {
        PulsaDetailActivity detail = openFirst();
        assertEquals("PPM-2026-12-012", Flow.text(detail, R.id.pulsa_detail_id));
        assertEquals("Dewi Anggraini", Flow.text(detail, R.id.pm));
        assertEquals(2, Flow.rows(detail.findViewById(R.id.pulsa_detail_recyclerView)));

        Flow.click(detail, R.id.accept_button);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("postpaidmaster/approval-approve-postpaidmaster").field("action"));
        assertEquals("Approved", Flow.status(server, "pulsa_approval", "id_master", "12"));

        assertEquals(0, Flow.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectAMaster() {
        PulsaDetailActivity detail = openFirst();
        Flow.click(detail, R.id.reject_button);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("Rejected", Flow.status(server, "pulsa_approval", "id_master", "12"));
    }
}
