package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import app.util.FileUtils;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.registration.register.form.RegisterFormActivity;
import net.pelnolia.mobile.features.registration.register.form.document.preview.DocumentPreviewActivity;
import net.pelnolia.mobile.features.registration.register.password.PasswordActivity;
import net.pelnolia.mobile.features.registration.register.skill.SkillActivity;
import net.pelnolia.mobile.features.registration.vacancy.VacancyActivity;
import net.pelnolia.mobile.features.registration.vacancy.detail.DetailVacancyActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** A candidate picks a vacancy, sets email and password, and after the form rates skills. */
@RunWith(RobolectricTestRunner.class)
public class VacancyRegistrationTest {
    private static final int ROW = 2131364291;
    private static final int EMAIL = 2131365699;
    private static final int PASSWORD = 2131365704;
    private static final int RETYPE = 2131365856;
    private static final int RETYPE_ALERT = 2131365706;
    private static final int SUBMIT = 2131365709;
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static View findWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private PasswordActivity passwordStep(String email, String password, String retype) {
        Intent intent = PasswordActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("id", 11);
        PasswordActivity step = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        TestApp.settle();
        ((EditText) step.findViewById(EMAIL)).setText(email);
        ((EditText) step.findViewById(PASSWORD)).setText(password);
        ((EditText) step.findViewById(RETYPE)).setText(retype);
        TestApp.settle();
        step.findViewById(SUBMIT).performClick();
        TestApp.settle();
        return step;
    }

