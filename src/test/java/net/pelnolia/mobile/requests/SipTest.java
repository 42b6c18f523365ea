package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.sip.SIPActivity;
import net.pelnolia.mobile.features.main.home.sip.advance.detail.DetailAdvanceActivity;
import net.pelnolia.mobile.features.main.home.sip.clearance.ClearanceAdapter;
import net.pelnolia.mobile.features.main.home.sip.clearance.detail.DetailClearanceActivity;
import net.pelnolia.mobile.features.main.home.sip.search.SIPSearchActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The user's SIP entries, a new advance through the create dialog's pickers, a clearance in progress. */
@RunWith(RobolectricTestRunner.class)
public class SipTest {
    private static final int SEARCH_LIST = 2131366092;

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

    private static SIPActivity openSip() {
        return Ui.open(SIPActivity.class, SIPActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    /** The screen the SIP screen started, past its location permission requests. */
    private static Intent asked(SIPActivity sip, Class<?> screen) {
        Intent i = shadowOf(sip).getNextStartedActivity();
        while (i.getComponent() == null || !i.getComponent().getClassName().equals(screen.getName())) {
            i = shadowOf(sip).getNextStartedActivity();
        }
        return i;
    }

    @Test
    public void advanceTabListsTheUsersEntries() {
        RecyclerView advance = openSip().findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(advance));
        assertTrue(Ui.texts(advance).contains("SIP/2024/05/9102"));
        assertEquals("1001010", server.lastRequest("sip/list-tracker-advance").user());
    }

    @Test
    public void anAdvanceSentOpensWithItsValues() {
        TestApp.signIn("2001001", "rahasia7");
        SIPActivity sip = openSip();
        RecyclerView advance = sip.findViewById(R.id.recycler_view);
        int row = Ui.rowText(advance, 0).contains("2104") ? 0 : 1;
        Ui.clickRow(advance, row);
        DetailAdvanceActivity form = Ui.open(DetailAdvanceActivity.class, asked(sip, DetailAdvanceActivity.class));
        assertTrue(Ui.screenText(form), Ui.screenText(form).contains("2300000"));
    }

    /** The five pickers of the create dialog (first entry each), then the form with the account number. */
    @Test
    public void aNewAdvanceOpensItsFormWithTheAccountNumber() {
        SIPActivity sip = openSip();
        Ui.click(sip, R.id.btn_advance_create);
        for (int field : new int[] {R.id.tv_vendor, R.id.tv_operator, R.id.tv_region, R.id.tv_project, R.id.tv_category}) {
            Ui.dialogClick(field);
            Intent asked = asked(sip, SIPSearchActivity.class);
            SIPSearchActivity search = Ui.open(SIPSearchActivity.class, asked);
            Ui.clickRow(search.findViewById(SEARCH_LIST), 0);
            shadowOf(sip).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            TestApp.settle();
        }
        assertTrue(Ui.dialogText().contains("HW"));
        Ui.dialogClick(R.id.btn_apply);

        DetailAdvanceActivity form = Ui.open(DetailAdvanceActivity.class, asked(sip, DetailAdvanceActivity.class));
        assertEquals("OPS", server.lastRequest("sip/get-data-entry").field("category"));
        // norek_hash of user/profile, sent encoded, decoded and read as hex without its lead digit
        assertTrue(Ui.screenText(form), Ui.screenText(form).contains("0012345678"));
    }

    @Test
    public void aClearanceInProgressOpensWithTheAccountNumber() {
        SIPActivity sip = openSip();
        Ui.tab(sip, R.id.view_pager, 1);
        Ui.clickRow(Ui.list(sip, R.id.recyclerView, ClearanceAdapter.class), 0);
        DetailClearanceActivity detail = Ui.open(DetailClearanceActivity.class, asked(sip, DetailClearanceActivity.class));
        assertEquals("9104", server.lastRequest("sip/list-tracker-detail").field("id"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("0012345678"));
    }

    /** API 35 (robolectric.properties): with the photos access allowed, the clearance's receipt opens the gallery. */
    @Test
    public void aClearanceReceiptOpensTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SIPActivity sip = openSip();
        Ui.tab(sip, R.id.view_pager, 1);
        Ui.clickRow(Ui.list(sip, R.id.recyclerView, ClearanceAdapter.class), 0);
        DetailClearanceActivity detail = Ui.open(DetailClearanceActivity.class, asked(sip, DetailClearanceActivity.class));
        RecyclerView rows = detail.findViewById(R.id.recycler_view_daily);
        Ui.click(Ui.row(rows, Ui.rowOf(rows, "Receipt")).findViewById(R.id.is_attachment));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
    }
}
