/*
 * Marker view for WishlistPresenter, adding no methods to ProgressErrorView.
 */
package app.wishlist;

import app.base.ProgressErrorView;

public interface WishlistView extends ProgressErrorView
{
}
