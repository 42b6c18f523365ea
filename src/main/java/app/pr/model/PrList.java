package app.pr.model;

import java.util.List;

import annotations.Expose;
import annotations.SerializedName;

public class PrList {

    @SerializedName("pr")
    @Expose
    private List<PrItem> prs;

    public List<PrItem> getPrs() {
        return prs;
    }
}
