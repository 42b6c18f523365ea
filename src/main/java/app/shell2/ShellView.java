package app.shell2;

import app.base.ProgressErrorView;

/**
 * The Interface ShellView.
 */
public interface ShellView extends ProgressErrorView {

}
