/*
 * Groups one reimbursement's header, a single detail record and its receipt rows; only the row
 * list is readable, and it is null when detail_row is missing.
 */
package reimbursement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementForm {

    @SerializedName("reimbursement")
    @Expose
    private ReimbursementHeader reimbursement;
    @SerializedName("reimbursement_detail")
    @Expose
    private ReimbursementDetail reimbursementDetail;
    @SerializedName("detail_row")
    @Expose
    private List<ReimbursementDetailRow> detailRows;

    public List<ReimbursementDetailRow> getDetailRows() {
        return detailRows;
    }
}
