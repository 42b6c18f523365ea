package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.CancelPoActivity;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.detail.DetailCancelPoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G18: cancel-PO documents waiting for the approver, one document, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class CancelPoApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CancelPoActivity openList() {
        return Ui.open(CancelPoActivity.class,
                CancelPoActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveADocumentAndItLeavesTheList() {
        CancelPoActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));

        Ui.clickRow(rows, 0);
        DetailCancelPoActivity detail = Ui.openStarted(list, DetailCancelPoActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Rina Kartika"));
        assertTrue(shown, shown.contains("UID-7002-01"));

        Ui.click(detail, R.id.bt_2_1);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pc/approve-cancel-po").field("action"));
        assertEquals("7002", server.lastRequest("pc/approve-cancel-po").field("id_master"));
        assertEquals("Approved", Ui.item(server, "cancel_po", "id_master", "7002").get("status").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }

    @Test
    public void rejectSendsTheTypedReason() {
        CancelPoActivity list = openList();
        Ui.clickRow(Ui.list(list), 1);
        DetailCancelPoActivity detail = Ui.openStarted(list, DetailCancelPoActivity.class);

        Ui.click(detail, R.id.bt_2_2);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("  PO still needed  ");
        assertEquals("PO still needed", server.lastRequest("pc/approve-cancel-po").field("reason"));
        assertEquals("Rejected", Ui.item(server, "cancel_po", "id_master", "7001").get("status").getAsString());
    }

    @Test
    public void anExpiredSessionShowsTheErrorState() {
        server.expireTokens("1002010");
        CancelPoActivity list = openList();
        MultiStateView state = list.findViewById(R.id.cancel_po_state);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
        assertEquals(0, Ui.rows(Ui.list(list)));
    }
}
