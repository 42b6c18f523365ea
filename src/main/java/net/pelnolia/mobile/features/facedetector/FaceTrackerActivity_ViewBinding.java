/*
 * Connects FaceTrackerActivity to its inflated layout. The constructor looks up each required view
 * under a source root, stores it in the activity's fields, wires the send and refresh buttons to
 * the activity's click methods and reads three colors from resources. unbind reverses this by
 * nulling the view fields and removing both click listeners. It may run only once per binding,
 * because it checks the target at its start and clears it at its end. The activity's fields are
 * written directly, so they must stay accessible from this package.
 */
package net.pelnolia.mobile.features.facedetector;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.ui.GraphicOverlay;

public final class FaceTrackerActivity_ViewBinding implements Unbinder {

    private FaceTrackerActivity target;
    /**
     * Kept so unbind can detach the click listeners; the refresh view has no activity field, only
     * a listener.
     */
    private View sendView, refreshView;

    public FaceTrackerActivity_ViewBinding(FaceTrackerActivity activity, View source) {
        target = activity;
        
        // Find views
        activity.previewView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'previewView'", PreviewView.class);
        activity.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay, "field 'graphicOverlay'", GraphicOverlay.class);
        activity.mButton = Utils.findRequiredViewAsType(source, R.id.mButton, "field 'mButton'", Button.class);
        activity.noFace = Utils.findRequiredViewAsType(source, R.id.noFace, "field 'noFace'", TextView.class);
        activity.previewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'previewLayout'", FrameLayout.class);
        activity.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        activity.remarkAlert = Utils.findRequiredViewAsType(source, R.id.remark_alert, "field 'remarkAlert'", TextView.class);
        activity.office = Utils.findRequiredViewAsType(source, R.id.office, "field 'office'", Spinner.class);
        activity.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        activity.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);

        // Send button
        sendView = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSendClick'");
        activity.send = Utils.castView(sendView, R.id.send, "field 'send'", FloatingActionButton.class);
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onSendClick();
            }
        });

        // Refresh button
        refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onRefreshClick'");
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onRefreshClick();
            }
        });

        // Colors
        final Context context = source.getContext();
        // Colors are plain ints, so unbind leaves them in place.
        activity.red = ContextCompat.getColor(context, R.color.red);
        activity.green = ContextCompat.getColor(context, R.color.green);
        activity.yellow = ContextCompat.getColor(context, R.color.yellow);
    }

    @Override
    public void unbind() {
        final FaceTrackerActivity t = target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        t.previewView = null;
        t.graphicOverlay = null;
        t.mButton = null;
        t.noFace = null;
        t.previewLayout = null;
        t.remark = null;
        t.remarkAlert = null;
        t.office = null;
        t.distance = null;
        t.status = null;
        t.send = null;

        sendView.setOnClickListener(null);
        sendView = null;

        refreshView.setOnClickListener(null);
        refreshView = null;

        target = null;
    }
}
