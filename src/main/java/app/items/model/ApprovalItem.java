/*
 * Holds one approval entry as Gson reads it from JSON. Each field is bound to the JSON key named
 * in its @SerializedName, and @Expose keeps the field when Gson is built to skip unannotated
 * fields. There are no setters, so Gson fills the fields by reflection and callers can only read
 * them. The amount and the request date arrive as raw strings and are not parsed here.
 */
package app.items.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalItem {

    /**
     * A boxed Integer, so a missing or null "id" key leaves null rather than 0. Callers that unbox
     * it must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userid")
    @Expose
    private Integer userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("cluster")
    @Expose
    private String cluster;
    @SerializedName("jumlah_nominal")
    @Expose
    private String jumlahNominal;
    @SerializedName("tanggal_request")
    @Expose
    private String tanggalRequest;
    @SerializedName("no_sip")
    @Expose
    private String noSip;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("next_step")
    @Expose
    private String nextStep;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    public String getCategory() {
        return category;
    }

    public String getTanggalRequest() {
        return tanggalRequest;
    }

    public Integer getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getNoSip() {
        return noSip;
    }

    public String getJumlahNominal() {
        return jumlahNominal;
    }

    public String getRemarkReject() {
        return remarkReject;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
