/*
 * Connects GeoPreviewActivity's bound fields to views found in a source view, following
 * Butterknife's binding pattern, and wires the submit button to onSubmitClick. unbind clears those
 * references and the click listener, and can run only once per binding.
 */
package net.pelnolia.mobile.features.main.home.geotagging.geopreview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GeoPreviewActivity_ViewBinding implements Unbinder {

  private GeoPreviewActivity target;

  private View submitView;

  public GeoPreviewActivity_ViewBinding(final GeoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than later, when the view is used.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note_input, "field 'note'", EditText.class);
    target.coordinate = Utils.findRequiredViewAsType(source, R.id.coordinate, "field 'coordinate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.geotag_image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    // Kept so unbind can remove the listener set below.
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // submit dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    GeoPreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.toolbar = null;
    target.note = null;
    target.coordinate = null;
    target.date = null;
    target.image = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
