package listeners;

import java.util.List;

import app.advance.RequestItem;

/**
 * Receives the cost lines of today's advances, to show their total.
 */
public interface CostListener {

    void showAmountTotal(List<RequestItem> items);
}
