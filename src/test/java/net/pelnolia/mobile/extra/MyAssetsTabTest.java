package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.main.myassets.listassets.ListAssetsAdapter;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Main's My Assets tab lists the employee's own assets; a tapped row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTabTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list under the view whose adapter is the own-assets one (the history page shares ids). */
    private static RecyclerView assetList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ListAssetsAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = assetList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabListsOwnAssetsAndOpensOne() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("2001001", "rahasia7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        ((AHBottomNavigation) main.findViewById(R.id.navigationView)).setCurrentItem(3);
        TestApp.settle();

        assertNotNull(server.lastRequest("asset/list-asset"));
        RecyclerView list = assetList(main.getWindow().getDecorView());
        assertNotNull("no own-assets list", list);
        // 2001001's two assets come back, not 1001010's.
        assertEquals(2, Ui.rows(list));
        String rows = Ui.rowText(list, 0) + Ui.rowText(list, 1);
        assertTrue(rows, rows.contains("NW-LPT-0501") && rows.contains("NW-TLS-0502") && !rows.contains("NW-LPT-0503"));

        int row = Ui.rowText(list, 0).contains("NW-LPT-0501") ? 0 : 1;
        Ui.click(list.getChildAt(row).findViewById(R.id.layout));
        Intent started = Ui.started(main, AssetDetailActivity.class);
        assertEquals(501, started.getIntExtra("id", 0));
        AssetDetailActivity detail = Ui.open(AssetDetailActivity.class, started);
        assertEquals("501", server.lastRequest("asset/detail-asset").field("id"));
        assertEquals("Laptop ThinkPad T14", Ui.text(detail, R.id.name_0147));
    }
}
