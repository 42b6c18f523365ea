package net.pelnolia.mobile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.employee.EmployeeActivity;
import net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeeActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The applicants of the technical category; an interviewed applicant opens the candidate
 * detail with the rated skills, one still to interview offers the vacancies to assign.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest {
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

    private static int row(RecyclerView list, String name) {
        int n = Ui.rowOf(list, name);
        if (n < 0) {
            throw new AssertionError(name + " is not listed");
        }
        return n;
    }

    @Test
    public void applicantsDetailAndVacancies() {
        EmployeeActivity screen = Ui.open(EmployeeActivity.class,
                EmployeeActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals("technical", server.lastRequest("vacancy/list-applicant").field("filter"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(list));
        assertFalse(Ui.screenText(screen).contains("Confirm"));

        Ui.clickRow(list, row(list, "Eko Prasetyo"));
        Intent detail = Ui.started(screen, DetailEmployeeActivity.class);
        assertEquals("technical", detail.getStringExtra("view_type"));
        DetailEmployeeActivity candidate = Ui.open(DetailEmployeeActivity.class, detail);
        assertEquals("7002", server.lastRequest("vacancy/view-detail").field("userid"));
        assertEquals("Eko Prasetyo", Ui.text(candidate, R.id.detail_name));
        assertTrue(Ui.texts(candidate.findViewById(R.id.detail_interview)).contains("Transmission"));

        Ui.clickRow(list, row(list, "Dewi Lestari"));
        assertEquals("7001", server.lastRequest("vacancy/view-interview-negotiation").field("userid"));
        assertTrue(Ui.dialogText().contains("Riggers Jakarta"));
    }
}
