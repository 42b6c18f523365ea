/*
 * Reports a permission reason's action together with its date string.
 */
package app.callback2;

public interface PermissionReasonListener {

    void onPermissionReason(String action, String date);
}
