package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G2: purchase requests waiting for the approver, a request's lines and vendor, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PrApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Flow.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PoApprovalActivity openList() {
        return Flow.open(PoApprovalActivity.class,
                PoApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private PrDetailActivity openFirst() {
        PoApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, Flow.rows(rows));
        assertTrue(Flow.rowText(rows, 0).contains("PR/FOJB/2026/12/031"));
        Flow.clickRow(rows, 0);
        return Flow.openStarted(list, PrDetailActivity.class);
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        PrDetailActivity detail = openFirst();
        assertEquals("PR/FOJB/2026/12/031", Flow.text(detail, R.id.number));
        assertEquals("PT Sinar Teknik", Flow.text(detail, R.id.vend_name));
        assertEquals(2, Flow.rows(detail.findViewById(R.id.recyclerview)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reject).getVisibility());

        Flow.click(detail, R.id.accept);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("3", server.lastRequest("pr/approval-approve-pr").field("next_step"));
        assertEquals("Approved", Flow.status(server, "pr_approval", "id_pr", "31"));

        assertEquals(0, Flow.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectARequest() {
        PrDetailActivity detail = openFirst();
        Flow.click(detail, R.id.reject);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("Rejected", Flow.status(server, "pr_approval", "id_pr", "31"));
    }
}
