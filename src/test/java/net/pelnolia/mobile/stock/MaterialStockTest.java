package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.materialrequest.BoardMaterialReqActivity;
import net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive.ToReceiveEmpoyeeAdapter;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.MaterialWarehouseAct;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store.StoreWarehouseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** D6: the employee receives assigned material; the warehouse confirms material sent to it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialStockTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsEmployee();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static BoardMaterialReqActivity openBoard() {
        return Screens.open(BoardMaterialReqActivity.class,
                BoardMaterialReqActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void receivedMaterialBecomesMyMaterial() {
        BoardMaterialReqActivity board = openBoard();
        Screens.tab(board, R.id.viewpager, 1);
        RecyclerView toReceive = Screens.list(board, R.id.recycler, ToReceiveEmpoyeeAdapter.class);
        assertEquals(1, Screens.rows(toReceive));
        assertTrue(Screens.texts(Screens.row(toReceive, 0)).contains("Connector N-type"));

        Screens.pickInRow(toReceive, 0, R.id.spinner, 0);
        Screens.dialogClick(Screens.CONFIRM_YES);

        assertEquals("44", server.lastRequest("material/submit-receive").field("product_id"));
        assertEquals("My_Material", Screens.item(server, "material_stock", "id", "4").get("status").getAsString());
        assertEquals("Delivered", Screens.item(server, "material_stock", "id", "5").get("status").getAsString());
    }

    @Test
    public void warehouseStoresMaterialSentToIt() {
        BoardMaterialReqActivity board = openBoard();
        shadowOf(board).clickMenuItem(1);
        MaterialWarehouseAct warehouse = Screens.open(MaterialWarehouseAct.class,
                Screens.started(board, MaterialWarehouseAct.class));
        Screens.tab(warehouse, R.id.viewpager, 3);
        RecyclerView toStore = Screens.list(warehouse, R.id.recycler, StoreWarehouseAdapter.class);
        assertTrue(Screens.texts(Screens.row(toStore, 0)).contains("Feeder clamp"));

        Screens.pickInRow(toStore, 0, R.id.spinner1, 0);
        Screens.dialogClick(Screens.CONFIRM_YES);

        assertEquals("45", server.lastRequest("material/submit-store").field("product_id"));
        assertEquals("On_Warehouse", Screens.item(server, "material_stock", "id", "6").get("status").getAsString());
        assertEquals("Delivered", Screens.item(server, "material_stock", "id", "7").get("status").getAsString());
    }
}
