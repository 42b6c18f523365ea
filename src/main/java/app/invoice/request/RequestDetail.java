/*
 * Gson model of the detail payload: the invoice under data, its approval steps under step, and the
 * active_button flag. activeButton is a primitive boolean, so a missing key reads as false, while
 * step and data stay null.
 */
package app.invoice.request;

import java.util.List;

public class RequestDetail {

    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private InvoiceRequest data;
    @com.google.gson.annotations.SerializedName("active_button")
    @com.google.gson.annotations.Expose
    private boolean activeButton;
    @com.google.gson.annotations.SerializedName("step")
    @com.google.gson.annotations.Expose
    private List<ApprovalStep> step;

    public List<ApprovalStep> getStep() {
        return step;
    }

    public InvoiceRequest getData() {
        return data;
    }

    public boolean isActiveButton() {
        return activeButton;
    }
}
