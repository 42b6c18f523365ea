/*
 * Gson model of an employee reply whose result entries carry a profile in their android slot.
 * Besides the plain getters, it offers a null-safe isSuccess and a getData that returns the same
 * list reference as getResult.
 */
package api.employee;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no result key; getData and getResult then both return null.
     */
    @SerializedName("result")
    @Expose
    private List<PlatformConfig> result = null;

    public String getMessage() {
        return message;
    }

    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    // The attendance presenter reads the status and the result under these names.
    public boolean isSuccess() {
        // A missing status counts as failure instead of throwing on unboxing. For example, null
        // gives false and TRUE gives true.
        return status != null && status;
    }

    public List<PlatformConfig> getData() {
        return result;
    }
}
