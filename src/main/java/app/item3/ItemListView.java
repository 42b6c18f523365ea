/*
 * Screen contract for the address list: a list to show, or a load error.
 */
package app.item3;

import address.Address2;

import app.base.ProgressErrorView;

import java.util.List;

public interface ItemListView extends ProgressErrorView {

    void showItems(List<Address2> items);

    void showLoadError();
}
