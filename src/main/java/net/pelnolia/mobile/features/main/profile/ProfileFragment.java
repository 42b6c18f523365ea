package net.pelnolia.mobile.features.main.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiService;
import app.attendance3.AttendancePresenter;
import app.attendance3.AttendanceView;
import app.base.BaseFragment;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.FileUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Locale;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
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

    private ActivityResultLauncher<Intent> photoLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);

        version.setText(String.format("%s %s", getString(R.string.version_symbol), CurrencyFormatter.getVersionName(requireActivity())));
        default_lang.setText(presenter.getLocale());
        default_server.setText(ApiService.baseUrl);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        presenter.loadProfile();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        Glide.with(requireActivity()).load(photoUrl).into(this.photo);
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
        Intent intent = SplashActivity.getStartIntent(requireActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    void onPictureOpen() {
        takePhoto();
    }

    void onPictureClick() {
        takePhoto();
    }

    /** A new profile photo: CameraX takes it into a new profile file, then the preview uploads it. */
    private void takePhoto() {
        FileUtils.createProfileImageFile(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");
        Intent intent = CameraxActivity.getStartIntent(requireActivity());
        intent.putExtra("lens_facing", 0);
        photoLauncher.launch(intent);
    }

    /** The photo taken opens in the preview with its file, as the attendance screen does it. */
    private void onPhotoResult(ActivityResult r) {
        if (r.getResultCode() == Activity.RESULT_OK && new File(FileUtils.getCurrentPhotoPath()).exists()) {
            Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
            intent.putExtra("file", FileUtils.getCurrentPhotoPath());
            intent.putExtra("filename", FileUtils.getCurrentPhotoName());
            previewLauncher.launch(intent);
        }
    }

    /** The preview's RESULT_OK: the photo was uploaded, so the profile (and its photo) is fetched again. */
    private void onPreviewResult(ActivityResult r) {
        if (r.getResultCode() == Activity.RESULT_OK) {
            presenter.syncAttendance();
        }
    }

    void onDetailDocumentClick() {
        startActivity(DocsAccountActivity.getStartIntent(requireActivity()));
    }

    void onEmergencyContactClick() {
        startActivity(EmergencyContactActivity.getStartIntent(requireActivity()));
    }

    void onSessionClick() {
        startActivity(SessionActivity.getStartIntent(requireActivity()));
    }

    void onProjectCode() {
        startActivity(ProjectCodeActivity.getStartIntent(requireActivity()));
    }

    void onNotificationClick() {
        startActivity(LocalNotifActivity.getStartIntent(requireActivity()));
    }

    void onAboutClick() {
        startActivity(AboutActivity.getStartIntent(requireActivity()));
    }

    /** The language of the screens, chosen as on the login screen: position 0 is en_US, 1 is "in". */
    void onLanguageClick() {
        int selected = presenter.getLocale().equalsIgnoreCase("en_US") ? 0 : 1;
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(getResources().getStringArray(R.array.profile_languages), selected,
                        this::onLanguageSelected)
                .create().show();
    }

    private void onLanguageSelected(DialogInterface dialog, int which) {
        String language = which == 0 ? "en_US" : "in";
        presenter.getApi().setLanguage(language);
        Configuration config = getResources().getConfiguration();
        config.setLocale(which == 0 ? new Locale("en", "US") : new Locale(language));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        AppUtils.showToast(requireActivity(), getString(R.string.language_changed));
        dialog.dismiss();
        default_lang.setText(language);
    }

    // Ask HR, FAQ and ID card (doOpenIdCard, below): nothing in the first commit says what they open.

    void onAskHRDClick() {
    }

    void onFaqClick() {
    }

    /** The privacy-policy page, as the login screen opens it. */
    void onPrivacyPolicyClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/blog-post/privacy-policy")));
    }

    /** The server the requests go to, chosen as on the login screen (R.array.server in that order). */
    void onServerChangeClick() {
        int selectedServer = ApiService.baseUrl.equalsIgnoreCase("https://api.partner.example/v1/") ? 1 : 0;
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(getResources().getStringArray(R.array.server), selectedServer,
                        this::onServerSelected)
                .create().show();
    }

    private void onServerSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            ApiService.baseUrl = "https://api.company.example/v1/";
        } else {
            ApiService.baseUrl = "https://api.partner.example/v1/";
        }
        AppUtils.showToast(requireActivity(), getString(R.string.server_changed));
        dialog.dismiss();
        default_server.setText(ApiService.baseUrl);
    }

    void doOpenIdCard() {
    }

    /** Signs out through the presenter; onLogoutSuccess follows the server's answer. */
    void onLogoutClick() {
        presenter.requestToken(CurrencyFormatter.getDeviceId(requireActivity()));
    }
}
