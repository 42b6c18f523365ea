package app.callback2;

/**
 * A row of the task list was tapped: the task's hash and the name of its parent task.
 */
public interface TaskClickListener {
    void openDetail(String taskHash, String taskParent);
}
