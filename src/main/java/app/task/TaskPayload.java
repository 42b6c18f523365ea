/*
 * Android part of a task list entry, holding the TaskDetail items under data and a list_employee
 * list of KeyValue pairs; each list is null if its key is absent.
 */
package app.task;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskPayload {
    @SerializedName("list_employee")
    @Expose
    private List<KeyValue> listEmployee;
    @SerializedName("data")
    @Expose
    private List<TaskDetail> data;

    public List<TaskDetail> getData() {
        return this.data;
    }

    public List<KeyValue> getListEmployee() {
        return this.listEmployee;
    }
}
