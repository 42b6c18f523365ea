/*
 * Callbacks VerifyPresenter invokes on its screen: a message, a result with its category, the
 * acknowledgment list and the empty state.
 */
package verify;

import app.base.ProgressErrorView;
import app.config2.Acknowledgment;

import java.util.List;

public interface VerifyView extends ProgressErrorView {

    void showMessage(String message);

    void showResult(String category, String message);

    void showItems(List<Acknowledgment> items);

    void onEmpty();
}
