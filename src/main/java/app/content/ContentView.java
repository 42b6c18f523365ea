/*
 * View contract for the content screen; it declares nothing beyond ProgressErrorView.
 */
package app.content;

import app.base.ProgressErrorView;

public interface ContentView extends ProgressErrorView {
}
