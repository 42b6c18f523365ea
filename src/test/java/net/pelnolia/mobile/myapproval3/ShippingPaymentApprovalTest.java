package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;
import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** G25: shipping payments waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ShippingPaymentApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ShippingPaymentActivity list = Ui.openCategory("Shipping Payment", ShippingPaymentActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_010e);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailApprovalShippingPaymentActivity detail = Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
        Ui.click(detail, R.id.btn_approval);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("6102", server.lastRequest("shipping-payment/submit-payment-approval").field("id"));
        assertEquals("approve", server.lastRequest("shipping-payment/submit-payment-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Wrong amount");
        assertEquals("6101", server.lastRequest("shipping-payment/submit-payment-approval").field("id"));
        assertEquals("Wrong amount", server.lastRequest("shipping-payment/submit-payment-approval").field("reason"));
    }
}
