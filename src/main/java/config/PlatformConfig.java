package config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of an order reply; the order sits under "android".
 */
public class PlatformConfig {

    @SerializedName("android")
    @Expose
    private Order android;

    public Order getAndroid() {
        return android;
    }

    /**
     * The id and the status of the order.
     */
    public static class Order {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
