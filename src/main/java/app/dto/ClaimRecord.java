/*
 * One claim entry as JSON: id, value, remark, attachment, late reason, pic and amount, all strings
 * fixed by the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimRecord {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("attachment")
    @Expose
    private String attachment;

    @SerializedName("late_reason")
    @Expose
    private String lateReason;

    @SerializedName("pic")
    @Expose
    private String pic;

    /**
     * amount is held as text, so its numeric format or rounding is whatever the caller passed;
     * nothing here parses it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * All seven parameters are Strings, so the compiler cannot catch swapped arguments; keep the
     * order id, value, remark, attachment, lateReason, pic, amount.
     */
    public ClaimRecord(String id, String value, String remark, String attachment,
                String lateReason, String pic, String amount) {
        this.id = id;
        this.value = value;
        this.remark = remark;
        this.attachment = attachment;
        this.lateReason = lateReason;
        this.pic = pic;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getId() {
        return id;
    }

    public String getLateReason() {
        return lateReason;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }
}
