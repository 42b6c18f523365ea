/*
 * Holds one record as Gson fills it from JSON: each field maps one snake_case key through
 * SerializedName, and a key absent from the JSON leaves its field null. Getters return the stored
 * values as they are, with no conversion.
 */
package app.model.advance;

public class AdvanceItem {

    /**
     * Expose matters only when the Gson instance excludes fields without it; otherwise every field
     * here is read either way.
     */
    @com.google.gson.annotations.SerializedName("advance_number")
    @com.google.gson.annotations.Expose
    private String advanceNumber;
    @com.google.gson.annotations.SerializedName("clearance_number")
    @com.google.gson.annotations.Expose
    private String clearanceNumber;
    /**
     * The request date arrives as text and is returned unparsed, so callers must parse it
     * themselves.
     */
    @com.google.gson.annotations.SerializedName("date_request_advance")
    @com.google.gson.annotations.Expose
    private String dateRequestAdvance;
    /**
     * The field name can change freely, but the annotation must keep the key's spelling,
     * submitor_email.
     */
    @com.google.gson.annotations.SerializedName("submitor_email")
    @com.google.gson.annotations.Expose
    private String submitorEmail;
    @com.google.gson.annotations.SerializedName("group")
    @com.google.gson.annotations.Expose
    private String group;
    @com.google.gson.annotations.SerializedName("hash")
    @com.google.gson.annotations.Expose
    private String hash;
    /**
     * This is the only non-String field; an absent key leaves it null, so unboxing it to int would
     * throw.
     */
    @com.google.gson.annotations.SerializedName("id_advance_clearance")
    @com.google.gson.annotations.Expose
    private Integer idAdvanceClearance;
    @com.google.gson.annotations.SerializedName("status_approval")
    @com.google.gson.annotations.Expose
    private String statusApproval;
    @com.google.gson.annotations.SerializedName("on_progress")
    @com.google.gson.annotations.Expose
    private String onProgress;
    /**
     * The nett amount is kept as a string, so any arithmetic needs parsing first, which can fail
     * on non-numeric text.
     */
    @com.google.gson.annotations.SerializedName("nett")
    @com.google.gson.annotations.Expose
    private String nett;
    @com.google.gson.annotations.SerializedName("created_at")
    @com.google.gson.annotations.Expose
    private String createdAt;
    @com.google.gson.annotations.SerializedName("submitor_username")
    @com.google.gson.annotations.Expose
    private String submitorUsername;
    @com.google.gson.annotations.SerializedName("submitor_name")
    @com.google.gson.annotations.Expose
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

    public String getNett() {
        return nett;
    }

    public String getSubmitorUsername() {
        return submitorUsername;
    }
}
