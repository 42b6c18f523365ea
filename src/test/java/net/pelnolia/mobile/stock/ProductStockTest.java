package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.product.ProductActivity;
import net.pelnolia.mobile.features.main.home.product.search.ProductSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** D4: the CSM CP stock held, receiving a product sent to the user, and the way to assign. */
@RunWith(RobolectricTestRunner.class)
public class ProductStockTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsEmployee();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ProductActivity openScreen() {
        return Screens.open(ProductActivity.class, ProductActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void receivingAProductAddsItToTheStock() {
        ProductActivity product = openScreen();
        Screens.tab(product, R.id.productViewPager, 1);
        RecyclerView incoming = product.findViewById(R.id.csmcp_receive_list);
        assertEquals(1, Screens.rows(incoming));
        assertTrue(Screens.texts(Screens.row(incoming, 0)).contains("Splitter 1:8"));

        Screens.clickRow(incoming, 0);
        Screens.dialogClick(Screens.CONFIRM_YES);

        assertEquals("CSM-SPL-08", server.lastRequest("asset/receive-csm-cp").field("sku"));
        assertEquals("received", Screens.item(server, "csm_transfer", "sku", "CSM-SPL-08").get("state").getAsString());
        assertEquals("2001001", Screens.item(server, "csm_stock", "sku", "CSM-SPL-08").get("holder").getAsString());
        assertEquals(0, Screens.rows(incoming));
    }

    @Test
    public void stockTabListsHeldProductsAndOpensTheAssignSearch() {
        ProductActivity product = openScreen();
        RecyclerView stock = product.findViewById(R.id.csmcp_list);
        assertEquals(2, Screens.rows(stock));
        assertTrue(Screens.texts(stock).contains("ODP 16 core (CSM-ODP-16)"));

        Screens.click(product, R.id.csmcp_assign);
        Intent search = Screens.started(product, ProductSearchActivity.class);
        assertEquals("assigning", search.getStringExtra("type"));
    }
}
