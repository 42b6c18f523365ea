package app.callback2;

public interface ApproverSelectListener {
    void onApproverSelected(String code);
}
