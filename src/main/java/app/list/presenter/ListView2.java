/*
 * Screen callbacks for a vacancy: one VacancyItem result, or an error message.
 */
package app.list.presenter;

import app.base.ProgressErrorView;

import app.response.vacancy.VacancyItem;

public interface ListView2 extends ProgressErrorView {
    void showResult(VacancyItem result);
    void showErrorMessage(String message);
}
