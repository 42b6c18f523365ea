/*
 * Screen contract for HSE request details: a task list with its request, callbacks for
 * status-change outcomes, and server or error messages.
 */
package app.requests4;

import app.model.task.TaskDetail;
import app.model.task.TaskRequest;

import java.util.List;

import app.base.ProgressErrorView;

public interface RequestView extends ProgressErrorView {
    void showRequests(List<TaskDetail> adds, TaskRequest request);

    void showRequestError();

    void showMessage(String message);

    void showAccepted();

    void showRejected();
}
