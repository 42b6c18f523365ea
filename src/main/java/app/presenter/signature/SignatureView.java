/*
 * Callbacks that SignaturePresenter drives: the item list, load failure, the code shown again
 * after a failed submit, and the save confirmation.
 */
package app.presenter.signature;

import java.util.List;

import app.base.ProgressErrorView;
import app.config2.RelationItem;

public interface SignatureView extends ProgressErrorView {

	void showLoadFailure ();

	void showItems (List<RelationItem> data);

	void showReference (String confirm);

	void showConfirmation (String id, String message);
}
