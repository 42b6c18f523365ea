/*
 * View contract for the list screen: a vacancy list or an empty state.
 */
package app.transport.list;

import java.util.List;

import app.base.ProgressErrorView;

import app.vacancy2.Vacancy;

public interface ListView2 extends ProgressErrorView {
    void showEmpty();
    void showList(List<Vacancy> response);
}
