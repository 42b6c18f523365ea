package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G6: HSE checklists waiting for the approver, a checklist's items, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class HseApprovalTest {
    private static final int LIST = 2131364095;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static HseApprovalActivity openList() {
        return Ui.open(HseApprovalActivity.class,
                HseApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private HSEDetailActivity openFirst() {
        HseApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("41"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, HSEDetailActivity.class);
    }

    @Test
    public void approveAChecklistAndItLeavesTheList() {
        HSEDetailActivity detail = openFirst();
        assertEquals("Rina Kartika", Ui.text(detail, R.id.request_name));
        assertEquals(2, Ui.rows(detail.findViewById(R.id.recycler_view)));

        Ui.click(detail, R.id.approve_btn);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Review", server.lastRequest("hse/change-status").field("action"));
        assertEquals("Approved", Ui.status(server, "hse_approval", "id_task", "41"));

        assertEquals(0, Ui.rows(openList().findViewById(LIST)));
    }

    @Test
    public void rejectSendsTheRemark() {
        HSEDetailActivity detail = openFirst();
        Ui.click(detail, R.id.reject_btn);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Harness photo missing");
        assertEquals("Rejected", Ui.status(server, "hse_approval", "id_task", "41"));
        assertEquals("Harness photo missing", Ui.item(server, "hse_approval", "id_task", "41").get("remark").getAsString());
    }
}
