package net.pelnolia.mobile.features.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiService;
import app.attendance3.AttendancePresenter;
import app.attendance3.AttendanceView;
import app.base.BaseFragment;
import app.util.CurrencyFormatter;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.profile.about.AboutActivity;
import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivity;
import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.features.main.profile.localnotif.LocalNotifActivity;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;
import net.pelnolia.mobile.features.main.profile.projectcode.ProjectCodeActivity;
import net.pelnolia.mobile.features.main.profile.session.SessionActivity;
import net.pelnolia.mobile.features.splash.SplashActivity;

/**
 * The profile tab of the main screen: the signed-in user's stored profile, the settings rows and
 * the links to the profile screens. Its views and clicks are bound by ProfileFragment_ViewBinding,
 * its presenter set by ProfileFragmentInjector.
 */
public class ProfileFragment extends BaseFragment implements AttendanceView {

    TextView name;
    TextView username;
    TextView position;
    TextView division;
    TextView email;
    TextView phone;
    TextView default_lang;
    TextView default_server;
    TextView version;
    CircleImageView photo;
    FrameLayout position_layout;
    FrameLayout division_layout;
    TextView total_contact;
    TextView total_session;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView is_fo;
    LinearLayout documentation;
    TextView leave_totalUser;

    AttendancePresenter presenter;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.Na(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        version.setText(String.format("%s %s", getString(R.string.version_symbol), CurrencyFormatter.getVersionName(Fa())));
        default_lang.setText(presenter.getSessionId());
        default_server.setText(ApiService.baseUrl);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        presenter.loadProfile();
        return view;
    }

    @Override
    public void K9() {
        super.K9();
        presenter.detachView();
    }

    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.syncAttendance();
    }

    @Override
    public void showProfile(String personName, String username, String position, String department,
                            String email, String phone, String photoUrl, int isFo,
                            int emergencyContact, String sisaCuti) {
        this.name.setText(personName);
        this.username.setText(username);
        this.position.setText(position);
        this.division.setText(department);
        this.email.setText(email);
        this.phone.setText(phone);
        this.is_fo.setVisibility(isFo == 1 ? View.VISIBLE : View.GONE);
        this.total_contact.setText(String.valueOf(emergencyContact));
        this.leave_totalUser.setText(sisaCuti);
    }

    @Override
    public void setAttendanceStatus(boolean checkedIn) {
        presenter.loadProfile();
    }

    @Override
    public void showSyncError() {
        showError(R.string.err_bad_request);
    }

    @Override
    public void showSubmitSuccess() {
        presenter.loadProfile();
    }

    /** Signed out: the app starts again from the splash, in a cleared task. */
    @Override
    public void onLogoutSuccess() {
        Intent intent = SplashActivity.getStartIntent(Fa());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Xa(intent);
        Fa().finish();
    }

    void onPictureOpen() {
        Xa(ProfilePreviewActivity.getStartIntent(Fa()));
    }

    void onPictureClick() {
        Xa(ProfilePreviewActivity.getStartIntent(Fa()));
    }

    void onDetailDocumentClick() {
        Xa(DocsAccountActivity.getStartIntent(Fa()));
    }

    void onEmergencyContactClick() {
        Xa(EmergencyContactActivity.getStartIntent(Fa()));
    }

    void onSessionClick() {
        Xa(SessionActivity.getStartIntent(Fa()));
    }

    void onProjectCode() {
        Xa(ProjectCodeActivity.getStartIntent(Fa()));
    }

    void onNotificationClick() {
        Xa(LocalNotifActivity.getStartIntent(Fa()));
    }

    void onAboutClick() {
        Xa(AboutActivity.getStartIntent(Fa()));
    }

    // The rows below belong to the profile's own job (language, help, privacy, server, ID card).
    void onLanguageClick() {
    }

    void onAskHRDClick() {
    }

    void onFaqClick() {
    }

    void onPrivacyPolicyClick() {
    }

    void onServerChangeClick() {
    }

    void doOpenIdCard() {
    }

    /** Signs out through the presenter; onLogoutSuccess follows the server's answer. */
    void onLogoutClick() {
        presenter.requestToken(CurrencyFormatter.getDeviceId(Fa()));
    }
}
