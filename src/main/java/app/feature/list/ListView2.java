package app.feature.list;

import app.response.request.RequestItem;
import app.base.ProgressErrorView;
import java.util.List;

public interface ListView2 extends ProgressErrorView {

    /**
     * Receives getAndroid().getItems() of one RequestPlatform per call.
     */
    void showItems(List<RequestItem> items);

    /**
     * Shown both for a false status and for a failed list request.
     */
    void showEmpty();
}