    @Test
    public void candidateOpensAVacancyAndStartsTheRegistration() {
        VacancyActivity list = Robolectric.buildActivity(VacancyActivity.class,
                VacancyActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestApp.settle();
        View rigger = findWithText(list.getWindow().getDecorView(), "Rigger");
        assertTrue("the list shows the server's vacancies", rigger != null);
        View row = (View) rigger.getParent();
        while (row.getId() != ROW) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailVacancyActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Rigger", detail.getStringExtra("title"));

        DetailVacancyActivity vacancy = Robolectric.buildActivity(DetailVacancyActivity.class, detail).setup().get();
        TestApp.settle();
        vacancy.findViewById(R.id.vacancy_apply).performClick();
        TestApp.settle();
        assertEquals("1", server.lastRequest("vacancy/detail-vacancy").field("id"));
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Rigger (Junior)"));

        PasswordActivity step = passwordStep("sari.wulan@example.com", "rahasia99", "rahasia99");
        assertEquals("sari.wulan@example.com", server.lastRequest("vacancy/cek-email").field("email"));
        Ui.dialogClick("Accept");
        Intent form = shadowOf(step).getNextStartedActivity();
        assertEquals(RegisterFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("sari.wulan@example.com", form.getStringExtra("email"));
        // The first step of the form shows Next, and Next on empty fields marks them.
        RegisterFormActivity steps = Ui.open(RegisterFormActivity.class, form);
        assertEquals(View.VISIBLE, steps.findViewById(R.id.ms_stepNextButton).getVisibility());
        Ui.click(steps, R.id.ms_stepNextButton);
        assertEquals(View.VISIBLE, steps.findViewById(R.id.name_alert).getVisibility());
    }

    @Test
    public void aMistypedPasswordIsNotSentAndARegisteredEmailIsRefused() {
        PasswordActivity step = passwordStep("sari.wulan@example.com", "rahasia99", "rahasia98");
        assertEquals(View.VISIBLE, step.findViewById(RETYPE_ALERT).getVisibility());
        assertEquals(0, server.requests("vacancy/cek-email").size());

        step = passwordStep("dewi.lestari@example.com", "rahasia99", "rahasia99");
        assertTrue(Ui.dialogText(), TestApp.waitFor(() -> Ui.dialogText().contains("This email is already registered"), 5000));
        assertEquals(null, shadowOf(step).getNextStartedActivity());
    }

    @Test
    public void aRegisteredCandidateRatesSkillsAndFinishes() {
        // What the last step of the form sends (the certificate step), then keeps as it does.
        TestApp.await(TestApp.facade().submitUpdateData(11, "sari.wulan@example.com", "rahasia99", "",
                "Sari Wulan", "P", "081200001111", "1999-02-03", "Bogor", "Jl. Pajajaran 5", "S1", "", "", "",
                "1 month", "2026-03-01", "6000000", "1", "1", "1", "1", "", "0", "", "0", "", "0", "[]"));
        String username = server.collection("candidates").get(0).getAsJsonObject().get("username").getAsString();
        TestApp.facade().setUsername(username);
        TestApp.facade().setEmail("sari.wulan@example.com");

        SkillActivity skills = Robolectric.buildActivity(SkillActivity.class,
                SkillActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestApp.settle();
        assertEquals(username, server.lastRequest("vacancy/list-skill").field("username"));
        skills.findViewById(R.id.btnUpdate).performClick();
        TestApp.settle();

        assertEquals("Finished", server.collection("candidates").get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("sari.wulan@example.com"));
        Ui.dialogClick(skills.getString(R.string.action_ok));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(skills).getNextStartedActivity().getComponent().getClassName());
    }

    private static void fillPersonalAndNext(Activity steps) {
        Ui.type(steps, R.id.name_0e55, "Sari Wulan");
        Ui.type(steps, R.id.ktp, "3201010101990001");
        Ui.type(steps, R.id.phone, "081200001111");
        Ui.type(steps, R.id.personal_city, "Bogor");
        Ui.type(steps, R.id.personal_address, "Jl. Pajajaran 5");
        pickDateAndNext(steps, R.id.personal_date);
    }

    private static void pickDateAndNext(Activity steps, int dateField) {
        Ui.click(steps, dateField);
        ((DatePickerDialog) Ui.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        Ui.click(steps, R.id.ms_stepNextButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApp.settle();
    }

    private static void pickKtp(Activity steps, File file) {
        Ui.click(steps, R.id.ktp_preview);
        Intent pick = shadowOf(steps).getNextStartedActivityForResult().intent;
        shadowOf(steps).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestApp.settle();
    }

    @Test
    public void theFormKeepsItsStepsOverARotationAndRefusesAFileWithoutAnExtension() throws Exception {
        Intent form = RegisterFormActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("id", 11).putExtra("email", "sari.wulan@example.com").putExtra("password", "rahasia99");
        ActivityController<RegisterFormActivity> controller = Robolectric.buildActivity(RegisterFormActivity.class, form).setup();
        TestApp.settle();
        RegisterFormActivity steps = controller.get();
        fillPersonalAndNext(steps);
        // the phone turns on the job step
        steps = controller.recreate().get();
        TestApp.settle();
        Ui.type(steps, R.id.job_salary, "6000000");
        pickDateAndNext(steps, R.id.job_date);

        // a scan saved under a name with no dot, then a photo, which shows the name typed before the turn
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ktp");
        Files.copy(new File("stubs/data/blobs/profile/2001001.png").toPath(), scan.toPath(), StandardCopyOption.REPLACE_EXISTING);
        pickKtp(steps, scan);
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("KTP"));
        Ui.dialogClick("OK");
        pickKtp(steps, new File("stubs/data/blobs/profile/2001001.png"));
        assertTrue(TestApp.waitFor(() -> "Sari Wulan".equals(Ui.text(controller.get(), R.id.ktp_detail_name)), 5000));
        TestApp.settle();
    }

    @Test
    public void nextIsNoLongerGreyOnceThePhotoIsTheLastDocumentSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RegisterFormActivity steps = Ui.open(RegisterFormActivity.class, RegisterFormActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("id", 11).putExtra("email", "sari.wulan@example.com").putExtra("password", "rahasia99"));
        fillPersonalAndNext(steps);
        Ui.type(steps, R.id.job_salary, "6000000");
        pickDateAndNext(steps, R.id.job_date);
        File png = new File("stubs/data/blobs/profile/2001001.png");
        pickKtp(steps, png);
        Ui.click(steps, R.id.kk_preview);
        shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Ui.click(steps, R.id.cv_preview);
        shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/data/blobs/certificates/wah.pdf"))));
        TestApp.settle();
        // the photo last: the camera writes it, the preview sends it
        Ui.click(steps, R.id.photo_preview);
        Intent camera = shadowOf(steps).getNextStartedActivityForResult().intent;
        Files.copy(png.toPath(), new File(FileUtils.getTempPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(steps).receiveResult(camera, Activity.RESULT_OK, new Intent());
        TestApp.settle();
        Ui.click(Ui.openStarted(steps, DocumentPreviewActivity.class), R.id.document_preview_send_layout);
        TestApp.settle();
        assertEquals(4, server.requests("vacancy/upload-file").size());
        assertEquals(1f, steps.findViewById(R.id.ms_stepNextButton).getAlpha(), 0f);
    }
}
