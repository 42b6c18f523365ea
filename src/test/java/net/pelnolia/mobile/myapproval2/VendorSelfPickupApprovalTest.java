package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** G28: vendor self pickups waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class VendorSelfPickupApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        Vendor_SelfPickup_Activity list = Ui.openCategory("Vendor Care Self Pickup", Vendor_SelfPickup_Activity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        VendorCareDetailActivity detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        assertEquals("INV-VC-0451", Ui.text(detail, R.id.no_invoice));
        Ui.click(detail, R.id.btn_accept);
        assertEquals("7", server.lastRequest("vendor-care/approval").field("id"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogType(R.id.input_approval_reason, "Invoice unclear");
        Ui.dialogClick(R.id.btn_ok);
        assertEquals("6", server.lastRequest("vendor-care/approval").field("id"));
        assertEquals("Invoice unclear", server.lastRequest("vendor-care/approval").field("remark_reject"));
    }
}
