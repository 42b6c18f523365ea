/*
 * Gson model holding the VoucherRequest list parsed from the "grab_master" key; it stays null when
 * the key is absent.
 */
package app.voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrabMasterWrapper {

    @SerializedName("grab_master")
    @Expose
    private List<VoucherRequest> grabMaster;

    public List<VoucherRequest> getGrabMaster() {
        return grabMaster;
    }
}
