/*
 * Requests one page of home data for the current token and parses the JSON body with Gson into a
 * LocationResponse. It passes the locations of each result element to the attached ItemListView.
 * The request and parse run on the io scheduler and the callbacks on the ui scheduler, and the
 * subscription is kept in the composite subscription. Request or parse failures, a false status
 * and errors while unpacking results all end in showLoadError.
 */
package itemlist;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.location.LocationResponse;
import app.location.PlatformResult;

import com.google.gson.Gson;

import java.util.List;


import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public void attach(ItemListView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public ItemListPresenter( AppDataFacade dataProvider, DataManager api, DataStore preference,
                              ServiceLocator scheduler, Gson gson ) {
        super(dataProvider, api, preference, scheduler, gson);
    }

    /**
     * p goes unchanged to getUsersHomeAll; no page counter is kept here, so the caller chooses
     * which page to load next.
     */
    public void loadPage( int p ) {
        getCompositeSubscription().add( getApi().getUsersHomeAll( p, getApi().getToken() )
                .map( this::parseResponse )
                .subscribeOn( getScheduler().io() )
                .observeOn( getScheduler().ui() )
                .subscribe( this::handleResult, this::onRequestError ) );
    }

    private LocationResponse parseResponse( String jsonResponse ) throws Throwable {
        return getGson().fromJson( jsonResponse, LocationResponse.class );
    }

    /**
     * A false status goes straight to showLoadError. Otherwise every element of the result list is
     * flattened and mapped to its own locations list, so showItems runs once per element, and an
     * empty result list calls neither method.
     */
    private void handleResult( LocationResponse response ) throws Throwable {
        if ( response.getStatus() ) {
            jf.f_2.just( response.getResult() )
                    .flatMapIterable( ItemListPresenter::toIterable )
                    .map( ItemListPresenter::extractItems )
                    .subscribe( this::onItemsLoaded, this::onListError )
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private static Iterable toIterable( List items ) throws Throwable {
        return items;
    }

    /**
     * Maps one PlatformResult to its locations list; for a result list [a, b] this yields a's
     * locations then b's, so showItems runs twice.
     */
    private static List extractItems( PlatformResult result ) throws Throwable {
        return result.getAndroid().getLocations();
    }

    private void onItemsLoaded( List items ) throws Throwable {
        getView().showItems( items );
    }

    private void onRequestError( Throwable error ) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Errors from flattening or extracting land here; request and parse errors go to
     * onRequestError instead.
     */
    private void onListError( Throwable error ) throws Throwable {
        getView().showLoadError();
    }
}
