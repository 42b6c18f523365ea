package app.response.request;

/**
 * One request row; amount and request date are strings, so sums or date ordering need parsing
 * first.
 */
public class RequestItem {
    @vb.a_2
    @vb.c_2("hash")
    private String hash;

    @vb.a_2
    @vb.c_2("requestor")
    private String requestor;

    @vb.a_2
    @vb.c_2("prepare_by")
    private String prepareBy;

    @vb.a_2
    @vb.c_2("request_date")
    private String requestDate;

    @vb.a_2
    @vb.c_2("project_code")
    private String projectCode;

    /**
     * String, not a number; the value keeps whatever formatting it arrived with.
     */
    @vb.a_2
    @vb.c_2("amount")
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
