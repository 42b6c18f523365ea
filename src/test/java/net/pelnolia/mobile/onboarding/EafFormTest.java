package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.stepstone.stepper.StepperLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.LoginEAFActivity;
import net.pelnolia.mobile.features.eaf.form.FormEAFActivity;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** The candidate's EAF sign-in, the form opening on the personal data the server sent, and its steps' answers sent. */
@RunWith(RobolectricTestRunner.class)
public class EafFormTest {
    private static final int FULLNAME = 2131365385;
    private static final int RELIGION = 2131365412;
    private static final int RELIGION_ALERT = 2131365413;
    // The personal step's other required fields the candidate's profile leaves empty.
    private static final int[] TO_FILL = {2131365312, 2131365336, 2131365387, 2131365332, 2131365330,
            2131365328, 2131365318, 2131365360};
    // The list steps (family, relative, references, education): each add dialog's Save, then its fields.
    private static final int[][] ADD_DIALOGS = {
            {R.id.addMemberSaveBtn, R.id.addMemberNameEdit, R.id.addMemberAgeEdit, R.id.addMemberWorkEdit},
            {R.id.save, R.id.name_input, R.id.relation_input, R.id.address_input, R.id.postal_input, R.id.phone_input, R.id.mobile_input},
            {R.id.save, R.id.inputName, R.id.inputRelation, R.id.inputAddress, R.id.inputCompany, R.id.inputJob, R.id.inputPhone},
            {R.id.butSave, R.id.etInstitute, R.id.etMajor, R.id.etQualification, R.id.etYearJoin, R.id.etYearLeft, R.id.etGrade}};
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stop() {
        server.stop();
    }

    // From the login screen's EAF entry: types the access code and password, taps the enabled sign
    // in and accepts the notice with "Login".
    private LoginEAFActivity signIn(String username, String password) {
        LoginActivity start = Ui.open(LoginActivity.class, LoginActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(start, R.id.eaf_registration);
        LoginEAFActivity login = Ui.openStarted(start, LoginEAFActivity.class);
        Ui.type(login, R.id.username, username);
        Ui.type(login, R.id.password, password);
        TestApp.settle();
        assertTrue(login.findViewById(R.id.eaf_submit).isEnabled());
        Ui.click(login, R.id.eaf_submit);
        Ui.dialogClick(login.getString(R.string.text_login));
        TestApp.settle();
        return login;
    }

    @Test
    public void candidateSignsInAndTheFormShowsTheirPersonalData() {
        LoginEAFActivity login = signIn("CD00001", "calon123");

        assertEquals("CD00001", server.lastRequest("user/eaf-authorized").claim("accesscode", "username"));
        assertTrue(TestApp.facade().isLoginEaf());
        assertEquals("9001", TestApp.facade().getUserIdEaf());
        assertEquals("Agus Setiawan", TestApp.facade().getEmployee(9001).blockingFirst().getName());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FormEAFActivity.class.getName(), next.getComponent().getClassName());

        FormEAFActivity form = Robolectric.buildActivity(FormEAFActivity.class, next).setup().get();
        TestApp.settle();
        assertEquals("Agus Setiawan", ((EditText) form.findViewById(FULLNAME)).getText().toString());
    }

