package app.courses;

import app.base.ProgressErrorView;

import app.task.list.TaskSummary;

import java.util.List;

/**
 * Screen fed by CoursePresenter; showCourses may run once per result entry.
 */
public interface CourseView extends ProgressErrorView {

    void showCourses(List<TaskSummary> list);

    void showLoadError();
}
