/*
 * Holds the single "justification_history_detail" object inside a result entry's "android" object;
 * it is null when that key is absent.
 */
package app.approval4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationWrapper {

    @SerializedName("justification_history_detail")
    @Expose
    private JustificationDetail justificationDetail;

    public JustificationDetail getJustificationDetail() {
        return justificationDetail;
    }

}
