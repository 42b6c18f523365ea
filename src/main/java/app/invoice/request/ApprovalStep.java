/*
 * Gson model of one approval step: step name and number, pic name, pass and rejection flags,
 * rejection remark, last-update text and two free-text note fields. Gson fills the fields by
 * reflection, and they are exposed only through getters, so an instance is read-only once parsed.
 * @Expose takes effect only when Gson is built to require it.
 */
package app.invoice.request;

public class ApprovalStep {

    @com.google.gson.annotations.SerializedName("pic_name")
    @com.google.gson.annotations.Expose
    private String picName;
    /**
     * pass, noStep and isRejected are Integer wrappers, so a field absent from the JSON reads as
     * null rather than 0; callers must check for null before unboxing.
     */
    @com.google.gson.annotations.SerializedName("pass")
    @com.google.gson.annotations.Expose
    private Integer pass;
    @com.google.gson.annotations.SerializedName("step_name")
    @com.google.gson.annotations.Expose
    private String stepName;
    @com.google.gson.annotations.SerializedName("last_update")
    @com.google.gson.annotations.Expose
    private String lastUpdate;
    @com.google.gson.annotations.SerializedName("no_step")
    @com.google.gson.annotations.Expose
    private Integer noStep;
    @com.google.gson.annotations.SerializedName("is_rejected")
    @com.google.gson.annotations.Expose
    private Integer isRejected;
    @com.google.gson.annotations.SerializedName("remark_reject")
    @com.google.gson.annotations.Expose
    private String remarkReject;
    @com.google.gson.annotations.SerializedName("catatan_pc_care")
    @com.google.gson.annotations.Expose
    private String catatanPcCare;
    @com.google.gson.annotations.SerializedName("footnote")
    @com.google.gson.annotations.Expose
    private String footnote;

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
}
