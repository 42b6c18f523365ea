/*
 * Lets an injector set a ContentPresenter directly on a FundsRequestFragment's presenter field.
 */
package net.pelnolia.mobile.features.main.home.funds.request;

import content.ContentPresenter;

public final class FundsRequestInjector {

    public static void setPresenter(FundsRequestFragment target, ContentPresenter aPresenter) {
        target.presenter = aPresenter;
    }
}
