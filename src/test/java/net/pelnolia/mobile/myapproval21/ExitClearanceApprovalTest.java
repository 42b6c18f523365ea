package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.SoldaVanRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.server.StandInServer;

/** Exit clearances waiting for the approver: approve one step, reject the other with a remark. */
@RunWith(RobolectricTestRunner.class)
public class ExitClearanceApprovalTest {
    /** The buttons of DialogFactory's yes/no dialog. */
    private static final int YES = 2131363344;
    private static final int NO = 2131363343;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        SoldaVanRequestActivity list = Ui.openCategory("Exit Clearance", SoldaVanRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView_06c7);
        assertEquals(9, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailSoldaVanRequestActivity detail = Ui.openStarted(list, DetailSoldaVanRequestActivity.class);
        Ui.clickRow(detail.findViewById(R.id.rv_step), 0);
        Ui.dialogClick(YES);
        assertEquals("6102", server.lastRequest("exit-clearance/approve").field("id"));
        Ui.dialogClick(Ui.NOTICE_OK);
        Ui.back(detail, list);
        assertEquals(8, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailSoldaVanRequestActivity.class);
        Ui.clickRow(detail.findViewById(R.id.rv_step), 0);
        Ui.dialogClick(NO);
        Dialog form = Ui.dialog();
        assertFalse(form.findViewById(R.id.pc_edit).isShown());
        Ui.click(form.findViewById(R.id.dialog_generic_button_submit));
        assertEquals(View.VISIBLE, form.findViewById(R.id.remark_error).getVisibility());
        ((EditText) form.findViewById(R.id.remark_edit)).setText("Laptop not returned yet");
        Ui.click(form.findViewById(R.id.dialog_generic_button_submit));
        assertEquals("Laptop not returned yet", server.lastRequest("exit-clearance/reject").field("remark"));
    }

    @Test
    public void aPickedSipDocumentComesBackToTheStepForm() throws Exception {
        DetailSoldaVanRequestActivity detail = openStep(2, 1);
        Ui.click(Ui.dialog().findViewById(R.id.sip_attachment));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/data/blobs/docs/form-leave.pdf"))));
        TestApp.settle();
        Dialog form = Ui.dialog();
        ((EditText) form.findViewById(R.id.sip_amount_edit)).setText("1250000");
        Ui.click(form.findViewById(R.id.dialog_generic_button_submit));
        assertArrayEquals(java.nio.file.Files.readAllBytes(new File("stubs/data/blobs/docs/form-leave.pdf").toPath()),
                server.blob(server.lastRequest("exit-clearance/approve").field("attachment")));
    }

    /** A PA Acknowledge step asks for the PA: its picker lists the people the request's detail answers. */
    @Test
    public void paPickerListsThePeople() throws Exception {
        DetailSoldaVanRequestActivity detail = openStep(8, 0);
        Ui.click(Ui.dialog().findViewById(R.id.pa_layout));
        AssetApprovalDetailSearchActivity search = Ui.openStarted(detail, AssetApprovalDetailSearchActivity.class);
        assertEquals(2, Ui.rows(search.findViewById(R.id.recyclerView_1029)));
    }

    /** As the approver, opens row n of the Exit Clearance list and taps step k of its detail. */
    private DetailSoldaVanRequestActivity openStep(int n, int k) throws Exception {
        server = Ui.startAsApprover();
        SoldaVanRequestActivity list = Ui.openCategory("Exit Clearance", SoldaVanRequestActivity.class);
        Ui.clickRow(list.findViewById(R.id.recyclerView_06c7), n);
        DetailSoldaVanRequestActivity detail = Ui.openStarted(list, DetailSoldaVanRequestActivity.class);
        Ui.clickRow(detail.findViewById(R.id.rv_step), k);
        return detail;
    }
}
