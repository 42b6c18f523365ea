/*
 * Holds the reimbursement item list and an untyped "arr_requestor" list whose elements Gson turns
 * into maps, lists, doubles or strings, so callers must cast them.
 */
package app.reimbursement3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReimbursementData {
    public List<Object> getArrRequestor() {
        return arrRequestor;
    }

    public List<ReimbursementItem> getReimbursement() {
        return reimbursement;
    }

    @Expose
    @SerializedName("arr_requestor")
    private List<Object> arrRequestor;
    @Expose
    @SerializedName("reimbursement")
    private List<ReimbursementItem> reimbursement;

}
