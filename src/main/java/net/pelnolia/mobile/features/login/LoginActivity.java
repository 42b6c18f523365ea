/*
 * Runs the login screen: it binds the credential form, lets the user switch language and API
 * server, and opens registration, recovery and privacy pages. On submit it asks for storage
 * permission before the presenter loads details. The AttendanceView callbacks carry the flow on.
 * showAttendanceResult asks the user to confirm a message before requestLogin sends the
 * credentials, and showFormResult either loads approval steps or opens the main screen. Each
 * resume re-runs three device checks that can close the screen.
 */
package net.pelnolia.mobile.features.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.attendance4.AttendancePresenter;
import app.attendance4.AttendanceView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import util.DeviceSecurityUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.disc.LoginDISCActivity;
import net.pelnolia.mobile.features.eaf.LoginEAFActivity;
import net.pelnolia.mobile.features.forgot.ForgotActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.registration.vacancy.VacancyActivity;

import app.api.ApiService;

public class LoginActivity extends BaseActivity implements AttendanceView {

  AttendancePresenter presenter;

  @BindView(R.id.username)
  EditText username;

  @BindView(R.id.username_alert)
  TextView username_alert;

  @BindView(R.id.password)
  EditText password;

  @BindView(R.id.privacy_policy)
  TextView privacy_policy;

  @BindView(R.id.submit)
  Button submit;

  @BindView(R.id.version)
  TextView version;

  @BindView(R.id.change_lang)
  ToggleSwitch change_lang;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    // attachView and setupValidation need the injected presenter and the bound fields, so they
    // come after inject and bind.
    presenter.attachView(this);
    presenter.setupValidation(username, password);

