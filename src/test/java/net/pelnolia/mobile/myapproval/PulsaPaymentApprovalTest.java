package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Telephone invoices waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class PulsaPaymentApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        PulsePaymentApprovalActivity list = Ui.openCategory("Pulsa Payment", PulsePaymentApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        PulsePaymentRequestDetailActivity detail = Ui.openStarted(list, PulsePaymentRequestDetailActivity.class);
        Ui.click(detail, R.id.ppd_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pulsa-payment/approval").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, PulsePaymentRequestDetailActivity.class);
        Ui.click(detail, R.id.ppd_reject);
        assertNotNull(((EditText) detail.findViewById(R.id.ppd_note)).getError());
        assertEquals(1, server.requests("pulsa-payment/approval").size());
        Ui.type(detail, R.id.ppd_note, "Amount does not match the usage report");
        Ui.click(detail, R.id.ppd_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Amount does not match the usage report", server.lastRequest("pulsa-payment/approval").field("reason"));
    }
}
