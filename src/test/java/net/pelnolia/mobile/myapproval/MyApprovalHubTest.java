package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Main's My Approval tab lists the categories with what waits for the signed-in approver. */
@RunWith(RobolectricTestRunner.class)
public class MyApprovalHubTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoriesShowWhatWaitsForTheApprover() {
        MainActivity main = Ui.openHub();
        assertNotNull(server.lastRequest("approval/all-module"));
        int total = Integer.parseInt(Ui.text(main, R.id.totalCount));
        // At least the ten seeded for 1002010 in approvals 1 to 9.
        assertTrue(total >= 10);

        GridView grid = main.findViewById(R.id.expandableHeightGridView);
        assertEquals(34, grid.getAdapter().getCount());
        View permission = grid.getAdapter().getView(0, null, grid);
        assertTrue(Ui.texts(permission).contains("Permission"));
        assertEquals("4", ((android.widget.TextView) permission.findViewById(R.id.approval_menu_list_item_count_view)).getText().toString());
        View home = grid.getAdapter().getView(6, null, grid);
        assertTrue(Ui.texts(home).contains("Home Approval"));
        assertEquals("2", ((android.widget.TextView) home.findViewById(R.id.approval_menu_list_item_count_view)).getText().toString());
        // Position 30 (ID Card) has no count of its own in the adapter, so its badge is hidden.
        assertEquals(View.GONE, grid.getAdapter().getView(30, null, grid).findViewById(R.id.approval_menu_list_item_container).getVisibility());
    }

    @Test
    public void aDecisionLowersTheCountOnReturn() {
        MainActivity main = Ui.openHub();
        int total = Integer.parseInt(Ui.text(main, R.id.totalCount));
        // The approver decides one permission request in its screen, then pulls the tab to refresh.
        TestApp.await(TestApp.facade().fetchItem("3", TestApp.facade().getToken()));
        main.findViewById(R.id.refreshButton).performClick();
        TestApp.settle();
        assertEquals(String.valueOf(total - 1), Ui.text(main, R.id.totalCount));
    }

    @Test
    public void aCategoryRowOpensItsList() {
        Ui.openCategory("Permission", PermissionApprovalActivity.class);
    }
}
