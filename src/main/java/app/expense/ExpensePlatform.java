/*
 * One result entry of the expense reply: android holds the expense report, and angular stays an
 * untyped list.
 */
package app.expense;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
