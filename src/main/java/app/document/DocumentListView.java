/*
 * Screen contract for the document list: show the master list, or report a load error.
 */
package app.document;

import app.base.ProgressErrorView;
import app.response.master.Master;

import java.util.List;

public interface DocumentListView extends ProgressErrorView {

    void showDocuments(List<Master> masters);

    void showLoadError();
}
