package materialapproval;

import app.base.ProgressErrorView;

/**
 * The material requests waiting for the approver; the screen loads them itself and asks the
 * presenter only for the session token.
 */
public interface MaterialRequestView extends ProgressErrorView {
}
