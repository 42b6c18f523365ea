package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignActivity;
import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G19: resignations waiting for the approver, one resignation's form, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ResignApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ApprovalResignActivity openList() {
        return Ui.open(ApprovalResignActivity.class,
                ApprovalResignActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAResignationAndItLeavesTheList() {
        ApprovalResignActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));

        Ui.clickRow(rows, 0);
        DetailApprovalResignActivity detail = Ui.openStarted(list, DetailApprovalResignActivity.class);
        assertEquals("Rina Kartika", Ui.text(detail, R.id.name));
        assertEquals("PNW-JKT-014", Ui.text(detail, R.id.pcode));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button).getVisibility());

        Ui.click(detail, R.id.approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("resign/approval").field("action"));
        assertEquals("Finish", Ui.item(server, "resign", "id", "3102").get("status").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.button).getVisibility());

        list = openList();
        assertEquals(1, Ui.rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void rejectEndsTheResignationAndItsButtonsStayHidden() {
        ApprovalResignActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recycler_view), 1);
        DetailApprovalResignActivity detail = Ui.openStarted(list, DetailApprovalResignActivity.class);

        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Reject", Ui.item(server, "resign", "id", "3101").get("status").getAsString());

        // Opened again (as from a notification), a decided resignation offers no buttons.
        DetailApprovalResignActivity again = Ui.open(DetailApprovalResignActivity.class,
                DetailApprovalResignActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("id", 3101));
        assertEquals(View.GONE, again.findViewById(R.id.button).getVisibility());
    }
}
