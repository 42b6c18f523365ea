/*
 * Runnable that, once run, hides the activity's progress dialog, sets the presenter comment to
 * "work", returns RESULT_OK with an empty Intent and finishes that activity.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import android.app.Activity;
import android.content.Intent;

class DelayedFinish implements Runnable {

    final TaskDetailSiteSurveyActivity activity;

    @Override
    public void run() {
        activity.presenter.getMvpView().hideDialogProgress();
        activity.presenter.setComment("work");
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    DelayedFinish(TaskDetailSiteSurveyActivity activity) {
        this.activity = activity;
    }
}
