/*
 * Gson model holding a list of DetailMasterRef pairs under one JSON key and an untyped list under
 * another; only the pairs have a getter.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordList {

    @SerializedName("android")
    @Expose
    private List<DetailMasterRef> items;

    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public List<DetailMasterRef> getItems() {
        return items;
    }
}
