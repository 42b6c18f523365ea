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

/** G25: shipping invoices waiting for the approver, an invoice's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ShippingPaymentApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Steps.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ShippingPaymentActivity openList() {
        return Steps.open(ShippingPaymentActivity.class, ShippingPaymentActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailApprovalShippingPaymentActivity openRow(int row) {
        ShippingPaymentActivity list = openList();
        Steps.clickRow(list.findViewById(R.id.recycler_010e), row);
        return Steps.openStarted(list, DetailApprovalShippingPaymentActivity.class);
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        ShippingPaymentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_010e);
        assertEquals(2, Steps.rows(rows));
        assertTrue(Steps.rowText(rows, 0).contains("INV/CK/2024/0612"));

        DetailApprovalShippingPaymentActivity detail = openRow(0);
        assertEquals("INV/CK/2024/0612", Steps.text(detail, R.id.invoice_number));
        assertEquals("PT Cargo Kilat", Steps.text(detail, R.id.vendor_name));

        Steps.click(detail, R.id.btn_approval);
        Steps.dialogClick(Steps.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("shipping-payment/submit-payment-approval").field("action"));
        assertEquals("Finish", Steps.item(server, "shipping_payment_approval", "id", "6102").get("status_approval").getAsString());

        assertEquals(1, Steps.rows(openList().findViewById(R.id.recycler_010e)));
    }

    @Test
    public void rejectAsksForAReasonAfterTheConfirmation() {
        DetailApprovalShippingPaymentActivity detail = openRow(1);
        Steps.click(detail, R.id.btn_reject);
        Steps.dialogClick(Steps.CONFIRM_YES);
        Steps.dialogType("Invoice period overlaps");
        assertEquals("Reject", Steps.item(server, "shipping_payment_approval", "id", "6101").get("status_approval").getAsString());
        assertEquals("Invoice period overlaps", Steps.item(server, "shipping_payment_approval", "id", "6101").get("remark_reject").getAsString());
    }
}
