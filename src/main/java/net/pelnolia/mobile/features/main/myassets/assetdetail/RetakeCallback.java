/*
 * Confirm action of the opname photo preview, restarting capture for the previewed asset through
 * AssetDetailActivity.startCapture.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import app.callback2.ConfirmDialogListener;

import app.zaldalin.AssetJustification;

class RetakeCallback implements ConfirmDialogListener {
    final AssetDetailActivity activity;
    final AssetJustification justification;

    RetakeCallback(AssetDetailActivity activity, AssetJustification justification) {
        this.activity = activity;
        this.justification = justification;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // A null asset id skips the restart, because startCapture takes a primitive int.
        if (justification.getAssets().getId() != null)
            activity.startCapture(justification.getAssets().getId());
    }
}
