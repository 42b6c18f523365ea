/*
 * Screen callbacks that DropdownPresenter uses after a dropdown load succeeds or fails.
 */
package app.dropdown;

import app.base.ProgressErrorView;
import app.config2.DropdownItem;

import java.util.List;

public interface DropdownView extends ProgressErrorView {

    void showDropdownItems(List<DropdownItem> items);

    void hideError();
}
