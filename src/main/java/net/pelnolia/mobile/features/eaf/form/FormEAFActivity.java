/*
 * Hosts a multi-step form in a StepperLayout whose pages come from EafPagerAdapter, and reacts
 * both to stepper events and to calls from its step fragments through EafView and EAFHostCallback.
 * onCreate wires things in a fixed order: injection sets the presenter, ButterKnife binds the
 * stepper, and then the adapter is installed at the saved step position before storage permissions
 * are requested. Step fragments report their validity through setVerificationFailed, which toggles
 * the stepper's next and complete buttons. Finishing the last step shows a success dialog whose OK
 * button clears the task and opens the login screen.
 */
package net.pelnolia.mobile.features.eaf.form;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EAFHostCallback;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.stepstone.stepper.StepperLayout;

import app.util.DialogFactory;
import app.util.FileUtils;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.LoginEAFActivity;

import app.base.BaseActivity;

import app.eaf.EafPagerAdapter;
import app.eaf.EafPresenter;
import app.eaf.EafView;

import com.stepstone.stepper.VerificationError;

public class FormEAFActivity extends BaseActivity implements EafView, StepperLayout.StepperListener, EAFHostCallback {

  /**
   * Assigned during getActivityComponent().inject(this) in onCreate; it must be set before
   * attachView is called on it and is detached in onDestroy.
   */
  EafPresenter presenter;

  @BindView StepperLayout stepper;
  /**
   * Holds the OR of stepper feedback bits built in onCreate.
   */
  private int feedbackFlags = 0;

  /**
   * On API 30 (R) and later only read access is requested; on older versions read and write are
   * requested together. Storage is prepared only when every requested permission is granted; a
   * denial leaves it untouched and shows no message.
   */
  private void requestStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Dexter.withContext(FormEAFActivity.this)
          .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
          .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
              if (report.areAllPermissionsGranted()) {
                FileUtils.prepareStorage(FormEAFActivity.this);
              }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
              // Goes straight on to the system prompt without showing a rationale first.
              token.continuePermissionRequest();
            }
          }).check();
    } else {
      Dexter.withContext(FormEAFActivity.this)
          .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE
              , Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
              if (report.areAllPermissionsGranted()) {
                FileUtils.prepareStorage(FormEAFActivity.this);
              }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
              token.continuePermissionRequest();
            }
          }).check();
    }
  }

  private void navigateToLogin() {
    Intent intent = LoginEAFActivity.getStartIntent(FormEAFActivity.this);
    // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from the login
    // screen cannot return to this form; finish() also ends this instance.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override public void onStepSelected(int position) {

  }

  /**
   * Step fragments call this with true when their step is valid. The value is inverted, so true
   * clears the failed state of the next and complete buttons and false marks them failed. Tab
   * navigation is turned off in both cases, so steps cannot be reached by tapping their tabs.
   */
  @Override public void setVerificationFailed(Boolean flag) {
    stepper.setTabNavigationEnabled(false);
    stepper.setNextButtonVerificationFailed(!flag);
    stepper.setCompleteButtonVerificationFailed(!flag);
  }

  /**
   * Past the first step, Back moves one step back but is ignored while the stepper shows progress,
   * such as the fragment's two-second delay after Next. On the first step it closes the activity.
   */
  @Override public void onBackPressed() {
    if (stepper.getCurrentStepPosition() > 0) {
      if (!stepper.isInProgress()) {
        stepper.onBackClicked();
      }
    } else {
      finish();
    }
  }

  @Override public void onError(VerificationError message) {

  }

  /**
   * Reached when the last step's complete callback finishes; the dialog's OK callback calls
   * navigateToLogin.
   */
  @Override public void onCompleted(View completeButton) {
    DialogFactory.showTextOkDialog(FormEAFActivity.this, "Anda telah berhasil melakukan registrasi tahap 2 <b>(EAF)</b>. Silahkan menunggu informasi lebih lanjut dari <b>Tim Recruitment</b>. Selama dalam proses verifikasi oleh <b>Tim Recruitment</b>. Anda belum dapat masuk/login melalui aplikasi <b>Acme App</b>. Anda hanya dapat masuk/login melalui website <b>acme.example</b>. Terima kasih.", false, getString(R.string.dialog_ok), () -> navigateToLogin());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_form_eaf);
    // Must come before attachView, since this call assigns presenter.
    getActivityComponent().inject(this);
    // Must come before any use of stepper below.
    ButterKnife.bind(this);
    presenter.attachView(this);

    // Combined stepper feedback type flags
    feedbackFlags = feedbackFlags | 2 | 4 | 0x20 | 8 | 0x10;

    // Starting from 0, the OR gives 2|4|8|0x10|0x20 = 0x3E (62).
    stepper.setFeedbackType(feedbackFlags);

    FragmentManager fm = getSupportFragmentManager();

    EafPagerAdapter stepperAdapter = new EafPagerAdapter(fm, this);

    // After recreation this restores the step saved under "position" in onSaveInstanceState; a
    // fresh start opens step 0.
    int startingStepPosition = savedInstanceState != null ? savedInstanceState.getInt("position") : 0;

    stepper.setAdapter(stepperAdapter, startingStepPosition);

    // Registers this activity so that onCompleted, onError and onStepSelected receive stepper
    // events.
    stepper.setListener(this);

    requestStoragePermission();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the view reference the presenter took in onCreate.
    presenter.detachView();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in onCreate.
    outState.putInt("position", stepper.getCurrentStepPosition());
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, FormEAFActivity.class);
  }

  /**
   * This EAFHostCallback hook lets a step close the whole form.
   */
  @Override public void onReturn() {
    finish();
  }
}
