package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.sip.SIPActivity;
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

/** E2: the user's SIP entries (advance tab) and the code pickers of the advance form. */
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

    @Test
    public void advanceTabListsTheUsersEntries() {
        SIPActivity sip = Ui.open(SIPActivity.class, SIPActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView advance = sip.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(advance));
        assertTrue(Ui.texts(advance).contains("SIP/2024/05/9102"));
        assertEquals("1001010", server.lastRequest("sip/list-tracker-advance").user());
    }

    @Test
    public void vendorPickerReturnsTheChosenCode() {
        Intent i = SIPSearchActivity.getStartIntent(RuntimeEnvironment.getApplication());
        i.putExtra("type", "vendor");
        i.putExtra("vendor", "");
        i.putExtra("operator", "");
        i.putExtra("project", "");
        SIPSearchActivity search = Ui.open(SIPSearchActivity.class, i);
        RecyclerView options = search.findViewById(SEARCH_LIST);
        assertEquals(2, Ui.rows(options));

        Ui.clickRow(options, Ui.rowText(options, 0).contains("Huawei") ? 0 : 1);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("HW", shadowOf(search).getResultIntent().getStringExtra("code"));
    }
}
