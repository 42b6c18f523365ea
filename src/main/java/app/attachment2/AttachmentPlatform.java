package app.attachment2;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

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
