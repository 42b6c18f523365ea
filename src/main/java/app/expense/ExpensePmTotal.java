package app.expense;

import app.json.Expose;
import app.json.SerializedName;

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
