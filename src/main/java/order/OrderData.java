/*
 * Gson maps the JSON key android to platform, which getPlatform reads; the angular array lands in
 * frameworks, which has no getter.
 */
package order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderData {

    @SerializedName("android")
    @Expose
    private OrderList platform;
    @SerializedName("angular")
    @Expose
    private List<Object> frameworks = null;

    public OrderList getPlatform() {
        return platform;
    }
}
