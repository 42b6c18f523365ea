package app.clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cost line of an advance clearance: description, total, amount, withholding tax and date.
 * The amounts are sent as numbers in strings.
 */
public class AdvanceClearanceItem {

    @SerializedName("description")
    @Expose
    private String desc;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("wht")
    @Expose
    private String wht;
    @SerializedName("date")
    @Expose
    private String date;

    public String desc() {
        return desc;
    }

    public String total() {
        return total;
    }

    public String amount() {
        return amount;
    }

    public String wht() {
        return wht;
    }

    public String date() {
        return date;
    }
}
