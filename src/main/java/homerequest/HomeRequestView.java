package homerequest;

import app.base.ProgressErrorView;
import app.site.SiteWrapper;

/**
 * The home registration approval detail as its presenter sees it.
 */
public interface HomeRequestView extends ProgressErrorView {

    void showDetail(SiteWrapper site);

    void showLoadError();

    void showErrorMessage(String message);

    void showAcceptSuccess();

    void showRejectSuccess();
}
