/*
 * Gson model of one result entry: an untyped angular list and an android section holding a PrList,
 * reached through getAndroid.
 */
package app.pr.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformData {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    @SerializedName("android")
    @Expose
    private PrList android ;

    /**
     * 
     * @return
     *     The android
     */
    public PrList getAndroid() {
        return android;
    }

}
