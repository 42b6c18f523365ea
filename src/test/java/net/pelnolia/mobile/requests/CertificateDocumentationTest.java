package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.certificate.CertificateActivity;
import net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateActivity;
import net.pelnolia.mobile.features.main.home.documentation.DocumentationActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The user's certificates (open one) and the documentation folder tree. */
@RunWith(RobolectricTestRunner.class)
public class CertificateDocumentationTest {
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
    public void certificatesListAndOpenOne() {
        CertificateActivity screen = Ui.open(CertificateActivity.class,
                CertificateActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertTrue(server.requests("user/wah-certificate").size() > 0);
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        TestApp.settle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(list));
        assertTrue(Ui.texts(list).contains("K3 General Certificate"));

        Ui.clickRow(list, 0);
        Intent started = Ui.started(screen, DetailCertificateActivity.class);
        assertTrue(started.getStringExtra("url").endsWith(".pdf"));
        // the PDF comes from the stand-in's own address and fills the screen, a pager page a PDF page
        DetailCertificateActivity detail = Ui.open(DetailCertificateActivity.class, started);
        MultiStateView state = detail.findViewById(R.id.state_detail_certificate);
        assertTrue(TestApp.waitFor(() -> state.getViewState() == MultiStateView.ViewState.CONTENT, 5000));
        ViewGroup root = detail.findViewById(R.id.layout_root_detail_certificate);
        assertEquals(1, ((ViewPager) root.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void documentationBrowsesIntoAFolder() {
        DocumentationActivity screen = Ui.open(DocumentationActivity.class,
                DocumentationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = screen.findViewById(R.id.recycler_documentation);
        assertEquals(2, Ui.rows(list));
        String top = Ui.texts(list);
        assertTrue(top.contains("SOP") && top.contains("Forms"));

        int sop = Ui.rowText(list, 0).contains("SOP") ? 0 : 1;
        Ui.clickRow(list, sop);
        assertEquals("10", server.lastRequest("documentation/get-data").field("parent"));
        assertEquals(1, Ui.rows(list));
        assertTrue(Ui.texts(list).contains("SOP Site Survey.pdf"));
    }
}
