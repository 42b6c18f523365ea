/*
 * Review screen view: shows one resignation form, an empty state or a success message.
 */
package app.ui.review;

import app.base.ProgressErrorView;
import app.model.resignation.ResignForm;

public interface ReviewView extends ProgressErrorView {

	void showItem(ResignForm item);

	void showNoItems();

	void showSuccessMessage(String message);
}
