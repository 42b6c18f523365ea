/*
 * Passes a form's seven values, a mix of int codes and strings, in one call.
 */
package app.callback2;

public interface FormListener {
    void onForm(int packRotation, String taxRate, int item, int code, String discountRate, String charge, String status);
}
