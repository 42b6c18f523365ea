package app.claim.model;

import json.JsonExpose;
import json.JsonKey;

/**
 * One approval step of a claim. The step number, pass and isRejected values are boxed Integers, so
 * each can be null.
 */
public class ApprovalStep {
    @JsonKey("pic_name")
    @JsonExpose
    private String picName;
    @JsonKey("pass")
    @JsonExpose
    private Integer pass;
    @JsonKey("step_name")
    @JsonExpose
    private String stepName;
    @JsonKey("last_update")
    @JsonExpose
    private String lastUpdate;
    @JsonKey("no_step")
    @JsonExpose
    private Integer noStep;
    /**
     * isRejected and pass are Integers rather than booleans. Callers compare their numeric values
     * and must handle null before unboxing.
     */
    @JsonKey("is_rejected")
    @JsonExpose
    private Integer isRejected;
    @JsonKey("remark_reject")
    @JsonExpose
    private String remarkReject;
    @JsonKey("catatan_pc_care")
    @JsonExpose
    private String catatanPcCare;
    @JsonKey("footnote")
    @JsonExpose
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
