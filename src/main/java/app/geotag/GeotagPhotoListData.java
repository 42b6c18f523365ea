/*
 * Wraps the photo list found under the JSON key "data"; the list stays null if the key is absent.
 */
package app.geotag;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeotagPhotoListData{

    @SerializedName("data")
    @Expose
    private List<GeotagPhoto> data;

    public List<GeotagPhoto> getData() {
        return data;
    }
}
