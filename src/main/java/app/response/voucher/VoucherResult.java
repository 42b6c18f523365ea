package app.response.voucher;

/**
 * Holds only the voucher string; getVoucher returns null if unset.
 */
public class VoucherResult {
    @vb.a_2
    @vb.c_2("voucher")
    private String voucher;

    public String getVoucher() {
        return voucher;
    }
}
