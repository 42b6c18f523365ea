package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;
import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Shipping payments waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ShippingPaymentApprovalTest {
    private StandInServer server;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ShippingPaymentActivity list = Ui.openCategory("Shipping Payment", ShippingPaymentActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_010e);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailApprovalShippingPaymentActivity detail = Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
        Ui.click(detail, R.id.btn_approval);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("6102", server.lastRequest("shipping-payment/submit-payment-approval").field("id"));
        assertEquals("approve", server.lastRequest("shipping-payment/submit-payment-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Wrong amount");
        assertEquals("6101", server.lastRequest("shipping-payment/submit-payment-approval").field("id"));
        assertEquals("Wrong amount", server.lastRequest("shipping-payment/submit-payment-approval").field("reason"));
    }

    /** An attachment whose file name holds a percent sign still says where it was saved. */
    @Test
    public void aDownloadedFileWithAPercentInItsNameSaysWhereItIs() throws Exception {
        // the server copies what it is given, so the file name goes into a copy of the data
        Path data = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Paths.get("stubs/data").relativize(p).toString());
                if (!Files.exists(to)) {
                    Files.copy(p, to);
                }
            }
        }
        Path file = data.resolve("collections/shipping_payment_approval.json");
        JsonArray items = JsonParser.parseString(Files.readString(file)).getAsJsonArray();
        items.get(2).getAsJsonObject().getAsJsonArray("attachment").get(0).getAsJsonObject().addProperty("nameFile", "invoice 100%.pdf");
        Files.writeString(file, items.toString());
        server = StandInServer.start(data.toFile());
        server.exportSystemProperties();
        TestApp.signIn("1002010", "rahasia2");
        ShippingPaymentActivity list = Ui.openCategory("Shipping Payment", ShippingPaymentActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_010e);
        Ui.clickRow(rows, Ui.rowOf(rows, "INV/CK/2024/0630"));
        DetailApprovalShippingPaymentActivity detail = Ui.openStarted(list, DetailApprovalShippingPaymentActivity.class);
        Ui.clickRow(detail.findViewById(R.id.recycler_attachment), 0);
        Ui.dialogClick("Download");
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Shipping Payment > invoice 100%.pdf"));
    }
}
