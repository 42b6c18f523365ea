/*
 * View contract for resignation screens: a single form, a result message, or a generic request
 * error.
 */
package app.orders2;

import app.model.resignation.ResignForm;

import app.base.ProgressErrorView;

public interface OrderView extends ProgressErrorView {
    void showOrder(ResignForm item);

    void showRequestError();

    void showResult(String message);
}
