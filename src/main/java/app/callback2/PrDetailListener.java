package app.callback2;

import app.purchaserequest.PrLineItem;

/**
 * Told which line of a purchase request was chosen, with the line's amount and the grand total.
 */
public interface PrDetailListener {
    void showItemDetail(int position, PrLineItem item, String type, double subtotal, double grandTotal);
}
