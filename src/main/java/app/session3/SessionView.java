package app.session3;

import app.base.ProgressErrorView;
import app.materialrequest.model.TicketDetail;

/**
 * The session screen as its presenter sees it.
 */
public interface SessionView extends ProgressErrorView {
    void onItemAction(TicketDetail data, String type);
}
