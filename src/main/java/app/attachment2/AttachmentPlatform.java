/*
 * Gson wrapper for one attachment result entry: the android branch carries the file response, and
 * the angular branch stays an untyped list.
 */
package app.attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentPlatform {

    @SerializedName("android")
    @Expose
    private FileResponse android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public FileResponse getAndroid() {
        return android;
    }

}
