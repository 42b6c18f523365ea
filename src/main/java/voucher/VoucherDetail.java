package voucher;

import vb.a_2;
import vb.c_2;

public class VoucherDetail {

    @c_2("id_detail_req")
    @a_2
    private Integer detailRequestId;
    @c_2("id_req")
    @a_2
    private Integer requestId;
    @c_2("created_by")
    @a_2
    private Object createdBy;
    @c_2("modified_by")
    @a_2
    private Object modifiedBy;
    @c_2("created_at")
    @a_2
    private Object createdAt;
    @c_2("modified_at")
    @a_2
    private Object modifiedAt;
    @c_2("date")
    @a_2
    private String date;
    @c_2("userid")
    @a_2
    private Integer userId;
    @c_2("description")
    @a_2
    private String description;
    @c_2("id_voucher")
    @a_2
    private Integer voucherId;
    @c_2("pick_up")
    @a_2
    private String pickUp;
    @c_2("drop_off")
    @a_2
    private String dropOff;
    @c_2("city")
    @a_2
    private String city;
    @c_2("driver_name")
    @a_2
    private Object driverName;
    @c_2("pic_name")
    @a_2
    private String picName;
    @c_2("vehicle_type")
    @a_2
    private String vehicleType;
    @c_2("vehicle_plate")
    @a_2
    private String vehiclePlate;
    @c_2("fare")
    @a_2
    private Object fare;
    @c_2("toll_others")
    @a_2
    private Object tollOthers;
    @c_2("currency")
    @a_2
    private Object currency;
    @c_2("promo_value")
    @a_2
    private Object promoValue;
    @c_2("status_approval")
    @a_2
    private String statusApproval;
    @c_2("created_by_username")
    @a_2
    private Object createdByUsername;
    @c_2("modified_by_username")
    @a_2
    private Object modifiedByUsername;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDropOff() {
        return dropOff;
    }

    public Integer getDetailRequestId() {
        return detailRequestId;
    }

    public Integer getVoucherId() {
        return voucherId;
    }

    public String getPicName() {
        return picName;
    }

    public String getPickUp() {
        return pickUp;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public void setStatusApproval(String statusApproval) {
        this.statusApproval = statusApproval;
    }
}
