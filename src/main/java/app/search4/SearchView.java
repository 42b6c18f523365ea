/*
 * View contract that receives attachment results with their query, or an empty state.
 */
package app.search4;

import attachment.Attachment;

import app.base.ProgressErrorView;

import java.util.List;

public interface SearchView extends ProgressErrorView {

    void showResults(List<Attachment> persons, String query);
    void showEmpty();
}
