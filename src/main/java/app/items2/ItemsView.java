/*
 * Screen contract for the photo list: it receives a page of photos or a load-failure signal.
 */
package app.items2;

import app.geotag.GeotagPhoto;

import java.util.List;

import app.base.ProgressErrorView;

public interface ItemsView extends ProgressErrorView {
    void showItems(List<GeotagPhoto> adds);

    void showLoadFailure();
}
