/*
 * Gives ScannerActivity its SessionPresenter by setting the package-visible field directly from
 * outside the class.
 */
package net.pelnolia.mobile.features.main.reusable.scanner;

import app.session.SessionPresenter;

public final class ScannerActivityInjector {
    public static void injectPresenter(ScannerActivity instance, SessionPresenter value) {
        instance.presenter = value;
    }
}
