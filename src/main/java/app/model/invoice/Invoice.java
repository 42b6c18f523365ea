/*
 * Gson model of one invoice record. Every field maps to the snake_case JSON key in its annotation
 * and keeps the type the JSON is read into, with the amount and every date and attachment value
 * held as strings. The getters return those values unchanged, and a key missing from the JSON
 * leaves its field null.
 */
package app.model.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

    /**
     * Returns the raw jumlah string; it is typed as String, not a number, so arithmetic needs
     * parsing by the caller, and nothing here checks its format.
     */
    public String getJumlah() {
        return jumlah;
    }

    public String getLampiran() {
        return lampiran;
    }

    public String getNomorInvoice() {
        return nomorInvoice;
    }

    public String getOperator() {
        return operator;
    }

    public String getLampiranFakturPajak() {
        return lampiranFakturPajak;
    }

    /**
     * Null when the JSON omits reject_reason, since Gson leaves fields for missing keys at their
     * default.
     */
    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public String getTanggalPengajuan() {
        return tanggalPengajuan;
    }

    /**
     * id, nextStep and description are deserialized but have no getter, so code outside this class
     * cannot read them.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nomor_invoice")
    @Expose
    private String nomorInvoice;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    @SerializedName("tanggal_pengajuan")
    @Expose
    private String tanggalPengajuan;
    @SerializedName("lampiran")
    @Expose
    private String lampiran;
    @SerializedName("lampiran_faktur_pajak")
    @Expose
    private String lampiranFakturPajak;
    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;
    @SerializedName("description")
    @Expose
    private String description;

}
