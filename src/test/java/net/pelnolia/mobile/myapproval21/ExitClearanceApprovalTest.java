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

/** G13: exit clearances waiting for the approver, one clearance with its steps, approve a step. */
@RunWith(RobolectricTestRunner.class)
public class ExitClearanceApprovalTest {
    /** The approve button of DialogFactory's yes/no dialog. */
    private static final int YES_NO_APPROVE = 2131363344;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SoldaVanRequestActivity openList() {
        return Screens.open(SoldaVanRequestActivity.class,
                SoldaVanRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveTheActionableStepAndTheClearanceLeavesTheList() {
        SoldaVanRequestActivity list = openList();
        RecyclerView rows = Screens.list(list);
        assertEquals(2, Screens.rows(rows));
        assertTrue(Screens.rowText(rows, 0).contains("Rina Kartika"));

        Screens.clickRow(rows, 0);
        DetailSoldaVanRequestActivity detail = Screens.openStarted(list, DetailSoldaVanRequestActivity.class);
        String shown = Screens.screenText(detail);
        assertTrue(shown, shown.contains("Project manager approval"));

        Screens.clickRow(detail.findViewById(R.id.rv_step), 0);
        Screens.dialogClick(YES_NO_APPROVE);
        assertEquals("6102", server.lastRequest("exit-clearance/approve").field("id"));
        assertEquals("Approved", Screens.item(server, "exit_clearance", "id", "6102").get("status").getAsString());

        assertEquals(1, Screens.rows(Screens.list(openList())));
    }
}
