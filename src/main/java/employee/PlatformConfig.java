package employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the feature settings reply; the settings sit under "android".
 */
public class PlatformConfig {

    @SerializedName("android")
    @Expose
    private FeatureConfig android;

    public FeatureConfig getAndroid() {
        return android;
    }

    /**
     * Which features of the app are switched on for the signed-in employee (1 on, 0 off).
     */
    public static class FeatureConfig {

        @SerializedName("attendance")
        @Expose
        private Integer attendance;
        @SerializedName("absence")
        @Expose
        private Integer absence;
        @SerializedName("work_from_home")
        @Expose
        private Integer workFromHome;
        @SerializedName("leave")
        @Expose
        private Integer leave;
        @SerializedName("overtime")
        @Expose
        private Integer overtime;
        @SerializedName("permission")
        @Expose
        private Integer permission;
        @SerializedName("business_trip")
        @Expose
        private Integer businessTrip;
        @SerializedName("reimbursement")
        @Expose
        private Integer reimbursement;
        @SerializedName("loan")
        @Expose
        private Integer loan;
        @SerializedName("payslip")
        @Expose
        private Integer payslip;
        @SerializedName("shift")
        @Expose
        private Integer shift;
        @SerializedName("schedule")
        @Expose
        private Integer schedule;
        @SerializedName("task")
        @Expose
        private Integer task;
        @SerializedName("visit")
        @Expose
        private Integer visit;
        @SerializedName("announcement")
        @Expose
        private Integer announcement;
        @SerializedName("approval")
        @Expose
        private Integer approval;
        @SerializedName("asset")
        @Expose
        private Integer asset;
        @SerializedName("training")
        @Expose
        private Integer training;
        @SerializedName("performance")
        @Expose
        private Integer performance;
        @SerializedName("document")
        @Expose
        private Integer document;
        @SerializedName("calendar")
        @Expose
        private Integer calendar;
        @SerializedName("report")
        @Expose
        private Integer report;
        @SerializedName("face_recognition")
        @Expose
        private Integer faceRecognition;

        public Integer getAttendance() {
            return attendance;
        }

        public Integer getAbsence() {
            return absence;
        }

        public Integer getWorkFromHome() {
            return workFromHome;
        }

        public Integer getLeave() {
            return leave;
        }

        public Integer getOvertime() {
            return overtime;
        }

        public Integer getPermission() {
            return permission;
        }

        public Integer getBusinessTrip() {
            return businessTrip;
        }

        public Integer getReimbursement() {
            return reimbursement;
        }

        public Integer getLoan() {
            return loan;
        }

        public Integer getPayslip() {
            return payslip;
        }

        public Integer getShift() {
            return shift;
        }

        public Integer getSchedule() {
            return schedule;
        }

        public Integer getTask() {
            return task;
        }

        public Integer getVisit() {
            return visit;
        }

        public Integer getAnnouncement() {
            return announcement;
        }

        public Integer getApproval() {
            return approval;
        }

        public Integer getAsset() {
            return asset;
        }

        public Integer getTraining() {
            return training;
        }

        public Integer getPerformance() {
            return performance;
        }

        public Integer getDocument() {
            return document;
        }

        public Integer getCalendar() {
            return calendar;
        }

        public Integer getReport() {
            return report;
        }

        public Integer getFaceRecognition() {
            return faceRecognition;
        }
    }
}
