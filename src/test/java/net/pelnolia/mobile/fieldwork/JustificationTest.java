package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;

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

/** A justification with its reason, date, description and photo goes to the approver. */
@RunWith(RobolectricTestRunner.class)
public class JustificationTest {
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

    private JustificationActivity open() throws Exception {
        JustificationActivity activity = Robolectric.buildActivity(JustificationActivity.class,
                JustificationActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    @Test
    public void justificationIsSubmittedAndWaitsForTheApprover() throws Exception {
        JustificationActivity activity = open();
        Spinner types = activity.findViewById(R.id.justification_types);
        assertEquals(4, types.getAdapter().getCount());
        assertFalse(activity.findViewById(R.id.justification_submit).isEnabled());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.ic_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        FieldWork.settle(server);

        activity.findViewById(R.id.justification_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.justification_description)).setText("Phone battery was empty at the site");
        FieldWork.settle(server);
        assertTrue(activity.findViewById(R.id.justification_submit).isEnabled());

        activity.findViewById(R.id.justification_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(2131363318).performClick();
        FieldWork.settle(server);

        LoggedRequest sent = server.lastRequest("attendance/submit-justification-request");
        assertNotNull(sent);
        // the first reason the server lists is the one selected
        assertEquals("Forgot to check in", sent.claim("data", "reason"));
        assertEquals("Phone battery was empty at the site", sent.claim("data", "description"));
        assertTrue(sent.files.containsKey("file"));
        JsonObject stored = server.collection("justification_approval").get(0).getAsJsonObject();
        assertEquals("1002010", stored.get("approver").getAsString());
        assertEquals("Waiting", stored.get("status").getAsString());
        assertEquals("Phone battery was empty at the site", stored.get("remark").getAsString());
        // the history tab lists the new request with its date
        ((android.view.ViewGroup) activity.findViewById(2131364773)).getChildAt(1).performClick();
        FieldWork.settle(server);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = net.pelnolia.mobile.testing.Ui.list(activity, R.id.recycler_view,
                net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryAdapter.class);
        assertFalse(((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leave_date)).getText().toString().isEmpty());
        // and opens its detail
        net.pelnolia.mobile.testing.Ui.click(net.pelnolia.mobile.testing.Ui.row(rows, 0).findViewById(R.id.leave_container));
        Activity detail = net.pelnolia.mobile.testing.Ui.openStarted(activity,
                net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailActivity.class);
        assertTrue(TestApp.waitFor(() -> net.pelnolia.mobile.testing.Ui.screenText(detail).contains("Forgot to check in"), 5000));
        // a pending request has no reject reason's block
        assertFalse(detail.findViewById(R.id.justification_reason_reject_layout).isShown());
    }

    @Test
    public void formStaysClosedWithoutDescription() throws Exception {
        JustificationActivity activity = open();
        activity.findViewById(R.id.justification_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FieldWork.settle(server);
        assertFalse(activity.findViewById(R.id.justification_submit).isEnabled());
        assertEquals(0, server.requests("attendance/submit-justification-request").size());
    }
}
