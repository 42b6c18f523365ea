package app.businesstrip;

import vb.a_2;
import vb.c_2;

/**
 * One business trip. amount is a string, not a number, so parse it before doing any arithmetic.
 * Dates likewise stay unparsed strings.
 */
public class BusinessTrip {

    @c_2("id")
    @a_2
    private Integer id;
    @c_2("hash")
    @a_2
    private String hash;
    @c_2("sip_number")
    @a_2
    private String sipNumber;
    @c_2("prepare_by")
    @a_2
    private String prepareBy;
    @c_2("from_date")
    @a_2
    private String fromDate;
    @c_2("to_date")
    @a_2
    private String toDate;
    @c_2("project_code")
    @a_2
    private String projectCode;
    @c_2("amount")
    @a_2
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getFromDate() {
        return fromDate;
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

    public String getSipNumber() {
        return sipNumber;
    }

    public String getToDate() {
        return toDate;
    }
}
