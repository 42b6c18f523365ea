/*
 * Shows the fixed set of file types: loadItems copies FileType.getAll() into a new list and hands
 * it to the view, with no network call and no scheduler.
 */
package item.list;

import app.config.AppDataFacade;
import store.DataStore;
import app.model2.FileType;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(
            AppDataFacade appDataFacade,
            DataManager disposables,
            DataStore dataStore,
            ServiceLocator serviceLocator,
            Gson gson
    ) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    public void loadItems() {
        // The copy lets the view add or remove entries without changing the collection getAll
        // returned; getView() must already be attached through bindView.
        List<FileType> list = new ArrayList<>(FileType.getAll());
        getView().showItems(list);
    }

    public void bindView(ItemListView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
