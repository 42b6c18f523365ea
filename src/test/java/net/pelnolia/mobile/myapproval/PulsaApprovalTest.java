package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Postpaid top-ups waiting for the approver: approve one, reject the other. */
@RunWith(RobolectricTestRunner.class)
public class PulsaApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        PulseApprovalActivity list = Ui.openCategory("Pulsa", PulseApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        PulsaDetailActivity detail = Ui.openStarted(list, PulsaDetailActivity.class);
        Ui.click(detail, R.id.accept_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("postpaidmaster/approval-approve-postpaidmaster").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, PulsaDetailActivity.class);
        Ui.click(detail, R.id.reject_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("reject", server.lastRequest("postpaidmaster/approval-approve-postpaidmaster").field("action"));
        assertEquals("Rejected", Ui.status(server, "pulsa_approval", "id_master", "13"));
    }

    /** A PM sees Approve all: it approves the listed top-ups and the list empties. */
    @Test
    public void aProjectManagerApprovesAll() throws Exception {
        server = Ui.startAs("1034010", "rahasia34");
        PulseApprovalActivity list = Ui.openCategory("Pulsa", PulseApprovalActivity.class);
        Ui.click(list, R.id.approve_all_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approved", Ui.status(server, "pulsa_approval", "id_master", "15"));
        assertEquals(0, Ui.rows(list.findViewById(R.id.recyclerView)));
    }
}
