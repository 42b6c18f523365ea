/*
 * Screen contract for ResultPresenter: shows the employee lists from the result or a load error.
 */
package app.results;

import app.employee.EmployeeList;

import java.util.List;

import app.base.ProgressErrorView;

public interface ResultView extends ProgressErrorView {

    void showResults(List<EmployeeList> employeeLists);

    void showLoadError();
}
