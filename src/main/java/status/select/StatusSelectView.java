package status.select;

import app.base.ProgressErrorView;

import app.permission.ReasonItem;

public interface StatusSelectView extends ProgressErrorView {

    void showRequestTypes(ReasonItem permission);

    void clearForm();
}
