/*
 * Root injection contract that gives out the AppDataFacade and accepts PTNWApp for injection.
 */
package app.injection;

import app.config.AppDataFacade;

import net.pelnolia.mobile.PTNWApp;

public interface AppComponent {
    void inject(PTNWApp app);

    AppDataFacade getRepository();
}
