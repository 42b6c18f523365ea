package upload2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only signedUploadUrl has a getter; path, prefix and filename stay unread.
 */
public class UploadInfo {
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("prefix")
    @Expose
    private String prefix;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("signedUploadURL")
    @Expose
    private String signedUploadUrl;

    public String getSignedUploadUrl(){
        return signedUploadUrl;
    }

    /**
     * The signed URL the file is put to, under the name the agreement upload reads it.
     */
    public String getId() {
        return signedUploadUrl;
    }

    /**
     * The signed URL the file is put to, under the name the geotag sync reads it.
     */
    public String getUrl() {
        return signedUploadUrl;
    }

    /**
     * The signed URL the file is put to, under the name the stock opname upload reads it.
     */
    public String getFileName() {
        return signedUploadUrl;
    }
}
