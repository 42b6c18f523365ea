/*
 * Gson model for one site line of a budget detail: its site id, name, location, sow text, work
 * estimate and the WorkItem list for that site. It can be filled by Gson or built by hand through
 * the full constructor, and callers read it through getters only.
 */
package talrofen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteWorkItem {

    /**
     * number and idTalroFen are read from JSON but have no getters.
     */
    @SerializedName("no")
    @Expose
    private Integer number;
    @SerializedName("id_sip_budget")
    @Expose
    private Integer idTalroFen;
    @SerializedName("site_id")
    @Expose
    private String siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("sow")
    @Expose
    private String sow;
    @SerializedName("work_estimation")
    @Expose
    private Integer workEstimation;
    @SerializedName("item")
    @Expose
    private List<WorkItem> item;

    /**
     * Gson does not call this constructor when parsing, because the class has no no-argument
     * constructor; it allocates the object and sets the fields directly, so logic added here will
     * not run for parsed data.
     */
    public SiteWorkItem(Integer number, Integer idTalroFen,
                        String siteId, String siteName,
                        String location, String sow,
                        Integer workEstimation,
                        List<WorkItem> item) {
        this.number = number;
        this.idTalroFen = idTalroFen;
        this.siteId = siteId;
        this.siteName = siteName;
        this.location = location;
        this.sow = sow;
        this.workEstimation = workEstimation;
        // The list is stored by reference, so later changes to the caller's list show through
        // getItem.
        this.item = item;
    }

    public List<WorkItem> getItem() {
        return item;
    }

    public String getLocation() {
        return location;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSow() {
        return sow;
    }

    public Integer getWorkEstimation() {
        return workEstimation;
    }
}
