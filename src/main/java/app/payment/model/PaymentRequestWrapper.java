/*
 * Gson model that pairs a payment request with its attachment list. The remark_reject value is
 * parsed but has no getter.
 */
package app.payment.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequestWrapper {

    @SerializedName("request_payment")
    @Expose
    private PaymentRequest requestPayment;
    @SerializedName("attachment")
    @Expose
    private List<Attachment> attachments;

    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    /**
     * Null when the JSON has no "attachment" key.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public PaymentRequest getRequestPayment() {
        return requestPayment;
    }
}
