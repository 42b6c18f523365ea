/*
 * Assigns the given profile presenter to the fragment's presenter field and does nothing else.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import app.profile4.ProfilePresenter;

public final class OnWarehouseFragmentHelper {
  public static void injectPresenter(FragmentOnWarehouse target, ProfilePresenter mPresenterProfile) {
    target.presenter = mPresenterProfile;
  }
}
