/*
 * Gson model for a payment reply. Only status and the list of items can be read; status_code and
 * message are parsed but have no getters.
 */
package app.payment.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<PaymentItem> getResult() {
        return result;
    }

    /**
     * Boxed, so it is null when "status" is missing from the JSON.
     */
    public Boolean getStatus() {
        return status;
    }

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<PaymentItem> result = null;

}
