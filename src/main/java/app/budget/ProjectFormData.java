package app.budget;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Option lists for the budget form. Each starts null and may stay null, so check before iterating.
 */
public class ProjectFormData {

    
    @a_2
    @c_2("list_pa")
    private List<PaOption> paList = null;
    
    @a_2
    @c_2("list_item_cost")
    private List<ItemCost> itemCostList = null;
    
    @a_2
    @c_2("list_detail_item_cost")
    private List<DetailItemCostOption> detailItemCostList = null;
    
    @a_2
    @c_2("list_project")
    private List<ProjectOption> projectList = null;
    
    @a_2
    @c_2("list_sip_budget")
    private List<TalroFenOption> talroFenList = null;
    
    @a_2
    @c_2("list_site")
    private List<SiteOption> siteList = null;
    
    /**
     * sowList uses SiteOption as its element type, so its entries share that shape.
     */
    @a_2
    @c_2("list_sow")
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
