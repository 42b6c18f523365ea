package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.materialrequest.Material_ReqActivity;
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Material requests waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRequestApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        Material_ReqActivity list = Ui.openCategory("Material Request", Material_ReqActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        HistoryRequestDetailActivity detail = Ui.openStarted(list, HistoryRequestDetailActivity.class);
        Ui.click(detail, R.id.button_accept_detail_mrf);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("1202", server.lastRequest("material/approval-request").field("id_material_request"));
        assertEquals("approve", server.lastRequest("material/approval-request").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, HistoryRequestDetailActivity.class);
        Ui.click(detail, R.id.button_reject_detail_mrf);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Stock available");
        assertEquals("1201", server.lastRequest("material/approval-request").field("id_material_request"));
        assertEquals("Stock available", server.lastRequest("material/approval-request").field("remark_reject"));
    }
}
