/*
 * Gson model of one contract row from the android data list: an id, a hash, employee and position
 * text, start and end dates, a progress marker and a creation time.
 */
package app.contract2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contract {

    @SerializedName("id_contract")
    @Expose
    private Integer idContract;

    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("employee")
    @Expose
    private String employee;

    @SerializedName("position")
    @Expose
    private String position;

    /**
     * Dates stay as the server's strings, and nothing here parses them.
     */
    @SerializedName("contract_start")
    @Expose
    private String contractStart;

    @SerializedName("contract_end")
    @Expose
    private String contractEnd;

    /**
     * onProgress is filled by Gson, but no getter exposes it.
     */
    @SerializedName("on_progress")
    @Expose
    private String onProgress;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getContractEnd() {
        return contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmployee() {
        return employee;
    }

    public String getHash() {
        return hash;
    }

    public Integer getIdContract() {
        return idContract;
    }

    public String getPosition() {
        return position;
    }
}
