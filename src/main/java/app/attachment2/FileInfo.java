package app.attachment2;

import app.json.Expose;
import app.json.SerializedName;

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
}
