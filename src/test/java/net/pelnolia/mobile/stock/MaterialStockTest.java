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
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** The employee receives assigned material; the warehouse confirms material sent to it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialStockTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static BoardMaterialReqActivity openBoard() {
        return Ui.open(BoardMaterialReqActivity.class,
                BoardMaterialReqActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void receivedMaterialBecomesMyMaterial() {
        BoardMaterialReqActivity board = openBoard();
        Ui.tab(board, R.id.viewpager, 1);
        RecyclerView toReceive = Ui.list(board, R.id.recycler, ToReceiveEmpoyeeAdapter.class);
        assertEquals(1, Ui.rows(toReceive));
        assertTrue(Ui.texts(Ui.row(toReceive, 0)).contains("Connector N-type"));

        Ui.pickInRow(toReceive, 0, R.id.spinner, 0);
        Ui.dialogClick("Receive"); // the confirm button says its action

        assertEquals("44", server.lastRequest("material/submit-receive").field("product_id"));
        assertEquals("My_Material", Ui.item(server, "material_stock", "id", "4").get("status").getAsString());
        assertEquals("Delivered", Ui.item(server, "material_stock", "id", "5").get("status").getAsString());

        // installing part of my material takes it from the stock
        Ui.tab(board, R.id.viewpager, 0);
        RecyclerView mine = board.findViewById(R.id.recycler_my_material_employee);
        Ui.pickInRow(mine, 0, R.id.spinner_0b36, 0);
        Ui.dialogType(R.id.input_qty_material, "5");
        Ui.dialogType(R.id.input_site_material, "JKT-0152 Kemayoran");
        TestApp.settle(); // the site suggestions come from the server
        Ui.dialogClick(R.id.button_my_material_install);
        assertEquals(195, Ui.item(server, "material_stock", "id", "3").get("stock").getAsInt());
        // the Installed row names the site picked (it showed the site's id)
        assertEquals("JKT-0152 Kemayoran",
                Ui.item(server, "material_stock", "status", "Installed").get("location").getAsString());
    }

    @Test
    public void warehouseStoresMaterialSentToIt() {
        BoardMaterialReqActivity board = openBoard();
        shadowOf(board).clickMenuItem(1);
        MaterialWarehouseAct warehouse = Ui.open(MaterialWarehouseAct.class,
                Ui.started(board, MaterialWarehouseAct.class));
        Ui.tab(warehouse, R.id.viewpager, 3);
        RecyclerView toStore = Ui.list(warehouse, R.id.recycler, StoreWarehouseAdapter.class);
        assertTrue(Ui.texts(Ui.row(toStore, 0)).contains("Feeder clamp"));

        Ui.pickInRow(toStore, 0, R.id.spinner1, 0);
        Ui.dialogClick(Ui.CONFIRM_YES);

        assertEquals("45", server.lastRequest("material/submit-store").field("product_id"));
        assertEquals("On_Warehouse", Ui.item(server, "material_stock", "id", "6").get("status").getAsString());
        assertEquals("Delivered", Ui.item(server, "material_stock", "id", "7").get("status").getAsString());
    }

    @Test
    public void installWithEmptyQuantitySendsNothing() {
        BoardMaterialReqActivity board = openBoard();
        RecyclerView mine = board.findViewById(R.id.recycler_my_material_employee);
        Ui.pickInRow(mine, 0, R.id.spinner_0b36, 0);
        Ui.dialogType(R.id.input_qty_material, "");
        Ui.dialogType(R.id.input_site_material, "JKT-0152 Kemayoran");
        TestApp.settle();
        Ui.dialogClick(R.id.button_my_material_install);

        assertTrue(server.requests("material/submit-install").isEmpty());
        assertEquals(200, Ui.item(server, "material_stock", "id", "3").get("stock").getAsInt());
    }
}
