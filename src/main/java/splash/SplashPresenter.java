package splash;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Routes the splash screen by the stored session: a signed-in employee goes to the main screen, a
 * candidate signed in to the employee application form goes to the form, anyone else to the login
 * screen.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    /** proceed is called from the splash timer's thread; the screen is changed on the main thread. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashPresenter(AppDataFacade appDataFacade,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(SplashView view) {
        super.attachView(view);
    }

    /** Stores the default language when none has been chosen yet; a chosen one is kept. */
    public void setLocale(String language) {
        if (getApi().getLocale().isEmpty()) {
            getApi().setLanguage(language);
        }
    }

    public void proceed() {
        handler.post(this::route);
    }

    private void route() {
        SplashView view = getView();
        if (view == null) {
            return;
        }
        if (getApi().isLogin()) {
            view.navigateToMain();
        } else if (getApi().isLoginEaf()) {
            view.navigateToForm();
        } else {
            view.navigateToLogin();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
