/*
 * Login screen for the EAF step. The presenter validates the username and password fields and
 * drives the submit button and the username alert through its view callbacks. Each resume re-runs
 * three environment checks, and any failing check shows a dialog that closes the screen. Submit
 * first asks for storage and location permissions; once all are granted, it prepares storage and
 * then either logs in directly, when the presenter reports an active session, or asks the
 * presenter to load assets. The presenter can later call showMessage, whose confirm button
 * performs the login, or onSaveSuccess, which opens the EAF form in a new task.
 */
package net.pelnolia.mobile.features.eaf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import util.DeviceSecurityUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.FormEAFActivity;
import net.pelnolia.mobile.features.forgot.ForgotActivity;
import net.pelnolia.mobile.features.login.LoginActivity;

import app.base.BaseActivity;

import app.garredex.presenter.OpnamePresenter;
import app.garredex.presenter.OpnameView;

public class LoginEAFActivity extends BaseActivity implements OpnameView {

    @Inject
    OpnamePresenter presenter;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.username_alert)
    TextView username_alert;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.eaf_submit)
    Button submit;

    @BindView(R.id.eaf_version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eaf_login);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // This needs the views bound above; from here on the presenter watches both fields.
        presenter.bindValidation(username, password);
        // Shows the version label text followed by the app version name returned by
        // CurrencyFormatter.
        version.setText(String.format("%s %s", getString(R.string.text_search_version), CurrencyFormatter.getVersionName(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks run on every resume and do not stop after one fails, so several dialogs can
        // be open at once; each dialog's OK finishes the activity.
        if (!CurrencyFormatter.isValidEnvironment(this)) {
            DialogFactory.showDataRosterDialog(
                    this,
                    getString(R.string.text_split_screen_error),
                    false, getString(R.string.text_dialog_ok),
                    this::finish);
        }
        if (DeviceSecurityUtils.isDeviceUnsafe(this)) {
            DialogFactory.showDataRosterDialog(
                    this,
                    getString(R.string.text_rooted_error),
                    false, getString(R.string.text_dialog_ok),
                    this::finish);
        }
        if (ActivityUtils.hasSecurityRisk(this)) {
            DialogFactory.showDataRosterDialog(
                    this,
                    getString(R.string.text_security_risk),
                    false, getString(R.string.text_dialog_ok),
                    this::finish);
        }
    }

    @Override
    public void setSubmitEnabled(Boolean opt) {
        // True enables submit at full opacity; false disables it at half opacity.
        submit.setEnabled(opt);
        if (opt) submit.setAlpha(1);
        else submit.setAlpha(0.5f);
    }

    @Override
    public void setFirstInputValid(Boolean opt) {
        // True shows the username alert; false hides it with GONE.
        if (opt) username_alert.setVisibility(View.VISIBLE);
        else username_alert.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        try {
            // The version name is read here, before the dialog opens, and is captured by the
            // confirm callback.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            DialogFactory.showTwoButtonHtmlDialog(
                    this, message,
                    false,
                    getString(R.string.text_login),
                    getString(R.string.text_cancel),
                    new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Field text is read and trimmed at confirm time, not when the message
                            // was shown.
                            presenter.login(
                                    username.getText().toString().trim(),
                                    password.getText().toString().trim(),
                                    pinfo.versionName,
                                    getOsVersion(),
                                    getDeviceModel());
                        }

                        @Override
                        public void onCancel() {
                            // Cancel only shows a toast; no login is attempted.
                            AppUtils.showToast(LoginEAFActivity.this, getString(R.string.text_login_cancel));
                        }
                    }
            );
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveSuccess() {
        Intent intent = FormEAFActivity.getStartIntent(this);
        // Clearing the task removes the login screen, so Back from the form does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.eaf_is_login)
    public void onLoginClick() {
        Intent intent = LoginActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.isForgot)
    public void onForgotClick() {
        Intent intent = ForgotActivity.getStartIntent(this);
        // As with the login link, the task is cleared so Back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.eaf_submit)
    public void onSubmitClick() {
        // From Android 11 (API 30, VERSION_CODES.R), the request leaves out
        // WRITE_EXTERNAL_STORAGE; otherwise both branches do the same work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Dexter checks the listed permissions, asks for any not yet granted, and reports the
            // combined result once.
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // If any permission is refused, nothing happens, so the press has no
                            // visible result.
                            if (report.areAllPermissionsGranted()) {
                                // Storage is prepared before the login or asset load that follows.
                                FileUtils.prepareStorage(LoginEAFActivity.this);
                                try {
                                    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                    // With an active session, login runs straight away with the
                                    // trimmed credentials, the app version, and the OS and device
                                    // strings; otherwise only loadAssets is called.
                                    if (presenter.isSessionActive()) {
                                        presenter.login(
                                                username.getText().toString().trim(),
                                                password.getText().toString().trim(),
                                                pinfo.versionName,
                                                getOsVersion(),
                                                getDeviceModel());
                                    } else presenter.loadAssets();
                                } catch (PackageManager.NameNotFoundException e) {
                                    // If the package lookup fails, the stack trace is printed and
                                    // neither presenter call is made.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // The request continues without this screen showing any rationale of
                            // its own.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Same handling as the branch above, except that
                            // WRITE_EXTERNAL_STORAGE must also be granted for the all-granted
                            // check to pass.
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.prepareStorage(LoginEAFActivity.this);
                                try {
                                    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                    if (presenter.isSessionActive()) {
                                        presenter.login(
                                                username.getText().toString().trim(),
                                                password.getText().toString().trim(),
                                                pinfo.versionName,
                                                getOsVersion(),
                                                getDeviceModel());
                                    } else presenter.loadAssets();
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    public String getDeviceModel() {
        // Joins brand and model with one space; for example, brand Foo and model Bar give "Foo
        // Bar".
        return Build.BRAND + " " + Build.MODEL;
    }

    public String getOsVersion() {
        // Prefixes the release string; for example, release 13 gives "Android 13".
        return "Android " + Build.VERSION.RELEASE;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginEAFActivity.class);
    }
}
