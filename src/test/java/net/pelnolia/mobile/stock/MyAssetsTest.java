package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** D3: an own asset's detail comes from the server; another employee's asset is not shown. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AssetDetailActivity openDetail(int id) {
        Intent intent = AssetDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", id);
        intent.putExtra("id_garredex_asset", 0);
        return Ui.open(AssetDetailActivity.class, intent);
    }

    private static String text(AssetDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void ownAssetShowsItsDetail() {
        AssetDetailActivity detail = openDetail(501);
        assertEquals("501", server.lastRequest("asset/detail-asset").field("id"));
        assertEquals("Laptop ThinkPad T14", text(detail, R.id.name_0147));
        assertEquals("NW-LPT-0501", text(detail, R.id.tag));
        assertEquals("On Employee", text(detail, R.id.status_015d));
    }

    @Test
    public void anotherEmployeesAssetIsRefused() {
        AssetDetailActivity detail = openDetail(503);
        assertEquals("503", server.lastRequest("asset/detail-asset").field("id"));
        assertFalse(text(detail, R.id.name_0147).contains("Latitude"));
    }
}
