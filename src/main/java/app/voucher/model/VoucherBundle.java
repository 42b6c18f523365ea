/*
 * One result entry: the android key becomes the VoucherList returned by getVoucherList, and the
 * angular list has no getter.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherBundle {
    @SerializedName("android")
    @Expose
    private VoucherList voucherList;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public VoucherList getVoucherList() {
        return voucherList;
    }
}
