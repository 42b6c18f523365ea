/*
 * Binds a SyncView to the shared BasePresenter attach and detach calls and exposes the api
 * facade's token through getSessionKey; it starts no requests itself.
 */
package sync;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class SyncPresenter extends BasePresenter<SyncView>
{
	public SyncPresenter(AppDataFacade api, DataManager interactor, DataStore localInteractor, ServiceLocator scheduler, Gson gson)
	{
		super(api, interactor, localInteractor, scheduler, gson);
	}

	@Override
	public void detachView()
	{
		super.detachView();
	}

	public void attach(SyncView view)
	{
		super.attachView(view);
	}

	public String getSessionKey() {
		return getApi().getToken();
	}
}
