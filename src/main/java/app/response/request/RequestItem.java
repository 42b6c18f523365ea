/*
 * One request row from the server, keyed by a hash string, with requestor, preparer, request date,
 * project code and amount. Every value stays the string that was sent, so callers must parse the
 * date or amount when they need a date or a number.
 */
package app.response.request;

public class RequestItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("hash")
    private String hash;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("requestor")
    private String requestor;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("prepare_by")
    private String prepareBy;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("request_date")
    private String requestDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("project_code")
    private String projectCode;

    /**
     * A string, not a number: arithmetic or formatting is up to the caller, and the value is null
     * when the key is missing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getHash() {
        return hash;
    }

    public String getPrepareBy() {
        return prepareBy;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestor() {
        return requestor;
    }
}
