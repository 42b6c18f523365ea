package callback;

import permission.PermissionReason;

/**
 * A permission reason was picked from the list, or the list was closed.
 */
public interface RoleSelectListener {
    void onSelect(PermissionReason reason);

    default void onCancel() {
    }
}
