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
import net.pelnolia.mobile.testing.Ui;

/** G2: purchase requests waiting for the approver, a request's lines and vendor, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PrApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PoApprovalActivity openList() {
        return Ui.open(PoApprovalActivity.class,
                PoApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private PrDetailActivity openFirst() {
        PoApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("PR/FOJB/2026/12/031"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, PrDetailActivity.class);
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        PrDetailActivity detail = openFirst();
        assertEquals("PR/FOJB/2026/12/031", Ui.text(detail, R.id.number));
        assertEquals("PT Sinar Teknik", Ui.text(detail, R.id.vend_name));
        assertEquals(2, Ui.rows(detail.findViewById(R.id.recyclerview)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reject).getVisibility());

        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3", server.lastRequest("pr/approval-approve-pr").field("next_step"));
        assertEquals("Approved", Ui.status(server, "pr_approval", "id_pr", "31"));

        assertEquals(0, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectARequest() {
        PrDetailActivity detail = openFirst();
        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Rejected", Ui.status(server, "pr_approval", "id_pr", "31"));
    }
}
