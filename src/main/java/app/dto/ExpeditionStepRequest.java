/*
 * Request carrying an id and a next step plus an expedition receipt number and an expedition name,
 * each under its SerializedName key.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpeditionStepRequest {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("next_step")
    @Expose
    private String nextStep;

    /**
     * The Java field names differ from the JSON keys; Gson writes the SerializedName key, not the
     * field name.
     */
    @SerializedName("ekspedisi_nomor_resi")
    @Expose
    private String expeditionReceiptNo;

    @SerializedName("ekspedisi_nama")
    @Expose
    private String expeditionName;

    /**
     * All four arguments are Strings; the receipt number comes before the name, and the compiler
     * will not flag them if swapped.
     */
    public ExpeditionStepRequest(String id, String nextStep, String expeditionReceiptNo, String expeditionName) {
        this.id = id;
        this.nextStep = nextStep;
        this.expeditionReceiptNo = expeditionReceiptNo;
        this.expeditionName = expeditionName;
    }

    public String getExpeditionName() {
        return expeditionName;
    }

    public String getExpeditionReceiptNo() {
        return expeditionReceiptNo;
    }

    public String getId() {
        return id;
    }

    public String getNextStep() {
        return nextStep;
    }
}
