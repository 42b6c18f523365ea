package voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class VoucherGroup {

    @c_2("pcode")
    @a_2
    private String code;
    @c_2("pname")
    @a_2
    private String name;
    @c_2("tl")
    @a_2
    private String teamLeader;
    @c_2("pm")
    @a_2
    private String projectManager;
    @c_2("spm")
    @a_2
    private String seniorProjectManager;
    @c_2("view_as")
    @a_2
    private String viewAs;
    @c_2("status")
    @a_2
    private String status;
    @c_2("voucher")
    @a_2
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
