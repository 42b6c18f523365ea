/*
 * View contract that adds a status display to progress and error handling.
 */
package facetrack;

import app.base.ProgressErrorView;

public interface TrackerView extends ProgressErrorView {

	public void showStatus(String status, String fileName);
}
