/*
 * Wraps one result entry: the "android" object maps to a PurchaseRequest, while the "angular" list
 * is parsed as raw Objects with no getter.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlatformResult {

    @SerializedName("android")
    @Expose
    private PurchaseRequest android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public PurchaseRequest getAndroid() {
        return android;
    }
}
