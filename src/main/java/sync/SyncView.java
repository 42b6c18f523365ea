/*
 * Declares nothing; SyncPresenter needs only what ProgressErrorView already provides.
 */
package sync;

import app.base.ProgressErrorView;

public interface SyncView extends ProgressErrorView {
}
