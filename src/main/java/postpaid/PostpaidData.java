/*
 * Same shape as the other result entries: android fills platform, and the unread angular array
 * goes to frameworks.
 */
package postpaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostpaidData {

    @SerializedName("android")
    @Expose
    private PostpaidMasterList platform;
    @SerializedName("angular")
    @Expose
    private List<Object> frameworks = null;

    public PostpaidMasterList getPlatform() {
        return platform;
    }
}
