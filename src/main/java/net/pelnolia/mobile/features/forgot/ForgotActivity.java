/*
 * Lets a user ask for a password reset by email. The presenter is handed the email field and this
 * view, whose setSubmitEnabled and setSubmitDisabled toggle the alert text and the submit button.
 * onRequestSucceeded shows a dialog that closes the screen.
 */
package net.pelnolia.mobile.features.forgot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui.password.ForgotPasswordPresenter;
import app.ui.password.ForgotPasswordView;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.login.LoginActivity;

public class ForgotActivity extends BaseActivity implements ForgotPasswordView {

    ForgotPasswordPresenter presenter;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.email_alert)
    TextView email_alert;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject must come before attachView, and binding before bindEmailInput, or the presenter
        // and the email field would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        presenter.bindEmailInput(email);
        version.setText(String.format("%s %s", getString(R.string.version_string), CurrencyFormatter.getAppVersion(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Clears the task so the login screen starts with nothing behind it, then finishes this one.
     */
    @OnClick(R.id.login)
    public void onLoginClick() {
        Intent intent = LoginActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgotActivity.class);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        presenter.requestReset(email.getText().toString().trim());
    }

    /**
     * Pressing the dialog's button finishes this activity.
     */
    @Override
    public void onRequestSucceeded() {
        DialogFactory.showTextOkDialog(this, getString(R.string.forgot_recovery_email_sent),
                false, getString(R.string.okay_now), this::finish);
    }

    /**
     * True shows the email alert and false hides it; the submit button is handled by
     * setSubmitDisabled.
     */
    @Override
    public void setSubmitEnabled(Boolean enabled) {
        if (enabled) {
            email_alert.setVisibility(View.VISIBLE);
        } else {
            email_alert.setVisibility(View.GONE);
        }
    }

    /**
     * True enables submit at full opacity; false disables it and dims it to half opacity.
     */
    @Override
    public void setSubmitDisabled(Boolean enabled) {
        submit.setEnabled(enabled);
        if (enabled) {
            submit.setAlpha(1);
        } else {
            submit.setAlpha((float) 0.5);
        }
    }
}
