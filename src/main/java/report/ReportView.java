/*
 * Callbacks that ReportPresenter uses for contract details, load errors, deletion, and a
 * successful form submit signalled through getApi.
 */
package report;

import app.base.ProgressErrorView;

import contract.ContractResponse;

public interface ReportView extends ProgressErrorView {

    void getApi();
    void showDetails(ContractResponse detail);
    void showLoadError();
    void onDeleted();
}
