package app.voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * grabMaster may be null; there is no setter or constructor.
 */
public class GrabMasterWrapper {

    @c_2("grab_master")
    @a_2
    private List<VoucherRequest> grabMaster;

    public List<VoucherRequest> getGrabMaster() {
        return grabMaster;
    }
}
