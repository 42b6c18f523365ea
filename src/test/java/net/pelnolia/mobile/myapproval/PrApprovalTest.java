package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailAdapter;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Purchase requests waiting for the approver: approve one, reject the other. */
@RunWith(RobolectricTestRunner.class)
public class PrApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        PoApprovalActivity list = Ui.openCategory("PO Request", PoApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(5, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        PrDetailActivity detail = Ui.openStarted(list, PrDetailActivity.class);
        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("31", server.lastRequest("pr/approval-approve-pr").field("id"));
        // The decided item offers no second decision.
        assertFalse(detail.findViewById(R.id.reject).isShown());
        Ui.back(detail, list);
        assertEquals(4, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, PrDetailActivity.class);
        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("32", server.lastRequest("pr/approval-reject-pr").field("id"));
    }

    @Test
    public void aLineAboveSixteenMillionShowsItsExactTotal() throws Exception {
        server = Ui.startAsApprover();
        PoApprovalActivity list = Ui.openCategory("PO Request", PoApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.clickRow(rows, Ui.rowOf(rows, "PR/FOJB/2026/12/4503"));
        PrDetailActivity detail = Ui.openStarted(list, PrDetailActivity.class);
        RecyclerView items = Ui.list(detail, 0, PrDetailAdapter.class);
        assertTrue(Ui.rowText(items, 0), Ui.rowText(items, 0).contains("IDR 17.327.001"));
        Ui.clickRow(items, 0);
        assertEquals("17.327.001", ((TextView) Ui.dialog().findViewById(R.id.dialog_subtotal)).getText().toString());
        assertEquals("17.327.001", ((TextView) Ui.dialog().findViewById(R.id.dialog_gtotal)).getText().toString());
    }
}
