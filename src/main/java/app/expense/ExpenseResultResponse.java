package app.expense;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

public class ExpenseResultResponse {

    @SerializedName("result")
    @Expose
    private List<ExpensePlatform> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public List<ExpensePlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
