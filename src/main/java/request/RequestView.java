package request;

import app.base.ProgressErrorView;
import asset.opname.Asset;
import java.util.List;

/**
 * The request screen as its presenter sees it.
 */
public interface RequestView extends app.request2.RequestView {
    void onSearchParamsChanged(int index, String search_query, String option, String filtercode, String search_type);

    void onRequestFailed(int requestCode, String requestMessage, String result, String inquiryNo);

    void showItems(List<Asset> items);

    void showFailure();

    void openAssetDetail(int position, int id);
}
