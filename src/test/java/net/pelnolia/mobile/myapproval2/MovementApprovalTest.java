package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** G30: asset movements of the approver; approve the ticked assets, then release with a date. */
@RunWith(RobolectricTestRunner.class)
public class MovementApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MovementApprovalActivity openList() {
        return Ui.open(MovementApprovalActivity.class,
                MovementApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveOnlyTheTickedAssets() {
        MovementApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Waiting"));

        Ui.clickRow(rows, 0);
        MovementDetailActivity detail = Ui.openStarted(list, MovementDetailActivity.class);
        assertEquals("Rina Kartika", Ui.text(detail, R.id.tv_employee));
        assertEquals("Bandung", Ui.text(detail, R.id.tv_to_location));
        RecyclerView assets = detail.findViewById(R.id.rv_assets);
        assertEquals(2, Ui.rows(assets));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_release).getVisibility());

        // Nothing ticked: the screen asks for an asset and sends nothing.
        Ui.click(detail, R.id.btn_submit);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_alert_movement).getVisibility());
        assertEquals(0, server.requests("movement/approval-movement").size());

        assets.getChildAt(0).findViewById(R.id.item_asset_checkbox).performClick();
        Ui.click(detail, R.id.btn_submit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approved", Ui.item(server, "movement_approval", "id_movement", "5").get("status_movement").getAsString());
        assertEquals("[31]", Ui.item(server, "movement_approval", "id_movement", "5").get("approved_assets").toString());
        Ui.dialogClick(Ui.NOTICE_OK);
        assertTrue(detail.isFinishing());

        list = openList();
        assertTrue(Ui.rowText(list.findViewById(R.id.recycler), 0).contains("Approved"));
    }

    @Test
    public void releaseNeedsADateAndRejectKeepsTheReason() {
        Intent intent = MovementDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", "4");
        MovementDetailActivity release = Ui.open(MovementDetailActivity.class, intent);
        assertEquals(View.VISIBLE, release.findViewById(R.id.btn_release).getVisibility());
        assertEquals(View.GONE, release.findViewById(R.id.btn_submit).getVisibility());

        Ui.click(release, R.id.btn_release);
        assertEquals(release.getString(R.string.movement_no_release_date), Ui.text(release, R.id.tv_alert_movement));
        assertEquals(0, server.requests("movement/release-movement").size());

        Ui.click(release, R.id.btn_date_movement);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        Ui.click(release, R.id.btn_release);
        assertEquals("Released", Ui.item(server, "movement_approval", "id_movement", "4").get("status_movement").getAsString());
        assertEquals("2026-12-20", Ui.item(server, "movement_approval", "id_movement", "4").get("movement_date").getAsString());

        intent = MovementDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", "5");
        MovementDetailActivity reject = Ui.open(MovementDetailActivity.class, intent);
        Ui.click(reject, R.id.btn_cancel);
        Ui.dialogType("Assets still needed here");
        assertEquals("Rejected", Ui.item(server, "movement_approval", "id_movement", "5").get("status_movement").getAsString());
        assertEquals("Assets still needed here", Ui.item(server, "movement_approval", "id_movement", "5").get("reject_reason").getAsString());
    }
}
