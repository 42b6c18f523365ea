package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.AssetsActivity;
import net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignActivity;
import net.pelnolia.mobile.features.main.home.assets.warehouse.WarehouseAdapter;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A warehouse asset put into the assign cart shows there and can be taken out again. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseAssetsTest {
    /** The first option ("assign") of DialogFactory's two-option dialog. */
    private static final int FIRST_OPTION = 2131363013;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the Project Admin FAT, for whom the screen shows its tabs
        server = Ui.startAs("1004010", "rahasia4");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void assetPutIntoTheAssignCartCanBeTakenOut() {
        AssetsActivity assets = Ui.open(AssetsActivity.class,
                AssetsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, assets.findViewById(R.id.tabLayout).getVisibility());
        // the third page lists what is being sent, the fourth what was received
        TabLayout tabs = assets.findViewById(R.id.tabLayout);
        assertEquals("Sending", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.text_tab)).getText().toString());
        assertEquals("Received", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.text_tab)).getText().toString());
        RecyclerView warehouse = Ui.list(assets, R.id.recyclerView, WarehouseAdapter.class);
        assertEquals(4, Ui.rows(warehouse));
        assertTrue(Ui.texts(Ui.row(warehouse, 0)).contains("NW-LPT-0801"));

        Ui.row(warehouse, 0).findViewById(R.id.action_assets).performClick();
        TestApp.settle();
        Ui.dialogClick(FIRST_OPTION);
        assertEquals("Assigning", Ui.item(server, "wh_assets", "asset", "NW-LPT-0801").get("cart").getAsString());

        Ui.tab(assets, R.id.viewPager, 1);
        shadowOf(assets).clickMenuItem(R.id.action_cart_change);
        CartAssignActivity cart = Ui.open(CartAssignActivity.class, Ui.started(assets, CartAssignActivity.class));
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.texts(Ui.row(rows, 0)).contains("NW-LPT-0801"));

        Ui.row(rows, 0).findViewById(R.id.action_assets).performClick();
        TestApp.settle();
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("", Ui.item(server, "wh_assets", "asset", "NW-LPT-0801").get("cart").getAsString());
        assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) cart.findViewById(R.id.state)).getViewState());
    }
}
