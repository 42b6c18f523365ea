package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.approval6.ApprovalPresenter;
import app.presenter.approval2.ProfilePresenter;
import app.presenter.approval2.ProfileView;
import approval.ApprovalDetail;
import approval.ApprovalStep;
import carrepair.CarRepairStep;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;
import net.pelnolia.mobile.shared.views.EditTextField;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * Asset requests waiting for the approver, the leader / manager pick, and the approve and
 * reject decisions: approve all from the detail screen, a reject and a second decision through its
 * presenter with the JSON the screen builds.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetRequestApprovalTest {
    private static final int ACCEPT_ALL = 2131362089;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AssetApprovalActivity openList() {
        return Ui.open(AssetApprovalActivity.class, AssetApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void listShowsTheRequestsWaitingForTheApproverAndApproveAllAsksOverTheApproversIdNumber() {
        AssetApprovalActivity list = Ui.openCategory("Asset Request", AssetApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("approval", server.lastRequest("request-asset/index-request-asset").field("view_type"));
        assertEquals(4, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("RA/2024/0002"));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));
        assertTrue(Ui.rowText(rows, 1).contains("RA/2024/0003"));

        Ui.clickRow(rows, 0);
        AssetApprovalDetailActivity detail = Ui.openStarted(list, AssetApprovalDetailActivity.class);
        assertTrue(Ui.screenText(detail).contains("RA/2024/0002_1"));
        // not a "set pic" request: the change-TL picker is hidden with its row
        assertFalse(detail.findViewById(R.id.changeTlCLick).isShown());
        Ui.click(detail, ACCEPT_ALL);
        // the approver's ID number: ktp_hash of user/profile, sent encoded, decoded and read as hex
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("ID number 3273011203880002,"));
        Ui.dialogClick("Accept");
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approved", Ui.item(server, "asset_requests", "id", "2").get("status").getAsString());
        // decided: Accept, Accept all and Reject are no longer offered
        assertFalse(detail.findViewById(ACCEPT_ALL).isShown());

        Ui.back(detail, list);
        assertEquals(3, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("RA/2024/0003"));
    }

    @Test
    public void rejectKeepsTheRemarkAndAnotherApproverIsRefused() throws Exception {
        Decisions view = new Decisions();
        ProfilePresenter presenter = presenterOf(openList(), view);
        presenter.submitForm("{\"id\":3,\"action\":\"reject\",\"data\":[{\"id\":731}],\"remark\":\"Stock is empty\"}", false);
        TestApp.settle();
        assertEquals(Boolean.FALSE, view.success);
        assertEquals("Rejected", Ui.item(server, "asset_requests", "id", "3").get("status").getAsString());
        assertEquals("Stock is empty", Ui.item(server, "asset_requests", "id", "3").get("remark").getAsString());

        // a decided request is no longer anyone's to decide
        presenter.submitForm("{\"id\":3,\"action\":\"approve\",\"data\":[{\"id\":731}]}", true);
        TestApp.settle();
        assertTrue(view.failed);
        assertEquals("Rejected", Ui.item(server, "asset_requests", "id", "3").get("status").getAsString());
    }

    @Test
    public void pickingATeamLeaderFiltersByNameAndReturnsTheChoice() {
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("type", "tl");
        intent.putExtra("id", "0");
        AssetApprovalDetailSearchActivity search = Ui.open(AssetApprovalDetailSearchActivity.class, intent);
        RecyclerView rows = search.findViewById(R.id.recyclerView_1029);
        assertTrue(server.requests("request-asset/get-leader-responsible-option").size() > 0);
        assertEquals(2, Ui.rows(rows));

        ((EditTextField) search.findViewById(R.id.search_1028)).setText("dewi");
        TestApp.settle();
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(1003010, shadowOf(search).getResultIntent().getIntExtra("userid", 0));
        assertEquals("Dewi Anggraini", shadowOf(search).getResultIntent().getStringExtra("name"));
    }

    /** The detail screen's presenter, made with the dependencies the list screen was given. */
    private static ProfilePresenter presenterOf(AssetApprovalActivity list, ProfileView view) throws Exception {
        java.lang.reflect.Field field = AssetApprovalActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        ApprovalPresenter injected = (ApprovalPresenter) field.get(list);
        ProfilePresenter presenter = new ProfilePresenter(injected.getApi(), injected.getCompositeSubscription(),
                injected.getSubscription(), injected.getScheduler(), injected.getGson());
        presenter.attachView(view);
        return presenter;
    }

    /** What the presenter reported, as the detail screen would show it. */
    private static class Decisions implements ProfileView {
        ApprovalDetail detail;
        List<ApprovalStep> steps = new ArrayList<>();
        boolean canApprove;
        Boolean success;
        boolean failed;

        @Override
        public void showItems(ApprovalDetail detail, List<ApprovalStep> steps, boolean isApproved, List<CarRepairStep> repairSteps) {
            this.detail = detail;
            this.steps = steps;
            this.canApprove = isApproved;
        }

        @Override
        public void showSuccess(boolean approved) {
            success = approved;
        }

        @Override
        public void showFailure() {
            failed = true;
        }

        @Override
        public void showLoadError() {
            failed = true;
        }

        @Override
        public void hideDialogProgress() {
        }

        @Override
        public void showDialogProgress(int message) {
        }

        @Override
        public void showError(int message) {
        }

        @Override
        public void showError(String message) {
        }
    }
}
