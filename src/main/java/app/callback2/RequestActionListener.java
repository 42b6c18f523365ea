/*
 * Reports a confirmed action with its title, action name and status strings.
 */
package app.callback2;

public interface RequestActionListener {
    void onActionConfirm(String title, String action, String status);
}
