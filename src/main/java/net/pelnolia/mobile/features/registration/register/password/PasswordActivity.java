/*
 * Runs the account step of registration: the user enters an email, a password and a retyped
 * password, and can also switch the app language and the API server. The presenter validates the
 * three fields as they change and reports back through showEmailError, showPhoneError and
 * showPasswordError, which set the invalid flags, the alerts and the submit button state. Pressing
 * submit re-checks the fields locally and asks the presenter to verify the email. The callbacks
 * onVerifySuccess and showSearchResult drive the rest: the first asks the presenter to submit the
 * form, and the second shows a dialog whose confirm opens RegisterFormActivity with the
 * registration id, email and password. The presenter must be set before onCreate attaches it, and
 * it is detached in onDestroy.
 */
package net.pelnolia.mobile.features.registration.register.password;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import app.api.ApiService;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import java.util.Locale;

import net.pelnolia.mobile.features.registration.register.form.RegisterFormActivity;

import app.base.BaseActivity;

import app.ui.password2.PasswordPresenter;
import app.ui.password2.PasswordView;

public class PasswordActivity extends BaseActivity implements PasswordView {

    @BindView(R.id.change_lang_0f47)
    ToggleSwitch change_lang;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.email_alert)
    TextView email_alert;

    @BindView(R.id.password_0f48)
    EditText password;

    @BindView(R.id.password_alert)
    TextView password_alert;

    /**
     * Not a bound view. onCreate relies on getActivityComponent().inject(this) or
     * PasswordActivityAccessor.setPresenter having set it, since attachView dereferences it right
     * after.
     */
    PasswordPresenter presenter;

    @BindView(R.id.privacy_policy_0f4b)
    TextView privacy_policy;

    @BindView(R.id.retype)
    EditText retype;

    @BindView(R.id.retype_alert)
    TextView retype_alert;

    @BindView(R.id.submit_0f4d)
    Button submit;

    @BindView(R.id.version_0f4e)
    TextView version;
    /**
     * Taken from the "id" extra in readRegistrationId and forwarded unchanged to
     * RegisterFormActivity; it stays 0 if the extras lack that key, because Bundle.getInt defaults
     * to 0.
     */
    private int registrationId = 0;
    /**
     * Both flags mirror the presenter's latest validation report and are read by onSubmitClick;
     * they start false, so before any report both fields count as valid here.
     */
    private boolean emailInvalid = false;
    private boolean passwordInvalid = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PasswordActivity.class);
    }

    @Override
    public void onVerifySuccess() {
        // Hands off to the presenter's submitForm; no field of this activity is read here.
        this.presenter.submitForm();
    }

    @Override
    public void showSearchResult(String content) {
        // Shows content in a two-button HTML dialog; confirm moves on to RegisterFormActivity,
        // while cancel only shows a toast and leaves the user on this screen.
        DialogFactory.showTwoButtonHtmlDialog(this, content, false, getString(2131886113), getString(2131886134), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Intent startIntent = RegisterFormActivity.getStartIntent(PasswordActivity.this);
                startIntent.putExtra("id", PasswordActivity.this.registrationId);
                startIntent.putExtra("email", PasswordActivity.this.email.getText().toString().trim());
                // The password is read from the retype field. onSubmitClick only proceeds when its
                // trimmed text equals the password field's, so after a passing submit both hold
                // the same value; each value is trimmed, so "abc " is sent as "abc".
                startIntent.putExtra("password", PasswordActivity.this.retype.getText().toString().trim());
                PasswordActivity.this.startActivity(startIntent);
            }

            @Override
            public void onCancel() {
                AppUtils.showToast(PasswordActivity.this, PasswordActivity.this.getString(2131887383));
            }
        });
    }

    @Override
    public void showEmailError(Boolean bool) {
        // Stores the result for onSubmitClick and toggles the email alert: true shows it, and
        // false hides it with GONE so it takes no layout space.
        this.emailInvalid = bool.booleanValue();
        if (bool.booleanValue()) {
            this.email_alert.setVisibility(View.VISIBLE);
        } else {
            this.email_alert.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPhoneError(Boolean bool) {
        // Records the result in passwordInvalid and shows password_alert when true, hiding it when
        // false; the password field is the one passed to bindPhoneValidation in onCreate.
        this.passwordInvalid = bool.booleanValue();
        if (bool.booleanValue()) {
            this.password_alert.setVisibility(View.VISIBLE);
        } else {
            this.password_alert.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPasswordError(Boolean bool) {
        // This flag controls the submit button rather than an alert: true enables it at full
        // opacity, and false disables it at half opacity, which also stops onSubmitClick from
        // being reached.
        this.submit.setEnabled(bool.booleanValue());
        if (bool.booleanValue()) {
            this.submit.setAlpha(1.0f);
        } else {
            this.submit.setAlpha(0.5f);
        }
    }

    private void readRegistrationId(Bundle bundle) {
        // Without extras there is no registration id to forward, so the activity finishes;
        // onCreate still runs to its end after this call, because finish only schedules the close.
        if (bundle != null) {
            this.registrationId = bundle.getInt("id");
        } else {
            finish();
        }
    }

    // Asks before switching the language; on cancel the toggle is reset to the saved language.
    private void showLanguageConfirm(int position) {
        // Confirm uses the captured position: 0 stores "en_US" and selects English (US), and any
        // other position stores "in" and selects that locale.
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887330), false, getString(R.string.send), getString(R.string.dialog_cancel), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Locale locale;
                if (position == 0) {
                    PasswordActivity.this.presenter.saveUsername("en_US");
                    locale = new Locale("en", "US");
                } else {
                    PasswordActivity.this.presenter.saveUsername("in");
                    locale = new Locale("in");
                }
                AppUtils.showToast(PasswordActivity.this, PasswordActivity.this.getString(2131887589));
                Configuration configuration = PasswordActivity.this.getResources().getConfiguration();
                configuration.setLocale(locale);
                PasswordActivity.this.getResources().updateConfiguration(configuration, PasswordActivity.this.getResources().getDisplayMetrics());
                // Writing the new locale into the resource configuration and then calling recreate
                // rebuilds the activity, so its strings load in the chosen language.
                PasswordActivity.this.recreate();
            }

            @Override
            public void onCancel() {
                // Cancel puts the toggle back to match getSessionId with the same mapping onCreate
                // uses: "en_US" in any letter case is position 0, anything else is position 1.
                if (PasswordActivity.this.presenter.getSessionId().equalsIgnoreCase("en_US")) {
                    PasswordActivity.this.change_lang.setCheckedPosition(0);
                } else {
                    PasswordActivity.this.change_lang.setCheckedPosition(1);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_password);
        // Order matters: inject supplies the presenter and bind fills the view fields, and only
        // then can the presenter attach and receive the three EditTexts for validation.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.presenter.attachView(this);
        this.presenter.bindEmailValidation(this.email);
        this.presenter.bindPhoneValidation(this.password);
        this.presenter.bindPasswordValidation(this.retype);
        // May call finish when no extras were passed; setup continues regardless.
        readRegistrationId(getIntent().getExtras());
        // Html.fromHtml with a mode flag exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.privacy_policy.setText(Html.fromHtml(getString(2131886721), Html.FROM_HTML_MODE_LEGACY));
        } else {
            this.privacy_policy.setText(Html.fromHtml(getString(2131886721)));
        }
        // The label is the version_string text and the app version name joined by one space.
        this.version.setText(String.format("%s %s", getString(R.string.version_string), CurrencyFormatter.getVersionName(this)));
        // The toggle is positioned before the listener is registered, so this initial setting
        // cannot open the language dialog.
        if (this.presenter.getSessionId().equalsIgnoreCase("en_US")) {
            this.change_lang.setCheckedPosition(0);
        } else {
            this.change_lang.setCheckedPosition(1);
        }
        // Each later change asks for confirmation with the newly selected position.
        this.change_lang.setOnChangeListener(i -> showLanguageConfirm(i));
    }

    @OnClick({R.id.submit_0f4d})
    public void onSubmitClick() {
        // Checks run in order and stop at the first failure, showing only that field's alert;
        // alerts from an earlier attempt are hidden here only when every check passes. For
        // example, a valid email with passwordInvalid false, password "abc" and retype "abd" shows
        // only retype_alert.
        if (this.email.getText().toString().trim().equals("") || this.emailInvalid) {
            this.email_alert.setVisibility(View.VISIBLE);
        } else if (this.passwordInvalid) {
            this.password_alert.setVisibility(View.VISIBLE);
        } else if (!this.retype.getText().toString().trim().equals(this.password.getText().toString().trim())) {
            this.retype_alert.setVisibility(View.VISIBLE);
        } else {
            this.email_alert.setVisibility(View.GONE);
            this.password_alert.setVisibility(View.GONE);
            this.retype_alert.setVisibility(View.GONE);
            // Only the trimmed email goes to the presenter; the password stays in the fields until
            // the confirm in showSearchResult reads it.
            this.presenter.verifyAccount(this.email.getText().toString().trim());
        }
    }

    @OnClick({R.id.back})
    public void onBackClick() {
        finish();
    }

    @OnClick({R.id.serverChange})
    public void onServerChangeClick() {
        // Index 1 is preselected only when the current base URL equals the secondary server's
        // address, ignoring case; any other value, including one set elsewhere, shows index 0.
        String[] stringArray = getResources().getStringArray(2130903070);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131887147);
        builder.setSingleChoiceItems(stringArray, ApiService.baseUrl.equalsIgnoreCase("https://api.secondary.example/v1/") ? 1 : 0, (dialogInterface, i) -> onServerSelected(dialogInterface, i));
        builder.create().show();
    }

    // Switches the API base URL and restarts the activity.
    private void onServerSelected(DialogInterface dialogInterface, int i) {
        // ApiService.baseUrl is a static field, so the choice applies to every later reader in the
        // process, not just this screen; index 0 picks the primary server and any other index
        // picks the secondary.
        if (i == 0) {
            ApiService.baseUrl = "https://api.primary.example/v1/";
        } else {
            ApiService.baseUrl = "https://api.secondary.example/v1/";
        }
        AppUtils.showToast(this, getString(2131887979));
        // Writes the current configuration back unchanged and rebuilds the screen with recreate,
        // as the language switch does.
        Configuration configuration = getResources().getConfiguration();
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        recreate();
        dialogInterface.dismiss();
    }

    @OnClick({R.id.privacy_policy_0f4b})
    public void onClickPrivacyPolicy() {
        // Opens the policy page with an ACTION_VIEW intent, so the system picks the app that shows
        // it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.primary.example/blog-post/privacy-policy")));
    }
}
