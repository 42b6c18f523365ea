/*
 * Top of the emergency-contact JSON reply: "result" is a list of EmergencyContactResult, each
 * leading through getPlatform to EmergencyContactData and its contacts, and status is a boxed
 * Boolean that is null when absent.
 */
package app.emergency;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContactResponse {
    @Expose
    @SerializedName("result")
    private List<EmergencyContactResult> results = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;


    public List<EmergencyContactResult> getResults() {
        return this.results;
    }
    public Boolean getStatus(){
        return this.status;
    }

}
