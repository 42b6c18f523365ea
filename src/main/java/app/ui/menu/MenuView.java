/*
 * Menu screen view; declares nothing beyond ProgressErrorView.
 */
package app.ui.menu;

import app.base.ProgressErrorView;

public interface MenuView extends ProgressErrorView {
}
