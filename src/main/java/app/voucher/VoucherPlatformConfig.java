package app.voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * angular has no getter; only android is read through this class.
 */
public class VoucherPlatformConfig {

    @c_2("android")
    @a_2
    private GrabMasterWrapper android;

    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public GrabMasterWrapper getAndroid() {
        return android;
    }

}
