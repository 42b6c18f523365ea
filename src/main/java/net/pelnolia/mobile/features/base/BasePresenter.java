/*
 * Base class for presenters that holds their shared collaborators and the attached view.
 * attachView stores the view, and detachView disposes the DataManager container and clears the
 * view. As a result, getView returns null before attach and after detach. The many getters are
 * aliases over the same fields.
 */
package net.pelnolia.mobile.features.base;

import app.base.ProgressErrorView;
import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import store.DataStore;

import com.google.gson.Gson;

public class BasePresenter<T extends ProgressErrorView> {
    private final AppDataFacade api;
    private final DataStore subscription;
    private final DataManager compositeSubscription;
    private final ServiceLocator scheduler;
    private final Gson gson;
    private T view;

    /**
     * The parameter named subscription is stored in compositeSubscription and dataStore in
     * subscription, so getSubscription returns the DataStore.
     */
    public BasePresenter(final AppDataFacade api, final DataManager subscription,
                         final DataStore dataStore, final ServiceLocator scheduler, final
                         Gson gson) {
        this.api = api;
        this.compositeSubscription = subscription;
        this.subscription = dataStore;
        this.scheduler = scheduler;
        this.gson = gson;
    }

    public void detachView() {
        // Only the DataManager is disposed here; the DataStore returned by getSubscription is not
        // touched.
        compositeSubscription.dispose();
        view = null;
    }

    public void attachView(final T view) {
        this.view = view;
    }

    public DataManager getCompositeSubscription() {
        return compositeSubscription;
    }

    public DataStore getSubscription() {
        return subscription;
    }

    public AppDataFacade getApi() {
        return api;
    }

    public Gson getGson() {
        return gson;
    }

    public T getView() {
        return view;
    }

    public ServiceLocator getScheduler() {
        return scheduler;
    }

    // The same members under the names some presenters and screens call them.
    public void setView(final T view) {
        attachView(view);
    }

    public void bindView(final T view) {
        attachView(view);
    }

    public AppDataFacade getDataFacade() {
        return api;
    }

    public AppDataFacade getDataManager() {
        return api;
    }

    public AppDataFacade getSettings() {
        return api;
    }

    public void unbindView() {
        detachView();
    }

    public AppDataFacade getSession() {
        return api;
    }

    public ServiceLocator getSchedulers() {
        return scheduler;
    }

    public DataManager getDisposables() {
        return compositeSubscription;
    }

    public T getMvpView() {
        return view;
    }

    /**
     * Returns the view itself, the same as getView.
     */
    public T getDialogHelper() {
        return view;
    }

    /**
     * Carries a fixed message asking callers to attach a view first.
     */
    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
