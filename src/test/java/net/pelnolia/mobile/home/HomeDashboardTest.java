package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.blog.BlogActivity;
import net.pelnolia.mobile.features.main.home.task.MyTaskActivity;
import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import app.util.DateUtils;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Main's home tab shows who is signed in, the bell, the news lists
 * and the menu grid; a post and the inbox open from it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheEmployeeTheBellAndTheNews() throws Exception {
        server = Home.start("1002010", "rahasia2");
        MainActivity main = MainHome.openMain();
        View home = MainHome.page(main);
        assertEquals("Bayu Pratama", ((TextView) home.findViewById(R.id.name)).getText().toString());
        // 1002010 has unread notifications, so the summary lights the bell.
        assertNotNull(server.lastRequest("home/chart-attendance-summary"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_icon).getVisibility());
        // No banner is kept on the device yet, so the campaign list is fetched.
        assertNotNull(server.lastRequest("blog/list-campaign"));

        Ui.click(home.findViewById(R.id.category_gallery));
        assertEquals("0", server.lastRequest("blog/list-blog").field("type"));
        RecyclerView posts = home.findViewById(R.id.blog_list);
        assertEquals(1, Ui.rows(posts));
        assertTrue(Ui.rowText(posts, 0).contains("Site opening in Surabaya"));
    }

    @Test
    public void aPostTappedOnHomeOpensItsScreen() throws Exception {
        server = Home.start("1002010", "rahasia2");
        MainActivity main = MainHome.openMain();
        View home = MainHome.page(main);
        TestApp.settle(); // the home's own first loads are in before the tap
        Ui.click(home.findViewById(R.id.category_blog));
        // each post of the reply is stored on its own thread, so the rows may come in any order
        RecyclerView posts = home.findViewById(R.id.blog_list);
        assertTrue(TestApp.waitFor(() -> Ui.rowOf(posts, "Tower climbing") >= 0, 15_000));
        TestApp.settle();
        Ui.clickRow(posts, Ui.rowOf(posts, "Tower climbing"));
        BlogActivity post = Ui.openStarted(main, BlogActivity.class);
        assertTrue(TestApp.waitFor(() -> server.requests("blog/detail-blog").stream().anyMatch(r -> "3".equals(r.field("id"))), 10_000));
        assertEquals("Tower climbing safety refresher", Ui.text(post, R.id.title));
    }

    @Test
    public void theBellOpensTheInboxAndGoesOutOnceAllIsRead() throws Exception {
        server = Home.start("1002010", "rahasia2");
        MainActivity main = MainHome.openMain();
        Ui.click(MainHome.page(main).findViewById(R.id.notification));
        Intent inbox = Ui.started(main, NotificationActivity.class);
        NotificationActivity list = Ui.open(NotificationActivity.class, inbox);
        shadowOf(list).clickMenuItem(R.id.action_read_all);
        Ui.dialogClick(Ui.CONFIRM_YES);

        MainActivity again = MainHome.openMain();
        assertEquals(View.GONE, MainHome.page(again).findViewById(R.id.notification_icon).getVisibility());
    }

    @Test
    public void theMenuListsTheScreensTheUserMayOpen() throws Exception {
        server = Home.start("1002010", "rahasia2");
        MainActivity main = MainHome.openMain();
        Ui.click(MainHome.page(main).findViewById(R.id.more));
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.gridView);
        assertEquals(21, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).performClick();
        Ui.started(main, MyTaskActivity.class);
    }

    @Test
    public void anAssignmentOutsideTheMenuRolesGetsNoMenu() throws Exception {
        server = Home.start("1003010", "rahasia3");
        MainActivity main = MainHome.openMain();
        Ui.click(MainHome.page(main).findViewById(R.id.more));
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void homeFollowsTheStatusCheckerOnTodaysCheckIn() throws Exception {
        server = Home.start("1001010", "rahasia1");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // a check-in today, sent as the capture screens send it
        String data = Jwts.builder().claim("status", "work")
                .signWith(SignatureAlgorithm.HS256, "0123456789abcdef0123456789abcdef".getBytes()).compact();
        TestApp.facade().submitRequest(null, null, data, TestApp.facade().getToken()).subscribe();
        assertTrue(TestApp.waitFor(() -> server.collection("attendance").size() == 11, 5000));

        // with the Firestore sync off, home asks the server for today's status
        TestApp.facade().setSync(false);
        MainActivity main = MainHome.openMain();
        assertTrue(TestApp.waitFor(() -> "work".equals(TestApp.facade().getStatus()), 5000));
        assertEquals(DateUtils.todayDate(), server.lastRequest("attendance/statuschecker-v2").field("date"));
        TextView work = MainHome.page(main).findViewById(R.id.work_button);
        assertEquals(app.getString(2131887514), work.getText().toString());
    }
}
