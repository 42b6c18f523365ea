/*
 * View contract for the request list: it either shows items or reports a load failure.
 */
package listing3;

import approval.ApprovalRequest;

import java.util.List;

import app.base.ProgressErrorView;

public interface ListView2 extends ProgressErrorView {

	public void showLoadFailure();

	public void showItems(List<ApprovalRequest> items);
}
