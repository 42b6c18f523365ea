package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.contractextension.ContractExtensionActivity;
import net.pelnolia.mobile.features.main.myapproval.contractextension.detail.DetailContractExtensionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G12: contract extensions waiting for the approver, approve one, and the decision form's rules. */
@RunWith(RobolectricTestRunner.class)
public class ContractExtensionApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ContractExtensionActivity openList() {
        return Ui.open(ContractExtensionActivity.class,
                ContractExtensionActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveADecidedExtensionAndItLeavesTheList() {
        ContractExtensionActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 1).contains("Dewi Anggraini"));

        Ui.clickRow(rows, 1);
        DetailContractExtensionActivity detail = Ui.openStarted(list, DetailContractExtensionActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("XL Rollout West Java"));

        Ui.click(detail, R.id.contract_detail_accept);
        Ui.dialogClick(Ui.DECISION_YES);
        assertEquals("ce-801-a3c9", server.lastRequest("contract-ext/process-approval").field("hash"));
        assertEquals("approve", server.lastRequest("contract-ext/process-approval").field("action"));
        assertEquals("Approved", Ui.item(server, "contract_ext", "hash", "ce-801-a3c9").get("status").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }

    @Test
    public void submittingWithoutADecisionIsRefusedOnTheScreen() {
        ContractExtensionActivity list = openList();
        Ui.clickRow(Ui.list(list), 0);
        DetailContractExtensionActivity detail = Ui.openStarted(list, DetailContractExtensionActivity.class);

        Ui.click(detail, R.id.contract_detail_submit);
        assertEquals(detail.getString(R.string.info_alert_decision), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("contract-ext/save-iom-cef").isEmpty());
    }
}