    @Test
    public void aWrongPasswordKeepsTheCandidateOnTheSignIn() {
        LoginEAFActivity login = signIn("CD00001", "salah123");

        assertTrue(Ui.dialogText(), TestApp.waitFor(() -> Ui.dialogText().contains("Access code or password is wrong"), 5000));
        assertFalse(TestApp.facade().isLoginEaf());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theStepsAskForMissingFieldsThenStoreAndSendThem() throws Exception {
        Intent next = shadowOf(signIn("CD00001", "calon123")).getNextStartedActivity();
        FormEAFActivity form = Robolectric.buildActivity(FormEAFActivity.class, next).setup().get();
        TestApp.settle();

        Ui.click(form, "Next");
        TestApp.settle();
        assertEquals(android.view.View.VISIBLE, form.findViewById(RELIGION_ALERT).getVisibility());
        assertEquals(0, server.requests("user/update-eaf").size());

        ((EditText) form.findViewById(RELIGION)).setText("Islam");
        for (int id : TO_FILL) {
            ((EditText) form.findViewById(id)).setText("12345");
        }
        Ui.pick(form, R.id.personal_eaf_blood, 2); // AB
        // the KTP picked from the phone is sent with its file
        Ui.click(form, R.id.personal_eaf_ktp_attachment);
        File ktp = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ktp.png");
        Files.write(ktp.toPath(), new byte[] {1, 2, 3});
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ktp)));
        TestApp.settle();
        assertEquals(1, server.lastRequest("user/upload-attachment").files.size());
        Ui.click(form, "Next");
        TestApp.settle();

        assertTrue(TestApp.waitFor(() -> server.requests("user/update-eaf").size() == 1, 5000));
        assertEquals("personal", server.lastRequest("user/update-eaf").claim("jwt", "destination"));
        assertTrue(server.lastRequest("user/update-eaf").claim("jwt", "data").contains("\"agama\":\"Islam\""));
        assertTrue(server.lastRequest("user/update-eaf").claim("jwt", "data").contains("\"gol_darah\":\"AB\""));
        assertEquals("Islam", TestApp.facade().getEmployee(9001).blockingFirst().getReligion());

        // on to the additional step: one entry on each list step, Next on the others
        addEntriesUpTo(form, 10);
        // the family member the server took stays stored on the phone
        assertEquals(1, TestApp.facade().getFamilyEafList().blockingFirst().size());
        // what is typed under "question 2" is saved as question 2
        EditText second = Stream.of(R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4).map(id -> (EditText) form.findViewById(id))
                .filter(box -> "Your answer to question 2".contentEquals(box.getHint())).findFirst().get();
        second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        second.setText("Jawaban dua");
        Ui.click(form, "Save answer 2");
        assertTrue(TestApp.waitFor(() -> server.lastRequest("user/save-eaf").claim("jwt", "data").contains("Jawaban dua"), 5000));
        assertEquals("additional", server.lastRequest("user/save-eaf").claim("jwt", "destination"));
        assertTrue(server.lastRequest("user/save-eaf").claim("jwt", "data").contains("\"no_question\":2,"));
    }

    // Signs in, fills the personal step as theStepsAskForMissingFieldsThenStoreAndSendThem does and moves on to the family step.
    private FormEAFActivity toFamilyStep() throws Exception {
        Intent next = shadowOf(signIn("CD00001", "calon123")).getNextStartedActivity();
        FormEAFActivity form = Robolectric.buildActivity(FormEAFActivity.class, next).setup().get();
        TestApp.settle();
        ((EditText) form.findViewById(RELIGION)).setText("Islam");
        for (int id : TO_FILL) {
            ((EditText) form.findViewById(id)).setText("12345");
        }
        Ui.pick(form, R.id.personal_eaf_blood, 2);
        Ui.click(form, R.id.personal_eaf_ktp_attachment);
        File ktp = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ktp.png");
        Files.write(ktp.toPath(), new byte[] {1, 2, 3});
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ktp)));
        TestApp.settle();
        Ui.click(form, "Next");
        assertTrue(TestApp.waitFor(() -> ((StepperLayout) form.findViewById(R.id.stepper)).getCurrentStepPosition() == 1, 5000));
        return form;
    }

    @Test
    public void anAgeTypedWithItsUnitKeepsTheFamilyDialogOpenWithItsError() throws Exception {
        FormEAFActivity form = toFamilyStep();
        Ui.click(form, "Nothing added yet: tap here to add one");
        Dialog add = Ui.dialog();
        ((EditText) add.findViewById(R.id.addMemberNameEdit)).setText("Siti");
        ((EditText) add.findViewById(R.id.addMemberAgeEdit)).setText("25 tahun");
        ((EditText) add.findViewById(R.id.addMemberWorkEdit)).setText("Guru");
        Ui.click(add.findViewById(R.id.addMemberBirthdateLayout));
        Ui.dialogClick("OK");
        Ui.click(add.findViewById(R.id.addMemberSaveBtn));
        TestApp.settle();
        assertTrue(add.isShowing());
        assertEquals(android.view.View.VISIBLE, add.findViewById(R.id.addMemberAgeErrorText).getVisibility());
        assertEquals(1, ((StepperLayout) form.findViewById(R.id.stepper)).getCurrentStepPosition());
    }

    // From the family step: one entry on each list step and Next on the others, up to the given step.
    private void addEntriesUpTo(FormEAFActivity form, int last) {
        for (int step = 1; step < last; step++) {
            if (step <= ADD_DIALOGS.length) {
                Ui.click(form, "Nothing added yet: tap here to add one");
                Dialog add = Ui.dialog();
                for (int i = 1; i < ADD_DIALOGS[step - 1].length; i++) {
                    ((EditText) add.findViewById(ADD_DIALOGS[step - 1][i])).setText("2020");
                }
                if (step == 1) { // the family member's date of birth, from its picker
                    Ui.click(add.findViewById(R.id.addMemberBirthdateLayout));
                    Ui.dialogClick("OK");
                }
                Ui.click(add.findViewById(ADD_DIALOGS[step - 1][0]));
            }
            Ui.click(form, "Next");
            int shown = step + 1;
            assertTrue(TestApp.waitFor(() -> ((StepperLayout) form.findViewById(R.id.stepper)).getCurrentStepPosition() == shown, 5000));
        }
    }

    @Test
    public void anEducationTheServerRefusesIsNotKeptOnThePhone() throws Exception {
        FormEAFActivity form = toFamilyStep();
        addEntriesUpTo(form, 4);
        addAfterTheSessionEnded(form, R.id.butSave, add -> {
            for (int i = 1; i < ADD_DIALOGS[3].length; i++) {
                ((EditText) add.findViewById(ADD_DIALOGS[3][i])).setText("2020");
            }
        });
        assertTrue(TestApp.waitFor(() -> TestApp.facade().getEducations().blockingFirst().isEmpty(), 5000));
    }

    // Ends the candidate's session on the server, then fills the step's add dialog and saves it; returns once the refused save was sent.
    private void addAfterTheSessionEnded(FormEAFActivity form, int save, Consumer<Dialog> fill) {
        server.expireTokens("CD00001");
        int sent = server.requests("user/save-eaf").size();
        Ui.click(form, "Nothing added yet: tap here to add one");
        Dialog add = Ui.dialog();
        fill.accept(add);
        Ui.click(add.findViewById(save));
        assertTrue(TestApp.waitFor(() -> server.requests("user/save-eaf").size() == sent + 1, 5000));
    }

    @Test
    public void aLanguageTheServerRefusesIsNotKeptOnThePhone() throws Exception {
        FormEAFActivity form = toFamilyStep();
        addEntriesUpTo(form, 5);
        addAfterTheSessionEnded(form, R.id.btn_language_submit,
                add -> ((EditText) add.findViewById(R.id.et_language)).setText("Inggris"));
        assertTrue(TestApp.waitFor(() -> TestApp.facade().getLanguages().blockingFirst().isEmpty(), 5000));
    }

    @Test
    public void aSecondTrainingAddedWithoutDatesIsNotSentWithTheFirstOnesDates() throws Exception {
        FormEAFActivity form = toFamilyStep();
        addEntriesUpTo(form, 7);
        Ui.click(form, "Nothing added yet: tap here to add one");
        Dialog first = Ui.dialog();
        ((EditText) first.findViewById(R.id.training_course)).setText("K3 Umum");
        Ui.click(first.findViewById(R.id.layoutFrom));
        Ui.dialogClick("OK");
        Ui.click(first.findViewById(R.id.btnSubmit));
        assertTrue(TestApp.waitFor(() -> server.lastRequest("user/save-eaf").claim("jwt", "data").contains("K3 Umum"), 5000));
        assertFalse(server.lastRequest("user/save-eaf").claim("jwt", "data").contains("\"from\":\"\""));

        Ui.click(form, R.id.fabAdd);
        Dialog second = Ui.dialog();
        ((EditText) second.findViewById(R.id.training_course)).setText("Excel");
        Ui.click(second.findViewById(R.id.btnSubmit));
        assertTrue(TestApp.waitFor(() -> server.lastRequest("user/save-eaf").claim("jwt", "data").contains("Excel"), 5000));
        assertTrue(server.lastRequest("user/save-eaf").claim("jwt", "data").contains("\"from\":\"\""));
    }

    @Test
    public void aSecondExperienceAddedWithoutDatesIsNotSentWithTheFirstOnesDates() throws Exception {
        FormEAFActivity form = toFamilyStep();
        addEntriesUpTo(form, 8);
        Ui.click(form, "Nothing added yet: tap here to add one");
        Dialog first = Ui.dialog();
        ((EditText) first.findViewById(R.id.eaf_company_input)).setText("PT Satu");
        ((EditText) first.findViewById(R.id.eaf_position_input)).setText("Staf");
        Ui.click(first.findViewById(R.id.eaf_join_date_container));
        Ui.dialogClick("OK");
        Ui.click(first.findViewById(R.id.btn_eaf_submit));
        assertTrue(TestApp.waitFor(() -> server.lastRequest("user/save-eaf").claim("jwt", "data").contains("PT Satu"), 5000));
        assertFalse(server.lastRequest("user/save-eaf").claim("jwt", "data").contains("\"from\":\"\""));

        Ui.click(form, "Add");
        Dialog second = Ui.dialog();
        ((EditText) second.findViewById(R.id.eaf_company_input)).setText("PT Dua");
        ((EditText) second.findViewById(R.id.eaf_position_input)).setText("Staf");
        Ui.click(second.findViewById(R.id.btn_eaf_submit));
        assertTrue(TestApp.waitFor(() -> server.lastRequest("user/save-eaf").claim("jwt", "data").contains("PT Dua"), 5000));
        assertTrue(server.lastRequest("user/save-eaf").claim("jwt", "data").contains("\"from\":\"\""));
    }
}
