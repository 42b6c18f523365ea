package xl;

/**
 * One material request in the request history: MRF number, project code, site name and id,
 * request and delivery date, status, id and a note.
 */
public class HistoryRequestItem {

    private String mrfNumber;
    private String projectCode;
    private String siteName;
    private String siteId;
    private String requestDate;
    private String deliveryDate;
    private String status;
    private Integer id;
    private String note;

    public HistoryRequestItem(String mrfNumber, String projectCode, String siteName, String siteId, String requestDate, String deliveryDate, String status, Integer id, String note) {
        this.mrfNumber = mrfNumber;
        this.projectCode = projectCode;
        this.siteName = siteName;
        this.siteId = siteId;
        this.requestDate = requestDate;
        this.deliveryDate = deliveryDate;
        this.status = status;
        this.id = id;
        this.note = note;
    }

    public String getMrfNumber() {
        return mrfNumber;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getStatus() {
        return status;
    }

    public Integer getId() {
        return id;
    }
}
