/*
 * Gson model for the android part of a budget options result, holding the lists that fill the
 * budget form: PA, item cost, detail item cost, project, sip budget, site and sow choices. Each
 * list stays null, not empty, when its key is missing from the JSON, so readers should check
 * before iterating.
 */
package app.budget;

import app.dto.lookup.ProjectOption;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectFormData {

    
    @Expose
    @SerializedName("list_pa")
    private List<PaOption> paList = null;
    
    @Expose
    @SerializedName("list_item_cost")
    private List<ItemCost> itemCostList = null;
    
    @Expose
    @SerializedName("list_detail_item_cost")
    private List<DetailItemCostOption> detailItemCostList = null;
    
    @Expose
    @SerializedName("list_project")
    private List<ProjectOption> projectList = null;
    
    /**
     * Filled from the list_sip_budget key, so the field name and the JSON key differ.
     */
    @Expose
    @SerializedName("list_sip_budget")
    private List<TalroFenOption> talroFenList = null;
    
    @Expose
    @SerializedName("list_site")
    private List<SiteOption> siteList = null;
    
    /**
     * Read with the same SiteOption shape as list_site, so both lists share one entry type.
     */
    @Expose
    @SerializedName("list_sow")
    private List<SiteOption> sowList = null;

    public List<PaOption> getPaList() {
        return paList;
    }

    public List<ItemCost> getItemCostList() {
        return itemCostList;
    }

    public List<DetailItemCostOption> getDetailItemCostList() {
        return detailItemCostList;
    }

    public List<ProjectOption> getProjectList() {
        return projectList;
    }

    public List<TalroFenOption> getTalroFenList() {
        return talroFenList;
    }

    public List<SiteOption> getSiteList() {
        return siteList;
    }

    public List<SiteOption> getSowList() {
        return sowList;
    }

}
