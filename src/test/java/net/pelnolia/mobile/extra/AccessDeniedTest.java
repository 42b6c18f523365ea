package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.shared.empty.EmptyActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** A menu entry the user may not open shows the access-denied screen. */
@RunWith(RobolectricTestRunner.class)
public class AccessDeniedTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMenuEntryWithoutAccessShowsTheAccessDeniedScreen() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1002010", "rahasia2");
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        View home = main.findViewById(R.id.title_app);
        while (home.findViewById(R.id.more) == null) {
            home = (View) home.getParent();
        }
        Ui.click(home.findViewById(R.id.more));
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // The assignment is withdrawn while the menu shows: access is checked at the tap.
        main.getSharedPreferences("ptnw_pref", 0).edit().remove("nw_assignment").commit();
        Ui.click(grid.getAdapter().getView(0, null, grid));
        EmptyActivity denied = Ui.openStarted(main, EmptyActivity.class);
        assertTrue(Ui.texts(denied.getWindow().getDecorView()).contains("not available for your account"));
    }
}
