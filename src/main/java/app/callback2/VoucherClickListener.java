package app.callback2;

/**
 * A voucher request row was tapped: its request id and the requester's name.
 */
public interface VoucherClickListener {
    void onVoucherClicked(String id, String type);
}
