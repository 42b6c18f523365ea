package app.catalog.detail;

import app.base.ProgressErrorView;

/**
 * The Interface DetailView.
 */
public interface DetailView extends ProgressErrorView {

}
