package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G31: ID card requests waiting for the approver, a request's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class IdCardApprovalTest {
    private static final int RECYCLER = 2131362449;
    private static final int EMPLOYEE = 2131364116;
    private static final int PIC = 2131364118;
    private static final int APPROVE = 2131364115;
    private static final int REJECT = 2131364120;
    private static final int STORE = 2131364122;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static IdCardApprovalActivity openList() {
        return Ui.open(IdCardApprovalActivity.class,
                IdCardApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        IdCardApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(RECYCLER);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));

        Ui.clickRow(rows, 0);
        IdCardDetailApprovalActivity detail = Ui.openStarted(list, IdCardDetailApprovalActivity.class);
        assertEquals("Rina Kartika", Ui.text(detail, EMPLOYEE));
        assertEquals("Bayu Pratama", Ui.text(detail, PIC));
        // Another employee's card: approve and reject, not store.
        assertEquals(View.VISIBLE, detail.findViewById(APPROVE).getVisibility());
        assertEquals(View.GONE, detail.findViewById(STORE).getVisibility());

        Ui.click(detail, APPROVE);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("idcard/process-approval").field("action"));
        assertEquals("Approved", Ui.item(server, "idcard_approval", "nik_employee", "1001010").get("status").getAsString());

        list = openList();
        assertEquals(1, Ui.rows(list.findViewById(RECYCLER)));
    }

    @Test
    public void rejectSendsTheTrimmedReason() {
        IdCardApprovalActivity list = openList();
        Ui.clickRow(list.findViewById(RECYCLER), 1);
        IdCardDetailApprovalActivity detail = Ui.openStarted(list, IdCardDetailApprovalActivity.class);

        Ui.click(detail, REJECT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("  Photo is blurred ");
        assertEquals("Rejected", Ui.item(server, "idcard_approval", "nik_employee", "1003010").get("status").getAsString());
        assertEquals("Photo is blurred", Ui.item(server, "idcard_approval", "nik_employee", "1003010").get("reject_reason").getAsString());
    }
}
