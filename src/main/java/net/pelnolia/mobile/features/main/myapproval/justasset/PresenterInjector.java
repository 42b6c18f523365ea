/*
 * Puts a list presenter into the activity's package-private field from outside the class.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset;

import app.records.RecordListPresenter;

public final class PresenterInjector {
    public static void setPresenter(ApprovalJustAssetActivity activity, RecordListPresenter presenter) {
        activity.presenter = presenter;
    }
}
