package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Monthly project reports waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatusApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ProjectStatusApprovalActivity list = Ui.openCategory("Project Status", ProjectStatusApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.template_recycler);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        PSDetailApprovalActivity detail = Ui.openStarted(list, PSDetailApprovalActivity.class);
        Ui.click(detail, R.id.ps_detail_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("pm-2026-11-jkt01", server.lastRequest("pm/approval").field("hash"));
        assertEquals("approve", server.lastRequest("pm/approval").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, PSDetailApprovalActivity.class);
        Ui.click(detail, R.id.ps_detail_reject);
        Ui.dialogType("Figures do not match");
        assertEquals("pm-2026-10-bdg02", server.lastRequest("pm/approval").field("hash"));
        assertEquals("Figures do not match", server.lastRequest("pm/approval").field("remark"));
    }

    /** The server gone after the list loaded: the detail fails to load and shows the error state, not a spinner. */
    @Test
    public void aDetailThatFailsToLoadShowsTheErrorState() throws Exception {
        server = Ui.startAsApprover();
        ProjectStatusApprovalActivity list = Ui.openCategory("Project Status", ProjectStatusApprovalActivity.class);
        server.stop();
        Ui.clickRow(list.findViewById(R.id.template_recycler), 0);
        PSDetailApprovalActivity detail = Ui.openStarted(list, PSDetailApprovalActivity.class);
        MultiStateView state = detail.findViewById(R.id.state);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
    }
}
