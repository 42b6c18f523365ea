package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** G5: vendor care invoices waiting for the approver, an invoice's steps, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class VendorCareApprovalTest {
    private static final int LIST = 2131366475;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static VendorCareApprovalActivity openList() {
        return Ui.open(VendorCareApprovalActivity.class,
                VendorCareApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private VendorCareDetailActivity openFirst() {
        VendorCareApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("INV/VC/2026/12/017"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, VendorCareDetailActivity.class);
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        VendorCareDetailActivity detail = openFirst();
        assertEquals("INV/VC/2026/12/017", Ui.text(detail, R.id.no_invoice));
        assertEquals("Waiting TL approval", Ui.text(detail, R.id.status));

        Ui.click(detail, R.id.btn_accept);
        assertEquals("2", server.lastRequest("vendor-care/approval").field("no_step"));
        assertEquals("Approved", Ui.status(server, "vendor_care_approval", "id", "17"));

        assertEquals(0, Ui.rows(openList().findViewById(LIST)));
    }

    @Test
    public void rejectNeedsAReason() {
        VendorCareDetailActivity detail = openFirst();
        Ui.click(detail, R.id.btn_reject);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_approval_reason)).setText("no");
        dialog.findViewById(R.id.btn_ok).performClick();
        TestApp.settle();
        assertTrue(server.requests("vendor-care/approval").isEmpty());

        ((EditText) dialog.findViewById(R.id.input_approval_reason)).setText("Invoice amount above the PO");
        dialog.findViewById(R.id.btn_ok).performClick();
        TestApp.settle();
        assertEquals("Rejected", Ui.status(server, "vendor_care_approval", "id", "17"));
        assertEquals("Invoice amount above the PO",
                Ui.item(server, "vendor_care_approval", "id", "17").get("remark_reject").getAsString());
    }
}
