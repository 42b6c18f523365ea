/*
 * Adds nothing to ProgressErrorView and serves as the type parameter of PagerPresenter.
 */
package app.pager;

import app.base.ProgressErrorView;

public interface PagerView extends ProgressErrorView {
}
