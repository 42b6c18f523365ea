/*
 * Gson holder for a budget detail payload: the "sip_budget" header as a TalroFen, the approval
 * steps in their JSON order, and the per-site SiteWorkItem lines.
 */
package talrofen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TalroFenDetail {

    @SerializedName("sip_budget")
    @Expose
    private TalroFen talroFen;
    @SerializedName("step_approval")
    @Expose
    private List<ApprovalStep> stepApproval;
    @SerializedName("detail")
    @Expose
    private List<SiteWorkItem> detail;

    public List<ApprovalStep> getStepApproval() {
        return stepApproval;
    }

    public TalroFen getTalroFen() {
        return talroFen;
    }

    public List<SiteWorkItem> getDetail() {
        return detail;
    }
}
