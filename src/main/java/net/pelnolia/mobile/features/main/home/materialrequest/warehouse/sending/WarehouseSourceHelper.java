/*
 * Sets the presenter field of the given fragment, replacing any presenter already stored there.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending;

import app.user.UserPresenter;

public final class WarehouseSourceHelper {
  public static void setWarehouseSource(FragmentSendingWarehouse instance, UserPresenter source) {
    instance.presenter = source;
  }
}
