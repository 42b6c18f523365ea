package app.callback2;

public interface ApprovalListener {
    void onApproval(int action, String remark, String departement);
}
