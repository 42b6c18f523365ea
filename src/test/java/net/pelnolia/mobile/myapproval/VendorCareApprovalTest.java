package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Vendor invoices waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class VendorCareApprovalTest {
    private static final int LIST = 2131366475;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        VendorCareApprovalActivity list = Ui.openCategory("Vendor Care", VendorCareApprovalActivity.class);
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(7, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        VendorCareDetailActivity detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        assertEquals("INV/VC/2026/12/017", Ui.text(detail, R.id.no_invoice));
        Ui.click(detail, R.id.btn_accept);
        assertEquals("Approved", Ui.status(server, "vendor_care_approval", "id", "17"));
        Ui.back(detail, list);
        assertEquals(6, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Dialog dialog = Ui.dialog();
        ((EditText) dialog.findViewById(R.id.input_approval_reason)).setText("Invoice amount above the PO");
        Ui.click(dialog.findViewById(R.id.btn_ok));
        assertEquals("Invoice amount above the PO", server.lastRequest("vendor-care/approval").field("remark_reject"));
    }
}
