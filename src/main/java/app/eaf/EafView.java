/*
 * Form screen view contract that adds nothing beyond ProgressErrorView.
 */
package app.eaf;

import app.base.ProgressErrorView;

public interface EafView extends ProgressErrorView {

}
