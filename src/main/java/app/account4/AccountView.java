package app.account4;

import android.os.Parcelable;

import app.api.model.DetailMasterRef;
import app.base.ProgressErrorView;
import app.config2.ApprovedRequest;
import app.config2.ConfigBundle;
import app.config2.Engineer;
import app.task.KeyValue;
import app.task.TaskDetail;

import java.util.List;

public interface AccountView extends ProgressErrorView {

 void showMessage(String message);

 void showEntries(List<DetailMasterRef> entries);

 void showLoadError();

 void showList(List<ConfigBundle> items);

 void showItems(List<Engineer> items);

 void showSummary(List<TaskDetail> details, List<KeyValue> values, int total);

 void showRecords(List<ApprovedRequest> records);

 void restoreState(Parcelable state);

 void showEmptyState();
}
