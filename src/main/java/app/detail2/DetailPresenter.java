/*
 * Presenter for the detail screen that only attaches its DetailView and exposes the session token
 * from the API facade; it makes no requests of its own.
 */
package app.detail2;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class DetailPresenter extends BasePresenter<DetailView>
{
	@Override
	public void detachView()
	{
		super.detachView();
	}
	
	public DetailPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	public void bindView(DetailView view)
	{
		super.attachView(view);
	}
	
	public String getToken()
	{
		return getApi().getToken();
	}
}
