/*
 * Screen contract showing one contact and mobile pair or a no-results state.
 */
package app.search3;

import app.base.ProgressErrorView;

public interface ResultView extends ProgressErrorView {

    void showResult(String contact, String mobile);
    void showNoResults();
}
