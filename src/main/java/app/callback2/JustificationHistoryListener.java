package app.callback2;

public interface JustificationHistoryListener {
    void onJustificationHistory(int id, String firstName, String lastName);
}
