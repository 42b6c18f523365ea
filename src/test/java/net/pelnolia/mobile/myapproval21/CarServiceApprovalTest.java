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
import net.pelnolia.mobile.testing.Ui;

/** G11: car services waiting for the approver, one service with its costs, approve. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CarServiceApprovalActivity openList() {
        return Ui.open(CarServiceApprovalActivity.class,
                CarServiceApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveACarServiceAndItLeavesTheList() {
        CarServiceApprovalActivity list = openList();
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SPK/2024/05/102"));

        Ui.clickRow(rows, 0);
        DetailCarServiceActivity detail = Ui.openStarted(list, DetailCarServiceActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Bengkel Maju Jaya"));
        assertTrue(shown, shown.contains("Toyota Avanza B 1234 KJA"));

        Ui.click(detail, R.id.car_service_detail_accept);
        assertEquals("approve", server.lastRequest("car-service/approval").field("action"));
        assertEquals("5102", server.lastRequest("car-service/approval").field("id"));
        assertEquals("Approved", Ui.item(server, "car_service", "id", "5102").get("status").getAsString());

        assertEquals(1, Ui.rows(Ui.list(openList())));
    }
}
