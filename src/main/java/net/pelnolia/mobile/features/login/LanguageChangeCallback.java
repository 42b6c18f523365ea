/*
 * Handles the answer to the language confirmation dialog for one toggle position. Confirming
 * stores and applies the chosen locale and recreates the login screen. Cancelling moves the toggle
 * back to match the stored locale.
 */
package net.pelnolia.mobile.features.login;

import android.content.Context;
import android.content.res.Configuration;

import app.callback2.ConfirmDialogListener;

import app.util.AppUtils;

import java.util.Locale;

import net.pelnolia.mobile.R;

class LanguageChangeCallback implements ConfirmDialogListener {
    final LoginActivity activity;
    final int index;

    @Override
    public void onCancel() {
        // A stored locale of en_US maps to position 0 and anything else to 1, which undoes the
        // user's toggle.
        if (activity.presenter.getLocale().equalsIgnoreCase("en_US")) {
            activity.change_lang.setCheckedPosition(0);
        } else {
            activity.change_lang.setCheckedPosition(1);
        }
    }

    @Override
    public void onConfirm() {
        Locale locale;
        // Index 0 selects en_US; every other index selects in.
        if (index == 0) {
            activity.presenter.saveToken("en_US");
            locale = new Locale("en", "US");
        } else {
            activity.presenter.saveToken("in");
            locale = new Locale("in");
        }
        Context ctx = activity;
        AppUtils.showToast(ctx, activity.getString(R.string.language_changed));
        Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        // recreate rebuilds the screen so its strings come from the new configuration.
        activity.getResources().updateConfiguration(config,
                activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

    LanguageChangeCallback(LoginActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
