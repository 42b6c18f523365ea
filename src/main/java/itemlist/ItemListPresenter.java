package itemlist;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.location.LocationResponse;
import app.location.PlatformResult;

import com.google.gson.e_2;

import java.util.List;

import app.reactive.ObservableFactory;

import app.data.DataManager;

import app.storage.DataStore;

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
                              ServiceLocator scheduler, e_2 gson ) {
        super(dataProvider, api, preference, scheduler, gson);
    }

    /**
     * Parsing runs in map, before observeOn, so it happens on the io scheduler along with the
     * request; only the result and error callbacks switch to the ui scheduler.
     */
    public void loadPage( int p ) {
        getCompositeSubscription().add( getApi().fetchLocations( p, getApi().getToken() )
                .map( this::parseResponse )
                .subscribeOn( getScheduler().io() )
                .observeOn( getScheduler().ui() )
                .subscribe( this::handleResult, this::onRequestError ) );
    }

    private LocationResponse parseResponse( String jsonResponse ) throws Throwable {
        return getGson().i( jsonResponse, LocationResponse.class );
    }

    /**
     * A false status goes straight to showError5. Otherwise every element of the result list is
     * flattened and mapped to its own locations list, so showItems runs once per element, and an
     * empty result list calls neither method.
     */
    private void handleResult( LocationResponse response ) throws Throwable {
        if ( response.getStatus() ) {
            ObservableFactory.just( response.getResult() )
                    .flatMapIterable( ItemListPresenter::toIterable )
                    .map( ItemListPresenter::extractItems )
                    .subscribe( this::onItemsLoaded, this::onListError )
                    .dispose();
        } else {
            getView().showError5();
        }
    }

    private static Iterable toIterable( List items ) throws Throwable {
        return items;
    }

    private static List extractItems( PlatformResult result ) throws Throwable {
        return result.getAndroid().getLocations();
    }

    private void onItemsLoaded( List items ) throws Throwable {
        getView().showItems( items );
    }

    /**
     * Request and parse failures both end here, because parseResponse runs inside the request
     * chain.
     */
    private void onRequestError( Throwable error ) throws Throwable {
        getView().showError5();
    }

    /**
     * An exception thrown while extracting locations shows the same error as a failed request.
     */
    private void onListError( Throwable error ) throws Throwable {
        getView().showError5();
    }
}
