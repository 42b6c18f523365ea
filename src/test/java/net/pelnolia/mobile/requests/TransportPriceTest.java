package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.transportprice.TransportationTabActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** A transportation price entry (type and item cost picked from the server's lists) is saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class TransportPriceTest {
    private static final int FROM = 2131366327;
    private static final int TO = 2131366330;
    private static final int PRICE = 2131366329;
    private static final int TYPE = 2131366331;
    private static final int ITEM_COST = 2131366328;
    private static final int SUBMIT = 2131362307;
    private static final int PAGER = 2131366377;
    private static final int PICKER_LIST = 2131364899;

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

    private static TransportationTabActivity open() {
        return Ui.open(TransportationTabActivity.class,
                TransportationTabActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    /** Opens a picker field and taps its first entry (the picker stays under the closed progress dialog). */
    private static void pickFirst(TransportationTabActivity screen, int field) {
        Ui.click(screen, field);
        ListView list = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(PICKER_LIST) != null) {
                list = d.findViewById(PICKER_LIST);
            }
        }
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TestApp.settle();
    }

    @Test
    public void entryIsSavedAndListed() {
        TransportationTabActivity screen = open();
        ((EditText) screen.findViewById(FROM)).setText("Jakarta");
        ((EditText) screen.findViewById(TO)).setText("Cirebon");
        ((EditText) screen.findViewById(PRICE)).setText("380000");
        pickFirst(screen, TYPE);
        pickFirst(screen, ITEM_COST);
        Ui.click(screen, SUBMIT);
        Ui.dialogClick(Ui.CONFIRM_YES);

        JsonObject saved = server.collection("transportation_price").get(0).getAsJsonObject();
        assertEquals("Cirebon", saved.get("destination").getAsString());
        assertEquals("Car", saved.get("type").getAsString());
        assertEquals("Transport", saved.get("maingroup").getAsString());
        TransportationTabActivity again = open();
        ((ViewPager2) again.findViewById(PAGER)).setCurrentItem(1);
        TestApp.settle();
        assertEquals(3, Ui.rows(again.findViewById(R.id.rv_client)));
    }

    @Test
    public void missingFieldSendsNothing() {
        TransportationTabActivity screen = open();
        ((EditText) screen.findViewById(FROM)).setText("Jakarta");
        Ui.click(screen, SUBMIT);

        assertTrue(server.requests("advance-sip/update-submit-transportation-price").isEmpty());
        assertEquals(2, server.collection("transportation_price").size());
    }

    @Test
    public void aRowLeftByBackInEditModeOpensTheNextOneReadOnly() {
        TransportationTabActivity screen = open();
        Ui.tab(screen, PAGER, 1);
        RecyclerView rows = screen.findViewById(R.id.rv_client);
        Ui.clickRow(rows, 0);
        Ui.dialogClick(R.id.dialog_btn_edit);
        Ui.dialog().onBackPressed();
        TestApp.settle();
        Ui.clickRow(rows, 1);
        assertEquals(View.GONE, Ui.dialog().findViewById(R.id.dialog_btn_ok).getVisibility()); // no save before Edit
        Ui.dialogClick(R.id.dialog_tptype); // the type of a row not in edit mode: no picker
        assertTrue(server.requests("advance-sip/prepare-type-transportation").isEmpty());
    }
}
