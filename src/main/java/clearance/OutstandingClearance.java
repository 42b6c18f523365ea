/*
 * Holds one outstanding entry of a clearance: an item name, an amount kept as a string, a main
 * group, and a creation time. The main group has no getter.
 */
package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutstandingClearance {
    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("maingroup")
    @Expose
    private String maingroup;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getItem() {
        return item;
    }
}
