/*
 * View type adding no callbacks beyond those of ProgressErrorView.
 */
package app.shell;

import app.base.ProgressErrorView;

public interface ShellView extends ProgressErrorView {
}
