package app.callback2;

/**
 * The one button of a message dialog was pressed.
 */
public interface SimpleCallback {
    void onAction();
}
