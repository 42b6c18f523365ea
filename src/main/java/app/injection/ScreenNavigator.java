package app.injection;

/**
 * Screen graph: sets on each screen the presenter field it declares. Built per activity by
 * AppComponent2 from an ActivityModule and the application's AppComponent.
 */
public interface ScreenNavigator {

}
