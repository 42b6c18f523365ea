/*
 * Receives the list of file types that ItemListPresenter.loadItems builds.
 */
package item.list;

import app.base.ProgressErrorView;
import app.model2.FileType;
import java.util.List;

public interface ItemListView extends ProgressErrorView {

    void showItems(List<FileType> fileTypeList);
}
