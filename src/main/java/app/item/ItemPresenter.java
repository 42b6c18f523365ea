package app.item;

import com.google.gson.e_2;

import app.config.AppDataFacade;
import app.data.DataStore;
import app.util.ServiceLocator;

import kf.a_2;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(AppDataFacade apiService,
                         a_2 subscription,
                         DataStore threadManager,
                         ServiceLocator observableManager,
                         e_2 objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(ItemView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }


    public String getApiKey() {
        return getApi().getToken();
    }


}
