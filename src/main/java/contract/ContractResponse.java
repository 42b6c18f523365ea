package contract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A contract extension under approval: the contract, the decisions the approver can choose and
 * the assessment criteria with their scores.
 */
public class ContractResponse {
    @SerializedName("detail")
    private ContractInfo detail;
    @SerializedName("decision_options")
    private List<DecisionOption> decisionOptions;
    @SerializedName("assessments")
    private List<AssessmentItem> assessments;

    public ContractInfo getDetail() {
        return detail;
    }

    public List<DecisionOption> getDecisionOptions() {
        return decisionOptions;
    }

    public List<AssessmentItem> getAssessments() {
        return assessments;
    }
}
