/*
 * Stores the given AccountPresenter directly into a DetailCertificateActivity's package-visible
 * presenter field.
 */
package net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate;

import app.ui.account.AccountPresenter;

public final class DetailCertificateInjector {

    public static void setPresenter(DetailCertificateActivity activity,
                                    AccountPresenter accountPresenter) {
        activity.presenter = accountPresenter;
    }

}
