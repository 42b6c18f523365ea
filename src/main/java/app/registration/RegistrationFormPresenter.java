/*
 * Ties a RegistrationFormView to BasePresenter without adding requests or state; the constructor
 * only forwards its dependencies.
 */
package app.registration;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class RegistrationFormPresenter extends BasePresenter<RegistrationFormView> {

    public RegistrationFormPresenter(AppDataFacade dataFacade,
                                     DataManager dataManager,
                                     DataStore dataPreferences,
                                     ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Attaches the view through BasePresenter.attachView; detachView likewise only defers to the
     * base class.
     */
    public void bindView(RegistrationFormView view) {
        super.attachView(view);
    }
}
