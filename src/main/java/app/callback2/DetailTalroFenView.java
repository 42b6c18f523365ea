package app.callback2;

import java.util.List;

import model.ItemCost;

public interface DetailTalroFenView {

    void onAction();

    /**
     * The cost items of the site row that was tapped.
     */
    void showApprovalSteps(List<ItemCost> items);
}
