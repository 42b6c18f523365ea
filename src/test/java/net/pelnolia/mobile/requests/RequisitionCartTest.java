package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.CartItem;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.er.cart.ERCartActivity;
import net.pelnolia.mobile.features.main.home.er.history.detail.ERHistoryDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A requisition the form put into the cart (AppDataFacade.submitCartItem, as the form's
 * presenter does) is listed in the cart and sent with it; the cart is then empty. An empty cart
 * sends nothing. A history row opens the requisition with its positions.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitionCartTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ERCartActivity openCart() {
        return Ui.open(ERCartActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), ERCartActivity.class));
    }

    @Test
    public void cartIsSentAndEmptied() {
        TestApp.facade().submitCartItem(new CartItem("er-1", "PNW-JKT-014", "Rigger", "2024-07-01",
                "2024-12-31", "4", "6", "Installation", "Yes", "Jakarta", "Contract", "New project",
                "Field", "B", "Operations", "Tower", "CC-01", "2024-06-20", "9000000")).blockingSubscribe();
        ERCartActivity cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.resultRecyclerView);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rigger"));

        Ui.click(cart, R.id.button_submit);
        Ui.dialogClick(Ui.CONFIRM_YES);

        assertTrue(server.lastRequest("vacancy/detail-er-submited").claim("data", "details").contains("PNW-JKT-014"));
        assertEquals("Rigger", Ui.item(server, "er_vacancies", "created_by", "1001010").get("title").getAsString());
        assertEquals(0, TestApp.facade().fetchResults().blockingFirst().size());
    }

    @Test
    public void aRemovedItemLeavesTheOtherOnceAndOnlyItIsSent() {
        TestApp.facade().submitCartItem(new CartItem("er-1", "PNW-JKT-014", "Rigger", "2024-07-01",
                "2024-12-31", "4", "6", "Installation", "Yes", "Jakarta", "Contract", "New project",
                "Field", "B", "Operations", "Tower", "CC-01", "2024-06-20", "9000000")).blockingSubscribe();
        TestApp.facade().submitCartItem(new CartItem("er-2", "PNW-JKT-014", "Driver", "2024-07-01",
                "2024-12-31", "1", "6", "Installation", "Yes", "Jakarta", "Contract", "New project",
                "Field", "C", "Operations", "Tower", "CC-01", "2024-06-20", "4000000")).blockingSubscribe();
        ERCartActivity cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.resultRecyclerView);
        assertEquals(2, Ui.rows(rows));

        Ui.click(Ui.row(rows, 0).findViewById(R.id.image_remove));
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals(1, Ui.rows(rows));

        Ui.click(cart, R.id.button_submit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        String sent = server.lastRequest("vacancy/detail-er-submited").claim("data", "details");
        assertFalse(sent, sent.contains("Rigger"));
        assertEquals(sent, 1, sent.split("Driver", -1).length - 1);
    }

    @Test
    public void historyRowOpensTheRequisitionWithItsPositions() {
        // ERHistoryFragment.openDetail: the row's id as the "id" extra
        ERHistoryDetailActivity detail = Ui.open(ERHistoryDetailActivity.class,
                ERHistoryDetailActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("id", 31));
        assertEquals("31", server.lastRequest("vacancy/list-detail-er").field("id_vacancy"));
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Riggers Jakarta"));
        assertTrue(shown, shown.contains("Rigger"));
    }

    @Test
    public void emptyCartSendsNothing() {
        ERCartActivity cart = openCart();
        Ui.click(cart, R.id.button_submit);

        assertTrue(server.requests("vacancy/detail-er-submited").isEmpty());
        assertTrue(Ui.dialogText().length() > 0);
    }
}
