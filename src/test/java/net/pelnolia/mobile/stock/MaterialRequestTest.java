package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.material_request.MaterialRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** The MRF form (every field required), the request it sends and its row in History. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRequestTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MaterialRequestActivity openScreen() {
        return Ui.open(MaterialRequestActivity.class,
                MaterialRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void createdRequestShowsInHistory() {
        MaterialRequestActivity form = openScreen();
        Ui.type(form, R.id.MRF_Number, "MRF/TEST/0001");
        Ui.type(form, R.id.Project_Code, "PNW-JKT-014");
        Ui.type(form, R.id.Site_Name, "Kemayoran");
        Ui.type(form, R.id.Site_ID, "JKT-0152");
        Ui.type(form, R.id.Request_Date, "2024-07-01");
        Ui.type(form, R.id.Delivery_Date, "2024-07-05");
        Ui.pick(form, R.id.Designer, 1);
        Ui.pick(form, R.id.PM, 1);
        Ui.pick(form, R.id.ApprovedBy, 1);
        Ui.pick(form, R.id.Logistic, 1);
        Ui.click(form, R.id.create_request_btn);

        assertEquals("1002010", server.lastRequest("material/create-request").field("approved_by"));
        JsonObject made = Ui.item(server, "material_request", "mrf_number", "MRF/TEST/0001");
        assertEquals("Waiting", made.get("status").getAsString());
        assertEquals("2001001", made.get("created_by").getAsString());

        MaterialRequestActivity again = openScreen();
        Ui.tab(again, R.id.viewPager_0c6a, 1);
        RecyclerView history = again.findViewById(R.id.recycler_0f37);
        assertTrue(Ui.texts(history).contains("MRF/TEST/0001"));
    }

    @Test
    public void emptyFormShowsAlertsAndSendsNothing() {
        MaterialRequestActivity form = openScreen();
        Ui.type(form, R.id.MRF_Number, "MRF/TEST/0002");
        Ui.click(form, R.id.create_request_btn);

        assertEquals(View.GONE, form.findViewById(R.id.alert_mrf).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.alert_proj_code).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.alert_approver).getVisibility());
        assertTrue(server.requests("material/create-request").isEmpty());
    }
}
