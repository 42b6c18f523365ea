/*
 * Screen contract for SubmissionPresenter: shows resign requests or a single load-error state.
 */
package app.submissions;

import java.util.List;

import resign.ResignRequest;

import app.base.ProgressErrorView;

public interface SubmissionView extends ProgressErrorView {

    void showSubmissions(List<ResignRequest> requests);

    void showLoadError();
}
