/*
 * Top of the order reply: status and the result list are readable, while status_code and message
 * are parsed but have no getters. result stays null when the reply omits it.
 */
package order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<OrderData> result = null;

    public List<OrderData> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
