package net.pelnolia.mobile.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.resign.ResignActivity;
import net.pelnolia.mobile.features.main.home.resign.create.ResignCreateActivity;
import net.pelnolia.mobile.features.main.home.resign.history.ResignHistoryActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The resignation router (menu 12), its tracker and the create form's reasons and factors, its signature dialog. */
@RunWith(RobolectricTestRunner.class)
public class ResignTest {
    // the agreement dialog's signature pad and its Save
    private static final int SIGNATURE_PAD = 2131362023;
    private static final int SIGNATURE_SAVE = 2131362989;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRequestOnRecordOpensItsTracker() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        ResignActivity router = Ui.open(ResignActivity.class, ResignActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Intent next = Ui.started(router);
        assertEquals(ResignHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3102, next.getIntExtra("id", 0));

        ResignHistoryActivity tracker = Ui.open(ResignHistoryActivity.class, next);
        assertEquals("Rina Kartika", ((TextView) tracker.findViewById(R.id.name)).getText().toString());
        assertEquals("PNW-JKT-014", ((TextView) tracker.findViewById(R.id.pcode)).getText().toString());
    }

    @Test
    public void noRequestOpensTheFormWhoseSignedAgreementOverTheIdNumberIsUploadedAndSent() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
        ResignActivity router = Ui.open(ResignActivity.class, ResignActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Intent next = Ui.started(router);
        assertEquals(ResignCreateActivity.class.getName(), next.getComponent().getClassName());

        ResignCreateActivity form = Ui.open(ResignCreateActivity.class, next);
        Spinner reason = form.findViewById(R.id.resign_create_reason);
        assertEquals(4, reason.getAdapter().getCount());
        reason.setSelection(1);
        TestApp.settle();
        assertEquals("1", server.lastRequest("exit-clearance/get-exit-factor").field("exit_reason"));
        Spinner factor = form.findViewById(R.id.resign_create_factor);
        assertEquals("Continuing study", factor.getAdapter().getItem(1).toString());

        Ui.click(form, R.id.resign_create_date_button);
        ((DatePickerDialog) Ui.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.type(form, R.id.resign_create_description, "Moving abroad");
        Ui.type(form, R.id.resign_create_department, "Network Operations");
        Ui.type(form, R.id.resign_create_company, "Pelnolia");
        Ui.click(form, R.id.resign_create_submit);
        // the agreement's $ktp: ktp_hash of user/profile, sent encoded, decoded and read as hex
        WebView agreement = Ui.dialog().findViewById(R.id.webView_12c7);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("ID number 3578012006950004"));

        // a stroke on the pad, then Save: the signature goes up and comes back before the form is sent
        View pad = Ui.dialog().findViewById(SIGNATURE_PAD);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 30, 0));
        Ui.click(Ui.dialog().findViewById(SIGNATURE_SAVE));
        assertTrue(TestApp.waitFor(() -> !server.requests("resign/submit-resign").isEmpty(), 15_000));
        TestApp.settle();
        String signature = server.lastRequest("assist/download").field("id");
        assertTrue(signature, signature.matches(".*signature_.*\\.png"));
        assertEquals("Moving abroad", server.lastRequest("resign/submit-resign").field("remark"));
    }
}
