package app.model.message;

import vb.Expose;
import vb.SerializedName;

public class DataResponse {

    /**
     * Returns null when the data key is absent.
     */
    public String getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private String data;

}
