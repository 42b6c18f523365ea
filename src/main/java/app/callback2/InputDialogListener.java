package app.callback2;

import android.widget.EditText;

/**
 * The outcomes of a text input dialog: the text was submitted, the dialog was cancelled, or the
 * text was empty or invalid. DialogFactory calls onSubmit, onCancel and onInvalid; implementers
 * override whichever of the names below they use, each name handing on to the next one.
 */
public interface InputDialogListener {
    default void onSubmit(EditText input) {
        onConfirm(input);
    }

    default void onConfirm(EditText input) {
        onInput(input);
    }

    default void onInput(EditText input) {
        onTextSubmitted(input);
    }

    default void onTextSubmitted(EditText input) {
        onSave(input);
    }

    default void onSave(EditText input) {
        onPositive(input);
    }

    default void onPositive(EditText input) {
        onTextEntered(input);
    }

    default void onTextEntered(EditText input) {
        onTextConfirmed(input);
    }

    default void onTextConfirmed(EditText input) {
        onInputSubmitted(input);
    }

    default void onInputSubmitted(EditText input) {
        onInputConfirmed(input);
    }

    default void onInputConfirmed(EditText input) {
    }

    default void onCancel() {
        onCancelled();
    }

    default void onCancelled() {
        onNegative();
    }

    default void onNegative() {
        onNegativeClick();
    }

    default void onNegativeClick() {
    }

    default void onInvalid() {
        onDismiss();
    }

    default void onDismiss() {
        onEmptyInput();
    }

    default void onEmptyInput() {
        onEmpty();
    }

    default void onEmpty() {
        onError();
    }

    default void onError() {
        onInvalidInput();
    }

    default void onInvalidInput() {
        onInputInvalid();
    }

    default void onInputInvalid() {
        onInputError();
    }

    default void onInputError() {
        onOpen();
    }

    default void onOpen() {
        onReset();
    }

    default void onReset() {
        onConfirm();
    }

    default void onConfirm() {
    }
}
