package materialmodel;

/**
 * One material request row (material/my-approval, material/get-request): its MRF number, project,
 * site, dates, status and id.
 */
public class MaterialRequestItem {

    private final String mrfNumber;
    private final String projCode;
    private final String siteName;
    private final String siteId;
    private final String requestDate;
    private final String deliveryDate;
    private final String status;
    private final Integer id;
    private final String remark;

    public MaterialRequestItem(String mrfNumber, String projCode, String siteName, String siteId, String requestDate,
                               String deliveryDate, String status, Integer id, String remark) {
        this.mrfNumber = mrfNumber;
        this.projCode = projCode;
        this.siteName = siteName;
        this.siteId = siteId;
        this.requestDate = requestDate;
        this.deliveryDate = deliveryDate;
        this.status = status;
        this.id = id;
        this.remark = remark;
    }

    public String getMrfNumber() {
        return mrfNumber;
    }

    public String getProjCode() {
        return projCode;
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

    public Integer getId() {
        return id;
    }
}
