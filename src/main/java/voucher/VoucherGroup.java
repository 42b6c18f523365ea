/*
 * Gson model for a group of vouchers together with the group's code, name, people and status
 * fields, all read-only after parsing.
 */
package voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherGroup {

    /**
     * Each field maps the short JSON key on its annotation; renaming the Java field does not
     * change what Gson reads.
     */
    @SerializedName("pcode")
    @Expose
    private String code;
    @SerializedName("pname")
    @Expose
    private String name;
    @SerializedName("tl")
    @Expose
    private String teamLeader;
    @SerializedName("pm")
    @Expose
    private String projectManager;
    @SerializedName("spm")
    @Expose
    private String seniorProjectManager;
    @SerializedName("view_as")
    @Expose
    private String viewAs;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The voucher key holds the detail list; it is null when the key is absent, so callers must
     * check it before iterating.
     */
    @SerializedName("voucher")
    @Expose
    private List<VoucherDetail> vouchers;

    public String getCode() {
        return code;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public String getName() {
        return name;
    }

    public String getSeniorProjectManager() {
        return seniorProjectManager;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getViewAs() {
        return viewAs;
    }

    public List<VoucherDetail> getVouchers() {
        return vouchers;
    }
}
