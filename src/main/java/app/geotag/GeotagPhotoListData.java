package app.geotag;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Wrapper for the photo list; getData returns null when no list was set.
 */
public class GeotagPhotoListData{

    @c_2("data")
    @a_2
    private List<GeotagPhoto> data;

    public List<GeotagPhoto> getData() {
        return data;
    }
}
