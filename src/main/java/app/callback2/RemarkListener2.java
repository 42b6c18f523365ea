/*
 * Hands back the remark text that was entered.
 */
package app.callback2;

public interface RemarkListener2 {
    void onRemarkEntered(String remark);
}
