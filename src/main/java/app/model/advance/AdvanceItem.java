package app.model.advance;

/**
 * One advance entry. Dates, amounts and status flags are all kept as strings, so callers must
 * parse them before comparing or doing arithmetic.
 */
public class AdvanceItem {

    @vb.c_2("advance_number")
    @vb.a_2
    private String advanceNumber;
    @vb.c_2("clearance_number")
    @vb.a_2
    private String clearanceNumber;
    @vb.c_2("date_request_advance")
    @vb.a_2
    private String dateRequestAdvance;
    @vb.c_2("submitor_email")
    @vb.a_2
    private String submitorEmail;
    @vb.c_2("group")
    @vb.a_2
    private String group;
    @vb.c_2("hash")
    @vb.a_2
    private String hash;
    /**
     * idAdvanceClearance, statusApproval, onProgress and createdAt have no getter in this class.
     */
    @vb.c_2("id_advance_clearance")
    @vb.a_2
    private Integer idAdvanceClearance;
    @vb.c_2("status_approval")
    @vb.a_2
    private String statusApproval;
    @vb.c_2("on_progress")
    @vb.a_2
    private String onProgress;
    @vb.c_2("nett")
    @vb.a_2
    private String nett;
    @vb.c_2("created_at")
    @vb.a_2
    private String createdAt;
    @vb.c_2("submitor_username")
    @vb.a_2
    private String submitorUsername;
    @vb.c_2("submitor_name")
    @vb.a_2
    private String submitorName;

    public String getAdvanceNumber() {
        return advanceNumber;
    }

    public String getClearanceNumber() {
        return clearanceNumber;
    }

    public String getDateRequestAdvance() {
        return dateRequestAdvance;
    }

    public String getSubmitorEmail() {
        return submitorEmail;
    }

    public String getGroup() {
        return group;
    }

    public String getHash() {
        return hash;
    }

    public String getSubmitorName() {
        return submitorName;
    }

    /**
     * nett is a string, not a number; convert it before any calculation.
     */
    public String getNett() {
        return nett;
    }

    public String getSubmitorUsername() {
        return submitorUsername;
    }
}
