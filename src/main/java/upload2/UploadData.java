package upload2;

import vb.a_2;
import vb.c_2;

public class UploadData {
    @c_2("data")
    @a_2
    private UploadInfo data;

    /**
     * Null when data is absent; check it before reading the upload URL.
     */
    public UploadInfo getData(){
        return data;
    }
}
