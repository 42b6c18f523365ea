package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assetrequest.AssetRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;
import net.pelnolia.mobile.features.main.home.assetrequest.cart.CartAssetActivity;
import net.pelnolia.mobile.features.main.home.assetrequest.request.RequestAssetAdapter;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** An asset picked from the catalogue goes to the cart; the cart is submitted as one request. */
@RunWith(RobolectricTestRunner.class)
public class AssetRequestTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedAssetIsRequestedFromTheCart() {
        AssetRequestActivity request = Ui.open(AssetRequestActivity.class,
                AssetRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView catalogue = Ui.list(request, R.id.recycler, RequestAssetAdapter.class);
        assertEquals(4, Ui.rows(catalogue));
        Ui.row(catalogue, 0).findViewById(R.id.action_assets).performClick();
        TestApp.settle();
        assertEquals("NW-LPT-0701", server.lastRequest("request-asset/add-request-asset").field("asset"));
        assertEquals("cart", Ui.item(server, "request_asset_cart", "asset", "NW-LPT-0701").get("state").getAsString());

        shadowOf(request).clickMenuItem(R.id.action_cart_request);
        CartAssetActivity cart = Ui.open(CartAssetActivity.class, Ui.started(request, CartAssetActivity.class));
        RecyclerView items = cart.findViewById(R.id.recycler);
        assertEquals(1, Ui.rows(items));
        assertTrue(Ui.texts(cart.findViewById(R.id.total)).contains("1 Asset(s)"));

        Ui.click(cart, R.id.toggle);
        Ui.dialogClick(Ui.CONFIRM_YES);

        assertEquals("201001", server.lastRequest("request-asset/submit-request-asset").field("userid_requestor"));
        JsonObject made = Ui.item(server, "asset_requests", "status", "Waiting");
        assertEquals("NW-LPT-0701", made.getAsJsonArray("steps").get(0).getAsJsonObject().get("tag").getAsString());
        assertEquals("requested", Ui.item(server, "request_asset_cart", "asset", "NW-LPT-0701").get("state").getAsString());

        // The approver opens it with its asset to decide on.
        TestApp.signIn("1002010", "rahasia2");
        AssetApprovalActivity approvals = Ui.openCategory("Asset Request", AssetApprovalActivity.class);
        Ui.clickRow(approvals.findViewById(R.id.recyclerView), 0);
        AssetApprovalDetailActivity detail = Ui.openStarted(approvals, AssetApprovalDetailActivity.class);
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("NW-LPT-0701"));
    }

    @Test
    public void searchOnAColumnNarrowsTheCatalogue() {
        AssetRequestActivity request = Ui.open(AssetRequestActivity.class,
                AssetRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView catalogue = Ui.list(request, R.id.recycler, RequestAssetAdapter.class);
        Ui.pick(request, R.id.spinner, 1);
        EditText search = request.findViewById(R.id.search);
        search.setText("Splicing");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.settle();
        assertEquals("additional_information", server.lastRequest("request-asset/get-request-asset").field("param"));
        assertEquals("Splicing", server.lastRequest("request-asset/get-request-asset").field("search"));
        assertEquals(1, Ui.rows(catalogue));
    }
}
