package app.user.model;

/**
 * One item row of a self-pickup order: delivery note, hardware project code, site, scope, region,
 * unit price and the attachment's URL, as the detail response sends them.
 */
public class DetailItem {
    private String didNumber;
    private String pcodeHw;
    private String siteId;
    private String sow;
    private String region;
    private String amount;
    private String attachment;

    public DetailItem(String didNumber, String pcodeHw, String siteId, String sow, String region,
                      String amount, String attachment) {
        this.didNumber = didNumber;
        this.pcodeHw = pcodeHw;
        this.siteId = siteId;
        this.sow = sow;
        this.region = region;
        this.amount = amount;
        this.attachment = attachment;
    }

    public String getDidNumber() {
        return didNumber;
    }

    public String getPcodeHw() {
        return pcodeHw;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSow() {
        return sow;
    }

    public String getRegion() {
        return region;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttachment() {
        return attachment;
    }
}
