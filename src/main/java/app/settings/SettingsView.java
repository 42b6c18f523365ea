/*
 * View contract for the settings presenter: templates, task pages, one selected task, and failure
 * or no-data states.
 */
package app.settings;

import app.base.ProgressErrorView;
import app.response.template.Template;
import app.task2.TaskDetail;

import java.util.List;

public interface SettingsView extends ProgressErrorView {
  void showList(List<Template> templates);
  void showPages(List<TaskDetail> pages);
  void showFailure();
  void showSelected(int id, String type);
  void showNoData();
}
