package approval;

import java.util.List;

import app.base.ProgressErrorView;
import app.request.RequestRecord;

/**
 * The list of Request Dana (funds) requests waiting for the approver.
 */
public interface FundsRequestView extends ProgressErrorView {

    void showRequests(List<RequestRecord> records);

    void showLoadError();
}
