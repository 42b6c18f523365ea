package app.expense;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class ExpensePlatform {

    @SerializedName("android")
    @Expose
    private ExpenseReport android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ExpenseReport getAndroid() {
        return android;
    }
}
