package app.callback2;

public interface HistoryItemListener {

    void onHistoryItem(String data);
}
