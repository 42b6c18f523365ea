/*
 * Sets a StorageFragment's presenter field, which onCreateView uses right after injection.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.storage;

import item.list.ItemListPresenter;

public final class StorageFragmentInjector {

  public static void setPresenter(StorageFragment object, ItemListPresenter setter) {
    object.presenter = setter;
  }
}
