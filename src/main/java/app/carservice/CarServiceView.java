/*
 * Screen callbacks that CarServicePresenter drives to show an item, confirm a save or show
 * progress.
 */
package app.carservice;

import app.base.ProgressErrorView;

import carrepair.CarRepairDetail;

public interface CarServiceView extends ProgressErrorView {
    void showCarServiceItem(CarRepairDetail detail);
    void showSaved();
    void showProgress();
}
