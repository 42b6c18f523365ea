/*
 * View contract: show one ReasonItem of request types, or clear the form.
 */
package status.select;

import app.base.ProgressErrorView;

import model.ReasonItem;


public interface StatusSelectView extends ProgressErrorView {

    void showRequestTypes(ReasonItem permission);

    void clearForm();
}
