package callback;

/**
 * A row of the site inspection list was tapped: open its checklist by task id and name.
 */
public interface TaskNavigator {
    void showTrackerDetails(String id, String taskName);
}
