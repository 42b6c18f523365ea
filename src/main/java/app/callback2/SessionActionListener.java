package app.callback2;

/**
 * Asks the session list screen to confirm the removal of one signed-in session.
 */
public interface SessionActionListener {
    void confirmDelete(int position, String id);
}
