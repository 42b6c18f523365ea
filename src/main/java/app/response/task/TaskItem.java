package app.response.task;

/**
 * One task from the android entry; both getters may return null.
 */
public class TaskItem {
    @vb.a_2
    @vb.c_2("id_task")
    private Integer idTask;

    @vb.a_2
    @vb.c_2("task_name")
    private String taskName;

    public Integer getIdTask() {
        return idTask;
    }

    public String getTaskName() {
        return taskName;
    }
}
