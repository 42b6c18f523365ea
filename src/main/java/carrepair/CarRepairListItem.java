/*
 * Holds one entry of the car repair result list: the "android" object parsed into a repair detail
 * and an "angular" array kept as raw objects.
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CarRepairListItem {

    @SerializedName("android")
    @Expose
    private CarRepairDetail android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public CarRepairDetail getAndroid() {
        return android;
    }
}
