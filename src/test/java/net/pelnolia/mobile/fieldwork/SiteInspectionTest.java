package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivity;
import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;

/** A new site inspection at the nearest site, its checklist and its upload. */
@RunWith(RobolectricTestRunner.class)
public class SiteInspectionTest {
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

    private SiteInspectionActivity openList() throws Exception {
        SiteInspectionActivity activity = Robolectric.buildActivity(SiteInspectionActivity.class,
                SiteInspectionActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    @Test
    public void newInspectionAtNearestSiteIsFilledAndSent() throws Exception {
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        SiteInspectionActivity list = openList();
        RecyclerView tasks = list.findViewById(R.id.recycler_view);
        assertEquals(1, tasks.getAdapter().getItemCount());
        assertEquals("Finish", ((TextView) tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.site_inspection_status)).getText().toString());

        list.findViewById(R.id.button_new).performClick();
        FieldWork.settle(server);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView sites = picker.findViewById(2131363218);
        assertEquals(1, sites.getAdapter().getCount());
        assertTrue(String.valueOf(sites.getAdapter().getItem(0)).startsWith("JKT-014 Kebon Sirih"));
        shadowOf(sites).performItemClick(0);
        FieldWork.settle(server);

        LoggedRequest created = server.lastRequest("inspection/submit-inspection");
        assertEquals("31", created.field("template_id"));
        assertEquals("71", created.field("id_site"));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(SiteInspectionDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("create", detailIntent.getStringExtra("view_type"));

        SiteInspectionDetailActivity detail = Robolectric.buildActivity(SiteInspectionDetailActivity.class, detailIntent).setup().get();
        FieldWork.settleReload(server);
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        FieldWork.settle(server);
        RecyclerView rows = detail.findViewById(R.id.inspection_detail_recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());
        // API 35 (robolectric.properties): the user allows the photos access the screen asks for there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.is_attachment).performClick();
        FieldWork.settle(server);
        FieldWork.takePhoto(detail);
        FieldWork.settle(server);

        detail.findViewById(R.id.inspection_detail_send).performClick();
        FieldWork.settle(server);
        assertTrue(server.collection("inspection_answers").toString(), server.collection("inspection_answers").toString().contains(".jpg"));
        assertEquals(3, server.collection("inspection_answers").size());
        String idTask = detailIntent.getStringExtra("id");
        assertEquals("Finish", task(idTask).get("current_status").getAsString());
    }

    @Test
    public void newInspectionWithoutFixIsNotAsked() throws Exception {
        SiteInspectionActivity list = openList();
        list.findViewById(R.id.button_new).performClick();
        FieldWork.settle(server);
        assertNull(server.lastRequest("inspection/nearestsite"));
        assertTrue(ShadowToast.showedToast(list.getString(R.string.error_location)));
    }

    @Test
    public void farFromEverySiteShowsNoSite() throws Exception {
        FieldWork.grantAndLocate(-7.2575, 112.7521);
        SiteInspectionActivity list = openList();
        list.findViewById(R.id.button_new).performClick();
        FieldWork.settle(server);
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView summary = picker.findViewById(2131363219);
        assertTrue(summary.getText().toString().contains("lat: -7.2575"));
        assertNull(server.lastRequest("inspection/submit-inspection"));
    }

    private JsonObject task(String idTask) {
        for (JsonElement e : server.collection("site_inspection")) {
            if (e.getAsJsonObject().get("id_task").getAsString().equals(idTask)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + idTask);
    }
}
