package dto;

/**
 * Sub-project, cost item and advance flag that select the attachments of an advance.
 */
public class SipAttachmentQuery {
    private final String subProject;
    private final String itemCost;
    private final String isAdvance;

    public SipAttachmentQuery(String subProject, String itemCost, String isAdvance) {
        this.subProject = subProject;
        this.itemCost = itemCost;
        this.isAdvance = isAdvance;
    }

    public String getSubProject() {
        return subProject;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getIsAdvance() {
        return isAdvance;
    }
}
