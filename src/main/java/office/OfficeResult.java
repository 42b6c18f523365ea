/*
 * One result entry: its "android" part is a DataHolder read through getAndroid, while the
 * "angular" list is parsed but has no getter.
 */
package office;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeResult {

    @Expose
    @SerializedName("android")
    private DataHolder android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public DataHolder getAndroid() {
        return android;
    }
}
