/*
 * Assigns the DownloadPresenter to the fragment's package-visible presenter field, which must be
 * set before onViewCreated calls attachView.
 */
package net.pelnolia.mobile.features.registration.register.form.certificate;

import app.download2.DownloadPresenter;

public final class CertificateFragmentInjector {

    public static void injectPresenter(CertificateFragment instance, DownloadPresenter downloadPresenter){
        instance.presenter = downloadPresenter;
    }
}
