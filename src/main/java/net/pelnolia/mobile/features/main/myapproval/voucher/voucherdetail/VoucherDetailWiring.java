/*
 * Puts the given presenter into the activity's presenter field, replacing any value already there,
 * and does nothing else.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail;

import approvaldetail.VoucherDetailPresenter;

public final class VoucherDetailWiring
{
    public static void injectHandler(
            VoucherDetailActivity activity,
            VoucherDetailPresenter presenter)
    {
        activity.presenter = presenter;
    }
}
