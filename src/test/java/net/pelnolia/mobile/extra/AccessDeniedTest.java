package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import standin.server.StandInServer;

/** H7: an approval category the user may not open shows the access-denied screen. */
@RunWith(RobolectricTestRunner.class)
public class AccessDeniedTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClosedApprovalCategoryShowsTheAccessDeniedScreen() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1002010", "rahasia2");
        Intent hub = MainActivity.getStartIntent(RuntimeEnvironment.getApplication());
        hub.putExtra("subject", "my_approval");
        MainActivity main = Ui.open(MainActivity.class, hub);
        GridView grid = main.findViewById(R.id.expandableHeightGridView);
        Ui.click(grid.getAdapter().getView(0, null, grid));

        // Main starts other screens too; the tap's is the access-denied one.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !next.getComponent().getClassName().equals(EmptyActivity.class.getName()))) {
            next = shadowOf(main).getNextStartedActivity();
        }
        EmptyActivity denied = Ui.open(EmptyActivity.class, next);
        assertTrue(Ui.texts(denied.getWindow().getDecorView()).contains("not available for your account"));
    }
}
