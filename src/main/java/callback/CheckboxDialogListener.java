package callback;

/**
 * The location hint dialog with its check box, under the name some screens import it.
 */
public interface CheckboxDialogListener extends app.callback2.CheckboxDialogListener {
}
