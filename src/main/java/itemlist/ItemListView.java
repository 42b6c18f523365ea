/*
 * Receives ItemListPresenter's results: a list of user locations, or a load error.
 */
package itemlist;

import app.base.ProgressErrorView;
import app.location.UserLocation;

import java.util.List;

public interface ItemListView extends ProgressErrorView {
    void showItems( List<UserLocation> items );
    void showLoadError();
}
