/*
 * The android payload of a master reply: one MasterItem under "data" and a list of ProjectRecord
 * entries under "detail". Either one is null when its key is absent.
 */
package app.net.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDetail {

    @SerializedName("data")
    @Expose
    private MasterItem data;
    @SerializedName("detail")
    @Expose
    private List<ProjectRecord> detail;

    public MasterItem getData() {
        return data;
    }

    public List<ProjectRecord> getDetail() {
        return detail;
    }
}
