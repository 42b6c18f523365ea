package net.pelnolia.mobile.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.ec.ECActivity;
import net.pelnolia.mobile.features.main.home.ec.create.ECCreateActivity;
import net.pelnolia.mobile.features.main.home.ec.history.ECHistoryActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The exit clearance router (menu 13), the create form and the record it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ExitClearanceTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutARecordTheRouterOpensTheFormWhichFilesTheClearance() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
        ECActivity router = Ui.open(ECActivity.class, ECActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Intent next = Ui.started(router);
        assertEquals(ECCreateActivity.class.getName(), next.getComponent().getClassName());

        ECCreateActivity form = Ui.open(ECCreateActivity.class, next);
        Spinner reason = form.findViewById(R.id.reason);
        assertEquals(4, reason.getAdapter().getCount());
        reason.setSelection(2);
        TestApp.settle();
        assertEquals("2", server.lastRequest("exit-clearance/get-exit-factor").field("exit_reason"));
        Spinner factor = form.findViewById(R.id.factor);
        assertEquals("Relocation", factor.getAdapter().getItem(1).toString());
        factor.setSelection(1);
        TestApp.settle();
        ((EditText) form.findViewById(R.id.description)).setText("Moving to Surabaya");
        ((EditText) form.findViewById(R.id.department)).setText("Handed over");
        ((EditText) form.findViewById(R.id.company)).setText("Laptop returned");
        TestApp.settle();
        form.findViewById(R.id.submit).performClick();
        Ui.dialogClick("Yes");

        assertEquals("2", server.lastRequest("exit-clearance/submit-ec").field("exiting_reason"));
        assertEquals("21", server.lastRequest("exit-clearance/submit-ec").field("exiting_factor"));
        JsonObject filed = Ui.item(server, "exit_clearance", "created_by", "2001001");
        assertNotNull(filed);
        assertEquals("Waiting", filed.get("status").getAsString());
        assertEquals("Moving to Surabaya", filed.get("remark").getAsString());

        // Filed once, the router now leads to the record instead of the form.
        router = Ui.open(ECActivity.class, ECActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        next = Ui.started(router);
        assertEquals(ECHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(filed.get("id").getAsString(), next.getStringExtra("id"));
    }

    @Test
    public void anotherReasonDropsTheFactorPickedForTheFirst() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
        ECCreateActivity form = Ui.open(ECCreateActivity.class,
                ECCreateActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.pick(form, R.id.reason, 2);
        Ui.pick(form, R.id.factor, 1);
        // Career: its factor list starts again at "Choose a factor".
        Ui.pick(form, R.id.reason, 3);
        Ui.type(form, R.id.description, "Moving on");
        Ui.type(form, R.id.department, "Handed over");
        Ui.type(form, R.id.company, "Laptop returned");
        TestApp.settle();
        Ui.click(form, R.id.submit);
        Ui.dialogClick("Yes");

        assertEquals("3", server.lastRequest("exit-clearance/submit-ec").field("exiting_reason"));
        assertEquals("0", server.lastRequest("exit-clearance/submit-ec").field("exiting_factor"));
    }

    @Test
    public void withARecordTheRouterOpensIt() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        ECActivity router = Ui.open(ECActivity.class, ECActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Intent next = Ui.started(router);
        assertEquals(ECHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6102", next.getStringExtra("id"));
        ECHistoryActivity record = Ui.open(ECHistoryActivity.class, next);
        assertEquals("6102", server.lastRequest("exit-clearance/list-tracker-detail").field("id"));
        // The asset list starts folded below its header; a tap on the header shows it, a second hides it.
        assertFalse(record.findViewById(R.id.asset_list).isShown());
        Ui.click(record, R.id.asset_layout);
        assertTrue(record.findViewById(R.id.asset_list).isShown());
        Ui.click(record, R.id.asset_layout);
        assertFalse(record.findViewById(R.id.asset_list).isShown());
    }

    @Test
    public void blankFieldsKeepTheFormFromBeingSent() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
        ECCreateActivity form = Ui.open(ECCreateActivity.class,
                ECCreateActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        View submit = form.findViewById(R.id.submit);
        assertFalse(submit.isEnabled());

        ((EditText) form.findViewById(R.id.description)).setText("   ");
        ((EditText) form.findViewById(R.id.department)).setText("Handed over");
        ((EditText) form.findViewById(R.id.company)).setText("Laptop returned");
        TestApp.settle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.desc_alert).getVisibility());
        assertFalse(submit.isEnabled());

        ((EditText) form.findViewById(R.id.description)).setText("Moving to Surabaya");
        TestApp.settle();
        assertEquals(View.GONE, form.findViewById(R.id.desc_alert).getVisibility());
        assertTrue(submit.isEnabled());
        assertEquals(0, server.requests("exit-clearance/submit-ec").size());
    }
}
