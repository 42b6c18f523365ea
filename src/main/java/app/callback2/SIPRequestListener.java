/*
 * Asks to open a transaction detail with its employee, nominal, type and date strings.
 */
package app.callback2;

public interface SIPRequestListener {
    void openDetail(String transactionId, String employee, String nominal, String type, String date);
}
