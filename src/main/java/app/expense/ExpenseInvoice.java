/*
 * Gson model of an expense master record holding vendor, invoice number, date range, nominal
 * amount and approval status; numbers and dates are all kept as strings.
 */
package app.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseInvoice {

    /**
     * id and createdAt are read only by Gson, and no getter exposes them.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("vendor")
    @Expose
    private String vendor;

    @SerializedName("no_invoice")
    @Expose
    private String noInvoice;

    @SerializedName("from_date")
    @Expose
    private String fromDate;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    /**
     * The nominal amount arrives as text, so a caller must parse it before doing any arithmetic.
     */
    @SerializedName("nominal")
    @Expose
    private String nominal;

    @SerializedName("status_approval")
    @Expose
    private String statusApproval;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getFromDate() {
        return fromDate;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getNominal() {
        return nominal;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public String getToDate() {
        return toDate;
    }

    public String getVendor() {
        return vendor;
    }
}
