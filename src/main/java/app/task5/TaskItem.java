/*
 * Gson model of one task item: the ids of the item and its parent, name, description, planned
 * start and end, priority, status, type, progress and two hashes.
 */
package app.task5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem {

    @SerializedName("id_item")
    @Expose
    private Integer idItem;

    /**
     * idParent, progress, hash and hashRoot are filled by Gson, but no getter here exposes them.
     */
    @SerializedName("id_parent")
    @Expose
    private Integer idParent;

    @SerializedName("nama_item")
    @Expose
    private String namaItem;

    @SerializedName("desc_item")
    @Expose
    private String descItem;

    /**
     * The planned dates remain the server's strings and are not parsed.
     */
    @SerializedName("plan_start")
    @Expose
    private String planStart;

    @SerializedName("plan_end")
    @Expose
    private String planEnd;

    @SerializedName("priority")
    @Expose
    private String priority;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("tipe")
    @Expose
    private String tipe;

    @SerializedName("progress")
    @Expose
    private Integer progress;

    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("hash_root")
    @Expose
    private String hashRoot;

    public String getDescItem() {
        return descItem;
    }

    public String getPlanEnd() {
        return planEnd;
    }

    public String getNamaItem() {
        return namaItem;
    }

    public String getPriority() {
        return priority;
    }

    public String getPlanStart() {
        return planStart;
    }

    public String getStatus() {
        return status;
    }

    public String getTipe() {
        return tipe;
    }
}
