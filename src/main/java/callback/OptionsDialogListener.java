package callback;

/**
 * One of two options was chosen, or the dialog was cancelled.
 */
public interface OptionsDialogListener {
    default void onFirstOption() {
    }

    default void onSecondOption() {
    }

    default void onCancel() {
    }
}