    // API 24 and later take the mode flag; older versions use the single-argument fromHtml.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      privacy_policy.setText(Html.fromHtml(getString(R.string.privacy_policy_html), Html.FROM_HTML_MODE_LEGACY));
    } else {
      privacy_policy.setText(Html.fromHtml(getString(R.string.privacy_policy_html)));
    }
    version.setText(String.format("%s %s", getString(R.string.version_string), CurrencyFormatter.getAppVersion(this)));

    // Position 0 is used for en_US in any letter case and position 1 otherwise. It is set before
    // the listener is attached, so this initial selection cannot open the confirmation dialog.
    if (presenter.getLocale().equalsIgnoreCase("en_US")) {
      change_lang.setCheckedPosition(0);
    } else {
      change_lang.setCheckedPosition(1);
    }
    change_lang.setOnChangeListener(this::confirmLanguageChange);
  }

  /**
   * The dialog's callback keeps the tapped index; cancelling restores the toggle and confirming
   * applies the language.
   */
  private void confirmLanguageChange(int index) {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.all_message_confirmation), false, getString(R.string.btn_yes),
        getString(R.string.btn_cancel), new LanguageChangeCallback(this, index));
  }

  @Override
  public void onResume() {
    super.onResume();

    // The three checks are independent, so a device that fails several gets several dialogs, and
    // each dialog's OK button finishes the activity.
    if (!CurrencyFormatter.isDeviceAllowed(this)) {
      DialogFactory.showDataRosterDialog(this, getString(R.string.app_security_usb_debugging), false, getString(R.string.all_ok), this::finish);
    }
    if (DeviceSecurityUtils.isDeviceUnsafe(this)) {
      DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_root_not_allowed), false, getString(R.string.all_ok), this::finish);
    }
    if (ActivityUtils.hasSecurityRisk(this)) {
      DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_security_risk), false, getString(R.string.all_ok), this::finish);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * Clearing the task and finishing means back cannot return here; the DISC screen receives
   * view_type set to login.
   */
  @OnClick(R.id.disc_registration)
  public void onDISCClick() {
    Intent intent = LoginDISCActivity.getStartIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("view_type", "login");
    startActivity(intent);
    finish();
  }

  @OnClick(R.id.eaf_registration)
  public void onEAFClick() {
    Intent intent = LoginEAFActivity.getStartIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  /**
   * Registration and recovery keep this activity on the back stack, unlike the DISC and EAF paths.
   */
  @OnClick(R.id.register)
  public void onRegisterClick() {
    Intent intent = VacancyActivity.getStartIntent(this);
    startActivity(intent);
  }

  @OnClick(R.id.forgot)
  public void onForgotClick() {
    Intent intent = ForgotActivity.getStartIntent(this);
    startActivity(intent);
  }

  @OnClick(R.id.btn_choose_server)
  public void onServerChangeClick() {
    String[] servers = getResources().getStringArray(R.array.server);
    // The second entry is pre-checked only when the current base URL equals, ignoring case, the
    // URL that choosing any nonzero entry assigns; every other URL checks the first entry.
    int selectedServer = ApiService.baseUrl.equalsIgnoreCase("https://api.partner.example/v1/") ? 1 : 0;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.choose_server)
        .setSingleChoiceItems(servers, selectedServer, this::onServerSelected);
    builder.create().show();
  }

  /**
   * The choice is written to the static ApiService.baseUrl, so any later reader in the process
   * sees it. Index 0 selects the first URL and any other index the second.
   */
  private void onServerSelected(DialogInterface dialog, int which) {
    if (which == 0) {
      ApiService.baseUrl = "https://api.company.example/v1/";
    } else {
      ApiService.baseUrl = "https://api.partner.example/v1/";
    }

    AppUtils.showToast(this, getString(R.string.server_changed));
    // The unchanged configuration is re-applied and the activity recreated so the screen rebuilds
    // after the switch.
    Configuration config = getResources().getConfiguration();
    getResources().updateConfiguration(config,
        getResources().getDisplayMetrics());
    recreate();
    dialog.dismiss();
  }

  @OnClick(R.id.privacy_policy)
  public void onClickPrivacyPolicy() {
    Uri uri = Uri.parse("https://company.example/blog-post/privacy-policy");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    startActivity(intent);
  }

  /**
   * On API 30 and later only read access is requested, while older versions also ask for write. A
   * rationale prompt just continues the request, and both paths end in onStoragePermissionResult.
   */
  @OnClick(R.id.submit)
  public void onSubmitClick() {
    // Izin penyimpanan yang diminta bergantung pada versi Android.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Dexter.withContext(this)
          .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
          .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
              token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
              onStoragePermissionResult(report.areAllPermissionsGranted());
            }
          })
          .check();
    } else {
      Dexter.withContext(this)
          .withPermissions(
              android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
              token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
              onStoragePermissionResult(report.areAllPermissionsGranted());
            }
          })
          .check();
    }
  }

  /**
   * Storage is prepared only when every permission was granted, but loadDetail runs either way. It
   * is skipped only if looking up this app's own package info throws, and then the error goes to
   * Crashlytics.
   */
  private void onStoragePermissionResult(boolean allGranted) {
    if (allGranted) {
      FileUtils.prepareStorage(this);
    }
    try {
      getPackageManager().getPackageInfo(getPackageName(), 0);
      presenter.loadDetail();
    } catch (PackageManager.NameNotFoundException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Brand and model joined by a space, sent with the login request.
   */
  public String getDeviceModel() {
    return Build.BRAND + " " + Build.MODEL;
  }

  public String getOsVersion() {
    return "Android " + Build.VERSION.RELEASE;
  }

  /**
   * isShow false loads approval steps for the given form instance; true goes straight to the main
   * screen.
   */
  @Override
  public void showFormResult(boolean isShow, Integer formInstanceId) {
    if (!isShow) {
      presenter.loadApprovalSteps(formInstanceId);
    } else {
      showSuccess();
    }
  }

  /**
   * The payload is shown as HTML. On confirm, the trimmed username and password go to requestLogin
   * with the app's versionName, OS string, device model and the attendance id, while cancel only
   * shows a toast. If the package lookup fails, no dialog appears.
   */
  @Override
  public void showAttendanceResult(String payload, Integer employeeAttendanceId) {
    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      final PackageInfo versionInfo = packageInfo;
      final Integer attendanceId = employeeAttendanceId;
      DialogFactory.showTwoButtonHtmlDialog(this, payload, false, getString(R.string.msg_ok), getString(R.string.btn_cancel), new ConfirmDialogListener() {
        @Override
        public void onConfirm() {
          presenter.requestLogin(username.getText().toString().trim(), password.getText().toString().trim(),
              versionInfo.versionName, getOsVersion(), getDeviceModel(), attendanceId);
        }

        @Override
        public void onCancel() {
          AppUtils.showToast(LoginActivity.this, getString(R.string.attendance_not_reported));
        }
      });
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * True shows the username alert and false hides it.
   */
  @Override
  public void setNextEnabled(Boolean enabled) {
    if (enabled) {
      username_alert.setVisibility(View.VISIBLE);
    } else {
      username_alert.setVisibility(View.GONE);
    }
  }

  /**
   * True enables submit at full opacity; false disables it at half opacity.
   */
  @Override
  public void setSaveEnabled(Boolean enabled) {
    submit.setEnabled(enabled);
    if (enabled) {
      submit.setAlpha(1);
    } else {
      submit.setAlpha((float) 0.5);
    }
  }

  /**
   * Clears the task so back from the main screen cannot return to login.
   */
  @Override
  public void showSuccess() {
    Intent intent = MainActivity.getStartIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }
}
