package net.pelnolia.mobile.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;
import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeAdapter;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppDataFacade;
import standin.server.StandInServer;

/** A home registration (photo, position, address) reaches the approver and the history tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeRegistrationTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRegistrationShowsInTheHistoryTabAndWaitsForTheApprover() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
        // The request the registration tab sends once the photo and the position are known.
        AppDataFacade api = TestApp.facade();
        File photo = File.createTempFile("home", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        String data = Jwts.builder().claim("user_id", api.getUserId()).claim("image_name", photo.getName())
                .claim("latitude", "-6.2088").claim("longitude", "106.8456").claim("alamat", "Jl. Sudirman 1, Jakarta")
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();
        TestApp.await(api.registerHome(photo, data, api.getToken()));
        JsonObject filed = Ui.item(server, "home_approval", "created_by", "2001001");
        assertNotNull(filed);
        assertEquals("1002010", filed.get("approver").getAsString());
        assertEquals("Waiting Approval", filed.get("status").getAsString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeRegistrationActivity screen = Ui.open(HomeRegistrationActivity.class,
                HomeRegistrationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        // The registration tab names the place of the phone's position, not the waiting text.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2088);
        fix.setLongitude(106.8456);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TestApp.settle();
        assertEquals("-6.20880, 106.84560", Ui.text(screen, R.id.home_location));
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        TestApp.settle();
        RecyclerView history = historyList(screen.getWindow().getDecorView());
        assertNotNull(history);
        assertEquals(2, Ui.rows(history));
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("Jl. Sudirman 1, Jakarta"));
        assertTrue(texts(row).contains(screen.getString(R.string.waiting_taxi)));
        assertTrue(texts(history).contains("Jl. Kebon Sirih 5, Jakarta"));

        // The approver opens it with the distance to the nearest office.
        TestApp.signIn("1002010", "rahasia2");
        DetailHomeRequestActivity detail = Ui.open(DetailHomeRequestActivity.class,
                DetailHomeRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("id", filed.get("id").getAsString()));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("Kantor Pusat Jakarta"));
    }

    private static RecyclerView historyList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HistoryHomeAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = historyList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
