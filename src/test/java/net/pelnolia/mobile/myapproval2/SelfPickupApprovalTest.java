package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.Self_Pickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.Detail_SelfPickupActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Self pickups waiting for the approver: each step and item shows once; approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class SelfPickupApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        Self_Pickup_Activity list = Ui.openCategory("Self Pickup", Self_Pickup_Activity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        Detail_SelfPickupActivity detail = Ui.openStarted(list, Detail_SelfPickupActivity.class);
        assertEquals(2, Ui.rows(detail.findViewById(R.id.approval_1042)));
        assertEquals(2, Ui.rows(detail.findViewById(R.id.attachment_1044)));
        Ui.click(detail, R.id.btn_approve_1041);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("2", server.lastRequest("self-pickup/approve").field("id"));
        assertEquals("Approve", server.lastRequest("self-pickup/approve").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, Detail_SelfPickupActivity.class);
        Ui.click(detail, R.id.btn_reject_1049);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Wrong vendor");
        assertEquals("1", server.lastRequest("self-pickup/approve").field("id"));
        assertEquals("Wrong vendor", server.lastRequest("self-pickup/approve").field("remark"));
    }

    @Test
    public void anUnreachableServerShowsTheRetryView() throws Exception {
        server = Ui.startAsApprover();
        Self_Pickup_Activity list = Ui.openCategory("Self Pickup", Self_Pickup_Activity.class);
        server.stop();
        Ui.clickRow(list.findViewById(R.id.recycler), 0);
        Detail_SelfPickupActivity detail = Ui.openStarted(list, Detail_SelfPickupActivity.class);
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) detail.findViewById(R.id.state_104b)).getViewState());
        Ui.back(detail, list);
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) list.findViewById(R.id.state)).getViewState());
    }
}
