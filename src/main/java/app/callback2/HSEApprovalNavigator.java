package app.callback2;

public interface HSEApprovalNavigator {

    void openHseApproval(String id, String data);
}
