package app.itemlist3;

import java.util.List;

import app.base.ProgressErrorView;
import app.catalog.FactorItem;
import app.exitreason.ExitReason;

/**
 * View of the item list screen in a MVP (Model-View-Presenter) architecture.
 * The presenter uses it to show the catalog items and orders, the state of
 * the form validation and the result of an update.
 */
public interface ItemListView extends ProgressErrorView {
    
    //Shows the loaded orders
    void showOrders(List<ExitReason> persons);

    /**
     * Receives the outcome of the check on the second field of the update form.
     */
    void setThirdFieldValid(Boolean aBoolean);

    void setSecondFieldValid(Boolean aBoolean);

    /**
     * Called by the presenter only when the update response reports a true status.
     */
    void onUpdateSucceeded();

    //Shows the loaded catalog items
    void showCatalog(List<FactorItem> persons);

    /**
     * Receives the combined result of the checks on all three fields.
     */
    void setFormValid(Boolean aBoolean);

    void setFirstFieldValid(Boolean aBoolean);

}
