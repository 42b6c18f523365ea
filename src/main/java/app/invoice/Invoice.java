/*
 * Holds one invoice parsed by Gson: its id, vendor, invoice number, covered date range, amount and
 * creation time. Every value except the id is kept as the raw string from the reply.
 */
package app.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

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
     * The amount arrives as a string. Arithmetic on it needs a parse, and Integer.parseInt or new
     * BigDecimal throws on non-numeric text.
     */
    @SerializedName("nominal")
    @Expose
    private String nominal;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getNominal() {
        return nominal;
    }

    public String getVendor() {
        return vendor;
    }
}
