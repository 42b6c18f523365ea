package upload2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadData {
    @SerializedName("data")
    @Expose
    private UploadInfo data;

    /**
     * Null when data is absent; check it before reading the upload URL.
     */
    public UploadInfo getData(){
        return data;
    }

    /**
     * The upload target, under the name the agreement upload reads it.
     */
    public UploadInfo getAgreement() {
        return data;
    }

    /**
     * The upload target, under the name the geotag sync reads it.
     */
    public UploadInfo getFile() {
        return data;
    }

    /**
     * The upload target, under the name the funds attachment upload reads it.
     */
    public UploadInfo getUpload() {
        return data;
    }

    /**
     * The upload target, under the name the resignation signature upload reads it.
     */
    public UploadInfo getInfo() {
        return data;
    }
}
