/*
 * Sets a PrDetailActivity's presenter field to the given PrDetailPresenter by direct assignment.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest.prdetail;

import mvp.PrDetailPresenter;

public final class PrDetailFieldInjector {

    public static void injectPresenter(PrDetailActivity aTarget, PrDetailPresenter aPresenter) {
        aTarget.presenter = aPresenter;
    }

}
