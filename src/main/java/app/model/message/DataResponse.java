package app.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse {

    /**
     * Returns null when the data key is absent.
     */
    public String getData() {
        return data;
    }

    /** The data (a file's base64 content), under the name the resignation form reads it. */
    public String getContent() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private String data;

}
