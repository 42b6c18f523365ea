/*
 * A single callback that receives the position and user id from SyncPresenter.
 */
package app.sync;

import app.base.ProgressErrorView;

public interface SyncView extends ProgressErrorView {
    void sendItem(String itemName, String userId);
}
