package app.approval4;

import gson.Expose;
import gson.SerializedName;

/**
 * Holds the single justification record found under the "justification_history_detail" JSON key.
 */
public class JustificationWrapper {

    @SerializedName("justification_history_detail")
    @Expose
    private JustificationDetail justificationDetail;

    public JustificationDetail getJustificationDetail() {
        return justificationDetail;
    }

}
