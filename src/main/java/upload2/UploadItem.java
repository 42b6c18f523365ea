package upload2;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class UploadItem {
    @c_2("android")
    @a_2
    private UploadData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    /**
     * Returns null when the android part is absent.
     */
    public UploadData getAndroid() {
        return android;
    }
}
