package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** G28: vendor self-pickup invoices waiting for the approver; a row opens the vendor care detail. */
@RunWith(RobolectricTestRunner.class)
public class VendorSelfPickupApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheInvoicesAndOpensTheVendorCareDetail() {
        Vendor_SelfPickup_Activity list = Ui.open(Vendor_SelfPickup_Activity.class,
                Vendor_SelfPickup_Activity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("INV-VC-0451"));
        assertTrue(Ui.rowText(rows, 0).contains("PT Bengkel Jaya"));
        // The token travels in a header, as the screen sets it.
        assertEquals(TestApp.facade().getToken(), server.lastRequest("vendor-care/list-approval-selfpickup").token());

        Ui.clickRow(rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(VendorCareDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
        assertEquals(0, next.getIntExtra("notif_id", -1));
        assertEquals("INV-VC-0451", Ui.text(Ui.open(VendorCareDetailActivity.class, next), R.id.no_invoice));
    }

    @Test
    public void anExpiredSessionOffersToStartAgain() {
        server.expireTokens("1002010");
        Ui.open(Vendor_SelfPickup_Activity.class,
                Vendor_SelfPickup_Activity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertTrue(Ui.dialogText().contains("Sesi Anda telah habis"));
    }
}
