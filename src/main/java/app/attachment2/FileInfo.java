package app.attachment2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileInfo {
    @SerializedName("filename")
    @Expose
    private String filename;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("prefix")
    @Expose
    private String prefix;

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /**
     * The stored file's id, under the name the agreement upload reads it.
     */
    public int getProgress() {
        return id == null ? 0 : id;
    }

    /**
     * The stored file's name, under the name the reimbursement form reads it.
     */
    public String getFileType() {
        return filename;
    }

    /**
     * The stored file's id, under the name the resignation signature upload reads it.
     */
    public int getCount() {
        return id == null ? 0 : id;
    }
}
