/*
 * Gson model for one result entry; only the android object is exposed, while angular stays an
 * untyped list.
 */
package voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("android")
    @Expose
    private VoucherGroup data;
    @SerializedName("angular")
    @Expose
    private List<Object> items = null;

    public VoucherGroup getData() {
        return data;
    }
}
