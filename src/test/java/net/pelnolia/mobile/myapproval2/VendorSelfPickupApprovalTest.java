package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Vendor self pickups waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class VendorSelfPickupApprovalTest {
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
        Vendor_SelfPickup_Activity list = Ui.openCategory("Vendor Care Self Pickup", Vendor_SelfPickup_Activity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        VendorCareDetailActivity detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        assertEquals("INV-VC-0451", Ui.text(detail, R.id.no_invoice));
        Ui.click(detail, R.id.btn_accept);
        assertEquals("7", server.lastRequest("vendor-care/approval").field("id"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, VendorCareDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogType(R.id.input_approval_reason, "Invoice unclear");
        Ui.dialogClick(R.id.btn_ok);
        assertEquals("6", server.lastRequest("vendor-care/approval").field("id"));
        assertEquals("Invoice unclear", server.lastRequest("vendor-care/approval").field("remark_reject"));
    }

    /** A pickup sent without an invoice amount is listed with "No amount" beside the others. */
    @Test
    public void aPickupWithoutAnAmountIsListedAsNoAmount() throws Exception {
        // the server copies what it is given, so the missing amount goes into a copy of the data
        Path data = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Paths.get("stubs/data").relativize(p).toString());
                if (!Files.exists(to)) {
                    Files.copy(p, to);
                }
            }
        }
        Path file = data.resolve("collections/vendor_selfpickup_approval.json");
        JsonArray items = JsonParser.parseString(Files.readString(file)).getAsJsonArray();
        items.get(1).getAsJsonObject().add("invoice_amount", JsonNull.INSTANCE);
        Files.writeString(file, items.toString());
        server = StandInServer.start(data.toFile());
        server.exportSystemProperties();
        TestApp.signIn("1002010", "rahasia2");
        Vendor_SelfPickup_Activity list = Ui.openCategory("Vendor Care Self Pickup", Vendor_SelfPickup_Activity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        String row = Ui.rowText(rows, Ui.rowOf(rows, "INV-VC-0433"));
        assertTrue(row, row.contains("No amount"));
    }
}
