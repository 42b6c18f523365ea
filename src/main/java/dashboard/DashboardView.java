package dashboard;

import app.base.ProgressErrorView;
import summary.SummaryCounts;

/**
 * The attendance dashboard as its presenter sees it.
 */
public interface DashboardView extends ProgressErrorView {
    void showLoadError();

    void showChart(SummaryCounts summary);
}
