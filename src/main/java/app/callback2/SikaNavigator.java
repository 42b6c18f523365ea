package app.callback2;

/**
 * Opens the SIKA checklist of one task, by its id and name.
 */
public interface SikaNavigator {
    void openTask(String id, String taskName);
}
