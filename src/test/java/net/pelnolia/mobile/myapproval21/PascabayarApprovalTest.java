package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.PascabayarRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G17: postpaid invoices waiting for the approver, one invoice with its numbers, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PascabayarApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PascabayarRequestActivity openList() {
        return Ui.open(PascabayarRequestActivity.class,
                PascabayarRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        PascabayarRequestActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("INV/PSC/2024/05/0202"));

        Ui.clickRow(rows, 0);
        DetailPascabayarRequestActivity detail = Ui.openStarted(list, DetailPascabayarRequestActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Telkomsel"));
        assertTrue(shown, shown.contains("081210001002"));

        Ui.click(detail, R.id.pascabayar_detail_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pascabayar/approval").field("action"));
        assertEquals("Approved", Ui.item(server, "pascabayar", "id", "3202").get("status").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }

    @Test
    public void rejectSendsTheReason() {
        PascabayarRequestActivity list = openList();
        Ui.clickRow(Ui.list(list), 1);
        DetailPascabayarRequestActivity detail = Ui.openStarted(list, DetailPascabayarRequestActivity.class);

        Ui.click(detail, R.id.pascabayar_detail_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Amount does not match");
        assertEquals("Amount does not match", server.lastRequest("pascabayar/approval").field("reject_reason"));
        assertEquals("Rejected", Ui.item(server, "pascabayar", "id", "3201").get("status").getAsString());
    }
}
