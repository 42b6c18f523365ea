package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.carservice.CarServiceApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G11: car services waiting for the approver, one service with its costs, approve. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CarServiceApprovalActivity openList() {
        return Screens.open(CarServiceApprovalActivity.class,
                CarServiceApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveACarServiceAndItLeavesTheList() {
        CarServiceApprovalActivity list = openList();
        RecyclerView rows = Screens.list(list);
        assertEquals(2, Screens.rows(rows));
        assertTrue(Screens.rowText(rows, 0).contains("SPK/2024/05/102"));

        Screens.clickRow(rows, 0);
        DetailCarServiceActivity detail = Screens.openStarted(list, DetailCarServiceActivity.class);
        String shown = Screens.screenText(detail);
        assertTrue(shown, shown.contains("Bengkel Maju Jaya"));
        assertTrue(shown, shown.contains("Toyota Avanza B 1234 KJA"));

        Screens.click(detail, R.id.car_service_detail_accept);
        assertEquals("approve", server.lastRequest("car-service/approval").field("action"));
        assertEquals("5102", server.lastRequest("car-service/approval").field("id"));
        assertEquals("Approved", Screens.item(server, "car_service", "id", "5102").get("status").getAsString());

        assertEquals(1, Screens.rows(Screens.list(openList())));
    }
}
