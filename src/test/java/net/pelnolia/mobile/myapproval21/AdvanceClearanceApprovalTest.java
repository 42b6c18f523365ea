package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ac.AdvanceClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G16: advances and clearances waiting for the approver, a clearance with its projects, approve. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceClearanceApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AdvanceClearanceRequestActivity openList() {
        return Ui.open(AdvanceClearanceRequestActivity.class,
                AdvanceClearanceRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAClearanceAndItLeavesTheList() {
        AdvanceClearanceRequestActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("CLR/2024/05/0102"));

        Ui.clickRow(rows, 0);
        DetailAdvanceClearanceRequestActivity detail =
                Ui.openStarted(list, DetailAdvanceClearanceRequestActivity.class);
        assertEquals("ac-4102-d1e2", server.lastRequest("advanceclearance/detail-clearance").field("hash"));
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("CLR/2024/05/0102"));
        assertTrue(shown, shown.contains("PRJ-TSEL-01"));

        Ui.click(detail, R.id.accept_0040);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("advanceclearance/process-approval").field("action"));
        assertEquals("Approved",
                Ui.item(server, "advance_clearance", "hash", "ac-4102-d1e2").get("status_approval").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }

    @Test
    public void anAdvanceOpensTheAdvanceDetail() {
        AdvanceClearanceRequestActivity list = openList();
        Ui.clickRow(Ui.list(list), 1);
        DetailAdvanceClearanceRequestActivity detail =
                Ui.openStarted(list, DetailAdvanceClearanceRequestActivity.class);
        assertEquals("ac-4101-9f0a", server.lastRequest("advanceclearance/detail-advance").field("hash"));
        assertTrue(Ui.screenText(detail).contains("ADV/2024/05/0401"));
    }
}
