/*
 * Binds the fragment's twelve layout views to its fields and routes the four button clicks to
 * onBtn1Click through onBtn4Click. The constructor looks up each view by id through ButterKnife's
 * Utils, which throws if a view is missing or of the wrong type. It also keeps each button's view
 * so unbind can detach that button's listener. unbind clears all fields and listeners once, and a
 * second call throws.
 */
package net.pelnolia.mobile.features.eaf.form.additional;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AdditionalEAFFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private AdditionalEAFFragment target;

  /**
   * Button views are kept apart from the target's fields so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  public AdditionalEAFFragment_ViewBinding(AdditionalEAFFragment target, View source) {
    this.target = target;

    // The string names the field in the exception raised when the id isn't found or the view isn't
    // an EditText.
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", EditText.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", EditText.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", EditText.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", EditText.class);
    target.msg1 = Utils.findRequiredViewAsType(source, R.id.msg1, "field 'msg1'", TextView.class);
    target.msg2 = Utils.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", TextView.class);
    target.msg3 = Utils.findRequiredViewAsType(source, R.id.msg3, "field 'msg3'", TextView.class);
    target.msg4 = Utils.findRequiredViewAsType(source, R.id.msg4, "field 'msg4'", TextView.class);
    View view;
    // Looked up once as a plain View, then cast for the field and reused for the click listener,
    // so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onBtn1Click'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    // The debouncing listener filters out rapid repeat taps before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onBtn2Click'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onBtn3Click'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onBtn4Click'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn4Click();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalEAFFragment target = this.target;
    // A second call throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.msg1 = null;
    target.msg2 = null;
    target.msg3 = null;
    target.msg4 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;

    // Removing the listeners drops their reference to the fragment through the captured target.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
