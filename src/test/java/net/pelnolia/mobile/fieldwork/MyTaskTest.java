package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.task.MyTaskActivity;
import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;

/** The task list (filter, search) and a task's status change. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskTest {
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

    private MyTaskActivity openList() throws Exception {
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class,
                MyTaskActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    private static List<String> rowNames(MyTaskActivity activity) {
        RecyclerView list = activity.findViewById(R.id.task);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private void pickStatus(Spinner spinner, int position) throws Exception {
        spinner.setSelection(position);
        FieldWork.settle(server);
    }

    @Test
    public void filterSearchOpenAndFinishATask() throws Exception {
        FieldWork.grantAndLocate(-6.2001, 106.8166);
        MyTaskActivity list = openList();
        assertEquals(5, rowNames(list).size());
        assertEquals("Replace rectifier module", rowNames(list).get(0));

        pickStatus(list.findViewById(R.id.spinner), 3);   // "Open"
        assertEquals("Open", server.lastRequest("mytask/get-tasks").field("status"));
        assertEquals(java.util.Set.of("Survey new tower foundation"), new java.util.HashSet<>(rowNames(list)));

        pickStatus(list.findViewById(R.id.spinner), 0);   // "All"
        EditTextField search = list.findViewById(R.id.search);
        search.setText("battery");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        FieldWork.settle(server);
        assertEquals("battery", server.lastRequest("mytask/get-tasks").field("task"));
        assertEquals(java.util.Set.of("Check battery backup"), new java.util.HashSet<>(rowNames(list)));

        pickStatus(list.findViewById(R.id.spinner), 0);
        search.setText("rectifier");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        FieldWork.settle(server);
        RecyclerView rows = list.findViewById(R.id.task);
        rows.getChildAt(0).findViewById(R.id.task_layout).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(MyTaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        MyTaskDetailActivity detail = Robolectric.buildActivity(MyTaskDetailActivity.class, detailIntent).setup().get();
        FieldWork.settle(server);
        assertEquals("Replace rectifier module", ((TextView) detail.findViewById(R.id.task_name)).getText().toString());
        assertEquals("Site JKT-014 maintenance", ((TextView) detail.findViewById(R.id.task_parent_name)).getText().toString());

        Spinner status = detail.findViewById(R.id.spinner);
        status.getOnItemSelectedListener().onItemSelected(status, null, 0, 0);   // "Finish"
        FieldWork.settle(server);
        LoggedRequest change = server.requests("mytask/change-status").get(0);
        assertEquals("Finish", change.field("status"));
        assertEquals("T-1001", change.field("hash"));
        assertEquals("-6.2001", change.field("latitude"));
        assertTrue(server.requests("mytask/get-detail").size() >= 2);
    }

    @Test
    public void searchWithoutMatchShowsEmptyState() throws Exception {
        MyTaskActivity list = openList();
        EditTextField search = list.findViewById(R.id.search);
        search.setText("no such task");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        FieldWork.settle(server);
        MultiStateView state = list.findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.ViewState.EMPTY, state.getViewState());
    }

    @Test
    public void statusChangeWithoutFixIsNotSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = MyTaskDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("hash", "T-1002");
        intent.putExtra("parent", "Site JKT-014 maintenance");
        MyTaskDetailActivity detail = Robolectric.buildActivity(MyTaskDetailActivity.class, intent).setup().get();
        FieldWork.settle(server);
        pickStatus(detail.findViewById(R.id.spinner), 0);   // "On Process"
        assertNull(server.lastRequest("mytask/change-status"));
        assertEquals("Open", task("T-1002").get("status").getAsString());
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.location_not_found)));
    }

    private JsonObject task(String hash) {
        for (JsonElement e : server.collection("mytask")) {
            if (e.getAsJsonObject().get("hash").getAsString().equals(hash)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + hash);
    }
}
