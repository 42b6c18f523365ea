package app.transport.report;

import app.base.ProgressErrorView;

import app.exit.UserExit;

import java.util.List;

/**
 * View for the report list. showEmpty covers a false status and any failed request.
 */
public interface ReportView extends ProgressErrorView {
    void showReports(List<UserExit> list);

    void showEmpty();
}
