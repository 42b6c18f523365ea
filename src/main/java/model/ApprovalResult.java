package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The detail of one exit clearance: a note, the leaving employee, the amounts still owed, the
 * attached documents, the assets still held, the clearance steps, and the flags of the request.
 */
public class ApprovalResult {

    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("employee")
    @Expose
    private Employee employee;
    @SerializedName("amount")
    @Expose
    private Amount amount;
    @SerializedName("attachment")
    @Expose
    private Attachment attachment;
    @SerializedName("assets")
    @Expose
    private List<ExitClearanceAsset> assets = null;
    @SerializedName("steps")
    @Expose
    private List<ExitClearanceRequest> steps = null;
    @SerializedName("is_late")
    @Expose
    private boolean late;
    @SerializedName("is_pa_acknowledged")
    @Expose
    private boolean paAcknowledged;
    @SerializedName("is_pa_fat_received")
    @Expose
    private boolean paFatReceived;
    @SerializedName("is_salary_locked")
    @Expose
    private boolean salaryLocked;

    public String getInfo() {
        return info;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Amount getAmount() {
        return amount;
    }

    public Amount getAmounts() {
        return amount;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public Attachment getAttachments() {
        return attachment;
    }

    public List<ExitClearanceAsset> getAssets() {
        return assets;
    }

    public List<ExitClearanceRequest> getSteps() {
        return steps;
    }

    public List<ExitClearanceRequest> getRequests() {
        return steps;
    }

    public boolean isLate() {
        return late;
    }

    public boolean isPaAcknowledged() {
        return paAcknowledged;
    }

    public boolean isPaFatReceived() {
        return paFatReceived;
    }

    public boolean isSalaryLocked() {
        return salaryLocked;
    }

    /**
     * The leaving employee: name, NIK, username, designation, project code and name, region,
     * location, the dates of the request, of the exit and of the last working day.
     */
    public static class Employee {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("nik")
        @Expose
        private String nik;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("pcode")
        @Expose
        private String pcode;
        @SerializedName("pname")
        @Expose
        private String pname;
        @SerializedName("region")
        @Expose
        private String region;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("exit_date")
        @Expose
        private String exitDate;
        @SerializedName("last_day")
        @Expose
        private String lastDay;

        public String getName() {
            return name;
        }

        public String getNik() {
            return nik;
        }

        public String getUsername() {
            return username;
        }

        public String getDesignation() {
            return designation;
        }

        public String getPcode() {
            return pcode;
        }

        public String getPname() {
            return pname;
        }

        public String getRegion() {
            return region;
        }

        public String getLocation() {
            return location;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCreateAt() {
            return createdAt;
        }

        public String getExitDate() {
            return exitDate;
        }

        public String getLastDay() {
            return lastDay;
        }
    }

    /**
     * The amounts the employee still owes: SIP, petty cash, FAT, risk and their total.
     */
    public static class Amount {

        @SerializedName("sip")
        @Expose
        private Integer sip;
        @SerializedName("pc")
        @Expose
        private Integer pc;
        @SerializedName("fat")
        @Expose
        private Integer fat;
        @SerializedName("risk")
        @Expose
        private Integer risk;
        @SerializedName("total")
        @Expose
        private Integer total;

        public Integer getSip() {
            return sip;
        }

        public Integer getPc() {
            return pc;
        }

        public Integer getFat() {
            return fat;
        }

        public Integer getRisk() {
            return risk;
        }

        public Integer getTotal() {
            return total;
        }
    }

    /**
     * The links to the SIP, petty cash and risk documents.
     */
    public static class Attachment {

        @SerializedName("sip_url")
        @Expose
        private String sipUrl;
        @SerializedName("pc_url")
        @Expose
        private String pcUrl;
        @SerializedName("risk_url")
        @Expose
        private String riskUrl;

        public String getSipUrl() {
            return sipUrl;
        }

        public String getPcUrl() {
            return pcUrl;
        }

        public String getRiskUrl() {
            return riskUrl;
        }
    }
}
