/*
 * Delivers a list of ReportItem entries to the implementer in one call.
 */
package app.callback2;

import app.report.ReportItem;
import java.util.List;

public interface ReportItemListener {

    void onReportItems(List<ReportItem> root);
}
