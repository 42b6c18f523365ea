/*
 * Connects an OtherEAFFragment to its inflated layout and later disconnects it. The constructor
 * looks up seven rows of views under a root view. Each row is a spinner, a sub-layout, a text
 * input, a message label and a button, and they are stored in the fragment's fields. Each button's
 * clicks are routed to the matching onBtnNClick method on the fragment. unbind reverses this: it
 * nulls every fragment field and removes the click listeners. It may run only once per binding.
 * The fragment may use its view fields only between the constructor and unbind.
 */
package net.pelnolia.mobile.features.eaf.form.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OtherEAFFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, and unbind checks this to refuse a second
   * call.
   */
  private OtherEAFFragment target;

  /**
   * Each button view is kept here as well as in the fragment's field. unbind clears the fragment
   * fields first, and still needs these views to remove their listeners.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  private View btn7View;

  /**
   * Every lookup is a required one, so a missing id or a view of the wrong type throws when the
   * binding is built. The description string names the field or method in that error.
   */
  public OtherEAFFragment_ViewBinding(final OtherEAFFragment target, View source) {
    this.target = target;

    View view;
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", Spinner.class);
    target.answer1subLayout = Utils.findRequiredViewAsType(source, R.id.answer1subLayout, "field 'answer1subLayout'", LinearLayout.class);
    target.answer1sub = Utils.findRequiredViewAsType(source, R.id.answer1sub, "field 'answer1sub'", EditText.class);
    target.msg1 = Utils.findRequiredViewAsType(source, R.id.msg1, "field 'msg1'", TextView.class);
    // The button is found as a plain View and then cast. The same lookup serves both the field and
    // the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onBtn1Click'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    // The listener holds the final target parameter, not this.target. It keeps the fragment
    // reachable until unbind removes it. ButterKnife's debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn1Click();
      }
    });
    // Rows two to seven repeat the same five lookups and the same listener wiring as row one, each
    // with its own ids.
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", Spinner.class);
    target.answer2subLayout = Utils.findRequiredViewAsType(source, R.id.answer2subLayout, "field 'answer2subLayout'", LinearLayout.class);
    target.answer2sub = Utils.findRequiredViewAsType(source, R.id.answer2sub, "field 'answer2sub'", EditText.class);
    target.msg2 = Utils.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onBtn2Click'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn2Click();
      }
    });
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", Spinner.class);
    target.answer3subLayout = Utils.findRequiredViewAsType(source, R.id.answer3subLayout, "field 'answer3subLayout'", LinearLayout.class);
    target.answer3sub = Utils.findRequiredViewAsType(source, R.id.answer3sub, "field 'answer3sub'", EditText.class);
    target.msg3 = Utils.findRequiredViewAsType(source, R.id.msg3, "field 'msg3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onBtn3Click'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn3Click();
      }
    });
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", Spinner.class);
    target.answer4subLayout = Utils.findRequiredViewAsType(source, R.id.answer4subLayout, "field 'answer4subLayout'", LinearLayout.class);
    target.answer4sub = Utils.findRequiredViewAsType(source, R.id.answer4sub, "field 'answer4sub'", EditText.class);
    target.msg4 = Utils.findRequiredViewAsType(source, R.id.msg4, "field 'msg4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onBtn4Click'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn4Click();
      }
    });
    target.answer5 = Utils.findRequiredViewAsType(source, R.id.answer5, "field 'answer5'", Spinner.class);
    target.answer5subLayout = Utils.findRequiredViewAsType(source, R.id.answer5subLayout, "field 'answer5subLayout'", LinearLayout.class);
    target.answer5sub = Utils.findRequiredViewAsType(source, R.id.answer5sub, "field 'answer5sub'", EditText.class);
    target.msg5 = Utils.findRequiredViewAsType(source, R.id.msg5, "field 'msg5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onBtn5Click'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", Button.class);
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn5Click();
      }
    });
    target.answer6 = Utils.findRequiredViewAsType(source, R.id.answer6, "field 'answer6'", Spinner.class);
    target.answer6subLayout = Utils.findRequiredViewAsType(source, R.id.answer6subLayout, "field 'answer6subLayout'", LinearLayout.class);
    target.answer6sub = Utils.findRequiredViewAsType(source, R.id.answer6sub, "field 'answer6sub'", EditText.class);
    target.msg6 = Utils.findRequiredViewAsType(source, R.id.msg6, "field 'msg6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onBtn6Click'");
    target.btn6 = Utils.castView(view, R.id.btn6, "field 'btn6'", Button.class);
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn6Click();
      }
    });
    target.answer7 = Utils.findRequiredViewAsType(source, R.id.answer7, "field 'answer7'", Spinner.class);
    target.answer7subLayout = Utils.findRequiredViewAsType(source, R.id.answer7subLayout, "field 'answer7subLayout'", LinearLayout.class);
    target.answer7sub = Utils.findRequiredViewAsType(source, R.id.answer7sub, "field 'answer7sub'", EditText.class);
    target.msg7 = Utils.findRequiredViewAsType(source, R.id.msg7, "field 'msg7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn7, "field 'btn7' and method 'onBtn7Click'");
    target.btn7 = Utils.castView(view, R.id.btn7, "field 'btn7'", Button.class);
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtn7Click();
      }
    });
  }

  /**
   * Ends the binding so the fragment no longer points at views of a destroyed layout.
   */
  @Override
  public void unbind() {
    OtherEAFFragment target = this.target;
    // A second call fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeat call hits the check above even if
    // the steps below fail.
    this.target = null;

    // Only references are cleared here; the views themselves are not changed.
    target.answer1 = null;
    target.answer1subLayout = null;
    target.answer1sub = null;
    target.msg1 = null;
    target.btn1 = null;
    target.answer2 = null;
    target.answer2subLayout = null;
    target.answer2sub = null;
    target.msg2 = null;
    target.btn2 = null;
    target.answer3 = null;
    target.answer3subLayout = null;
    target.answer3sub = null;
    target.msg3 = null;
    target.btn3 = null;
    target.answer4 = null;
    target.answer4subLayout = null;
    target.answer4sub = null;
    target.msg4 = null;
    target.btn4 = null;
    target.answer5 = null;
    target.answer5subLayout = null;
    target.answer5sub = null;
    target.msg5 = null;
    target.btn5 = null;
    target.answer6 = null;
    target.answer6subLayout = null;
    target.answer6sub = null;
    target.msg6 = null;
    target.btn6 = null;
    target.answer7 = null;
    target.answer7subLayout = null;
    target.answer7sub = null;
    target.msg7 = null;
    target.btn7 = null;

    // This removes each listener, which releases the listener's hold on the fragment. Without it,
    // a button that outlives the binding could still call the onBtnNClick methods.
    btn1View.setOnClickListener(null);
    btn1View = null;

    btn2View.setOnClickListener(null);
    btn2View = null;

    btn3View.setOnClickListener(null);
    btn3View = null;

    btn4View.setOnClickListener(null);
    btn4View = null;

    btn5View.setOnClickListener(null);
    btn5View = null;

    btn6View.setOnClickListener(null);
    btn6View = null;

    btn7View.setOnClickListener(null);
    btn7View = null;
  }
}
