/*
 * Lets the dependency injector hand a CarServicePresenter to DetailCarServiceActivity by writing
 * the activity's presenter field directly.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import app.carservice.CarServicePresenter;

public final class DetailCarServiceActivityInjector {

  public static void setDelegate(DetailCarServiceActivity activity, CarServicePresenter delegate) {
    activity.presenter = delegate;
  }
}
