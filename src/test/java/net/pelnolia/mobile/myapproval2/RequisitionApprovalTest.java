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
import net.pelnolia.mobile.testing.Ui;

/** G33: employee requisitions waiting for the approver, a requisition's positions, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequisitionApprovalActivity openList() {
        return Ui.open(RequisitionApprovalActivity.class,
                RequisitionApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveARequisitionAndItLeavesTheList() {
        RequisitionApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Field engineers Bandung"));
        assertEquals("0", server.requests("vacancy/er-list-approval").get(0).field("offset"));

        Ui.clickRow(rows, 0);
        RequisitionDetailApprovalActivity detail = Ui.openStarted(list, RequisitionDetailApprovalActivity.class);
        assertEquals("Field engineers Bandung", Ui.text(detail, R.id.title));
        assertEquals(1, Ui.rows(detail.findViewById(R.id.recycler_item)));

        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("21", server.lastRequest("vacancy/er-submit-approval").field("id_vacancy"));
        assertEquals("Finish", Ui.item(server, "er_approval", "id_vacancy", "21").get("status_approval").getAsString());
        assertTrue(Ui.dialogText().contains(detail.getString(R.string.string_requisition_approved_info)));

        list = openList();
        assertEquals(1, Ui.rows(list.findViewById(R.id.recycler)));
    }

    @Test
    public void rejectKeepsTheRemarkAndAnEmptyListShowsEmpty() {
        Intent intent = RequisitionDetailApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication());
        for (String id : new String[]{"21", "20"}) {
            intent.putExtra("code_vacancy", id);
            RequisitionDetailApprovalActivity detail = Ui.open(RequisitionDetailApprovalActivity.class, intent);
            Ui.click(detail, R.id.btn_reject);
            Ui.dialogClick(Ui.CONFIRM_YES);
            Ui.dialogType("Budget frozen");
        }
        assertEquals("Reject", Ui.item(server, "er_approval", "id_vacancy", "20").get("status_approval").getAsString());
        assertEquals("Budget frozen", Ui.item(server, "er_approval", "id_vacancy", "20").get("reject_reason").getAsString());

        RequisitionApprovalActivity list = openList();
        assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) list.findViewById(R.id.state)).getViewState());
    }
}
