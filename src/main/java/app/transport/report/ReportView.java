package app.transport.report;

import app.base.ProgressErrorView;

import app.exit.UserExit;

import java.util.List;

/**
 * View for the exit requests. showLoadError covers a false status and any failed request.
 */
public interface ReportView extends ProgressErrorView {
    void showExitRequests(List<UserExit> requests);

    void showLoadError();
}
