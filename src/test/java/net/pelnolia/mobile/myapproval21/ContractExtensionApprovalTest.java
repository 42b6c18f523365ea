package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;

import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.contractextension.ContractExtensionActivity;
import net.pelnolia.mobile.features.main.myapproval.contractextension.detail.DetailContractExtensionActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Contract extensions waiting for the approver: assess one, reject the other. */
@RunWith(RobolectricTestRunner.class)
public class ContractExtensionApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ContractExtensionActivity list = Ui.openCategory("Contract Extension", ContractExtensionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailContractExtensionActivity detail = Ui.openStarted(list, DetailContractExtensionActivity.class);
        Ui.click(detail, "Not extended");
        assertFalse(detail.findViewById(R.id.contract_detail_justification_alert).isShown());
        Ui.click(detail, R.id.contract_detail_submit);
        assertEquals(detail.getString(R.string.info_justification), ShadowToast.getTextOfLatestToast());
        Ui.type(detail, R.id.contract_detail_justification, "Contract ends with the project handover in June.");
        Ui.click(detail, R.id.contract_detail_submit);
        assertEquals("Yes", ((Button) Ui.dialog().findViewById(Ui.DECISION_YES)).getText().toString());
        Ui.dialogClick(Ui.DECISION_YES);
        assertEquals("ce-802-b7f1", Ui.item(server, "contract_cef", "hash", "ce-802-b7f1").get("hash").getAsString());
        assertFalse(Ui.dialogText(), Ui.dialogText().contains("failed"));
        Ui.dialogClick(Ui.NOTICE_OK);
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailContractExtensionActivity.class);
        Ui.click(detail, R.id.contract_detail_reject);
        Ui.dialogClick(Ui.DECISION_YES);
        assertEquals("reject", server.lastRequest("contract-ext/process-approval").field("action"));
        assertEquals("ce-801-a3c9", server.lastRequest("contract-ext/process-approval").field("hash"));
    }
}
