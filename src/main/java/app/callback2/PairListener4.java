/*
 * Passes a credit card type and its card number as strings.
 */
package app.callback2;

public interface PairListener4 {
    void onCreditCard(String creditCardType, String creditCardNumber);
}
