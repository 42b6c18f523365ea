package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenActivity;
import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G21: SIP budgets waiting for the approver, a budget's sites and cost items, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class SipBudgetApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TalroFenActivity openList() {
        return Ui.open(TalroFenActivity.class, TalroFenActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailTalroFenActivity openRow(int row) {
        TalroFenActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recyclerView), row);
        return Ui.openStarted(list, DetailTalroFenActivity.class);
    }

    @Test
    public void approveABudgetAfterLookingAtASite() {
        TalroFenActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("PNW-JKT-014"));

        DetailTalroFenActivity detail = openRow(0);
        assertEquals("SIPB/PNW-JKT-014/9102", Ui.text(detail, R.id.sip_number));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.approval).getVisibility());

        RecyclerView sites = detail.findViewById(R.id.site);
        assertTrue(Ui.rowText(sites, 0).contains("Cempaka Putih"));
        Ui.clickRow(sites, 0);
        assertTrue(Ui.dialogText().contains("Transport"));
        assertTrue(Ui.dialogText().contains("Meals"));

        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-budget").field("action"));
        assertEquals("Approved", Ui.item(server, "sip_budget_approval", "hash", "bgt-9102").get("status").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.approval).getVisibility());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectSendsTheReason() {
        DetailTalroFenActivity detail = openRow(1);
        Ui.click(detail, R.id.reject);
        Ui.dialogType("Wrong period ");
        assertEquals("Rejected", Ui.item(server, "sip_budget_approval", "hash", "bgt-9101").get("status").getAsString());
        assertEquals("Wrong period", server.lastRequest("advance-sip/set-approval-budget").field("reject_reason"));
    }
}
