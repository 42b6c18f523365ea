/*
 * One result entry; only its "android" object, a GrabMasterWrapper, is readable, and "angular"
 * parses into untyped objects with no getter.
 */
package app.voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherPlatformConfig {

    @SerializedName("android")
    @Expose
    private GrabMasterWrapper android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public GrabMasterWrapper getAndroid() {
        return android;
    }

}
