package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.requisition.detail.RequisitionDetailApprovalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G33: employee requisitions waiting for the approver, a requisition's positions, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Approvals.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequisitionApprovalActivity openList() {
        return Approvals.open(RequisitionApprovalActivity.class,
                RequisitionApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveARequisitionAndItLeavesTheList() {
        RequisitionApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Approvals.rows(rows));
        assertTrue(Approvals.rowText(rows, 0).contains("Field engineers Bandung"));
        assertEquals("0", server.requests("vacancy/er-list-approval").get(0).field("offset"));

        Approvals.clickRow(rows, 0);
        RequisitionDetailApprovalActivity detail = Approvals.openStarted(list, RequisitionDetailApprovalActivity.class);
        assertEquals("Field engineers Bandung", Approvals.text(detail, R.id.title));
        assertEquals(1, Approvals.rows(detail.findViewById(R.id.recycler_item)));

        Approvals.click(detail, R.id.btn_accept);
        Approvals.dialogClick(Approvals.CONFIRM_YES);
        assertEquals("21", server.lastRequest("vacancy/er-submit-approval").field("id_vacancy"));
        assertEquals("Finish", Approvals.item(server, "er_approval", "id_vacancy", "21").get("status_approval").getAsString());
        assertTrue(Approvals.dialogText().contains(detail.getString(R.string.string_requisition_approved_info)));

        list = openList();
        assertEquals(1, Approvals.rows(list.findViewById(R.id.recycler)));
    }

    @Test
    public void rejectKeepsTheRemarkAndAnEmptyListShowsEmpty() {
        Intent intent = RequisitionDetailApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication());
        for (String id : new String[]{"21", "20"}) {
            intent.putExtra("code_vacancy", id);
            RequisitionDetailApprovalActivity detail = Approvals.open(RequisitionDetailApprovalActivity.class, intent);
            Approvals.click(detail, R.id.btn_reject);
            Approvals.dialogClick(Approvals.CONFIRM_YES);
            Approvals.dialogType("Budget frozen");
        }
        assertEquals("Reject", Approvals.item(server, "er_approval", "id_vacancy", "20").get("status_approval").getAsString());
        assertEquals("Budget frozen", Approvals.item(server, "er_approval", "id_vacancy", "20").get("reject_reason").getAsString());

        RequisitionApprovalActivity list = openList();
        assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) list.findViewById(R.id.state)).getViewState());
    }
}
