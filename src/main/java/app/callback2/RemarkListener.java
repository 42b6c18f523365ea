/*
 * Asks the implementer to show a dialog for the given remark text.
 */
package app.callback2;

public interface RemarkListener {
    void showRemarkDialog(String remark);
}
