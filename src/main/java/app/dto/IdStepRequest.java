/*
 * Request with id and next_step strings stored as given; swapping the two constructor arguments
 * still compiles but sends each value under the other key.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdStepRequest {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("next_step")
    @Expose
    private String nextStep;

    public IdStepRequest(String id, String nextStep) {
        this.id = id;
        this.nextStep = nextStep;
    }

    public String getId() {
        return id;
    }

    public String getNextStep() {
        return nextStep;
    }
}
