/*
 * Hosts a multi-step registration form in a StepperLayout and holds the form data that the steps
 * share. onCreate reads the account id, email and password from the extras and sets up the stepper
 * with a RegistrationPagerAdapter. It then restores the saved step and form, or builds a fresh
 * form from the account values, and finally asks for storage permissions. getData returns the form
 * object, setData replaces it, and onSaveInstanceState saves it together with the step position.
 * Completing the last step opens SkillActivity in a cleared task.
 */
package net.pelnolia.mobile.features.registration.register.form;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EAFHostCallback;
import app.callback2.RegistrationHost;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import app.model2.JobData;

import app.util.FileUtils;

import app.registration.RegistrationFormView;
import app.registration.RegistrationFormPresenter;
import app.registration.RegistrationPagerAdapter;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.registration.register.skill.SkillActivity;

import app.base.BaseActivity;

public class RegisterFormActivity extends BaseActivity implements RegistrationFormView, StepperLayout.StepperListener,
        RegistrationHost, EAFHostCallback {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.stepper) StepperLayout stepper;

    RegistrationFormPresenter presenter;
    /**
     * Null until onCreate restores it or createFormData builds it; onSaveInstanceState saves
     * whichever object is held here.
     */
    private JobData formData;

    /**
     * The defaults stay only if readArguments receives no bundle, and in that case the activity
     * finishes.
     */
    private int accountId = 0;
    private String email = "";
    private String password = "";
    private int feedbackFlags = 0;

    @Override public void onStepSelected(int newStepIndex) {

    }

    @Override public void onReturn() {
        finish();
    }

    @Override public void onError(VerificationError errorMessage) {

    }

    /**
     * Turns off tab navigation, marks the next and complete buttons as failed when isSignupEvent
     * is false, and clears that mark when it is true.
     */
    @Override public void onStepVerified(Boolean isSignupEvent) {
        stepper.setTabNavigationEnabled(false);
        stepper.setNextButtonVerificationFailed( !isSignupEvent );
        stepper.setCompleteButtonVerificationFailed( !isSignupEvent );
    }

    @Override public void onBackPressed() {
        // Past the first step, a back press moves back one step, but it is ignored while the
        // stepper is in progress; on the first step it closes the form.
        if( stepper.getCurrentStepPosition() > 0 ) {
            if( !stepper.isInProgress() ) {
                stepper.onBackClicked();
            }
        } else {
            finish();
        }
    }

    @Override public void onCompleted(View completeButton) {
        Intent intent = SkillActivity.getStartIntent(this);
        // Clearing the task removes this form from the back stack, so back from SkillActivity does
        // not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_form);
        // Injection comes before attachView, and readArguments runs before createFormData, so the
        // account fields are filled before the form copies them.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // With no extras this calls finish(), yet onCreate still sets up the stepper and builds
        // the form.
        readArguments(getIntent().getExtras());
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_back_24dp);
        }
        // Five bits are ORed together, giving 2 + 4 + 32 + 8 + 16 = 62, which is passed to the
        // stepper.
        feedbackFlags |= 2;
        feedbackFlags |= 4;
        feedbackFlags |= 32;
        feedbackFlags |= 8;
        feedbackFlags |= 16;
        stepper.setFeedbackType(feedbackFlags);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter is given this activity, the RegistrationHost whose getData and setData hold
        // the shared form.
        RegistrationPagerAdapter adapter = new RegistrationPagerAdapter(fragmentManager, this);
        int step = 0;
        // Restores the step saved under "position" and the form saved under "data" in
        // onSaveInstanceState. A fresh start opens step 0.
        if( savedInstanceState != null ) {
            step = savedInstanceState.getInt("position");
            formData = savedInstanceState.getParcelable("data");
        }
        stepper.setAdapter(adapter, step);
        stepper.setListener(this);
        // Still null after a fresh start, or when nothing was stored under "data".
        if( formData == null ) {
            createFormData();
        }
        requestStoragePermissions();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", stepper.getCurrentStepPosition());
        outState.putParcelable("data", formData);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterFormActivity.class);
    }

    @Override
    public JobData getData() {
        return formData;
    }

    @Override
    public void setData(JobData data) {
        this.formData = data;
    }

    private void readArguments(Bundle bundle) {
        if( bundle != null ) {
            accountId = bundle.getInt("id");
            // getString returns null for a missing key, so email or password can become null here
            // even though the fields start as empty strings.
            email = bundle.getString("email");
            password = bundle.getString("password");
        } else {
            finish();
        }
    }

    /**
     * Fills the form with the account values plus empty strings and zeros. It runs in onCreate
     * when no saved formData was restored.
     */
    private void createFormData() {
        formData = new JobData(
                accountId, email, password, "", "",
                "", "", "", "", "", "", "", "",
                "", 0,0, 0, 0,"", "",
                "", "",
                "", 0, "",
                0,"",
                0
        );
    }

    private void requestStoragePermissions() {
        // On API 29 and later only read access is requested; below that, both read and write
        // access are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Storage is set up only when every requested permission is granted; a
                            // partial grant does nothing.
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.initStorage(RegisterFormActivity.this);
                            }
                        }

                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // The request continues without showing any rationale to the user.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.initStorage(RegisterFormActivity.this);
                            }
                        }

                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }
}
