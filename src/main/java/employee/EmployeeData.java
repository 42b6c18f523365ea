package employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the profile reply; the profile sits under "android".
 */
public class EmployeeData {

    @SerializedName("android")
    @Expose
    private Profile android;

    public Profile getAndroid() {
        return android;
    }

    /**
     * The signed-in employee's profile as the device keeps it: username, position and project,
     * the leave quota, taken and balance, and the versions and backups of the app data.
     */
    public static class Profile {

        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("full_active_version")
        @Expose
        private String fullActiveVersion;
        @SerializedName("full_last_update")
        @Expose
        private String fullLastUpdate;
        @SerializedName("position")
        @Expose
        private String position;
        @SerializedName("project")
        @Expose
        private String project;
        @SerializedName("leave_quota")
        @Expose
        private String leaveQuota;
        @SerializedName("pc_user_id")
        @Expose
        private String pcUserId;
        @SerializedName("full_backup_active")
        @Expose
        private String fullBackupActive;
        @SerializedName("full_backup_date")
        @Expose
        private String fullBackupDate;
        @SerializedName("full_base_active_version")
        @Expose
        private String fullBaseActiveVersion;
        @SerializedName("full_base_last_update")
        @Expose
        private String fullBaseLastUpdate;
        @SerializedName("leave_taken")
        @Expose
        private String leaveTaken;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("full_backup_new_active_version")
        @Expose
        private String fullBackupNewActiveVersion;
        @SerializedName("last_code_login")
        @Expose
        private String lastCodeLogin;
        @SerializedName("build_version")
        @Expose
        private String buildVersion;
        @SerializedName("full_config_active_version")
        @Expose
        private String fullConfigActiveVersion;
        @SerializedName("leave_balance")
        @Expose
        private String leaveBalance;
        @SerializedName("mobile_date_version")
        @Expose
        private String mobileDateVersion;
        @SerializedName("app_description")
        @Expose
        private String appDescription;
        @SerializedName("remark")
        @Expose
        private String remark;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getUsername() {
            return username;
        }

        public String getAppName() {
            return appName;
        }

        public String getFullActiveVersion() {
            return fullActiveVersion;
        }

        public String getFullLastUpdate() {
            return fullLastUpdate;
        }

        public String getPosition() {
            return position;
        }

        public String getProject() {
            return project;
        }

        public String getLeaveQuota() {
            return leaveQuota;
        }

        public String getPcUserId() {
            return pcUserId;
        }

        public String getFullBackupActive() {
            return fullBackupActive;
        }

        public String getFullBackupDate() {
            return fullBackupDate;
        }

        public String getFullBaseActiveVersion() {
            return fullBaseActiveVersion;
        }

        public String getFullBaseLastUpdate() {
            return fullBaseLastUpdate;
        }

        public String getLeaveTaken() {
            return leaveTaken;
        }

        public String getUserId() {
            return userId;
        }

        public String getFullBackupNewActiveVersion() {
            return fullBackupNewActiveVersion;
        }

        public String getLastCodeLogin() {
            return lastCodeLogin;
        }

        public String getBuildVersion() {
            return buildVersion;
        }

        public String getFullConfigActiveVersion() {
            return fullConfigActiveVersion;
        }

        public String getLeaveBalance() {
            return leaveBalance;
        }

        public String getMobileDateVersion() {
            return mobileDateVersion;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
