package dto;

/**
 * A decision on an advance: id, action, transfer date, amount and proof, an attached file ("" for none) and the remark of a rejection.
 */
public class SipApprovalForm {
    private final String id;
    private final String action;
    private final String tanggalTransfer;
    private final String nominalTransfer;
    private final String fotoBuktiTransfer;
    private final String filePath;
    private final String remarkReject;

    public SipApprovalForm(String id, String action, String tanggalTransfer, String nominalTransfer, String fotoBuktiTransfer, String filePath, String remarkReject) {
        this.id = id;
        this.action = action;
        this.tanggalTransfer = tanggalTransfer;
        this.nominalTransfer = nominalTransfer;
        this.fotoBuktiTransfer = fotoBuktiTransfer;
        this.filePath = filePath;
        this.remarkReject = remarkReject;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getTanggalTransfer() {
        return tanggalTransfer;
    }

    public String getNominalTransfer() {
        return nominalTransfer;
    }

    public String getFotoBuktiTransfer() {
        return fotoBuktiTransfer;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemarkReject() {
        return remarkReject;
    }
}
