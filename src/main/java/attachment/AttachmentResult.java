/*
 * One result element of AttachmentResponse: "android" holds the AttachmentListResponse returned by
 * getPlatform, and "angular" is kept as an untyped Object.
 */
package attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentResult {

    @SerializedName("angular")
    @Expose
    private Object frameworks = null;
    @SerializedName("android")
    @Expose
    private AttachmentListResponse platform;

    public AttachmentListResponse getPlatform() {
        return platform;
    }
}
