package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Grab voucher requests waiting for the approver: accept the ticked trips of one, reject the other. */
@RunWith(RobolectricTestRunner.class)
public class GrabVoucherApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        GrabApprovalActivity list = Ui.openCategory("Grab Voucher", GrabApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        VoucherDetailActivity detail = Ui.openStarted(list, VoucherDetailActivity.class);
        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("9", server.lastRequest("grab/approval-voucher").field("master_id"));
        assertEquals("1", server.lastRequest("grab/approval-voucher").field("status"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, VoucherDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("8", server.lastRequest("grab/approval-voucher").field("master_id"));
        assertEquals("0", server.lastRequest("grab/approval-voucher").field("status"));
    }
}
