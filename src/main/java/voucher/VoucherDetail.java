/*
 * Gson model for one voucher line, holding identifiers, trip details and approval status. Fields
 * typed Object take whatever JSON value arrives, so with default Gson a number becomes a Double
 * and an object becomes a map. Only statusApproval can be changed after parsing.
 */
package voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherDetail {

    /**
     * Integer ids are null when the key is missing or null in the JSON, so unboxing them needs a
     * check.
     */
    @SerializedName("id_detail_req")
    @Expose
    private Integer detailRequestId;
    @SerializedName("id_req")
    @Expose
    private Integer requestId;
    /**
     * Audit fields are parsed untyped and have no getters here.
     */
    @SerializedName("created_by")
    @Expose
    private Object createdBy;
    @SerializedName("modified_by")
    @Expose
    private Object modifiedBy;
    @SerializedName("created_at")
    @Expose
    private Object createdAt;
    @SerializedName("modified_at")
    @Expose
    private Object modifiedAt;
    /**
     * Kept as the raw string sent by the server; no date parsing happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("userid")
    @Expose
    private Integer userId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id_voucher")
    @Expose
    private Integer voucherId;
    @SerializedName("pick_up")
    @Expose
    private String pickUp;
    @SerializedName("drop_off")
    @Expose
    private String dropOff;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("driver_name")
    @Expose
    private Object driverName;
    @SerializedName("pic_name")
    @Expose
    private String picName;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("vehicle_plate")
    @Expose
    private String vehiclePlate;
    /**
     * Amounts are untyped, so a value may arrive as a number or a string, and none of them has a
     * getter.
     */
    @SerializedName("fare")
    @Expose
    private Object fare;
    @SerializedName("toll_others")
    @Expose
    private Object tollOthers;
    @SerializedName("currency")
    @Expose
    private Object currency;
    @SerializedName("promo_value")
    @Expose
    private Object promoValue;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    @SerializedName("created_by_username")
    @Expose
    private Object createdByUsername;
    @SerializedName("modified_by_username")
    @Expose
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

    /**
     * The only setter; it changes the local copy of the approval status.
     */
    public void setStatusApproval(String statusApproval) {
        this.statusApproval = statusApproval;
    }
}
