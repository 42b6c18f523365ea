/*
 * One detail line of an expense report, pairing the value under the PM key with a total; both are
 * kept as strings.
 */
package app.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpensePmTotal {

    @SerializedName("PM")
    @Expose
    private String pm;

    @SerializedName("total")
    @Expose
    private String total;

    public String getPm() {
        return pm;
    }

    public String getTotal() {
        return total;
    }
}
