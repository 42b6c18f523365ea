package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G4: pulsa payment invoices waiting for the approver, an invoice's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PulsaPaymentApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PulsePaymentApprovalActivity openList() {
        return Ui.open(PulsePaymentApprovalActivity.class,
                PulsePaymentApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private PulsePaymentRequestDetailActivity openFirst() {
        PulsePaymentApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("INV/TSEL/2026/11/0457"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, PulsePaymentRequestDetailActivity.class);
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        PulsePaymentRequestDetailActivity detail = openFirst();
        assertEquals("INV/TSEL/2026/11/0457", Ui.text(detail, R.id.ppd_invoice));
        assertEquals("Telkomsel", Ui.text(detail, R.id.ppd_vendor));
        assertTrue(Ui.text(detail, R.id.ppd_details).contains("Dewi Anggraini"));

        Ui.click(detail, R.id.ppd_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pulsa-payment/approval").field("action"));
        assertEquals("Approved", Ui.status(server, "pulsa_payment_approval", "id", "21"));

        assertEquals(0, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectNeedsAReason() {
        PulsePaymentRequestDetailActivity detail = openFirst();
        Ui.click(detail, R.id.ppd_reject);
        assertNotNull(((EditText) detail.findViewById(R.id.ppd_note)).getError());
        assertTrue(server.requests("pulsa-payment/approval").isEmpty());

        ((EditText) detail.findViewById(R.id.ppd_note)).setText("Amount does not match the usage report");
        Ui.click(detail, R.id.ppd_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Rejected", Ui.status(server, "pulsa_payment_approval", "id", "21"));
        assertEquals("Amount does not match the usage report",
                Ui.item(server, "pulsa_payment_approval", "id", "21").get("reason").getAsString());
    }
}
