/*
 * Callbacks that ApprovalPresenter uses for approval results; the progress dialog methods it also
 * calls come from ProgressErrorView.
 */
package app.presenter.approval;

import java.util.List;

import asset.opname.Asset;
import app.base.ProgressErrorView;

public interface ApprovalView extends ProgressErrorView {

	void showSuccess ();

	void showFailure ();

	void showLoadError ();

	void showApprovals (List<Asset> records);
}
