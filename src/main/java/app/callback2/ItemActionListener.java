package app.callback2;

import app.materialrequest.model.TicketDetail;

/**
 * A material stock row asks its screen to act on it (send, assign, cancel, receive, store,
 * install); the text names the action where a row offers more than one.
 */
public interface ItemActionListener {
    void onItemAction(TicketDetail item, String action);
}
