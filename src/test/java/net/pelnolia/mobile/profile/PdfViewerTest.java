package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The document viewer the approval screens open for an attached PDF. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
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

    @Test
    public void theDocumentGivenIsShown() {
        String url = server.url() + "/_blob/docs/form-leave.pdf";
        // the Intent the postpaid request detail builds for its invoice
        Intent intent = PdfViewerActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("has_toolbar", true).putExtra("title", "Invoice")
                .putExtra("mode", "browser").putExtra("url", url)
                .putExtra("lat", "0.0").putExtra("lng", "0.0");
        PdfViewerActivity viewer = Ui.open(PdfViewerActivity.class, intent);
        // downloaded and shown in the PDF pager, a page for each page of the PDF
        MultiStateView state = viewer.findViewById(R.id.state_detail_certificate);
        assertTrue(TestApp.waitFor(() -> state.getViewState() == MultiStateView.ViewState.CONTENT, 5000));
        ViewGroup root = viewer.findViewById(R.id.layout_root_detail_certificate);
        assertEquals(1, ((ViewPager) root.getChildAt(0)).getAdapter().getCount());
    }
}
