package app.invoice.request;

public class ApprovalStep {

    @vb.c_2("pic_name")
    @vb.a_2
    private String picName;
    @vb.c_2("pass")
    @vb.a_2
    private Integer pass;
    @vb.c_2("step_name")
    @vb.a_2
    private String stepName;
    @vb.c_2("last_update")
    @vb.a_2
    private String lastUpdate;
    @vb.c_2("no_step")
    @vb.a_2
    private Integer noStep;
    @vb.c_2("is_rejected")
    @vb.a_2
    private Integer isRejected;
    @vb.c_2("remark_reject")
    @vb.a_2
    private String remarkReject;
    @vb.c_2("catatan_pc_care")
    @vb.a_2
    private String catatanPcCare;
    @vb.c_2("footnote")
    @vb.a_2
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
