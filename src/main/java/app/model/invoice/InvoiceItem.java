/*
 * Gson model of one line in an invoice's detail list; each field maps to the JSON key in its
 * annotation, and the getters return the values unchanged.
 */
package app.model.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceItem {

    /**
     * amount arrives as a String, not a number, so any total needs parsing by the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getEmployee() {
        return employee;
    }

    public String getNomorHp() {
        return nomorHp;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getType() {
        return type;
    }

    /**
     * id and idMaster are filled during deserialization but have no getters.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_master")
    @Expose
    private String idMaster;
    @SerializedName("nomor_hp")
    @Expose
    private String nomorHp;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("employee")
    @Expose
    private String employee;
    @SerializedName("type")
    @Expose
    private String type;
}
