/*
 * View contract that adds nothing to ProgressErrorView, used as the token presenter's view type.
 */
package app.token;

import app.base.ProgressErrorView;

public interface TokenView extends ProgressErrorView {

}
