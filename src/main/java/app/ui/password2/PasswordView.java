/*
 * View contract for the password screen: search result, per-field error flags and a verify-success
 * callback.
 */
package app.ui.password2;

import app.base.ProgressErrorView;

public interface PasswordView extends ProgressErrorView {

	void showSearchResult(String url);

	void showPhoneError(Boolean state);
	void showEmailError(Boolean state);
	void showPasswordError(Boolean state);

	void onVerifySuccess();
}
