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

/** G17: postpaid invoices waiting for the approver, one invoice with its numbers, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PascabayarApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PascabayarRequestActivity openList() {
        return Screens.open(PascabayarRequestActivity.class,
                PascabayarRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAnInvoiceAndItLeavesTheList() {
        PascabayarRequestActivity list = openList();
        RecyclerView rows = Screens.list(list);
        assertEquals(2, Screens.rows(rows));
        assertTrue(Screens.rowText(rows, 0).contains("INV/PSC/2024/05/0202"));

        Screens.clickRow(rows, 0);
        DetailPascabayarRequestActivity detail = Screens.openStarted(list, DetailPascabayarRequestActivity.class);
        String shown = Screens.screenText(detail);
        assertTrue(shown, shown.contains("Telkomsel"));
        assertTrue(shown, shown.contains("081210001002"));

        Screens.click(detail, R.id.pascabayar_detail_accept);
        Screens.dialogClick(Screens.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pascabayar/approval").field("action"));
        assertEquals("Approved", Screens.item(server, "pascabayar", "id", "3202").get("status").getAsString());

        assertEquals(1, Screens.rows(Screens.list(openList())));
    }

    @Test
    public void rejectSendsTheReason() {
        PascabayarRequestActivity list = openList();
        Screens.clickRow(Screens.list(list), 1);
        DetailPascabayarRequestActivity detail = Screens.openStarted(list, DetailPascabayarRequestActivity.class);

        Screens.click(detail, R.id.pascabayar_detail_reject);
        Screens.dialogClick(Screens.CONFIRM_YES);
        Screens.dialogType("Amount does not match");
        assertEquals("Amount does not match", server.lastRequest("pascabayar/approval").field("reject_reason"));
        assertEquals("Rejected", Screens.item(server, "pascabayar", "id", "3201").get("status").getAsString());
    }
}
