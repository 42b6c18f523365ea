package app.callback2;

/**
 * The two buttons of a confirm or two-choice dialog. DialogFactory calls onPositive and
 * onNegative; implementers override whichever of the names below they use for the same two
 * buttons, each name handing on to the next one so that the overridden one is reached.
 */
public interface ConfirmDialogListener {
    default void onPositive() {
        onConfirm();
    }

    default void onConfirm() {
        onPositiveClick();
    }

    default void onPositiveClick() {
        onPrimary();
    }

    default void onPrimary() {
        onSecondAction();
    }

    default void onSecondAction() {
        onSecondButton();
    }

    default void onSecondButton() {
        onYes();
    }

    default void onYes() {
        onGalleryChosen();
    }

    default void onGalleryChosen() {
        onSmallSizeChosen();
    }

    default void onSmallSizeChosen() {
    }

    default void onNegative() {
        onCancel();
    }

    default void onCancel() {
        onNegativeClick();
    }

    default void onNegativeClick() {
        onSecondary();
    }

    default void onSecondary() {
        onFirstAction();
    }

    default void onFirstAction() {
        onFirstButton();
    }

    default void onFirstButton() {
        onNo();
    }

    default void onNo() {
        onCameraChosen();
    }

    default void onCameraChosen() {
        onLargeSizeChosen();
    }

    default void onLargeSizeChosen() {
    }
}
