/*
 * Connects a ProfileFragment to the views of its inflated layout and routes taps on those views to
 * the fragment's handler methods. The constructor looks up each required view by id and assigns
 * the typed ones into the fragment's fields. For each clickable view it attaches a
 * DebouncingOnClickListener that calls the matching fragment method, and keeps that view in a
 * private field here. unbind is meant to run once after construction: it nulls the fragment's view
 * fields and removes every listener it attached, so the fragment no longer holds views or receives
 * clicks once its view is gone.
 */
package net.pelnolia.mobile.features.main.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Holds the bound fragment until unbind, plus one reference to each view that received a click
 * listener so that listener can be cleared later.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private ProfileFragment target;

  /**
   * Same object as target.photo, kept here as well because it carries a listener that unbind must
   * remove.
   */
  private View photoView;

  /**
   * This view and the other listener-only views below have no field on the fragment, so these
   * references are the only way unbind reaches them.
   */
  private View pictureClickView;

  private View emergencyContactView;

  private View sessionView;

  private View projectCodeView;

  private View languageView;

  private View notificationView;

  private View askHrdView;

  private View faqView;

  private View aboutView;

  private View privacyPolicyView;

  private View logoutView;

  private View serverChangeView;

  private View idCardView;

  private View documentationView;

  /**
   * The source hierarchy must contain every id used here, because Utils.findRequiredView throws if
   * one is absent; the description string names the field or method in that error message.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // Plain display fields are found and cast to their declared type in one step and get no
    // listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.division = Utils.findRequiredViewAsType(source, R.id.division, "field 'division'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.default_lang = Utils.findRequiredViewAsType(source, R.id.default_lang, "field 'default_lang'", TextView.class);
    target.default_server = Utils.findRequiredViewAsType(source, R.id.default_server, "field 'default_server'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // Found untyped first so the same object can be cast into target.photo and also given a click
    // listener; the description mentions both the field and onPictureOpen.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onPictureOpen'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", CircleImageView.class);
    photoView = view;
    // DebouncingOnClickListener filters out clicks that follow one another in quick succession, so
    // a rapid double tap reaches onPictureOpen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureOpen();
      }
    });
    target.position_layout = Utils.findRequiredViewAsType(source, R.id.position_layout, "field 'position_layout'", FrameLayout.class);
    target.division_layout = Utils.findRequiredViewAsType(source, R.id.division_layout, "field 'division_layout'", FrameLayout.class);
    target.total_contact = Utils.findRequiredViewAsType(source, R.id.total_contact, "field 'total_contact'", TextView.class);
    target.total_session = Utils.findRequiredViewAsType(source, R.id.total_session, "field 'total_session'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.is_fo = Utils.findRequiredViewAsType(source, R.id.is_fo, "field 'is_fo'", ImageView.class);
    // Documentation follows the same find, cast, store and listen steps as photo, and its taps
    // call onDetailDocumentClick.
    view = Utils.findRequiredView(source, R.id.documentation, "field 'documentation' and method 'onDetailDocumentClick'");
    target.documentation = Utils.castView(view, R.id.documentation, "field 'documentation'", LinearLayout.class);
    documentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDetailDocumentClick();
      }
    });
    target.leave_totalUser = Utils.findRequiredViewAsType(source, R.id.leave_totalUser, "field 'leave_totalUser'", TextView.class);
    // From here on each view only gets a listener: it is stored in its private field, never on the
    // fragment, and a tap calls the named fragment method.
    view = Utils.findRequiredView(source, R.id.picture, "method 'onPictureClick'");
    pictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact, "method 'onEmergencyContactClick'");
    emergencyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmergencyContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.session, "method 'onSessionClick'");
    sessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSessionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.project_code, "method 'onProjectCode'");
    projectCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProjectCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'onLanguageClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onNotificationClick'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_hrd, "method 'onAskHRDClick'");
    askHrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAskHRDClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq, "method 'onFaqClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFaqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.server_change, "method 'onServerChangeClick'");
    serverChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onServerChangeClick();
      }
    });
    // This is the last binding, and idCardView has to be set here because unbind dereferences
    // every stored view without a null check.
    view = Utils.findRequiredView(source, R.id.idcard, "method 'doOpenIdCard'");
    idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doOpenIdCard();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding already reads as unbound if a later step
    // throws.
    this.target = null;

    // Nulling these references lets the old view hierarchy be garbage collected while the fragment
    // object itself stays alive.
    target.name = null;
    target.username = null;
    target.position = null;
    target.division = null;
    target.email = null;
    target.phone = null;
    target.default_lang = null;
    target.default_server = null;
    target.version = null;
    target.photo = null;
    target.position_layout = null;
    target.division_layout = null;
    target.total_contact = null;
    target.total_session = null;
    target.swipeRefreshLayout = null;
    target.is_fo = null;
    target.documentation = null;
    target.leave_totalUser = null;

    // Each anonymous listener captured the fragment, so removing it means a click on a view that
    // is still held somewhere can no longer reach the fragment.
    photoView.setOnClickListener(null);
    photoView = null;
    documentationView.setOnClickListener(null);
    documentationView = null;
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;
    emergencyContactView.setOnClickListener(null);
    emergencyContactView = null;
    sessionView.setOnClickListener(null);
    sessionView = null;
    projectCodeView.setOnClickListener(null);
    projectCodeView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    askHrdView.setOnClickListener(null);
    askHrdView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    serverChangeView.setOnClickListener(null);
    serverChangeView = null;
    idCardView.setOnClickListener(null);
    idCardView = null;
  }
}
