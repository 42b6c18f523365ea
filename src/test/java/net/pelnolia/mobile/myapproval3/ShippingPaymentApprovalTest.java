package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;
import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G25: shipping invoices waiting for the approver, an invoice's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ShippingPaymentApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ShippingPaymentActivity openList() {
        return Ui.open(ShippingPaymentActivity.class, ShippingPaymentActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailApprovalShippingPaymentActivity openRow(int row) {
        ShippingPaymentActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recycler_010e), row);
        return Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        ShippingPaymentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_010e);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("INV/CK/2024/0612"));

        DetailApprovalShippingPaymentActivity detail = openRow(0);
        assertEquals("INV/CK/2024/0612", Ui.text(detail, R.id.invoice_number));
        assertEquals("PT Cargo Kilat", Ui.text(detail, R.id.vendor_name));

        Ui.click(detail, R.id.btn_approval);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("shipping-payment/submit-payment-approval").field("action"));
        assertEquals("Finish", Ui.item(server, "shipping_payment_approval", "id", "6102").get("status_approval").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recycler_010e)));
    }

    @Test
    public void rejectAsksForAReasonAfterTheConfirmation() {
        DetailApprovalShippingPaymentActivity detail = openRow(1);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Invoice period overlaps");
        assertEquals("Reject", Ui.item(server, "shipping_payment_approval", "id", "6101").get("status_approval").getAsString());
        assertEquals("Invoice period overlaps", Ui.item(server, "shipping_payment_approval", "id", "6101").get("remark_reject").getAsString());
    }
}
