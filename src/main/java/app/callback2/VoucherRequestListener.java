package app.callback2;

/**
 * Asks the voucher history detail screen to generate the voucher of one request.
 */
public interface VoucherRequestListener {
    void generateVoucher(int voucherId);
}
