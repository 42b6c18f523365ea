package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.fieldwork.FieldWork;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailSIPClearanceRequestActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/** SIP requests waiting for the approver: approve one, reject the other with a reason, a transfer photo from the camera; a SIP clearance opens with the account number, takes its receipt and is sent. */
@RunWith(RobolectricTestRunner.class)
public class SipApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        SIPRequestActivity list = Ui.openCategory("SIP", SIPRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailSIPRequestActivity detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        Ui.click(detail, R.id.accept_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("sip/approval").field("action"));
        assertFalse(detail.findViewById(R.id.reject_button).isShown());
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        Ui.click(detail, R.id.reject_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Budget closed");
        assertEquals("reject", server.lastRequest("sip/approval").field("action"));
        assertEquals("Budget closed", server.lastRequest("sip/approval").field("remark_reject"));
    }

    /** PA Import Mutasi (9106): the chooser's Camera opens the camera, and Accept sends the photo taken. */
    @Test
    public void theTransferPhotoTakenIsSentWithTheApproval() throws Exception {
        server = Ui.startAsApprover();
        SIPRequestActivity list = Ui.openCategory("SIP", SIPRequestActivity.class);
        Ui.clickRow(list.findViewById(R.id.recyclerView), 2);
        DetailSIPRequestActivity detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Ui.click(Ui.row(detail.findViewById(R.id.detail_sip_list), 4).findViewById(R.id.is_attachment));
        Ui.dialogClick(R.id.dialog_choose_camera);
        assertEquals(CameraxActivity.class.getName(), shadowOf(detail).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        FieldWork.takePhoto(detail);
        TestApp.settle();

        Ui.click(detail, R.id.accept_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertTrue(server.lastRequest("sip/approval").toString(), server.lastRequest("sip/approval").files.containsKey("file"));
    }

    @Test
    public void theClearanceListAsksForClearancesOnlyAndARowOpensWithTheAccountNumber() throws Exception {
        server = Ui.startAsApprover();
        SIPClearanceRequestActivity list = Ui.openCategory("SIP Clearance", SIPClearanceRequestActivity.class);
        RecyclerView rows = Ui.list(list);
        assertEquals("true", server.lastRequest("sip/list-approval").field("is_clearance"));
        assertEquals(5, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 1).contains("SIP/2024/05/9090"));

        Ui.clickRow(rows, 1);
        DetailSIPClearanceRequestActivity detail = Ui.openStarted(list, DetailSIPClearanceRequestActivity.class);
        // the empty account number row is filled from norek_hash of user/profile, sent encoded
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("0098765432"));

        // the receipt row shows only its photo box; a picked photo fills it and Send sends the clearance with it
        View receipt = Ui.row(detail.findViewById(R.id.recyclerView), 2);
        assertFalse(receipt.findViewById(R.id.is_text).isShown());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        Files.copy(Paths.get("stubs/data/blobs/assets/501-front.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.click(receipt.findViewById(R.id.is_attachment));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestApp.settle();
        Ui.click(detail, "Send");
        assertEquals("clearance", server.lastRequest("sip/approval").field("action"));
        assertEquals("9103", server.lastRequest("sip/approval").field("id"));
        assertTrue(server.lastRequest("sip/approval").toString(), server.lastRequest("sip/approval").files.containsKey("file[]"));
    }

    /** Leaving the clearance and coming back adds no location listener: the one it had is dropped on leaving. */
    @Test
    public void comingBackToAClearanceAddsNoLocationListener() throws Exception {
        server = Ui.startAsApprover();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SIPClearanceRequestActivity list = Ui.openCategory("SIP Clearance", SIPClearanceRequestActivity.class);
        Ui.clickRow(Ui.list(list), 1);
        ActivityController<DetailSIPClearanceRequestActivity> detail = Robolectric.buildActivity(
                DetailSIPClearanceRequestActivity.class, Ui.started(list, DetailSIPClearanceRequestActivity.class)).setup();
        TestApp.settle();
        LocationManager locations = (LocationManager) detail.get().getSystemService(Context.LOCATION_SERVICE);
        int listening = shadowOf(locations).getLocationUpdateListeners().size();
        detail.pause().stop().restart().start().resume();
        detail.pause().stop().restart().start().resume();
        TestApp.settle();
        assertEquals(listening, shadowOf(locations).getLocationUpdateListeners().size());
    }
}
