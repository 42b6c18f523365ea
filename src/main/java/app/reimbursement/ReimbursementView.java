/*
 * Screen callbacks that ReimbursementPresenter drives for list loads, save confirmations, errors
 * and the details of an uploaded receipt file.
 */
package app.reimbursement;

import app.attachment2.FileInfo;
import app.base.ProgressErrorView;
import app.config2.MedicalReimbAttachment;
import app.config2.MedicalReimbClinic;

import java.util.List;

public interface ReimbursementView extends ProgressErrorView {
    void showBudgets(List<MedicalReimbClinic> items);

    void showCategories(List<MedicalReimbAttachment> items);

    void hideError();

    void showItemSaved();

    void showRequestSaved();

    void showSuccess();

    /**
     * Called with the first attachment's file info once the whole upload chain has succeeded.
     */
    void showReceiptDetail(FileInfo fileInfo, String moduleName, String caller);
}
