/*
 * Callbacks for the movement list and its single shared load-failure signal.
 */
package app.profile5;

import app.base.ProgressErrorView;
import app.movement.Movement;

import java.util.List;

public interface ProfileView extends ProgressErrorView {
    void showMovements(List<Movement> movements);
    void showLoadError();
}
