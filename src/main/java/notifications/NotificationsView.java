/*
 * Callbacks NotificationsPresenter uses to show the loaded SkillProfile and the outcome of a
 * submit.
 */
package notifications;

import app.skill.SkillProfile;

import app.base.ProgressErrorView;

public interface NotificationsView extends ProgressErrorView {

    void showSuccess();

    void showFailure();

    void showItems(final SkillProfile result);
}
