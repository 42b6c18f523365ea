/*
 * Gson model of one message result entry; the android key maps to a DataResponse holding a single
 * data string, which is read through getAndroid.
 */
package app.model.message;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformTarget {

    public DataResponse getAndroid() {
        return android;
    }

    @SerializedName("android")
    @Expose
    private DataResponse android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

}
