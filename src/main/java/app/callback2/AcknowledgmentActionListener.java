/*
 * Reports an acknowledgment action code together with a photo string to the implementer.
 */
package app.callback2;

public interface AcknowledgmentActionListener {

    void onAcknowledgment(int action, String photo);
}
