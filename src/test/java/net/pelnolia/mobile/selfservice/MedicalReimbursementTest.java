package net.pelnolia.mobile.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.medicalreimb.MedicalRequestActivity;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The medical reimbursement request tab (menu 20): clinic visits kept as a draft, sent as JSON. */
@RunWith(RobolectricTestRunner.class)
public class MedicalReimbursementTest {
    // Views of fragment_medical, as FragmentMedicalRequest_ViewBinding finds them.
    private static final int DATE = 2131366325;
    private static final int CLINIC = 2131366324;
    private static final int CHARGE = 2131366323;
    private static final int AMOUNT = 2131366322;
    private static final int DESCRIPTION = 2131366326;
    private static final int CLINIC_LIST = 2131362628;
    private static final int REQUESTOR = 2131365786;
    private static final int JUSTIFICATION = 2131363668;
    private static final int JUSTIFICATION_ALERT = 2131366389;
    private static final int ADD_CLINIC = 2131362306;
    private static final int SUBMIT = 2131362335;
    private static final int ATTACH_DESCRIPTION = 2131362238;
    private static final int ADD_ATTACH = 2131364783;
    private static final int ATTACHMENTS = 2131362627;
    private static final int ATTACHMENT_PREVIEW = 2131362243;

    private StandInServer server;
    private MedicalRequestActivity screen;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("1001010", "rahasia1");
        screen = Ui.open(MedicalRequestActivity.class,
                MedicalRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        TestApp.settle();
        // The lists are refilled 2 s after each load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aClinicVisitIsKeptAndTheRequestIsSentAsJson() {
        assertTrue(((TextView) screen.findViewById(REQUESTOR)).getText().toString().contains("Rina Kartika"));
        assertTrue(Ui.screenText(screen).contains("Requester"));
        type(DATE, "16 December 2026");
        type(CLINIC, "Klinik Sehat");
        type(CHARGE, "150000");
        type(AMOUNT, "150000");
        type(DESCRIPTION, "Check-up");
        click(ADD_CLINIC);
        RecyclerView visits = screen.findViewById(CLINIC_LIST);
        assertEquals(1, Ui.rows(visits));

        type(JUSTIFICATION, "Annual medical check-up");
        click(SUBMIT);
        Ui.dialogClick("Yes");

        String master = server.lastRequest("reimbursement-medical/submit-add-form").field("masterReimbursement");
        assertTrue(master.contains("\"reimbursement_type\":\"MEF\""));
        assertTrue(master.contains("Annual medical check-up"));
        String details = server.lastRequest("reimbursement-medical/submit-add-form").field("listDetailReimbursement");
        assertTrue(details.contains("Klinik Sehat"));
        assertEquals(1, server.collection("medical_reimbursement").size());
    }

    @Test
    public void anAttachedPdfOpensInTheViewerWithItsPages() {
        File pdf = new File("stubs/data/blobs/docs/form-leave.pdf");
        type(ATTACH_DESCRIPTION, "Receipt");
        click(ADD_ATTACH);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String path = server.lastRequest("cloudstorage/complete-upload-gcs").field("filename");
        assertEquals(pdf.length(), server.blob("uploads/reimbursement/" + path).length);

        Ui.click(Ui.row(screen.findViewById(ATTACHMENTS), 0).findViewById(ATTACHMENT_PREVIEW));
        PdfViewerActivity viewer = Ui.openStarted(screen, PdfViewerActivity.class);
        MultiStateView state = viewer.findViewById(R.id.state_detail_certificate);
        assertTrue(TestApp.waitFor(() -> state.getViewState() == MultiStateView.ViewState.CONTENT, 5000));
        ViewGroup root = viewer.findViewById(R.id.layout_root_detail_certificate);
        assertEquals(1, ((ViewPager) root.getChildAt(0)).getAdapter().getCount());
        assertEquals("Receipt", viewer.getSupportActionBar().getTitle());
    }

    @Test
    public void anAttachedFileWithoutAnExtensionIsUploaded() throws Exception {
        // a scan saved under a name with no dot
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt");
        Files.copy(new File("stubs/data/blobs/docs/form-leave.pdf").toPath(), scan.toPath(), StandardCopyOption.REPLACE_EXISTING);
        type(ATTACH_DESCRIPTION, "Receipt");
        click(ADD_ATTACH);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        String path = server.lastRequest("cloudstorage/complete-upload-gcs").field("filename");
        assertEquals(scan.length(), server.blob("uploads/reimbursement/" + path).length);
        assertEquals(1, Ui.rows(screen.findViewById(ATTACHMENTS)));
    }

    @Test
    public void aShortJustificationIsRefused() {
        type(JUSTIFICATION, "too short");
        click(SUBMIT);
        assertEquals(View.VISIBLE, screen.findViewById(JUSTIFICATION_ALERT).getVisibility());
        assertEquals(0, server.requests("reimbursement-medical/submit-add-form").size());
    }
}
