/*
 * Pairs an id with a next step, written as id and next_step; both constructor arguments are
 * Strings, so their order is unchecked.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdStepForm {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("next_step")
    @Expose
    private String nextStep;

    public IdStepForm(String id, String nextStep) {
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
