package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document in the history of a funds request: its name, a link to open, or the path of the file on the server.
 */
public class AttachmentItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("file_path")
    @Expose
    private String filePath;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getFilePath() {
        return filePath;
    }
}
