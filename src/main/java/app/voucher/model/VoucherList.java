package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherList {
    @SerializedName("voucher")
    @Expose
    private List<Voucher> vouchers;

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    /**
     * The vouchers, under the name the approval list reads them.
     */
    public List<Voucher> getItems() {
        return vouchers;
    }
}
