package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Own-risk claims waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OwnRiskApprovalTest {
    private static final int STATE = 2131365185;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        OwnRiskApprovalActivity list = Ui.openCategory("Own Risk", OwnRiskApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        OwnRiskDetailActivity detail = Ui.openStarted(list, OwnRiskDetailActivity.class);
        Ui.click(detail, R.id.btn_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("12", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("id"));
        assertEquals("approve", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, OwnRiskDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Not covered");
        assertEquals("11", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("id"));
        assertEquals("Not covered", server.lastRequest("vendor-care-ownrisk/approval-own-risk").field("remark"));
    }

    @Test
    public void anExpiredSessionShowsTheErrorState() throws Exception {
        server = Ui.startAsApprover();
        OwnRiskApprovalActivity list = Ui.openCategory("Own Risk", OwnRiskApprovalActivity.class);
        server.expireTokens("1002010");
        Ui.clickRow(list.findViewById(R.id.recycler), 0);
        OwnRiskDetailActivity detail = Ui.openStarted(list, OwnRiskDetailActivity.class);
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) detail.findViewById(STATE)).getViewState());
    }
}
