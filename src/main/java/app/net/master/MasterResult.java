package app.net.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of the master result list. Its "android" object is parsed as MasterDetail, and its
 * "angular" array is kept as untyped objects.
 */
public class MasterResult {

    @SerializedName("android")
    @Expose
    private MasterDetail android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public MasterDetail getAndroid() {
        return android;
    }
}
