package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ec.SoldaVanRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G13: exit clearances waiting for the approver, one clearance with its steps, approve a step. */
@RunWith(RobolectricTestRunner.class)
public class ExitClearanceApprovalTest {
    /** The approve button of DialogFactory's yes/no dialog. */
    private static final int YES_NO_APPROVE = 2131363344;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SoldaVanRequestActivity openList() {
        return Ui.open(SoldaVanRequestActivity.class,
                SoldaVanRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveTheActionableStepAndTheClearanceLeavesTheList() {
        SoldaVanRequestActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));

        Ui.clickRow(rows, 0);
        DetailSoldaVanRequestActivity detail = Ui.openStarted(list, DetailSoldaVanRequestActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Project manager approval"));

        Ui.clickRow(detail.findViewById(R.id.rv_step), 0);
        Ui.dialogClick(YES_NO_APPROVE);
        assertEquals("6102", server.lastRequest("exit-clearance/approve").field("id"));
        assertEquals("Approved", Ui.item(server, "exit_clearance", "id", "6102").get("status").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }
}
