package app.orders2;

import app.model.resignation.ResignForm;

import app.base.ProgressErrorView;

public interface OrderView extends ProgressErrorView {
    void showOrder(ResignForm item);

    void showError20();

    void showResult(String message);
}
