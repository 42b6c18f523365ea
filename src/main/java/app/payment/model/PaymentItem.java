/*
 * Gson model for one result entry. The object under the JSON key "android" becomes the request,
 * read through getRequest.
 */
package app.payment.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentItem {

    @SerializedName("android")
    @Expose
    private PaymentRequestWrapper request;
    /**
     * The "angular" list is parsed but has no getter.
     */
    @SerializedName("angular")
    @Expose
    private List<Object> items = null;

    public PaymentRequestWrapper getRequest() {
        return request;
    }
}
