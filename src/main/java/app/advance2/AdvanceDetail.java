package app.advance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cost line of a floating request.
 */
public class AdvanceDetail {

    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getItem() {
        return item;
    }

    public String getAmount() {
        return amount;
    }
}
