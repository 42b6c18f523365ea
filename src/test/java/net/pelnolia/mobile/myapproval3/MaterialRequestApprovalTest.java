package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.materialrequest.Material_ReqActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G26: material requests waiting for the approver (direct requests), the shared detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRequestApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Material_ReqActivity openList() {
        return Ui.open(Material_ReqActivity.class, Material_ReqActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private HistoryRequestDetailActivity openRow(int row) {
        Material_ReqActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recycler), row);
        return Ui.openStarted(list, HistoryRequestDetailActivity.class);
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        Material_ReqActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("MRF/JKT/2024/1202"));

        HistoryRequestDetailActivity detail = openRow(0);
        assertEquals("MRF/JKT/2024/1202", Ui.text(detail, R.id.text_mrf_id));

        Ui.click(detail, R.id.button_accept_detail_mrf);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("1202", server.lastRequest("material/approval-request").field("id_material_request"));
        assertEquals("Approved", Ui.item(server, "material_request", "id_material_request", "1202").get("status").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recycler)));
    }

    @Test
    public void rejectAsksForAReasonAfterTheConfirmation() {
        HistoryRequestDetailActivity detail = openRow(1);
        Ui.click(detail, R.id.button_reject_detail_mrf);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType(" Stock available on site ");
        assertEquals("Rejected", Ui.item(server, "material_request", "id_material_request", "1201").get("status").getAsString());
        assertEquals("Stock available on site", Ui.item(server, "material_request", "id_material_request", "1201").get("remark_reject").getAsString());
    }
}
