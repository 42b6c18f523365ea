/*
 * View contract that receives a position and person name to display.
 */
package app.transport.info;

import app.base.ProgressErrorView;

public interface InfoView extends ProgressErrorView {
    void showInfo(String position, String personName);
}
