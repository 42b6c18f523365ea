package approval;

import java.util.List;

import app.base.ProgressErrorView;

import app.vacancy.list.Vacancy;

/**
 * The employee requisition approval list: one page of requisitions, or the failure to load one.
 */
public interface RequisitionApprovalView extends ProgressErrorView {

    void showRequisitions(List<Vacancy> list);

    void showLoadError();
}
