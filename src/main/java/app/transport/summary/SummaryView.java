/*
 * Screen contract for the summary: list results, the no-data state, save success and two summary
 * strings.
 */
package app.transport.summary;

import app.base.ProgressErrorView;

import app.inventory.InventoryAsset;

import java.util.List;

public interface SummaryView extends ProgressErrorView {
    void showNoData();

    void showSuccess();

    void showHistory(List<InventoryAsset> list);

    void showSummary(String content, String aligner);
}
