package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.profile.projectcode.ProjectCodeActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The person's project codes, a direct request of the screen opened from the profile page. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCodeTest {
    private static final int LIST = 2131365603;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProjectCodesAreListed() {
        ProjectCodeActivity screen = Profile.openFrom(R.id.project_code, ProjectCodeActivity.class);
        RecyclerView rows = screen.findViewById(LIST);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("PRJ-JKT-021"));
        assertTrue(Ui.rowText(rows, 0).contains("Jakarta Fibre Rollout"));
        assertEquals(1, server.requests("user/get-project-code").size());

        // no connection on a pull: the error view shows and the spinner stops
        server.stop();
        SwipeRefreshLayout swipe = screen.findViewById(2131365605);
        Ui.pull(swipe);
        MultiStateView state = screen.findViewById(2131365604);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void anExpiredSessionSaysSo() {
        MainActivity main = Profile.openTab();
        server.expireTokens("1001010");
        Ui.click(main, R.id.project_code);
        ProjectCodeActivity screen = Ui.openStarted(main, ProjectCodeActivity.class);
        assertTrue(Ui.dialogText().contains("Sesi Anda telah habis"));
        assertEquals(0, Ui.rows(screen.findViewById(LIST)));
    }
}
