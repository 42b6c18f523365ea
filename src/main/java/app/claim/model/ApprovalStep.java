/*
 * Immutable holder for one approval step, filled by Gson from snake_case JSON keys and read back
 * only through getters. Nine fields are mapped with @SerializedName and @Expose, while note is set
 * only through the constructor.
 */
package app.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalStep {
    @SerializedName("pic_name")
    @Expose
    private String picName;
    /**
     * Boxed Integer, so pass, noStep and isRejected can be null when a payload lacks the key.
     * Compare them with equals rather than == when values may fall outside the small Integer
     * cache.
     */
    @SerializedName("pass")
    @Expose
    private Integer pass;
    @SerializedName("step_name")
    @Expose
    private String stepName;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("no_step")
    @Expose
    private Integer noStep;
    @SerializedName("is_rejected")
    @Expose
    private Integer isRejected;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;
    @SerializedName("catatan_pc_care")
    @Expose
    private String catatanPcCare;
    @SerializedName("footnote")
    @Expose
    private String footnote;
    private String note;

    public ApprovalStep(String picName, Integer pass, String stepName, String lastUpdate, Integer noStep, Integer isRejected, String remarkReject, String catatanPcCare, String footnote, String note) {
        this.picName = picName;
        this.pass = pass;
        this.stepName = stepName;
        this.lastUpdate = lastUpdate;
        this.noStep = noStep;
        this.isRejected = isRejected;
        this.remarkReject = remarkReject;
        this.catatanPcCare = catatanPcCare;
        this.footnote = footnote;
        this.note = note;
    }

    public String getCatatanPcCare() {
        return catatanPcCare;
    }

    public String getFootnote() {
        return footnote;
    }

    public Integer getIsRejected() {
        return isRejected;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public Integer getNoStep() {
        return noStep;
    }

    public Integer getPass() {
        return pass;
    }

    public String getPicName() {
        return picName;
    }

    public String getRemarkReject() {
        return remarkReject;
    }

    public String getStepName() {
        return stepName;
    }

    public String getNote() {
        return note;
    }

}
