/*
 * Wraps one entry of the "total" list, whose single value arrives as a string.
 */
package postpaid2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostpaidTotal {

    @SerializedName("total")
    @Expose
    private String total;

    public String getTotal() {
        return total;
    }
}
