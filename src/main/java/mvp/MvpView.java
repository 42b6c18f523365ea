package mvp;

import app.base.ProgressErrorView;

/**
 * Adds nothing beyond ProgressErrorView; the vendor self-pickup list serves only as the view type.
 */
public interface MvpView extends ProgressErrorView {
}
