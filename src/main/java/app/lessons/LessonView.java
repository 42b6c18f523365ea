/*
 * Screen fed by LessonPresenter; showLessons may run once per result entry.
 */
package app.lessons;

import api.permission.PermissionItem;

import app.base.ProgressErrorView;

import java.util.List;

public interface LessonView extends ProgressErrorView {

    void showLessons(List<PermissionItem> list);

    void showLoadError();
}
