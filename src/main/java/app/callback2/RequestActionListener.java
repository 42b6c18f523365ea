package app.callback2;

public interface RequestActionListener {
    void onRequestRemark(String action, String remark);
}
