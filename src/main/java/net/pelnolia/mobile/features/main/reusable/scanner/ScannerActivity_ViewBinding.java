/*
 * ButterKnife view binding for ScannerActivity. The constructor looks up each bound view in source
 * and fails with an error naming the field when a view is missing or has the wrong type. It also
 * sends float_assets clicks to onScannerClick. unbind nulls the activity's view fields and removes
 * the click listener, so the fields are unusable afterwards.
 */
package net.pelnolia.mobile.features.main.reusable.scanner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.custom.PointsOverlayView;
import net.pelnolia.mobile.shared.custom.ScannerOverlay;

public class ScannerActivity_ViewBinding implements Unbinder {

    private ScannerActivity activity;

    /**
     * The button is kept here so that unbind can detach its click listener.
     */
    private View floatingAssetsView;

    public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
        this.activity = target;
        target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qr_reader_view, "field 'qrCodeReaderView'", QRCodeReaderView.class);
        target.pointsOverlayView = Utils.findRequiredViewAsType(source, R.id.points_overlay_view, "field 'pointsOverlayView'", PointsOverlayView.class);
        target.scannerGeotagging = Utils.findRequiredViewAsType(source, R.id.scanner_geotagging, "field 'scannerGeotagging'", ScannerOverlay.class);
        target.scannerOpname = Utils.findRequiredViewAsType(source, R.id.scanner_opname, "field 'scannerOpname'", ScannerOverlay.class);
        target.scannerOpnameNote = Utils.findRequiredViewAsType(source, R.id.scanner_opname_note, "field 'scannerOpnameNote'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.float_assets, "field 'floatingAssets' and method 'onScannerClick'");
        target.floatingAssets = Utils.castView(view, R.id.float_assets, "field 'floatingAssets'", FloatingActionButton.class);
        floatingAssetsView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // fast double tap calls onScannerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onScannerClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScannerActivity target = this.activity;
        // activity is nulled below, so a second unbind call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.qrCodeReaderView = null;
        target.pointsOverlayView = null;
        target.scannerGeotagging = null;
        target.scannerOpname = null;
        target.scannerOpnameNote = null;
        target.floatingAssets = null;

        floatingAssetsView.setOnClickListener(null);
        floatingAssetsView = null;
    }
}
