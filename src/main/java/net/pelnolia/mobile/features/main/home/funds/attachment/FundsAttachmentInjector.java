/*
 * Writes the given ReportPresenter straight into the presenter field of a FundsAttachmentActivity.
 */
package net.pelnolia.mobile.features.main.home.funds.attachment;

import app.presenter.report.ReportPresenter;

public final class FundsAttachmentInjector {
    public static void injectPresenter(FundsAttachmentActivity instance, ReportPresenter presenter) {
        instance.presenter = presenter;
    }
}
