/*
 * Gson model of an android section, binding the pr JSON array to a list of PrItem entries.
 */
package app.pr.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrList {

    @SerializedName("pr")
    @Expose
    private List<PrItem> prs;

    public List<PrItem> getPrs() {
        return prs;
    }
}
