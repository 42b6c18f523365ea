/*
 * Looks up the video activity's preview, capture, flash and flip views in the given root view and
 * assigns them to its fields. The lookup fails at once if any id is missing or has another type.
 * unbind sets all four fields back to null and can run only once, since a second call finds target
 * already cleared and throws IllegalStateException.
 */
package net.pelnolia.mobile.features.videoCamera;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class VideoCamXActivity_ViewBinding implements Unbinder {
  private VideoCamXActivity target;

  public VideoCamXActivity_ViewBinding(VideoCamXActivity target, View source) {
    this.target = target;

    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_viewx, "field 'previewView'", PreviewView.class);
    target.capture = Utils.findRequiredViewAsType(source, R.id.capture_button, "field 'capture'", ImageButton.class);
    target.toggleFlash = Utils.findRequiredViewAsType(source, R.id.toggle_flash, "field 'toggleFlash'", ImageButton.class);
    target.flipCamera = Utils.findRequiredViewAsType(source, R.id.flip_camera, "field 'flipCamera'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VideoCamXActivity target = this.target;
    // target is cleared below, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.capture = null;
    target.toggleFlash = null;
    target.flipCamera = null;
  }

}
