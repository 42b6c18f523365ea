/*
 * Gson model pairing a master id with a detail id, read from the master and detail JSON keys; only
 * the detail id has a getter.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailMasterRef {

    @SerializedName("master")
    @Expose
    private int masterId;

    @SerializedName("detail")
    @Expose
    private int detailId;

    public int getDetailId() {
        return detailId;
    }
}
