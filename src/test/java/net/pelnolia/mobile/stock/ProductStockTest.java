package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import net.pelnolia.mobile.testing.Ui;

/** The CSM CP stock held, receiving a product sent to the user, and the way to assign. */
@RunWith(RobolectricTestRunner.class)
public class ProductStockTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ProductActivity openScreen() {
        return Ui.open(ProductActivity.class, ProductActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void receivingAProductAddsItToTheStock() {
        ProductActivity product = openScreen();
        Ui.tab(product, R.id.productViewPager, 1);
        RecyclerView incoming = product.findViewById(R.id.csmcp_receive_list);
        assertEquals(1, Ui.rows(incoming));
        assertTrue(Ui.texts(Ui.row(incoming, 0)).contains("Splitter 1:8"));

        Ui.clickRow(incoming, 0);
        Ui.dialogClick(Ui.CONFIRM_YES);

        assertEquals("CSM-SPL-08", server.lastRequest("asset/receive-csm-cp").field("sku"));
        assertEquals("received", Ui.item(server, "csm_transfer", "sku", "CSM-SPL-08").get("state").getAsString());
        assertEquals("2001001", Ui.item(server, "csm_stock", "sku", "CSM-SPL-08").get("holder").getAsString());
        assertEquals(0, Ui.rows(incoming));
    }

    @Test
    public void stockTabListsHeldProductsAndOpensTheAssignSearch() {
        ProductActivity product = openScreen();
        RecyclerView stock = product.findViewById(R.id.csmcp_list);
        assertEquals(2, Ui.rows(stock));
        assertTrue(Ui.texts(stock).contains("ODP 16 core (CSM-ODP-16)"));

        Ui.click(product, R.id.csmcp_assign);
        Intent search = Ui.started(product, ProductSearchActivity.class);
        assertEquals("assigning", search.getStringExtra("type"));

        // location, then a product held there, then the employee, then the quantity
        ProductSearchActivity pick = Ui.open(ProductSearchActivity.class, search);
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        Ui.clickRow(list, 0);
        assertEquals("1", server.lastRequest("asset/list-csm-cp").field("id"));
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 1);
        Ui.dialogType(R.id.quantity, "2");
        Ui.dialogClick("Confirm");
        assertEquals("CSM-ODP-16", server.lastRequest("asset/assign-csm-cp").field("sku"));
        assertEquals("1001010", server.lastRequest("asset/assign-csm-cp").field("location_destination_userid"));
        assertEquals(10, Ui.item(server, "csm_stock", "sku", "CSM-ODP-16").get("qty").getAsInt());
    }

    @Test
    public void aQuantityTooLongForANumberIsRefusedInTheDialog() {
        ProductActivity product = openScreen();
        Ui.click(product, R.id.csmcp_assign);
        ProductSearchActivity pick = Ui.open(ProductSearchActivity.class, Ui.started(product, ProductSearchActivity.class));
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 1);
        Ui.dialogType(R.id.quantity, "99999999999");
        Ui.dialogClick("Confirm");
        assertEquals(View.VISIBLE, Ui.dialog().findViewById(R.id.quantity_tv).getVisibility());
        assertEquals(0, server.requests("asset/assign-csm-cp").size());
    }

    @Test
    public void aSendingDialogResetThenAnotherPersonSendsToThatPerson() {
        ProductActivity product = openScreen();
        Ui.click(product, R.id.csmcp_send);
        ProductSearchActivity pick = Ui.open(ProductSearchActivity.class, Ui.started(product, ProductSearchActivity.class));
        // source location, a product held there, the destination, then its people in charge
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 0);
        Ui.clickRow(list, 0);
        Ui.dialogClick("Reset");
        Ui.clickRow(list, 1);
        Ui.dialogType(R.id.quantity, "2");
        Ui.dialogClick("Confirm");
        assertEquals("1001010", server.lastRequest("asset/send-csm-cp").field("location_destination_userid"));
    }
}
