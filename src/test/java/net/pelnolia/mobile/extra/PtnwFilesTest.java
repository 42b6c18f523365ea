package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MenuItem2;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;
import net.pelnolia.mobile.shared.empty.EmptyActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home menu's files entry (id 10) opens PTNW Files on the user's own folder; a folder
 * tapped opens, and the toggle shows the storage page, whose file types lead on.
 */
@RunWith(RobolectricTestRunner.class)
public class PtnwFilesTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list once its loader thread has filled it, drawn again as the next frame does. */
    private static RecyclerView shown(PTNWFilesActivity files, int rows) {
        RecyclerView list = files.findViewById(R.id.recyclerview);
        assertTrue("rows: " + Ui.rows(list), TestApp.waitFor(() -> Ui.rows(list) == rows, 5000));
        list.requestLayout();
        TestApp.settle();
        return list;
    }

    /** A finger tap on the list's row with the given text. */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Ui.texts(row).contains(text)) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                TestApp.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Ui.texts(list));
    }

    @Test
    public void theMenuOpensTheUsersFilesAndTheStoragePage() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1002010", "rahasia2");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(app));
        // The main screen makes the user's folder; then what the user keeps in it.
        File root = new File(app.getFilesDir(), "PTNWFiles/" + TestApp.facade().getUsername());
        assertTrue(root.isDirectory());
        assertTrue(new File(root, "Reports").mkdirs());
        assertTrue(new File(root, "Reports/site-visit.pdf").createNewFile());
        assertTrue(new File(root, "notes.txt").createNewFile());
        View home = main.findViewById(R.id.title_app);
        while (home.findViewById(R.id.more) == null) {
            home = (View) home.getParent();
        }
        Ui.click(home.findViewById(R.id.more));
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuItem2) grid.getAdapter().getItem(i)).getId() == 10) {
                position = i;
            }
        }
        Ui.click(grid.getAdapter().getView(position, null, grid));
        PTNWFilesActivity files = Ui.openStarted(main, PTNWFilesActivity.class);

        assertEquals(root.getAbsolutePath(), Ui.text(files, R.id.path));
        RecyclerView list = shown(files, 2);
        assertTrue(Ui.texts(list).contains("notes.txt"));
        tap(list, "Reports");
        assertEquals(new File(root, "Reports").getAbsolutePath(), Ui.text(files, R.id.path));
        assertTrue(Ui.texts(shown(files, 1)).contains("site-visit.pdf"));

        // The toggle's second choice: the storage page with used and free space (of a 10 GB data
        // partition with 3 GB free) and the file types.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_621_440, 786_432, 786_432);
        Ui.click(((ViewGroup) files.findViewById(R.id.change_type)).getChildAt(1));
        assertEquals("7 GB", Ui.text(files, R.id.used));
        assertEquals("3 GB", Ui.text(files, R.id.free));
        assertTrue(Ui.screenText(files).contains("Used space"));
        GridView types = files.findViewById(R.id.reySimples);
        assertEquals(8, types.getAdapter().getCount());
        View images = types.getAdapter().getView(0, null, types);
        assertTrue(Ui.texts(images).contains("Images"));
        Ui.click(images);
        Ui.started(files, EmptyActivity.class);
    }

    @Test
    public void theStoragePageOpensOnAFullDataPartition() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1002010", "rahasia2");
        // a 10 GB data partition with no byte free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_621_440, 0, 0);
        PTNWFilesActivity files = Ui.open(PTNWFilesActivity.class, PTNWFilesActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(((ViewGroup) files.findViewById(R.id.change_type)).getChildAt(1));
        assertEquals("10 GB", Ui.text(files, R.id.used));
        assertEquals("0 Byte", Ui.text(files, R.id.free));
    }
}
