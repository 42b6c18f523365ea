/*
 * Android-side expense payload that joins the master invoice, its detail totals per PM, a summed
 * nominal and a process marker.
 */
package app.expense;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseReport {

    @SerializedName("data_master")
    @Expose
    private ExpenseInvoice dataMaster;

    @SerializedName("data_detail")
    @Expose
    private List<ExpensePmTotal> dataDetail = null;

    /**
     * Unlike the invoice's nominal text, this total is an Integer, and it is null if the key is
     * missing.
     */
    @SerializedName("total_nominal_detail")
    @Expose
    private Integer totalNominalDetail;

    @SerializedName("on_process")
    @Expose
    private String onProcess;

    public List<ExpensePmTotal> getDataDetail() {
        return dataDetail;
    }

    public String getOnProcess() {
        return onProcess;
    }

    public ExpenseInvoice getDataMaster() {
        return dataMaster;
    }

    public Integer getTotalNominalDetail() {
        return totalNominalDetail;
    }
}
