/*
 * Sets the presenter field on a Material_ReqActivity from outside the class, so an injector can
 * supply it.
 */
package net.pelnolia.mobile.features.main.myapproval.materialrequest;

import materialapproval.MaterialRequestPresenter;

public final class MaterialReqActivityInjector {
  public static void setPresenter(Material_ReqActivity activity, MaterialRequestPresenter presenter) {
    activity.presenter = presenter;
  }
}
