/*
 * Screen contract that shows asset return records or a load error.
 */
package app.records;

import java.util.List;

import app.base.ProgressErrorView;
import app.records.model.AssetReturn;

public interface RecordListView extends ProgressErrorView {

    void showRecords(List<AssetReturn> items);

    void showLoadError();
}
