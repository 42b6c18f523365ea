package app.api.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the detail of one permission (leave) request under "detail_permission".
 */
public class PermissionEnvelope {

    @SerializedName("detail_permission")
    @Expose
    private DetailPermission detailPermission;

    public DetailPermission getDetailPermission() {
        return detailPermission;
    }

    /**
     * The request itself: title, dates (yyyy-MM-dd HH:mm:ss), the superior who approves it, the
     * reason, the status, the reason of a rejection and how many proofs were sent.
     */
    public static class DetailPermission {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("request_date")
        @Expose
        private String requestDate;
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("superior")
        @Expose
        private String superior;
        @SerializedName("superior_email")
        @Expose
        private String superiorEmail;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("reject_reason")
        @Expose
        private String rejectReason;
        @SerializedName("proof_count")
        @Expose
        private Integer proofCount;

        public String getTitle() {
            return title;
        }

        public String getRequestDate() {
            return requestDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getSuperior() {
            return superior;
        }

        public String getSuperiorEmail() {
            return superiorEmail;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public Integer getProofCount() {
            return proofCount;
        }
    }
}
