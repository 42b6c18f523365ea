package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G29: own-risk invoices waiting for the approver, an invoice's detail and steps, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class OwnRiskApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static OwnRiskApprovalActivity openList() {
        return Ui.open(OwnRiskApprovalActivity.class,
                OwnRiskApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private static OwnRiskDetailActivity openDetail() {
        Intent intent = OwnRiskDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", "12");
        intent.putExtra("notif_id", 0);
        return Ui.open(OwnRiskDetailActivity.class, intent);
    }

    @Test
    public void approveAnInvoiceAndTheListEmpties() {
        OwnRiskApprovalActivity list = openList();
        assertEquals(1, Ui.rows(list.findViewById(R.id.recycler)));
        assertTrue(Ui.rowText(list.findViewById(R.id.recycler), 0).contains("INV-OR-0210"));

        Ui.clickRow(list.findViewById(R.id.recycler), 0);
        OwnRiskDetailActivity detail = Ui.openStarted(list, OwnRiskDetailActivity.class);
        assertEquals("INV-OR-0210", Ui.text(detail, R.id.invoice_number));
        assertEquals("B 1234 XYZ", Ui.text(detail, R.id.police_number));
        // The latest step is "form approval" and the server lets this user act.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_approve).getVisibility());

        Ui.click(detail, R.id.btn_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("action"));
        assertEquals("2", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("next_step"));
        assertEquals("Approved", Ui.item(server, "ownrisk_approval", "id_vendor_request", "12").get("status_approval").getAsString());

        list = openList();
        assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) list.findViewById(R.id.own_risk_state)).getViewState());
    }

    @Test
    public void rejectKeepsTheReasonAndAStaleScreenIsRefused() {
        OwnRiskDetailActivity first = openDetail();
        OwnRiskDetailActivity stale = openDetail();

        Ui.click(first, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Damage not covered");
        assertEquals("Rejected", Ui.item(server, "ownrisk_approval", "id_vendor_request", "12").get("status_approval").getAsString());
        assertEquals("Damage not covered", Ui.item(server, "ownrisk_approval", "id_vendor_request", "12").get("remark_reject").getAsString());

        // The second screen still offers approve; the server refuses the decided invoice.
        Ui.click(stale, R.id.btn_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
        assertEquals("Rejected", Ui.item(server, "ownrisk_approval", "id_vendor_request", "12").get("status_approval").getAsString());
    }
}
