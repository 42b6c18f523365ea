package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.hse.HSEActivity;
import net.pelnolia.mobile.features.main.home.hse.checklist.detail.DetailSafetyActivity;
import net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAActivity;
import net.pelnolia.mobile.features.main.home.hse.sika.group.GroupSIKAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** The HSE tabs (safety checklist, SIKA): a new task, its checklist and its upload. */
@RunWith(RobolectricTestRunner.class)
public class HseChecklistTest {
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

    private HSEActivity openHse() throws Exception {
        HSEActivity activity = Robolectric.buildActivity(HSEActivity.class,
                HSEActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    @Test
    public void newSafetyChecklistIsAnsweredAndSent() throws Exception {
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        HSEActivity hse = openHse();
        RecyclerView tasks = hse.findViewById(R.id.recycler);
        assertEquals(1, tasks.getAdapter().getItemCount());
        Spinner templates = hse.findViewById(R.id.spinner);
        assertEquals(2, templates.getAdapter().getCount());
        templates.setSelection(1);
        FieldWork.settle(server);

        hse.findViewById(R.id.create).performClick();
        FieldWork.settle(server);
        assertEquals("12", server.lastRequest("hse/submit-sc").field("id_template"));
        Intent detailIntent = shadowOf(hse).getNextStartedActivity();
        assertEquals(DetailSafetyActivity.class.getName(), detailIntent.getComponent().getClassName());
        String idTask = detailIntent.getStringExtra("id");
        assertEquals("Task Created", task("hse_sc", idTask).get("current_status").getAsString());

        DetailSafetyActivity detail = Robolectric.buildActivity(DetailSafetyActivity.class, detailIntent).setup().get();
        FieldWork.settle(server);
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        FieldWork.settle(server);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The user switches "Helmet and safety shoes worn" on, then lists the checklist again.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_bool).performClick();
        FieldWork.settle(server);
        shadowOf(detail).clickMenuItem(R.id.menu_checklist);
        FieldWork.settle(server);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_send).getVisibility());

        detail.findViewById(R.id.button_send_checklist).performClick();
        FieldWork.settle(server);
        LoggedRequest sent = server.lastRequest("hse/save-detail");
        assertNotNull(sent);
        assertTrue(sent.claim("data", "data").contains("\"bool_value\":1"));
        assertEquals(3, server.collection("hse_sc_answers").size());
        assertEquals("Finish", task("hse_sc", idTask).get("current_status").getAsString());
        assertTrue(Ui.dialogText().contains(detail.getString(R.string.message_completed)));
    }

    @Test
    public void newSikaAtTheNearestSiteSendsTheEquipmentPhoto() throws Exception {
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        HSEActivity hse = openHse();
        ((ViewPager2) hse.findViewById(R.id.viewPager)).setCurrentItem(1);
        FieldWork.settle(server);
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        FieldWork.settle(server);
        RecyclerView tasks = hse.findViewById(R.id.recyclerView_1085);
        assertEquals(1, tasks.getAdapter().getItemCount());

        hse.findViewById(R.id.sIKAListCreate).performClick();
        FieldWork.settle(server);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView sites = picker.findViewById(2131363218);
        assertEquals(1, sites.getAdapter().getCount());
        shadowOf(sites).performItemClick(0);
        FieldWork.settle(server);

        assertEquals("71", server.lastRequest("hse/submit-sika").field("id_site"));
        Intent groupIntent = shadowOf(hse).getNextStartedActivity();
        assertEquals(GroupSIKAActivity.class.getName(), groupIntent.getComponent().getClassName());
        GroupSIKAActivity groups = Robolectric.buildActivity(GroupSIKAActivity.class, groupIntent).setup().get();
        FieldWork.settleReload(server);
        assertEquals(groupIntent.getStringExtra("id"), server.lastRequest("hse/task-detail-sika").field("id_task"));
        RecyclerView list = groups.findViewById(R.id.list_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // Group Equipment: its photo is taken, and the sent checklist carries it as a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_item_layout).performClick();
        DetailSIKAActivity detail = Robolectric.buildActivity(DetailSIKAActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        FieldWork.settle(server);
        FieldWork.grantAndLocate(-6.2001, 106.8166); // the first fix lists the group's rows
        FieldWork.settle(server);
        ((RecyclerView) detail.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_attachment_icon).performClick();
        FieldWork.settle(server);
        FieldWork.takePhoto(detail);
        FieldWork.settle(server);
        groups.findViewById(R.id.list_send_checklist).performClick();
        FieldWork.settle(server);
        assertEquals(1, server.lastRequest("hse/save-detail-sika").files.size());
    }

    @Test
    public void refusedSafetyChecklistOpensNothing() throws Exception {
        HSEActivity hse = openHse();
        int before = server.collection("hse_sc").size();
        server.expireTokens("1001010");
        hse.findViewById(R.id.create).performClick();
        FieldWork.settle(server);
        assertNotNull(server.lastRequest("hse/submit-sc"));
        assertEquals(before, server.collection("hse_sc").size());
        assertNull(shadowOf(hse).getNextStartedActivity());
    }

    private JsonObject task(String collection, String idTask) {
        for (JsonElement e : server.collection(collection)) {
            if (e.getAsJsonObject().get("id_task").getAsString().equals(idTask)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + idTask);
    }
}
