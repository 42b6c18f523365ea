package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** An own asset's detail comes from the server; another employee's asset is not shown. */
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

        // a finger on the first photo opens the full-screen viewer, its texts light on its black
        RecyclerView photos = detail.findViewById(R.id.list_asset_additional);
        View row = Ui.row(photos, 0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photos.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
        // the asset loads on create and again on resume; one tap still opens one viewer
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        TextView counter = Ui.dialog().findViewById(R.id.counter_label);
        assertEquals("1 of 2", counter.getText().toString());
        assertTrue(Integer.toHexString(counter.getCurrentTextColor()), Color.red(counter.getCurrentTextColor()) > 0x80);
    }

    @Test
    public void anotherEmployeesAssetIsRefused() {
        AssetDetailActivity detail = openDetail(503);
        assertEquals("503", server.lastRequest("asset/detail-asset").field("id"));
        assertFalse(text(detail, R.id.name_0147).contains("Latitude"));
    }
}
