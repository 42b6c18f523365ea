package net.pelnolia.mobile.selfservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppDataFacade;
import app.config2.GrabVoucher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.grab.cart.CartActivity;
import net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivity;
import net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The cart sent as an order, its pickers (SearchActivity) and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class GrabVoucherTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchActivity openSearch(String type) {
        Intent intent = SearchActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("type", type);
        return Ui.open(SearchActivity.class, intent);
    }

    @Test
    public void aPickedProjectGoesBackAsCodeAndName() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        SearchActivity search = openSearch("pcode");
        RecyclerView rows = search.findViewById(2131365945);
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("PRJ-0202", shadowOf(search).getResultIntent().getStringExtra("code"));
        assertEquals("Bandung tower upgrade", shadowOf(search).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void managerAndTeamLeaderPickersListTheirOwnPeople() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        assertEquals(2, Ui.rows(openSearch("pm").findViewById(2131365945)));
        assertEquals(1, server.requests("grab/list-spm").size());
        assertEquals(2, Ui.rows(openSearch("tl").findViewById(2131365945)));
        assertEquals(1, server.requests("grab/list-tl").size());
    }

    @Test
    public void anUnknownTypeClosesThePicker() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        assertEquals(true, openSearch("other").isFinishing());
    }

    @Test
    public void anOrderShowsItsProjectAndLines() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        Intent intent = HistoryDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", 9);
        HistoryDetailActivity detail = Ui.open(HistoryDetailActivity.class, intent);
        assertEquals("9", server.lastRequest("grab/detail-voucher").field("master_id"));
        assertEquals("PRJ-JKT-01", ((TextView) detail.findViewById(R.id.project_code)).getText().toString());
        assertEquals(2, Ui.rows(detail.findViewById(R.id.recyclerView)));
    }

    @Test
    public void anOrderTheServerDoesNotKnowShowsTheErrorState() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        Intent intent = HistoryDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", 999);
        HistoryDetailActivity detail = Ui.open(HistoryDetailActivity.class, intent);
        assertEquals(MultiStateView.ViewState.ERROR,
                ((MultiStateView) detail.findViewById(R.id.stateView)).getViewState());
    }

    // Signs in as 1001010 with two rides kept in the cart, as the order tab keeps them, and opens the cart.
    private CartActivity openCartWithTwoRides() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        AppDataFacade api = TestApp.facade();
        api.grabVoucher(new GrabVoucher("h1", "Office Kuningan", "Site JKT-0042", "2026-12-20 08:00", "Site visit")).subscribe();
        api.grabVoucher(new GrabVoucher("h2", "Site JKT-0042", "Office Kuningan", "2026-12-20 17:00", "Return")).subscribe();
        return Ui.open(CartActivity.class, CartActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theCartIsSentAsOneOrderForTheApprover() throws Exception {
        CartActivity cart = openCartWithTwoRides();
        AppDataFacade api = TestApp.facade();
        assertEquals("2 Voucher(s)", ((TextView) cart.findViewById(R.id.total)).getText().toString());
        cart.findViewById(R.id.btn_checkout).performClick();
        cart.findViewById(R.id.btn_checkout).performClick();
        TestApp.settle();
        Ui.dialogClick(Ui.CONFIRM_YES);

        String orders = server.lastRequest("grab/createorder").claim("data", "orders");
        assertEquals(true, orders.contains("Site visit") && orders.contains("Return"));
        JsonObject order = Ui.item(server, "grab_voucher_approval", "created_by", "1001010");
        int newest = server.collection("grab_voucher_approval").get(0).getAsJsonObject().get("id_req").getAsInt();
        assertEquals(newest, order.get("id_req").getAsInt());
        assertEquals("Waiting", order.get("status_step").getAsString());
        assertEquals("1002010", order.get("approver").getAsString());
        assertEquals(0, (int) api.getSavedId().blockingFirst());
    }

    @Test
    public void aVoucherRemovedAfterAPullIsSentOnce() throws Exception {
        CartActivity cart = openCartWithTwoRides();

        // pull to refresh, then remove the first voucher
        SwipeRefreshLayout swipe = cart.findViewById(R.id.swipe_refresh_layout);
        Ui.pull(swipe);
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        Ui.click(Ui.row(rows, 0).findViewById(R.id.remove));
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals(1, Ui.rows(rows));

        cart.findViewById(R.id.btn_checkout).performClick();
        cart.findViewById(R.id.btn_checkout).performClick();
        TestApp.settle();
        Ui.dialogClick(Ui.CONFIRM_YES);
        String orders = server.lastRequest("grab/createorder").claim("data", "orders");
        assertEquals(1, JsonParser.parseString(orders).getAsJsonArray().size());
    }
}
