/*
 * View callbacks for the attachment list: show the items, or show an empty state.
 */
package app.presenter.list;

import java.util.List;

import app.base.ProgressErrorView;

import attachment.Attachment;

public interface ListView2 extends ProgressErrorView {
    void showItems(List<Attachment> items);
    void showEmpty();
}
