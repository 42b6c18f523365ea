/*
 * Top-level envelope of a voucher reply. Here "result" is a single VoucherResult object, not an
 * array. Status, message and result have getters, and the status code has none.
 */
package app.response.voucher;

public class VoucherResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private Boolean status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status_code")
    private Integer statusCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("result")
    private VoucherResult result;

    public String getMessage() {
        return message;
    }

    public VoucherResult getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
