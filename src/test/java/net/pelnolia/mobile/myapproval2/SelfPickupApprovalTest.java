package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.Self_Pickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.Detail_SelfPickupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** G27: the self-pickup orders waiting for the approver, one order's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class SelfPickupApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Detail_SelfPickupActivity openFirstOrder(Self_Pickup_Activity list) {
        Ui.clickRow(list.findViewById(R.id.recycler), 0);
        return Ui.openStarted(list, Detail_SelfPickupActivity.class);
    }

    @Test
    public void approveAnOrderAndItLeavesTheList() {
        Self_Pickup_Activity list = Ui.open(Self_Pickup_Activity.class,
                Self_Pickup_Activity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SP-2026-0012"));

        Detail_SelfPickupActivity detail = openFirstOrder(list);
        assertEquals("SP-2026-0012", Ui.text(detail, R.id.invoice_number));
        assertEquals("PT Sinar Logistik", Ui.text(detail, R.id.vendor_104e));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_approve_1041).getVisibility());
        assertTrue(Ui.rowText(detail.findViewById(R.id.attachment_1044), 0).contains("DN-7781"));

        Ui.click(detail, R.id.btn_approve_1041);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approve", server.lastRequest("self-pickup/approve").field("action"));
        assertEquals("Finish", Ui.item(server, "selfpickup_approval", "id", "2").get("status_approval").getAsString());
        assertTrue(Ui.dialogText().contains(detail.getString(R.string.do_detail_approve_successfully)));
        Ui.dialogClick(Ui.NOTICE_OK);
        assertTrue(detail.isFinishing());

        // Back on the list, the resumed screen asks again and the decided order is gone.
        TestApp.settle();
        list = Ui.open(Self_Pickup_Activity.class, Self_Pickup_Activity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals(1, Ui.rows(list.findViewById(R.id.recycler)));
    }

    @Test
    public void rejectSendsTheReasonAndADecidedOrderIsRefused() {
        Self_Pickup_Activity list = Ui.open(Self_Pickup_Activity.class,
                Self_Pickup_Activity.getStartIntent(RuntimeEnvironment.getApplication()));
        Detail_SelfPickupActivity detail = openFirstOrder(list);

        Ui.click(detail, R.id.btn_reject_1049);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("  Wrong vendor  ");
        assertEquals("Reject", Ui.item(server, "selfpickup_approval", "id", "2").get("status_approval").getAsString());
        assertEquals("Wrong vendor", server.lastRequest("self-pickup/approve").field("remark"));

        // Opened again, the decided order offers neither approve nor reject.
        Detail_SelfPickupActivity stale = openFirstOrderAgain();
        assertEquals(View.GONE, stale.findViewById(R.id.btn_approve_1041).getVisibility());
    }

    private Detail_SelfPickupActivity openFirstOrderAgain() {
        android.content.Intent intent = Detail_SelfPickupActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", "2");
        intent.putExtra("notif_id", 0);
        return Ui.open(Detail_SelfPickupActivity.class, intent);
    }
}
