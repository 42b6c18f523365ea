/*
 * Splits an attachment result entry by platform key. getAndroid returns the items and the data_bbm
 * figures, or null when "android" is missing.
 */
package attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentPlatforms {
    @Expose
    @SerializedName("android")
    private AttachmentData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AttachmentData getAndroid() {
        return android;
    }
}
