package upload2;

import vb.a_2;
import vb.c_2;

/**
 * Only signedUploadUrl has a getter; path, prefix and filename stay unread.
 */
public class UploadInfo {
    @c_2("path")
    @a_2
    private String path;
    @c_2("prefix")
    @a_2
    private String prefix;
    @c_2("filename")
    @a_2
    private String filename;
    @c_2("signedUploadURL")
    @a_2
    private String signedUploadUrl;

    public String getSignedUploadUrl(){
        return signedUploadUrl;
    }
}
