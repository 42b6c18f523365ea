/*
 * Gson model for one attachment entry: its id, name, modification time, type and URL, all read
 * through getters without conversion.
 */
package attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The URL is kept as the raw JSON string; nothing here checks or resolves it.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public Integer getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
