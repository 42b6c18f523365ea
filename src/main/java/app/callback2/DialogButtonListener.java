/*
 * Reports which of a dialog's three buttons, negative, neutral or positive, was pressed.
 */
package app.callback2;

public interface DialogButtonListener {
    void onNegative();

    void onNeutral();

    void onPositive();
}
