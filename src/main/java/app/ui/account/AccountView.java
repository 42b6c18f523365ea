/*
 * View contract for the account screen, adding nothing to ProgressErrorView.
 */
package app.ui.account;

import app.base.ProgressErrorView;

public interface AccountView extends ProgressErrorView {

}
