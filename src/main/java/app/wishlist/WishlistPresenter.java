/*
 * Presenter for the wishlist screen that only binds a WishlistView through the base presenter's
 * attachView; it sends no requests and keeps no state of its own.
 */
package app.wishlist;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class WishlistPresenter extends BasePresenter<WishlistView>
{
	public WishlistPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	public void bindView(WishlistView view)
	{
		super.attachView(view);
	}
}
