/*
 * A dialog cancels, or submits the PermissionReason that was picked.
 */
package app.callback2;

import permission.PermissionReason;

public interface PermissionReasonDialogListener {
    void onCancel();

    void onSubmit(PermissionReason reason);
}
