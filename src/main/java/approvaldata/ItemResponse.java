package approvaldata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import approval.ApprovalDetail;
import approval.ApprovalStep;
import carrepair.CarRepairStep;

/**
 * One result item of the asset request approval detail; the data sits under "android".
 */
public class ItemResponse {

    @SerializedName("android")
    @Expose
    private Content android;

    public Content getResult() {
        return android;
    }

    public Content getData() {
        return android;
    }

    /**
     * The request header, its requested assets with their approval state, whether the signed-in
     * user may approve, and the steps of a car repair request.
     */
    public static class Content {

        @SerializedName("detail")
        @Expose
        private ApprovalDetail detail;
        @SerializedName("steps")
        @Expose
        private List<ApprovalStep> steps = null;
        @SerializedName("is_approved")
        @Expose
        private boolean approved;
        @SerializedName("repair_steps")
        @Expose
        private List<CarRepairStep> repairSteps = null;

        public ApprovalDetail getDetail() {
            return detail;
        }

        public List<ApprovalStep> getSteps() {
            return steps;
        }

        public boolean isApproved() {
            return approved;
        }

        public List<CarRepairStep> getRepairSteps() {
            return repairSteps;
        }
    }
}
