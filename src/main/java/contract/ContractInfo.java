package contract;

import com.google.gson.annotations.SerializedName;

/**
 * The contract whose extension is decided: the employee, the project, the current period and the
 * decision taken so far.
 */
public class ContractInfo {
    @SerializedName("userid")
    private int userId;
    @SerializedName("username")
    private String username;
    @SerializedName("nama")
    private String name;
    @SerializedName("position")
    private String position;
    @SerializedName("project_code")
    private String projectCode;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("contract_start")
    private String contractStart;
    @SerializedName("contract_end")
    private String contractEnd;
    @SerializedName("contract_type")
    private String contractType;
    @SerializedName("decision")
    private String decision;
    @SerializedName("decision_value")
    private Integer decisionValue;
    @SerializedName("new_lastday")
    private String newLastDay;
    @SerializedName("justification")
    private String justification;
    @SerializedName("status")
    private String status;
    @SerializedName("file_contract")
    private String fileContract;
    @SerializedName("form_approval")
    private String formApproval;
    @SerializedName("description_approval")
    private String descriptionApproval;
    @SerializedName("field_name")
    private String fieldName;
    @SerializedName("value")
    private String value;
    @SerializedName("url_file_contract")
    private String urlFileContract;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContractStart() {
        return contractStart;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public String getContractType() {
        return contractType;
    }

    public String getDecision() {
        return decision;
    }

    public Integer getDecisionValue() {
        return decisionValue;
    }

    public String getNewLastDay() {
        return newLastDay;
    }

    public String getJustification() {
        return justification;
    }

    public String getStatus() {
        return status;
    }

    public String getFileContract() {
        return fileContract;
    }

    public String getFormApproval() {
        return formApproval;
    }

    public String getDescriptionApproval() {
        return descriptionApproval;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getValue() {
        return value;
    }

    public String getUrlFileContract() {
        return urlFileContract;
    }
}
