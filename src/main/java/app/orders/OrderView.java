/*
 * Callbacks that OrderPresenter drives: saved, failed and empty states, error messages, and the
 * lists it loads. showOrderItems takes app.task.TaskDetail, while showOrders takes
 * app.config2.TaskDetail.
 */
package app.orders;

import android.os.Parcelable;

import app.api.model.DetailMasterRef;
import app.base.ProgressErrorView;
import app.config2.ApprovedRequest;
import app.config2.TaskDetail;

import java.util.List;

public interface OrderView extends ProgressErrorView {
    void showStatuses(List<DetailMasterRef> statuses);

    void showOrderItems(List<app.task.TaskDetail> orders);

    void showPageItems(List<ApprovedRequest> orders);

    void showListEmpty();

    void showLoadFailed();

    void showSaved(Parcelable uri);

    void showOrders(List<TaskDetail> orders);

    void showErrorMessage(String string);
}
