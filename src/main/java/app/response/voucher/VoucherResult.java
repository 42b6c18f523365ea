/*
 * Holds the voucher string returned inside a voucher reply.
 */
package app.response.voucher;

public class VoucherResult {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("voucher")
    private String voucher;

    public String getVoucher() {
        return voucher;
    }
}
