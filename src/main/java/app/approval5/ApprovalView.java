/*
 * Callbacks that ApprovalPresenter uses to report status-change outcomes, loaded approval records
 * and load failures to the screen.
 */
package app.approval5;

import app.base.ProgressErrorView;

import app.model.task.TaskDetail;
import app.model.task.TaskRequest;

import java.util.List;

public interface ApprovalView extends ProgressErrorView
{
	void showMessage(String message);

	void showApproved();
	
	void showReviewed();
	
	void showRecords(List<TaskDetail> list, TaskRequest request);
	
	void showLoadError();
}
