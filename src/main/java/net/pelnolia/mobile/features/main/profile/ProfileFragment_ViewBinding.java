package net.pelnolia.mobile.features.main.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds the fragment's views to its fields and routes clicks on fifteen views to its handler
 * methods. Each clickable view is also kept here so unbind() can remove its listener.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View photoView;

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
   * Every id looked up here must exist under source. photo and documentation are both fields and
   * click targets, so each view is stored in its field and also given a listener.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.name = c_2.c(source, R.id.name, "field 'name'", TextView.class);
    target.username = c_2.c(source, R.id.username, "field 'username'", TextView.class);
    target.position = c_2.c(source, R.id.position, "field 'position'", TextView.class);
    target.division = c_2.c(source, R.id.division, "field 'division'", TextView.class);
    target.email = c_2.c(source, R.id.email, "field 'email'", TextView.class);
    target.phone = c_2.c(source, R.id.phone, "field 'phone'", TextView.class);
    target.default_lang = c_2.c(source, R.id.default_lang, "field 'default_lang'", TextView.class);
    target.default_server = c_2.c(source, R.id.default_server, "field 'default_server'", TextView.class);
    target.version = c_2.c(source, R.id.version, "field 'version'", TextView.class);
    view = c_2.b(source, R.id.photo, "field 'photo' and method 'onPictureOpen'");
    target.photo = c_2.a(view, R.id.photo, "field 'photo'", CircleImageView.class);
    // Each listener below captures target. Keeping the view lets unbind() clear the listener so
    // the view no longer holds the fragment.
    photoView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onPictureOpen();
      }
    });
    target.position_layout = c_2.c(source, R.id.position_layout, "field 'position_layout'", FrameLayout.class);
    target.division_layout = c_2.c(source, R.id.division_layout, "field 'division_layout'", FrameLayout.class);
    target.total_contact = c_2.c(source, R.id.total_contact, "field 'total_contact'", TextView.class);
    target.total_session = c_2.c(source, R.id.total_session, "field 'total_session'", TextView.class);
    target.swipeRefreshLayout = c_2.c(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.is_fo = c_2.c(source, R.id.is_fo, "field 'is_fo'", ImageView.class);
    view = c_2.b(source, R.id.documentation, "field 'documentation' and method 'onDetailDocumentClick'");
    target.documentation = c_2.a(view, R.id.documentation, "field 'documentation'", LinearLayout.class);
    documentationView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onDetailDocumentClick();
      }
    });
    target.leave_totalUser = c_2.c(source, R.id.leave_totalUser, "field 'leave_totalUser'", TextView.class);
    // picture, like the views after it, is only a click target. No fragment field receives it.
    view = c_2.b(source, R.id.picture, "method 'onPictureClick'");
    pictureClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onPictureClick();
      }
    });
    view = c_2.b(source, R.id.emergency_contact, "method 'onEmergencyContactClick'");
    emergencyContactView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onEmergencyContactClick();
      }
    });
    view = c_2.b(source, R.id.session, "method 'onSessionClick'");
    sessionView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onSessionClick();
      }
    });
    view = c_2.b(source, R.id.project_code, "method 'onProjectCode'");
    projectCodeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onProjectCode();
      }
    });
    view = c_2.b(source, R.id.language, "method 'onLanguageClick'");
    languageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onLanguageClick();
      }
    });
    view = c_2.b(source, R.id.notification, "method 'onNotificationClick'");
    notificationView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onNotificationClick();
      }
    });
    view = c_2.b(source, R.id.ask_hrd, "method 'onAskHRDClick'");
    askHrdView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onAskHRDClick();
      }
    });
    view = c_2.b(source, R.id.faq, "method 'onFaqClick'");
    faqView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onFaqClick();
      }
    });
    view = c_2.b(source, R.id.about, "method 'onAboutClick'");
    aboutView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onAboutClick();
      }
    });
    view = c_2.b(source, R.id.privacy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onPrivacyPolicyClick();
      }
    });
    view = c_2.b(source, R.id.logout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onLogoutClick();
      }
    });
    view = c_2.b(source, R.id.server_change, "method 'onServerChangeClick'");
    serverChangeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onServerChangeClick();
      }
    });
    view = c_2.b(source, R.id.idcard, "method 'doOpenIdCard'");
    idCardView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.doOpenIdCard();
      }
    });
  }

  /**
   * Works only once: target is cleared first, so a second call throws IllegalStateException
   * instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code must not use these fields; every one is null until a new binding
    // is made.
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

    // Removing each listener drops its reference to the fragment, and later clicks on these views
    // do nothing.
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
