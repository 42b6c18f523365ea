/*
 * One entry of the upload result list. Its android part is an UploadData holding the upload
 * target, and angular stays untyped.
 */
package upload2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadItem {
    @SerializedName("android")
    @Expose
    private UploadData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public UploadData getAndroid() {
        return android;
    }
}
