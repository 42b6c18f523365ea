package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.funds.FundsActivity;
import net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity;
import net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailActivity;
import net.pelnolia.mobile.features.main.home.funds.search.FundsSearchActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.server.StandInServer;

/**
 * The funds form shows the bank data of the profile; its attachment step (the rows the item cost asks for) checks the required
 * rows, registers a picked file in its row, sends the signed form, and the request shows in the requester's history; a revise updates it.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsRequestTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The request form as a person fills it (a row picked in each picker: project PNW-JKT-014, custodian Budi Santoso,
     * the first SIP budget, site JKT-0101, the first SOW, item cost FUEL; the typed fields), then the attachment step
     * its Submit starts.
     */
    private static FundsAttachmentActivity openAttachments() {
        FundsActivity funds = Ui.open(FundsActivity.class, FundsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        int[] fields = {R.id.request_r_pcode, R.id.request_r_custodian, R.id.request_r_sip_budget, R.id.request_r_site, R.id.request_r_sow, R.id.request_r_item_cost};
        String[] picks = {"PNW-JKT-014", "Budi Santoso", "", "Kemayoran Tower", "Installation", "Fuel and tolls"};
        for (int n = 0; n < fields.length; n++) {
            Ui.click(funds, fields[n]);
            FundsSearchActivity search = Ui.openStarted(funds, FundsSearchActivity.class);
            RecyclerView list = search.findViewById(R.id.search_result);
            Ui.clickRow(list, Ui.rowOf(list, picks[n]));
            Ui.back(search, funds);
        }
        Ui.type(funds, R.id.request_r_detail_item_cost, "Fuel");
        Ui.type(funds, R.id.request_r_amount, "150000");
        Ui.type(funds, R.id.request_r_justification, "Fuel for the site visit");
        Ui.click(funds, R.id.request_r_btn_submit);
        return Ui.openStarted(funds, FundsAttachmentActivity.class);
    }

    @Test
    public void theFormShowsTheBankDataOfTheProfile() {
        FundsActivity funds = Ui.open(FundsActivity.class, FundsActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals("Bank Mandiri", Ui.text(funds, R.id.request_r_bank_name));
        assertEquals("Rina Kartika", Ui.text(funds, R.id.request_r_bank_account));
        // norek_hash of user/profile, sent encoded, decoded and read as hex without its lead digit
        assertEquals("0012345678", Ui.text(funds, R.id.request_r_bank_number));
        assertTrue(Ui.screenText(funds).contains("Account number:"));
        // An empty form is refused with a line that says what is missing.
        Ui.click(funds, R.id.request_r_btn_submit);
        assertTrue(funds.findViewById(R.id.request_r_pcode_alert).isShown());
        assertEquals("Choose a project code", Ui.text(funds, R.id.request_r_pcode_alert));
    }

    @Test
    public void requestIsSentAndShowsInHistory() {
        FundsAttachmentActivity screen = openAttachments();
        assertEquals("FUEL", server.lastRequest("advance-sip/get-attachment").field("item_cost"));
        assertEquals("Cluster East", server.lastRequest("advance-sip/get-attachment").field("sub_project"));
        RecyclerView rows = screen.findViewById(R.id.award_lihat_recyclerView);
        assertEquals(3, Ui.rows(rows));

        ((EditText) rows.getChildAt(0).findViewById(R.id.is_text)).setText("Toll Cikampek");
        Ui.click(screen, R.id.award_lihat_buttonSubmit);
        Ui.dialogClick(Ui.CONFIRM_YES);

        String attachments = server.lastRequest("advance-sip/submit").claim("data", "attachment");
        assertTrue(attachments.contains("Toll Cikampek"));
        assertTrue(server.lastRequest("advance-sip/submit").claim("data", "data").contains("PNW-JKT-014"));
        assertEquals("Cluster East", server.lastRequest("advance-sip/submit").field("sub_project"));
        assertEquals("Jakarta", server.lastRequest("advance-sip/submit").field("location"));
        assertEquals(8, server.collection("request_dana_approval").size());
        // The request waits for the user's approver (the approval list reads this collection) and
        // is the one the requester's history (advance-sip/get-requests) lists.
        com.google.gson.JsonObject sent = server.collection("request_dana_approval").get(0).getAsJsonObject();
        assertEquals("1002010", sent.get("approver").getAsString());
        assertEquals("1001010", sent.get("created_by").getAsString());
        assertTrue(TestApp.await(TestApp.facade().fetchList(0, "all", TestApp.facade().getToken()))
                .contains(sent.get("hash").getAsString()));
        // Its approver opens it with its attachment rows.
        TestApp.signIn("1002010", "rahasia2");
        DetailRequestFundsActivity approval = Ui.open(DetailRequestFundsActivity.class, DetailRequestFundsActivity.getStartIntent(
                RuntimeEnvironment.getApplication()).putExtra("hash", sent.get("hash").getAsString()));
        assertTrue(Ui.screenText(approval), Ui.screenText(approval).contains("Route note"));
        TestApp.signIn("1001010", "rahasia1");

        // Its detail shows the custodian and project names looked up by the posted codes, and Revise sends it again.
        Intent d = FundsHistoryDetailActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("hash", sent.get("hash").getAsString());
        FundsHistoryDetailActivity detail = Ui.open(FundsHistoryDetailActivity.class, d);
        assertEquals("Budi Santoso", Ui.text(detail, R.id.custodian));
        assertEquals("PNW-JKT-014 - Jakarta Microwave Rollout", Ui.text(detail, R.id.pname));
        Ui.click(detail, R.id.revise);
        FundsReviseActivity revise = Ui.openStarted(detail, FundsReviseActivity.class);
        Ui.type(revise, R.id.detail_item_cost, "Fuel");
        Ui.type(revise, R.id.amount, "175000");
        Ui.click(revise, R.id.submit);
        FundsAttachmentActivity again = Ui.openStarted(revise, FundsAttachmentActivity.class);
        rows = again.findViewById(R.id.award_lihat_recyclerView);
        ((EditText) rows.getChildAt(0).findViewById(R.id.is_text)).setText("Toll Cipali");
        Ui.click(again, R.id.award_lihat_buttonSubmit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("175000", server.lastRequest("advance-sip/revise").field("gross"));
        // The revise updates that request (no second one); its detail shows the revised amount.
        assertEquals(8, server.collection("request_dana_approval").size());
        assertEquals("IDR 175.000", Ui.text(Ui.open(FundsHistoryDetailActivity.class, d), R.id.total));
    }

    @Test
    public void aPickedFileRegistersInItsRow() {
        FundsAttachmentActivity screen = openAttachments();
        RecyclerView rows = screen.findViewById(R.id.award_lihat_recyclerView);
        ((EditText) rows.getChildAt(0).findViewById(R.id.is_text)).setText("Toll Cikampek");
        Ui.click(Ui.row(rows, 2).findViewById(R.id.is_attachment));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/data/blobs/assets/501-front.png"))));
        TestApp.settle();
        // The row shows the uploaded file, and the request sends the record the upload stored.
        assertTrue(((TextView) Ui.row(rows, 2).findViewById(R.id.is_attachment)).getText().toString().endsWith(".png"));
        Ui.click(screen, R.id.award_lihat_buttonSubmit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        String id = server.collection("attachments").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(server.lastRequest("advance-sip/submit").claim("data", "attachment").contains("\"attachment_file\":\"" + id + "\""));
    }

    @Test
    public void aPickedFileWithoutAnExtensionIsRefused() throws Exception {
        FundsAttachmentActivity screen = openAttachments();
        RecyclerView rows = screen.findViewById(R.id.award_lihat_recyclerView);
        // a photo saved under a name with no dot
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front");
        Files.copy(new File("stubs/data/blobs/assets/501-front.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Ui.click(Ui.row(rows, 2).findViewById(R.id.is_attachment));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestApp.settle();

        assertTrue(Ui.dialogText(), Ui.dialogText().contains("must be Image"));
        Ui.dialogClick("OK");
        assertEquals(0, server.collection("attachments").size());
    }

    @Test
    public void emptyRequiredRowStopsTheRequest() {
        FundsAttachmentActivity screen = openAttachments();
        Ui.click(screen, R.id.award_lihat_buttonSubmit);

        assertTrue(Ui.dialogText().contains("Route note tidak boleh kosong"));
        assertTrue(server.requests("advance-sip/submit").isEmpty());
    }
}
