package app.courses;

import app.base.ProgressErrorView;

import app.task.list.TaskSummary;

import java.util.List;

/**
 * Screen fed by CoursePresenter; showRequests may run once per result entry.
 */
public interface CourseView extends ProgressErrorView {

    void showRequests(List<TaskSummary> requests);

    void showLoadError();
}
