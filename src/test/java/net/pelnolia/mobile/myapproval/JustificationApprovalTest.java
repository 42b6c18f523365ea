package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G9: attendance justifications waiting for the approver, approve (with its code) and reject. */
@RunWith(RobolectricTestRunner.class)
public class JustificationApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static JustificationApprovalActivity openList() {
        return Ui.open(JustificationApprovalActivity.class,
                JustificationApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private JustificationRequestDetailActivity openFirst() {
        JustificationApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rvMaster);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, JustificationRequestDetailActivity.class);
    }

    @Test
    public void approveShowsTheApprovalCode() {
        JustificationRequestDetailActivity detail = openFirst();
        assertEquals("Forgot to check out after the site visit", Ui.text(detail, R.id.title));
        assertEquals("Bayu Pratama", Ui.text(detail, R.id.superior));

        Ui.click(detail, R.id.btnAccept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("attendance/submit-justification-approval").field("action"));
        assertEquals("Approved", Ui.status(server, "justification_approval", "id", "15"));
        assertTrue(Ui.dialogText().contains("JA-15-"));

        assertEquals(0, Ui.rows(openList().findViewById(R.id.rvMaster)));
    }

    @Test
    public void rejectSendsTheRemark() {
        JustificationRequestDetailActivity detail = openFirst();
        Ui.click(detail, R.id.btnReject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("No proof of the visit");
        assertEquals("Rejected", Ui.status(server, "justification_approval", "id", "15"));
        assertEquals("No proof of the visit",
                Ui.item(server, "justification_approval", "id", "15").get("reason").getAsString());
    }
}
