package app.callback2;

public interface ERHistoryNavigator {

    void openHistory(int id);
}
