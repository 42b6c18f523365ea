/*
 * Callbacks that ItemPresenter uses to update the checklist screen. They cover empty, failure and
 * nothing states, text, a returned parcelable, records, group summaries, query results, and a
 * combined task list with spinner entries and a count.
 */
package app.item.presenter;

import android.os.Parcelable;

import app.api.model.DetailMasterRef;

import app.base.ProgressErrorView;

import app.config2.Group;
import app.config2.SIKAChecklistItem;

import app.task.KeyValue;
import app.task.TaskDetail;

import java.util.List;

public interface ItemView extends ProgressErrorView {
    void showEmpty();
    void showText(String jsonResult);
    void showParcel(Parcelable result);
    void showResults(List<DetailMasterRef> results);
    void showSummaries(List<Group> items);
    void showRecords(List<SIKAChecklistItem> items);
    void showCombined(List<TaskDetail> items, List<KeyValue> spinnerList, int numResult);
    void showNothing();
    void showFailure();
}
