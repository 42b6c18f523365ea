package app.voucher;

import vb.a_2;
import vb.c_2;

/**
 * The Object-typed fields hold whatever runtime type fills them, so cast them with care. idReq and
 * jumlahReqVoucher are boxed and may be null.
 */
public class VoucherRequest {

    @c_2("id_req")
    @a_2
    private Integer idReq;
    @c_2("userid")
    @a_2
    private Integer userId;
    @c_2("pic_name")
    @a_2
    private String picName;
    @c_2("date_req")
    @a_2
    private String dateReq;
    @c_2("tl")
    @a_2
    private String teamLeader;
    @c_2("pm")
    @a_2
    private String projectManager;
    @c_2("spm")
    @a_2
    private String seniorProjectManager;
    @c_2("jumlah_req_voucher")
    @a_2
    private Integer jumlahReqVoucher;
    @c_2("project_code")
    @a_2
    private Object projectCode;
    @c_2("project_name")
    @a_2
    private Object projectName;
    @c_2("status_step")
    @a_2
    private String statusStep;
    @c_2("created_by")
    @a_2
    private Object createdBy;
    @c_2("created_at")
    @a_2
    private Object createdAt;
    @c_2("created_by_username")
    @a_2
    private Object createdByUsername;
    @c_2("modified_by")
    @a_2
    private Object modifiedBy;
    @c_2("modified_at")
    @a_2
    private Object modifiedAt;
    @c_2("modified_by_username")
    @a_2
    private Object modifiedByUsername;

    public String getDateReq() {
        return dateReq;
    }

    public Integer getIdReq() {
        return idReq;
    }

    public Integer getJumlahReqVoucher() {
        return jumlahReqVoucher;
    }

    public String getStatusStep() {
        return statusStep;
    }
}
