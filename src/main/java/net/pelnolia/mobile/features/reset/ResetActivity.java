/*
 * Handles a password reset opened from a link whose last path segment is the reset token. The
 * token is read on creation and on every new intent, then passed to the presenter for checking.
 * The presenter watches both password fields and reports back through showNewPasswordError and
 * setSubmitEnabled. Submitting checks the stored error flag and that both fields match after
 * trimming before sending the token and new password. Success leads to the login screen and
 * failure to the forgot screen, each started as a fresh task.
 */
package net.pelnolia.mobile.features.reset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.features.forgot.ForgotActivity;
import net.pelnolia.mobile.features.login.LoginActivity;

import app.base.BaseActivity;

import password.PasswordPresenter;
import password.PasswordView;

public class ResetActivity extends BaseActivity implements PasswordView {

	@Inject
	PasswordPresenter presenter;

	@BindView(R2.id.reset_submit)
	Button submit;
	@BindView(R2.id.reset_newpwd)
	EditText newpwd;
	@BindView(R2.id.reset_retype)
	EditText retype;
	@BindView(R2.id.reset2)
	TextView newpwd_alert;
	@BindView(R2.id.reset3)
	TextView retype_alert;
	@BindView(R2.id.reset_version)
	TextView version;

	/**
	 * Remains null if the activity was not opened by a VIEW intent carrying a URI.
	 */
	String resetToken;
	/**
	 * Mirrors the last value from showNewPasswordError so onSubmitClick can block submission
	 * without rechecking the text.
	 */
	private boolean newPwdError = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_login_reset);
		getActivityComponent().inject(this);
		ButterKnife.bind(this);
		// Handle the intent
		handleIntent(getIntent());
		// Setup presenter
		presenter.attachView(this);
		// The fields are handed over only after attachView, so the presenter has a view to report
		// to.
		presenter.watchNewPassword(newpwd);
		presenter.watchRetype(retype);
		// Setup version
		version.setText(String.format("%s %s", getString(R.string.version_string), CurrencyFormatter.getAppVersion(this)));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Lets a link opened while this activity already exists replace the token and trigger a
		// new check.
		handleIntent(intent);
	}

	// The reset token is the last path segment of the opened link.
	private void handleIntent(Intent data) {
		String action = data.getAction();
		Uri uri = data.getData();
		// Any other action, or a missing URI, leaves the previous token unchanged and skips the
		// check.
		if (Intent.ACTION_VIEW.equals(action) && uri != null) {
			resetToken = uri.getLastPathSegment();
			presenter.checkToken(resetToken);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	private void goToForgot() {
		Intent intent = net.pelnolia.mobile.features.forgot.ForgotActivity.getStartIntent(this);
		// NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to this reset
		// screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	private void goToLogin() {
		Intent intent = net.pelnolia.mobile.features.login.LoginActivity.getStartIntent(this);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@OnClick(R2.id.reset_login)
	public void onLoginClick() {
		goToLogin();
	}

	@Override
	public void onResetFailed(String msg) {
		// Confirming the failure dialog sends the user to the forgot screen to request another
		// link.
		DialogFactory.showDataRosterDialog(this, msg, false, getString(R.string.yes), () -> goToForgot());
	}

	@Override
	public void onResetSuccess() {
		DialogFactory.showTextOkDialog(this, getString(2131887926), false, getString(R.string.label_yes), () -> goToLogin());
	}

	@OnClick(R2.id.reset_submit)
	public void onSubmitClick() {
		// The new-password error is checked first; the mismatch alert shows only when that field
		// is valid.
		if (newPwdError) {
			newpwd_alert.setVisibility(View.VISIBLE);
		} else if (!retype.getText().toString().trim().equals(newpwd.getText().toString().trim())) {
			retype_alert.setVisibility(View.VISIBLE);
		} else {
			// Both alerts are hidden before the request so stale warnings do not stay on screen.
			newpwd_alert.setVisibility(View.GONE);
			retype_alert.setVisibility(View.GONE);
			presenter.resetPassword(resetToken, retype.getText().toString().trim());
		}
	}

	@Override
	public void showNewPasswordError(Boolean data) {
		newPwdError = data;
		if (data)
			newpwd_alert.setVisibility(View.VISIBLE);
		else
			newpwd_alert.setVisibility(View.GONE);
	}


	@Override
	public void setSubmitEnabled(Boolean data) {
		submit.setEnabled(data);
		// A disabled button is drawn at half opacity; an enabled one is fully opaque.
		if (data)
			submit.setAlpha(1f);
		else
			submit.setAlpha(0.5f);
	}
}
