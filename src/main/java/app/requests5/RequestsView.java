package app.requests5;

import app.base.ProgressErrorView;
import app.model2.CategoryItem;

import java.util.List;

/**
 * The My Approval hub as its presenter sees it: the pending count of each approval category, then
 * the category list with those counts.
 */
public interface RequestsView extends ProgressErrorView {

    /**
     * Pending counts in the order of the category list (permission first, requisition last), then
     * an unused slot and the total the hub shows.
     */
    void showRequestDetails(int permission, int pr, int pulsa, int pulsaPayment, int vendorCare,
                            int hse, int homeRegister, int reimbursement, int justification,
                            int requestAsset, int carRepair, int contractExt, int exitClearance,
                            int sip, int sipClearance, int advanceClearance, int pascabayar,
                            int cancelPo, int resign, int advanceFloating, int sipBudget,
                            int requestDana, int clearanceSip, int justificationAsset,
                            int shippingPayment, int materialRequest, int selfPickup,
                            int vendorSelfPickup, int ownRisk, int movement, int requisition,
                            int unused, int total);

    /** The categories to list, with the pending counts in the same order as showRequestDetails. */
    void showFilteredItems(List<CategoryItem> items, int permission, int pr, int pulsa,
                           int pulsaPayment, int vendorCare, int hse, int homeRegister,
                           int reimbursement, int justification, int requestAsset, int carRepair,
                           int contractExt, int exitClearance, int sip, int sipClearance,
                           int advanceClearance, int pascabayar, int cancelPo, int resign,
                           int advanceFloating, int sipBudget, int requestDana, int clearanceSip,
                           int justificationAsset, int shippingPayment, int materialRequest,
                           int selfPickup, int vendorSelfPickup, int ownRisk, int movement,
                           int requisition, int unused);
}
