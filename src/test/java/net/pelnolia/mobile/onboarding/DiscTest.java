package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.disc.LoginDISCActivity;
import net.pelnolia.mobile.features.disc.question.DISCActivity;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** The DISC test entered with its voucher from the login screen's link; each answer is sent on Next. */
@RunWith(RobolectricTestRunner.class)
public class DiscTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    // Entered from the login screen's DISC link; Submit is enabled once the voucher has 16 characters.
    private LoginDISCActivity enterVoucher(String voucher) {
        LoginActivity start = Ui.open(LoginActivity.class, LoginActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(start, R.id.disc_registration);
        LoginDISCActivity login = Ui.openStarted(start, LoginDISCActivity.class);
        Ui.type(login, R.id.voucher, voucher);
        TestApp.settle();
        assertTrue(login.findViewById(R.id.disc_submit).isEnabled());
        Ui.click(login, R.id.disc_submit);
        return login;
    }

    @Test
    public void theVoucherOpensTheTestAndEachAnswerIsSent() {
        LoginDISCActivity login = enterVoucher("DISC202600000001");

        assertEquals("DISC202600000001", server.lastRequest("disc/get-disc").field("voucher"));
        assertEquals(4, TestApp.facade().getQuestions().blockingFirst().size());
        assertEquals("DISC202600000001", TestApp.facade().getTokenDisc());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DISCActivity.class.getName(), next.getComponent().getClassName());

        DISCActivity test = Robolectric.buildActivity(DISCActivity.class, next).setup().get();
        TestApp.settle();
        assertEquals("Tegas", ((android.widget.RadioButton) test.findViewById(R.id.rbA)).getText().toString());
        assertEquals("Pilih yang paling menggambarkan Anda", Ui.text(test, R.id.tvStepType)); // the step's question
        assertEquals("DISC", Ui.text(test, R.id.tvStepTitle));
        // each of the 4 questions once: the 4th answer leads to Complete, which stores them all
        String[] picks = {"Tegas", "Ceria", "Kompetitif", "Ekspresif"};
        for (int q = 0; q < 4; q++) {
            String pick = picks[q];
            assertTrue(pick, TestApp.waitFor(() -> Ui.screenText(test).contains(pick), 5000));
            Ui.click(test, pick);
            Ui.click(test, q < 3 ? "Next" : "Complete");
            int sent = q + 1;
            assertTrue(TestApp.waitFor(() -> server.requests("disc/submit-disc").size() == sent, 5000));
            if (q == 0) {
                assertEquals("A", server.lastRequest("disc/submit-disc").claim("data", "jawaban"));
                assertEquals("DISC202600000001", server.lastRequest("disc/submit-disc").claim("data", "voucher"));
            }
        }
        assertTrue(TestApp.waitFor(() -> Ui.dialogText().contains("(EAF)"), 5000)); // the test's closing notice
        TestApp.settle();
        assertTrue(Ui.screenText(test).contains("4. Step 4"));
        assertTrue(!Ui.screenText(test).contains("5. Step 5"));
        assertEquals("DISC", Ui.text(test, R.id.tvStepTitle)); // an answered step keeps its title
    }

    @Test
    public void anUnknownVoucherIsRefused() {
        LoginDISCActivity login = enterVoucher("DISC209900000099");

        assertTrue(Ui.dialogText(), TestApp.waitFor(() -> Ui.dialogText().contains("Data not found"), 5000));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
