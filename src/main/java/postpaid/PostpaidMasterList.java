/*
 * Holds the postpaidmaster array from the android object; getPostpaidMasters returns null when
 * that key is missing.
 */
package postpaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostpaidMasterList {

    @SerializedName("postpaidmaster")
    @Expose
    private List<PostpaidMaster> postpaidMasters;

    public List<PostpaidMaster> getPostpaidMasters() {
        return postpaidMasters;
    }
}
