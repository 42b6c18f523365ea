package net.pelnolia.mobile.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** The main screen of a signed-in employee with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static final int PAGER = R.id.viewPager_0c4a;
    private static final int NAVIGATION = R.id.navigationView;

    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        // the person allowed the location prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static MainActivity openMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.settle();
        return main;
    }

    @Test
    public void eachOfTheFourTabsOpensItsPage() {
        MainActivity main = openMain(MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        ViewPager2 pager = main.findViewById(PAGER);
        AHBottomNavigation navigation = main.findViewById(NAVIGATION);
        assertEquals(4, pager.getAdapter().getItemCount());

        int[] pageViews = {R.id.title_app, R.id.leave_totalUser, R.id.totalCount, R.id.tabLayout};
        for (int tab = 0; tab < 4; tab++) {
            navigation.setCurrentItem(tab);
            TestApp.settle();
            assertEquals(tab, pager.getCurrentItem());
            assertTrue("page " + tab + " is not shown", main.findViewById(pageViews[tab]).isShown());
        }
        // the profile page shows the signed-in user's stored profile
        assertEquals("Rina Kartika", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // the main screen reported this device and read the approvals waiting
        assertTrue(server.requests("assist/update-token").size() > 0);
        assertTrue(server.lastRequest("assist/update-fcm").field("token_msg").startsWith("local:")); // the token Firebase handed
        assertTrue(server.requests("approval/all-module").size() > 0);
    }

    @Test
    public void pushSubjectOpensMyApproval() {
        Intent intent = MainActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("subject", "my_approval");
        MainActivity main = openMain(intent);
        assertEquals(2, ((ViewPager2) main.findViewById(PAGER)).getCurrentItem());
    }

    @Test
    public void anApprovalPushToAWorkingUserOpensTheSiteSurvey() {
        TestApp.facade().setWorking(true); // checked in
        Intent intent = MainActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("subject", "my_approval");
        MainActivity main = openMain(intent);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SiteSurveyActivity.class.getName(), next.getComponent().getClassName());
    }
}
