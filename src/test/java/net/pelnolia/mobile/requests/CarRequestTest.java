package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.carmonitoring.CarActivity;
import net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.HistoryCarDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** A car request (distance and reason) goes to the server and shows in the history, with its detail. */
@RunWith(RobolectricTestRunner.class)
public class CarRequestTest {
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

    private static CarActivity open() {
        return Ui.open(CarActivity.class, CarActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void requestShowsInHistoryAndDetail() {
        CarActivity car = open();
        ((EditText) car.findViewById(R.id.request_distance)).setText("35");
        ((EditText) car.findViewById(R.id.request_reason)).setText("Site visit Senen");
        TestApp.settle();
        Ui.click(car, R.id.request_submit);

        assertEquals("35", server.lastRequest("carmonitoring/add-plan").claim("data", "plan"));
        assertEquals("Site visit Senen", server.lastRequest("carmonitoring/add-plan").claim("data", "description"));
        assertEquals(2, Ui.count(server, "car_plan", "created_by", "1001010"));
        assertEquals("Your car request was sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) car.findViewById(R.id.request_distance)).getText().toString());

        CarActivity again = open();
        ((ViewPager2) again.findViewById(R.id.viewPager)).setCurrentItem(1);
        TestApp.settle();
        RecyclerView history = again.findViewById(R.id.history_car_recycler_view);
        assertEquals(2, Ui.rows(history));
        assertTrue(Ui.rowText(history, 0).contains("In progress"));
        Ui.clickRow(history, 1);
        HistoryCarDetailActivity detail = Ui.openStarted(again, HistoryCarDetailActivity.class);
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).contains("B 1234 PNW"));
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).contains("Plate number:"));
    }

    @Test
    public void shortReasonKeepsSubmitDisabled() {
        CarActivity car = open();
        ((EditText) car.findViewById(R.id.request_distance)).setText("35");
        ((EditText) car.findViewById(R.id.request_reason)).setText("Senen");
        TestApp.settle();
        assertFalse(car.findViewById(R.id.request_submit).isEnabled());
        assertEquals(View.VISIBLE, car.findViewById(R.id.request_reason_alert).getVisibility());

        ((EditText) car.findViewById(R.id.request_reason)).setText("Site visit Senen");
        TestApp.settle();
        assertTrue(car.findViewById(R.id.request_submit).isEnabled());
    }
}
