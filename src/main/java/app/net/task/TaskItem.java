/*
 * One task entry read from JSON: id, hash, name, start date, status, priority, creator, category,
 * tag and parent task. Every value except the id is a string, so the date, status and priority
 * arrive unparsed and callers must interpret them. Gson fills the fields by reflection, and they
 * are exposed only through getters.
 */
package app.net.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem {

    @SerializedName("id_item")
    @Expose
    private Integer idItem;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("task")
    @Expose
    private String task;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("creator")
    @Expose
    private String creator;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * taskParent is a plain string as sent by the server, not a linked TaskItem, so callers must
     * resolve the parent themselves.
     */
    @SerializedName("task_parent")
    @Expose
    private String taskParent;

    public String getStartDate() {
        return startDate;
    }

    public String getHash() {
        return hash;
    }

    public String getTask() {
        return task;
    }

    public String getTaskParent() {
        return taskParent;
    }

    public String getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }
}
