/*
 * Drives an attendance screen: it tracks the device position, decides which clock buttons show,
 * and leads the user through dialogs, camera capture and a preview screen to submit a record. When
 * presenter.isCheckedIn() is true, the list and latest status come from Firestore snapshot
 * listeners and some records are written there directly; otherwise the presenter loads and submits
 * them. Button clicks call the presenter, which answers through the ListingView callbacks here,
 * and those open the next dialog or launcher. Fields such as attendanceStatus, reason and the
 * office values carry choices between these steps, so later steps rely on earlier ones having set
 * them.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.AttendanceClickListener;
import callback.CheckboxDialogListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.DateSelectionCallback;
import callback.IconDialogListener;
import app.callback2.InputDialogListener;
import callback.OfficeSelectionListener;
import callback.PermissionReasonListener;
import callback.PhoneInputListener;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.FirebaseHolder;
import app.util.LocationUtils;

import listing2.AttendancePresenter;
import listing2.ListingView;

import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import app.config2.CalendarDay;
import app.config2.JustificationStatus;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivity;
import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivity;
import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import office.Office;
import permission.PermissionReason;
import address.Address2;
import app.model2.Label;
import app.model2.StringPair;
import app.emergency.EmergencyContact;
import entity.AttendanceDocument;
import attendance.AttendanceRecord;
import model.JustificationHistoryItem;
import androidx.core.location.LocationListenerCompat;

/**
 * The fragment is its own listener for several sources: the presenter calls back through
 * ListingView, location updates arrive through LocationListenerCompat and the LocationHelper
 * interface, list rows report clicks through AttendanceClickListener, the attachment helper
 * reports picks through PhotoPickerCallback, and subscribeAttendance passes this object as the
 * Firestore snapshot listener, so those snapshots land in onEvent.
 */
public class AttendanceFragment extends BaseFragment implements ListingView,
        LocationListenerCompat, LocationHelper.AssetActionListener, AttendanceClickListener,
        PhotoPickerCallback, EventListener<QuerySnapshot> {

    /**
     * Set to this in onCreateView and handed to both list adapters, so a row click in either list
     * mode reaches onAttendanceClick.
     */
    private AttendanceClickListener listener;
    /**
     * Created only when presenter.isCheckedIn() is true; the other mode builds a fresh
     * AttendanceAdapterAPI in showCategories. Every use of this field sits behind an isCheckedIn()
     * check, which keeps it from being touched while null.
     */
    private AttendanceAdapter attendanceAdapter;

    /**
     * nogps, search and ready are three status panels; the code that changes them sets all three
     * together so one is visible: no location service, waiting for a first fix, or fix available.
     */
    @BindView(R.id.nogps)
    LinearLayout nogps;

    @BindView(R.id.search)
    LinearLayout search;

    @BindView(R.id.ready)
    LinearLayout ready;
    /**
     * A value of 0.0 in either coordinate means no fix yet, and the readiness checks treat it that
     * way. onLocationChanged, onLocationResult and the LocationManager listener from onResume all
     * overwrite these, so the latest callback wins.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * firestore and functions are assigned in onCreateView only when presenter.isCheckedIn() is
     * true and stay null otherwise, so every path that writes to Firestore or calls a function
     * checks isCheckedIn() first.
     */
    private FirebaseFunctions functions;
    private FirebaseFirestore firestore;
    /**
     * Holds the listener added by subscribeAttendance; null means no subscription, which
     * subscribeAttendance checks so it never adds a second listener.
     */
    private ListenerRegistration registration;
    /**
     * A second listener on attendanceQuery that only switches the content and empty states;
     * onResume removes the old one before adding a new one and onDestroyView removes it.
     */
    private ListenerRegistration viewStateRegistration;
    /**
     * currentStatus keeps the last value passed to updateButtons and is read by confirmReturnFlow;
     * attendanceStatus is the status being submitted and is set by each flow before the camera or
     * a write, then read when the result comes back.
     */
    private String currentStatus = "", attendanceStatus = "";
    /**
     * Filled from the Office picked in the dialog opened by showMessage; they go into the
     * PreviewActivity extras and the Firestore document, where officeId and officeType are parsed
     * as integers.
     */
    private String officeId = "", officeName = "", officeLatitude = "", officeLongitude = "";
    /**
     * Free text typed into dialogs. reason is reset to "" after a successful submit and on most
     * cancels, and the return path in showMessage asks for it again only while it is empty, so a
     * stale value would skip that prompt. startDate and endDate are set in showDate.
     */
    private String reason = "", checkInJustification = "", checkOutJustification = "", startDate = "", endDate = "";
    /**
     * Both are set from presenter callbacks: showDate sets both and showMessage sets cameraMode. A
     * cameraMode of 0 selects the system camera or CameraX; any other value selects
     * FaceTrackerActivity, and the default 1 applies until a callback sets it.
     */
    private int proofRules = 0, cameraMode = 1;
    /**
     * permissionId is the chosen reason id: showAttachments sets it, showMessage resets it to "0",
     * and showDate checks for "2". officeList keeps the raw "data" string from the token so it can
     * be forwarded unchanged.
     */
    private String permissionId = "", officeDistance = "", officeType = "", officeList = "";
    /**
     * photoPath is the profile image path sent to ProfilePreviewActivity; photoUri is the gallery
     * Uri saved in onGalleryResult and read later in onImagePicked.
     */
    private String photoPath = "";
    private android.net.Uri photoUri;
    /**
     * Filled by getActivityComponent().inject(this) at the start of onCreateView; nothing may call
     * it before that, and attachView runs only after the views are bound.
     */
    AttendancePresenter presenter;
    /**
     * Built in onCreateView with this fragment as callback; onGalleryResult passes it the picked
     * Uri and it reports back through onImagePicked.
     */
    private AttachmentHelper cameraHelper;
    /**
     * Backing list for AttendanceAdapterAPI. showCategories appends to it, so every reload path
     * clears it before presenter.loadRecordById(0) to keep rows from doubling.
     */
    private final List<AttendanceRecord> items = new ArrayList<>();
    /**
     * Filled from the token in showMessage. Callers clear it before each checkIn and when the
     * office dialog is cancelled or refreshed, since showMessage only appends.
     */
    private final List<Office> offices = new ArrayList<>();
    /**
     * Built from the token's iat and exp claims, read as seconds and multiplied by 1000; they are
     * sent to the preview and to submitLeaveRequest.
     */
    private Date issueDate, expiredDate;
    /**
     * All six launchers are registered in onCreateView through the init methods, before the
     * fragment is started, which registerForActivityResult requires; each maps to one on...Result
     * handler further down.
     */
    private ActivityResultLauncher<Intent> officeCameraLauncher;
    private ActivityResultLauncher<Intent> permissionCameraLauncher;
    private ActivityResultLauncher<Intent> photoLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;
    private ActivityResultLauncher<Intent> profilePreviewLauncher;
    /**
     * These six buttons are shown or hidden only through updateButtons, by the current status
     * group.
     */
    @BindView(R.id.go_home)
    Button go_home;

    @BindView(R.id.btn_depart)
    Button btn_depart;

    @BindView(R.id.btn_move)
    Button btn_move;

    @BindView(R.id.btn_new)
    Button btn_new;

    @BindView(R.id.permission)
    Button permission;

    @BindView(R.id.permission_work)
    Button permission_work;

    /**
     * Three page states: onResume and onRetryClick show the sync layout, clearErrors shows the
     * main layout, and showNoInternet shows the internet layout.
     */
    @BindView(R.id.layout_sync)
    LinearLayout layout_sync;

    @BindView(R.id.layout_internet)
    LinearLayout layout_internet;

    @BindView(R.id.layout_main)
    LinearLayout layout_main;

    /**
     * Switched between LOADING, CONTENT, EMPTY and ERROR; its ERROR view gets the retry click
     * listener in onCreateView.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in setupLocation with one-second intervals and reused by submitAttendance when it asks
     * for updates again; submitAttendance depends on setupLocation having run first.
     */
    private LocationRequest locationRequest;
    /**
     * The list query for the Firestore mode: up to 30 non-deleted records of the user with one of
     * the listed statuses, newest first. It stays null when presenter.isCheckedIn() is false.
     */
    private Query attendanceQuery;
    /**
     * Receives fused location updates; started in setupLocation and stopped in onDestroyView
     * together with removing its fused updates.
     */
    private LocationHelper locationTracker;
    /**
     * Kept so onResume can remove the previous listener before adding a new one and so
     * onDestroyView can remove it; without this, each resume would add another pair of GPS and
     * network listeners.
     */
    private LocationListener resumeLocationListener;
    /**
     * Name of the document field read in onEvent to get the latest record's status.
     */
    private static final String UPDATED_FIELD = "status";
    /**
     * Local mirror of the subscribed query's results, kept in step with the DocumentChange indexes
     * in onEvent. It must be cleared whenever the listener is replaced, because a new listener
     * starts again with ADDED changes from index 0.
     */
    private final ArrayList<DocumentSnapshot> documents = new ArrayList<>();
    /**
     * The host activity, stored in onCreateView; the receiver and dialogs use it after the
     * fragment's views exist.
     */
    private Context context;
    /**
     * Registered in setupLocation for provider changes and unregistered in onDestroyView, so
     * switching location on or off updates the panels without waiting for a fix.
     */
    private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the fragment's stored context rather than the receiver's parameter, which
            // shadows the field name.
            if (!LocationUtils.isLocationEnabled(AttendanceFragment.this.context)) {
                nogps.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
                ready.setVisibility(View.GONE);
            } else if (latitude != 0.0 && longitude != 0.0) {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                ready.setVisibility(View.VISIBLE);
                // The buttons are chosen from the value presenter.getTimezone() returns, the same
                // value every other caller passes to updateButtons.
                updateButtons(presenter.getTimezone());
            } else {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                ready.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Opened from showReasons when the emergency contact list is empty; the action closes the
     * dialog and opens EmergencyContactActivity, and cancelling does nothing, so the capture flow
     * stops there.
     */
    private void showEmergencyContactDialog() {
        DialogFactory.showIconDialog(requireActivity(), 2131231072, 8,
                context.getString(2131887441),
                false, context.getString(2131886115),
                new IconDialogListener() {
                    @Override
                    public void onAction(AlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent = EmergencyContactActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opened from showHistory; its action closes the dialog and opens HomeRegistrationActivity,
     * and cancelling does nothing.
     */
    private void showRegistrationDialog() {
        DialogFactory.showIconDialog(requireActivity(), 2131231139, 0,
                context.getString(2131887534),
                true, context.getString(2131886157),
                new IconDialogListener() {
                    @Override
                    public void onAction(AlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent = HomeRegistrationActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // Listens to today's latest attendance entry of the user
    private void subscribeAttendance() {
        // The user id is parsed as an int for the filter, so a non-numeric id throws
        // NumberFormatException here. Timestamp.now() is fixed when the query is built, so a
        // record dated later is only seen after a new subscription, which onResume makes on each
        // resume.
        Query query = firestore.collection("users")
                .document(presenter.getUserId())
                .collection("attendance")
                .whereEqualTo("user_id", Integer.parseInt(presenter.getUserId()))
                .whereLessThanOrEqualTo("date", Timestamp.now())
                .whereEqualTo("is_deleted", false)
                .orderBy("date", Query.Direction.DESCENDING)
                .limit(1L);
        // Skips adding a listener when one already exists; onResume calls unsubscribeAttendance
        // first so the query is rebuilt with a fresh time.
        if (registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    private void unsubscribeAttendance() {
        // Removes the Firestore listener and nulls the field so the next subscribeAttendance adds
        // a new one.
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        // Clearing here keeps the mirror empty for the next listener, whose first snapshot reports
        // every document as ADDED from index 0; stale entries would shift those inserts.
        documents.clear();
    }

    /**
     * Sets the buttons from a status string. The work, moved and in_office group offers move, go
     * home and permission_work; the return, remote, excused_absence and no_clock_out group offers
     * depart and permission; moving offers new, go home and permission_work. Any other value,
     * including "", leaves the buttons as they were. For example "moving" shows btn_new, go_home
     * and permission_work and hides the other three.
     */
    private void updateButtons(String currentStatus) {
        this.currentStatus = currentStatus;
        // currentStatus is stored even when location is off, but the buttons change only while the
        // location service is on.
        if (LocationUtils.isLocationEnabled(context)) {
            switch (this.currentStatus) {
                case "work":
                case "moved":
                case "in_office":
                    btn_depart.setVisibility(View.GONE);
                    btn_move.setVisibility(View.VISIBLE);
                    btn_new.setVisibility(View.GONE);
                    go_home.setVisibility(View.VISIBLE);
                    permission.setVisibility(View.GONE);
                    permission_work.setVisibility(View.VISIBLE);
                    break;
                case "return":
                case "remote":
                case "excused_absence":
                case "no_clock_out":
                    btn_depart.setVisibility(View.VISIBLE);
                    btn_move.setVisibility(View.GONE);
                    btn_new.setVisibility(View.GONE);
                    go_home.setVisibility(View.GONE);
                    permission.setVisibility(View.VISIBLE);
                    permission_work.setVisibility(View.GONE);
                    break;
                case "moving":
                    btn_depart.setVisibility(View.GONE);
                    btn_move.setVisibility(View.GONE);
                    btn_new.setVisibility(View.VISIBLE);
                    go_home.setVisibility(View.VISIBLE);
                    permission.setVisibility(View.GONE);
                    permission_work.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calls the "co" callable with the user id and DateUtils.monthDay(), and turns the response
     * into a string through extractToken. If the call fails, or its data is null, the returned
     * task fails, which onTokenResult in showMessage handles.
     */
    private Task<String> fetchOfficeToken() {
        Map<String, Object> data = new HashMap<>();
        data.put("attusr", presenter.getUserId());
        data.put("attdate", DateUtils.monthDay());
        return functions.getHttpsCallable("co")
                .call(data)
                .continueWith(task -> extractToken(task));
    }

    /**
     * Asks for confirmation, then submits a "moving" record: in the Firestore mode it writes a
     * document directly with office id 0 and type 0, otherwise it hands the same values to
     * presenter.submitStatus. Cancelling does nothing further.
     */
    private void startMovingFlow() {
        // This runs before the dialog appears, so the value is stored through presenter.setUserId
        // even if the user cancels.
        presenter.setUserId(DateUtils.todayDate());
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(2131887624), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onPrimary() {
                // Set inside the confirm action so a cancelled dialog leaves the previous status
                // untouched.
                attendanceStatus = "moving";
                if (presenter.isCheckedIn()) {
                    presenter.showProgress();

                    CollectionReference collectionRef = firestore.collection("users")
                            .document(presenter.getUserId())
                            .collection("attendance");
                    // Coordinates are stored as strings of the latest fix, the date is the device
                    // clock, and the timezone is the device default id; the image, remark and
                    // justification stay empty for this status.
                    AttendanceDocument attendance = new AttendanceDocument();
                    attendance.setUser_id(Integer.parseInt(presenter.getUserId()));
                    attendance.setUsername(presenter.getPhone());
                    attendance.setDate(Calendar.getInstance().getTime());
                    attendance.setStatus(attendanceStatus);
                    attendance.setLatitude(String.valueOf(latitude));
                    attendance.setLongitude(String.valueOf(longitude));
                    attendance.setId_office(0);
                    attendance.setNama_office(officeName);
                    attendance.setImage("");
                    attendance.setReason(reason);
                    attendance.setId_permission_reason(0);
                    attendance.setIs_deleted(false);
                    attendance.setRemark("");
                    attendance.setType(0);
                    attendance.setJustification_reason("");
                    attendance.setStatus_pg(false);
                    attendance.setTimezone(TimeZone.getDefault().getID());
                    attendance.setIs_justification(false);
                    attendance.setFirestore_id("");
                    attendance.setFirestore_status(true);
                    attendance.setId_attendance(0);

                    // add creates the document under a generated id. On success the callback
                    // records the status and calls showDialog with false, which refreshes buttons
                    // and devices but skips the code dialog.
                    collectionRef.add(attendance)
                            .addOnSuccessListener(ref -> onSaveSuccess(ref))
                            .addOnFailureListener(e1 -> onSaveFailure(e1));
                } else {
                    // In the other mode the presenter sends the record; its outcome returns
                    // through the view callbacks rather than the local success and failure
                    // handlers.
                    presenter.submitStatus(TimeZone.getDefault().getID(),
                            String.valueOf(latitude),
                            String.valueOf(longitude),
                            attendanceStatus,
                            reason
                    );
                }
            }

            private void onSaveSuccess(DocumentReference ref) {
                // Stores the new status in the presenter before showDialog, so the button refresh
                // there already sees it.
                presenter.setStatus(attendanceStatus);
                presenter.hideProgress();
                showDialog(false, "", attendanceStatus);
            }

            private void onSaveFailure(Exception e) {
                // Progress must be hidden on failure too, otherwise the indicator would stay up
                // after the error message.
                presenter.hideProgress();
                presenter.showErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSecondary() {
            }
        });
    }

    /**
     * Leads to presenter.loadPermissionList("return"). When the current status is "moving", a
     * reason is asked for first; an empty submit only shows a toast and does not continue, and
     * cancel clears reason.
     */
    private void confirmReturnFlow() {
        // Stored through presenter.setUserId before either branch, so it happens whether or not
        // the reason dialog is completed.
        presenter.setUserId(DateUtils.todayDate());
        if (currentStatus.equalsIgnoreCase("moving")) {
            DialogFactory.showTextInputDialog(requireActivity(), getString(2131887301), false, getString(R.string.label_yes), getString(R.string.cancel), new InputDialogListener() {
                @Override
                public void onSubmit(EditText editText) {
                    reason = editText.getText().toString().trim();
                    presenter.loadPermissionList("return");
                }

                @Override
                public void onCancel() {
                    reason = "";
                }

                @Override
                public void onEmpty() {
                    AppUtils.showToast(requireActivity(), getString(R.string.do_detail_no_reject_label));
                }
            });
        } else {
            presenter.loadPermissionList("return");
        }
    }

    /**
     * Order matters: the receiver and tracker start before the permission check, the panels are
     * set for a disabled service, and the request is built before both the Dexter callback and the
     * settings check read it.
     */
    private void setupLocation() {
        // Unregistered in onDestroyView; if setupLocation ran twice without that, the second
        // registration would leave an extra receiver.
        requireActivity().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationTracker = new LocationHelper();
        locationTracker.start(context, this);
        // Only the disabled case is handled here; the search and ready panels are chosen later by
        // location callbacks or the receiver.
        if (!LocationUtils.isLocationEnabled(context)) {
            nogps.setVisibility(View.VISIBLE);
            search.setVisibility(View.GONE);
            ready.setVisibility(View.GONE);
        }
        // One-second normal and fastest intervals; the priority is passed through as the number
        // shown.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(100);

        // Both location permissions are needed before fused updates start; if either is refused
        // the no-GPS panel stays up until a later callback changes it.
        Dexter.withContext(requireActivity())
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Updates go to locationTracker and are delivered on the looper of the
                            // thread running this callback.
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                        } else {
                            nogps.setVisibility(View.VISIBLE);
                            search.setVisibility(View.GONE);
                            ready.setVisibility(View.GONE);
                        }
                    }

                    // Continues the request without showing any explanation first.
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> l, PermissionToken t) {
                        t.continuePermissionRequest();
                    }
                })
                .withErrorListener(e -> onPermissionError(e))
                .check();

        // Checks whether the device settings can satisfy the request; setAlwaysShow(true) asks the
        // settings client to always offer its prompt when a change is needed.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices
                .getSettingsClient(context)
                .checkLocationSettings(builder.build());

        task.addOnSuccessListener(requireActivity(), response -> onLocationSettingsSuccess(response));
        task.addOnFailureListener(requireActivity(), e -> onLocationSettingsFailure(e));
    }

    /**
     * A Dexter error is treated like a refusal: the no-GPS panel is shown.
     */
    private void onPermissionError(DexterError e) {
        nogps.setVisibility(View.VISIBLE);
        search.setVisibility(View.GONE);
        ready.setVisibility(View.GONE);
    }

    /**
     * The settings already fit the request. If the service is on but no fix has arrived, a toast
     * asks the user to retry; otherwise nothing is shown.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse r) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.gps_retry));
            }
        }
    }

    /**
     * Only resolvable failures start the system prompt, with request code 101; other failures are
     * ignored, and a failure to start the prompt is just printed.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(requireActivity(), 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    /**
     * Handles the camera opened from the office selection. On OK, the photo at
     * FileUtils.getCurrentPhotoPath() must exist; it is stamped with the current coordinates and
     * PreviewActivity opens with the whole submission state. A missing file shows a toast, cancel
     * does nothing, and any other result code shows a capture error.
     */
    private void onOfficeCameraResult(ActivityResult r) {
        switch (r.getResultCode()) {
            case Activity.RESULT_OK:
                // The path comes from the file made by FileUtils.createAttendanceImageFile or
                // createAttendanceImageUri just before the camera started, so launching the camera
                // another way would leave this pointing elsewhere.
                File file = new File(FileUtils.getCurrentPhotoPath());
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    // The stamp runs before the preview opens, so the preview shows the image with
                    // the coordinates already on it.
                    FileUtils.stampLocation(requireActivity(), String.valueOf(uri), String.valueOf(latitude), String.valueOf(longitude), true);
                    Intent intent = PreviewActivity.getStartIntent(requireActivity());
                    intent.putExtra("file", FileUtils.getCurrentPhotoPath());
                    intent.putExtra("filename", FileUtils.getCurrentPhotoName());
                    intent.putExtra("lat", String.valueOf(latitude));
                    intent.putExtra("lng", String.valueOf(longitude));
                    intent.putExtra("status", attendanceStatus);
                    intent.putExtra("office_id", officeId);
                    intent.putExtra("office_name", officeName);
                    intent.putExtra("office_lat", officeLatitude);
                    intent.putExtra("office_lng", officeLongitude);
                    intent.putExtra("office_dist", officeDistance);
                    intent.putExtra("office_type", officeType);
                    intent.putExtra("reason", reason);
                    intent.putExtra("ci_justification", checkInJustification);
                    intent.putExtra("co_justification", checkOutJustification);
                    // "office" tells the preview which flow produced the photo;
                    // onPermissionCameraResult sends "permission" with the same extras.
                    intent.putExtra("view_type", "office");
                    intent.putExtra("permission_id", permissionId);
                    // The Dates go as Serializable extras; they are null when no token has been
                    // parsed in showMessage yet.
                    intent.putExtra("issueat", issueDate);
                    intent.putExtra("expired", expiredDate);
                    intent.putExtra("officeList", officeList);
                    intent.putExtra("start_date", startDate);
                    intent.putExtra("end_date", endDate);
                    intent.putExtra("proof_rules", String.valueOf(proofRules));
                    // The preview's result goes to onPreviewResult, which refreshes the list after
                    // a successful submit.
                    previewLauncher.launch(intent);
                } else {
                    AppUtils.showToast(requireActivity(), getString(2131886637));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * Same as onOfficeCameraResult, for the camera opened from showDate; the only different extra
     * is view_type "permission", which the preview uses to pick its flow.
     */
    private void onPermissionCameraResult(ActivityResult r) {
        switch (r.getResultCode()) {
            case Activity.RESULT_OK:
                File file = new File(FileUtils.getCurrentPhotoPath());
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    FileUtils.stampLocation(requireActivity(), String.valueOf(uri), String.valueOf(latitude), String.valueOf(longitude), true);
                    Intent intent = PreviewActivity.getStartIntent(requireActivity());
                    intent.putExtra("file", FileUtils.getCurrentPhotoPath());
                    intent.putExtra("filename", FileUtils.getCurrentPhotoName());
                    intent.putExtra("lat", String.valueOf(latitude));
                    intent.putExtra("lng", String.valueOf(longitude));
                    intent.putExtra("status", attendanceStatus);
                    intent.putExtra("office_id", officeId);
                    intent.putExtra("office_name", officeName);
                    intent.putExtra("office_lat", officeLatitude);
                    intent.putExtra("office_lng", officeLongitude);
                    intent.putExtra("office_dist", officeDistance);
                    intent.putExtra("office_type", officeType);
                    intent.putExtra("reason", reason);
                    intent.putExtra("ci_justification", checkInJustification);
                    intent.putExtra("co_justification", checkOutJustification);
                    intent.putExtra("view_type", "permission");
                    intent.putExtra("permission_id", permissionId);
                    intent.putExtra("issueat", issueDate);
                    intent.putExtra("expired", expiredDate);
                    intent.putExtra("officeList", officeList);
                    intent.putExtra("start_date", startDate);
                    intent.putExtra("end_date", endDate);
                    intent.putExtra("proof_rules", String.valueOf(proofRules));
                    previewLauncher.launch(intent);
                } else {
                    AppUtils.showToast(requireActivity(), getString(2131886637));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * Handles the camera opened from onPictureClick. On OK the photo is processed as a profile
     * picture, its path is kept in photoPath, and ProfilePreviewActivity opens with it; other
     * outcomes follow the same rules as the attendance camera handlers.
     */
    private void onProfilePhotoResult(ActivityResult r) {
        switch (r.getResultCode()) {
            case Activity.RESULT_OK:
                File file = new File(FileUtils.getCurrentPhotoPath());
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    FileUtils.processProfilePhoto(requireActivity(), String.valueOf(uri));
                    photoPath = FileUtils.getCurrentPhotoPath();
                    Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
                    intent.putExtra("file", FileUtils.getCurrentPhotoPath());
                    intent.putExtra("filename", FileUtils.getCurrentPhotoName());
                    profilePreviewLauncher.launch(intent);
                } else {
                    AppUtils.showToast(requireActivity(), getString(2131886637));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * Retry from the error view: shows the sync layout and reloads. In the Firestore mode the
     * local mirror is cleared and the query is set on the adapter again; otherwise items is
     * cleared before loading so rows are not added twice.
     */
    private void onRetryClick(View view) {
        layout_main.setVisibility(View.GONE);
        layout_sync.setVisibility(View.VISIBLE);
        layout_internet.setVisibility(View.GONE);
        if (presenter.isCheckedIn()) {
            documents.clear();
            attendanceAdapter.setQuery(attendanceQuery);
        } else {
            items.clear();
            presenter.loadRecordById(0);
            presenter.loadTodayStatus();
        }
    }

    /**
     * Only for remote users; the dialog uses LocationSettingsDialogListener, whose settings action
     * opens the system location settings.
     */
    private void showSettingsPrompt() {
        if (presenter.isRemote()) {
            DialogFactory.showCheckboxConfirmDialog(requireActivity(), getString(2131886790), true, getString(R.string.label_yes), "Settings", new LocationSettingsDialogListener(this));
        }
    }

    /**
     * On OK with data, the Uri is kept in photoUri for onImagePicked and handed to the attachment
     * helper with the SDK level; missing data or an unknown result code shows an error toast.
     */
    private void onGalleryResult(ActivityResult r) {
        switch (r.getResultCode()) {
            case Activity.RESULT_OK:
                if (r.getData() != null) {
                    photoUri = r.getData().getData();
                    cameraHelper.handleUri(r.getData().getData(), Build.VERSION.SDK_INT);
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.string_json_error));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(), getString(R.string.string_json_error));
                break;
        }
    }

    /**
     * Nothing follows a finished or cancelled profile preview; only unknown result codes show a
     * toast.
     */
    private void onProfileResult(ActivityResult r) {
        switch (r.getResultCode()) {
            case Activity.RESULT_OK:
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * After a successful preview submit: reloads the device list, clears reason and refreshes the
     * list in the active mode. When presenter.isOfficeEnabled() is true it also offers to take a
     * profile picture through onPictureClick.
     */
    private void onPreviewResult(ActivityResult r) {
        if (r.getResultCode() == Activity.RESULT_OK) {
            presenter.loadDeviceList();
            reason = "";
            if (presenter.isCheckedIn()) {
                attendanceAdapter.setQuery(attendanceQuery);
            } else {
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                items.clear();
                presenter.loadRecordById(0);
            }
            if (presenter.isOfficeEnabled()) {
                DialogFactory.showImageWithOkDialog(requireActivity(),
                        requireActivity().getString(2131887103),
                        false, presenter.getOfficeName(), () -> onPictureClick());
            }
        }
    }

    /**
     * A null snapshot, as on a listener error, is ignored and leaves the state as it was;
     * otherwise any document shows the content view and none shows the empty view.
     */
    private void onDocumentsChanged(QuerySnapshot s, FirebaseFirestoreException e) {
        if (s != null) {
            if (s.size() > 0) {
                multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
    }

    /**
     * Needs storage and camera permission; if both are granted a choice dialog opens, where the
     * secondary choice takes a new photo and the primary one picks from the gallery. A refusal
     * shows a toast and nothing opens.
     */
    private void onPictureClick() {
        Dexter.withContext(requireActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            DialogFactory.showChoiceDialog(requireActivity(), false, new ConfirmDialogListener() {
                                @Override
                                public void onSecondary() {
                                    // cameraMode 0 uses a plain camera: the system camera with an
                                    // output Uri on Android 7 and lower, CameraX on newer versions
                                    // after the profile file is made. Both results go to
                                    // onProfilePhotoResult.
                                    if (cameraMode == 0) {
                                        Intent intent;
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            android.net.Uri photoUri = FileUtils.createProfileImageUri(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                            intent.putExtra("output", photoUri);
                                        } else {
                                            FileUtils.createProfileImageFile(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");
                                            intent = CameraxActivity.getStartIntent(context);
                                            intent.putExtra("lens_facing", 0);
                                        }
                                        photoLauncher.launch(intent);
                                    } else {
                                        // Any other cameraMode opens FaceTrackerActivity after
                                        // creating the profile file; the attendance extras are
                                        // sent empty and "attendance" is false, since this is not
                                        // an attendance capture.
                                        FileUtils.createProfileImageFile(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");
                                        Intent intent = FaceTrackerActivity.getStartIntent(context);
                                        intent.putExtra("attendance", false);
                                        intent.putExtra("lat", "");
                                        intent.putExtra("lng", "");
                                        intent.putExtra("status", "");
                                        intent.putExtra("office_id", "");
                                        intent.putExtra("office_name", "");
                                        intent.putExtra("office_lat", "");
                                        intent.putExtra("office_lng", "");
                                        intent.putExtra("office_dist", "");
                                        intent.putExtra("office_type", "");
                                        intent.putExtra("reason", "");
                                        intent.putExtra("ci_justification", "");
                                        intent.putExtra("co_justification", "");
                                        intent.putExtra("issueat", Calendar.getInstance().getTime());
                                        intent.putExtra("expired", Calendar.getInstance().getTime());
                                        intent.putExtra("officeList", "");
                                        photoLauncher.launch(intent);
                                    }
                                }

                                @Override
                                public void onPrimary() {
                                    Intent intent;
                                    // Reads from external media when it is mounted and internal
                                    // media otherwise; the intent ends up with ACTION_GET_CONTENT
                                    // for any image type, and the result goes to onGalleryResult.
                                    if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    } else {
                                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                    }
                                    intent.setType("image/*");
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    intent.putExtra("return-data", true);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    galleryLauncher.launch(intent);
                                }
                            });
                        } else {
                            AppUtils.showToast(requireActivity(), getString(2131886713));
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                .withErrorListener(e -> onPictureError(e))
                .check();
    }

    /**
     * Copies presenter.getPhone() under the clip label "nik" and confirms with a toast; it is the
     * action of the dialog opened by hideLoading.
     */
    private void copyNik() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("nik", presenter.getPhone());
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(context, getString(2131887357));
    }

    /**
     * The argument bundle is empty; every value the fragment needs comes from the injected
     * presenter.
     */
    public static AttendanceFragment newInstance() {
        Bundle args = new Bundle();
        AttendanceFragment fragment = new AttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs a connection, per CurrencyFormatter.isConnected, and location plus camera permission.
     * With a fix, "return" asks for confirmation before presenter.checkIn(true, ...), "permission"
     * loads the office list, and any other value calls checkIn(false, ...). Without a fix an OK
     * dialog appears whose action runs onButtonDepartClick to try again. Offline, only a notice
     * dialog shows.
     */
    private void submitAttendance(String currentPhoto) {
        if (CurrencyFormatter.isConnected(context)) {
            Dexter.withContext(requireActivity())
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Asks for fused updates again in case they stopped; this needs
                                // locationRequest from setupLocation.
                                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                                // The argument becomes the status to submit unless it is
                                // "permission"; for example "work" sets attendanceStatus to
                                // "work", while "permission" keeps whatever status was set before.
                                if (!currentPhoto.equalsIgnoreCase("permission")) attendanceStatus = currentPhoto;
                                if (latitude != 0.0 && longitude != 0.0) {
                                    if (currentPhoto.equalsIgnoreCase("return")) {
                                        String content = getString(2131887482) + "<br><br>" + getString(2131888148);
                                        DialogFactory.showTitledTwoButtonDialog(requireActivity(),
                                                content, true,
                                                getString(R.string.send),
                                                getString(R.string.cancel),
                                                new ConfirmDialogListener() {
                                                    @Override
                                                    public void onPrimary() {
                                                        // Cleared before checkIn because showMessage appends
                                                        // the offices it parses from the next token.
                                                        offices.clear();
                                                        presenter.checkIn(true, String.valueOf(latitude), String.valueOf(longitude));
                                                    }

                                                    @Override
                                                    public void onSecondary() {
                                                    }
                                                }
                                        );
                                    } else if (currentPhoto.equalsIgnoreCase("permission")) {
                                        presenter.loadOfficeList();
                                    } else {
                                        offices.clear();
                                        presenter.checkIn(false, String.valueOf(latitude), String.valueOf(longitude));
                                    }
                                } else {
                                    DialogFactory.showOkDialog(requireActivity(),
                                            context.getString(R.string.yes),
                                            true, () -> onButtonDepartClick());
                                }
                            } else {
                                AppUtils.showToast(requireActivity(), getString(2131886713));
                            }
                        }

                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(e -> onSubmitError(e))
                    .check();
        } else {
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131886752), false, getString(R.string.yes), () -> {
            });
        }
    }

    /**
     * Appends the records to items and sets a new AttendanceAdapterAPI on each call, so callers
     * clear items first; an empty list shows the empty view and leaves items as it was.
     */
    @Override
    public void showCategories(List<AttendanceRecord> categories) {
        if (categories.size() > 0) {
            items.addAll(categories);
            AttendanceAdapterAPI categoryAdapter = new AttendanceAdapterAPI(context, items, listener);
            recyclerView.setAdapter(categoryAdapter);
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Rows with no_attendance or no_clock_out open JustificationActivity for that date; other
     * statuses open the detail screen with the photo, office, time and reason.
     */
    @Override
    public void onAttendanceClick(String file, String status, String officeName, String dateTime, String reason) {
        if (!status.equalsIgnoreCase("no_attendance") && !status.equalsIgnoreCase("no_clock_out")) {
            Intent intent = AttendanceDetailActivity.getStartIntent(context);
            intent.putExtra("file", file);
            intent.putExtra("status", status);
            intent.putExtra("office_name", officeName);
            intent.putExtra("datetime", dateTime);
            intent.putExtra("reason", reason);
            startActivity(intent);
        } else {
            Intent intent = JustificationActivity.getStartIntent(context);
            intent.putExtra("date", dateTime);
            startActivity(intent);
        }
    }

    /**
     * Shows the presenter's phone value in a one-button dialog whose button copies it through
     * copyNik.
     */
    @Override
    public void hideLoading() {
        DialogFactory.showSingleButtonDialog(requireActivity(), true, presenter.getPhone(), () -> copyNik());
    }

    /**
     * Order matters: injection comes before any presenter call, binding before any view access,
     * and the launchers are registered while the fragment is still being created. EventBus
     * registration is last because sticky events are delivered at once on register, and those
     * handlers use the presenter and views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        context = requireActivity();
        listener = this;
        cameraHelper = new AttachmentHelper(requireContext(), this, requireActivity());
        initDepartLauncher();
        initMoveLauncher();
        initPreviewLauncher();
        initProfileLauncher();
        initPhotoLauncher();
        initGalleryLauncher();
        if (presenter.isCheckedIn()) {
            firestore = FirebaseHolder.getFirestore();
            functions = FirebaseHolder.getFunctions();
            // Parses the user id as an int, so a non-numeric id throws here. The status list
            // decides which records the list can show; "moving" and "in_office" are not in it.
            attendanceQuery = firestore.collection("users")
                    .document(presenter.getUserId())
                    .collection("attendance")
                    .whereEqualTo("user_id", Integer.parseInt(presenter.getUserId()))
                    .whereEqualTo("is_deleted", false)
                    .whereIn("status", Arrays.asList(
                            "work",
                            "moved",
                            "return",
                            "remote",
                            "excused_absence",
                            "no_clock_out",
                            "no_attendance"))
                    .orderBy("date", Query.Direction.DESCENDING)
                    .limit(30L);
        }
        // requireNonNull throws at once if the layout has no ERROR view, instead of failing later
        // on a click.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(v -> onRetryClick(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        if (presenter.isCheckedIn()) {
            // Created only in the Firestore mode; it gets the query and the device id from the
            // presenter and reports row clicks to this fragment.
            attendanceAdapter = new AttendanceAdapter(context, attendanceQuery, presenter.getDeviceId(), listener);
            recyclerView.setAdapter(attendanceAdapter);
        }
        // Attached after the views are bound so presenter callbacks can update them.
        presenter.attachView(this);
        setupLocation();
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Called by the presenter when loading succeeded: refreshes the buttons and shows the main
     * layout. On a Monday with a last sync time of 0 it also asks for a phone number.
     */
    @Override
    public void clearErrors() {
        updateButtons(presenter.getTimezone());
        layout_main.setVisibility(View.VISIBLE);
        layout_sync.setVisibility(View.GONE);
        layout_internet.setVisibility(View.GONE);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (presenter.getLastSyncTime() == 0 && dayOfWeek == Calendar.MONDAY) {
            DialogFactory.showSearchInputDialog(requireActivity(), true, presenter.getOfficeId(), new PhoneInputListener() {
                @Override
                public void onSubmit(EditText editText) {
                    boolean err = true;
                    // err stays true only when the trimmed input has at least 10 characters; for
                    // example "8123456789" passes and is sent as "628123456789", while a
                    // 9-character input only shows a toast.
                    if (editText.getText().toString().trim().length() < 10) {
                        err = false;
                        AppUtils.showToast(context, context.getString(2131887552));
                    }
                    if (err) presenter.submitHp("62" + editText.getText().toString().trim());
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Undoes the setup in reverse: the receiver, fused updates, the tracker, the LocationManager
     * listener, EventBus, and in the Firestore mode both listeners and the adapter, then detaches
     * the presenter. An unregistered receiver throws IllegalArgumentException, which shows a
     * toast.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            requireActivity().unregisterReceiver(gpsReceiver);
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, getString(2131886621), Toast.LENGTH_SHORT).show();
        }
        stopLocationUpdates();
        locationTracker.stop();
        if (resumeLocationListener != null) {
            ((LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(resumeLocationListener);
            resumeLocationListener = null;
        }
        // Removes every sticky event held by the default bus, so the Label and StringPair events
        // are not delivered again when a new instance registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        if (presenter.isCheckedIn()) {
            unsubscribeAttendance();
            if (viewStateRegistration != null) {
                viewStateRegistration.remove();
                viewStateRegistration = null;
            }
            // Only in the Firestore mode, matching the startListening call in onResume.
            attendanceAdapter.stopListening();
        }
        presenter.detachView();
    }

    /**
     * Removes only the fused updates sent to locationTracker; the LocationManager listener from
     * onResume is removed separately.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationTracker);
    }

    /**
     * Turns the callable's data into a string. A failed call makes task.getResult() throw and null
     * data throws NullPointerException; either fails the continuation task.
     */
    private static String extractToken(Task<HttpsCallableResult> task) throws Exception {
        HttpsCallableResult response = task.getResult();
        return Objects.requireNonNull(response.getData()).toString();
    }

    /**
     * Loads the note list, then runs submitAttendance with the given value; showReasons calls this
     * once an emergency contact exists.
     */
    public void onPhotoCaptured(String currentPhoto) {
        presenter.loadNoteList();
        submitAttendance(currentPhoto);
    }

    /**
     * An empty history, or a first entry whose status is "Reject" or "Rejected" in any case, opens
     * the registration dialog; any other first status leaves the screen as it is.
     */
    @Override
    public void showHistory(List<Address2> categories) {
        if (categories.size() > 0) {
            if (categories.get(0).getStatus().equalsIgnoreCase("Reject") ||
                    categories.get(0).getStatus().equalsIgnoreCase("Rejected")) showRegistrationDialog();
        } else {
            showRegistrationDialog();
        }
    }

    /**
     * Lists the permission reasons; a pick stores its id, sets the status to "remote" when the
     * reason text is "remote" and to "excused_absence" otherwise, and asks the presenter for that
     * reason's details.
     */
    @Override
    public void showAttachments(List<PermissionReason> categories) {
        DialogFactory.showBnListDialog(requireActivity(), categories, false, getString(R.string.cancel), new PermissionReasonListener() {
            @Override
            public void onSelect(PermissionReason status) {
                permissionId = String.valueOf(status.getIdPermissionReason());
                if (status.getReason().equalsIgnoreCase("remote")) {
                    attendanceStatus = "remote";
                } else {
                    attendanceStatus = "excused_absence";
                }
                presenter.loadDetails(permissionId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onImagesPicked(ArrayList<String> images, boolean code, String response) {
    }

    @Override
    public void onPickFailed(int n) {
    }

    /**
     * Success or code 205 go straight to loadPermissionList("work") with a cleared reason; any
     * other code, for example 500, asks for confirmation first and does nothing if declined.
     */
    @Override
    public void updateStatus(boolean status, int code) {
        if (status) {
            reason = "";
            presenter.loadPermissionList("work");
        } else {
            if (code == 205) {
                reason = "";
                presenter.loadPermissionList("work");
            } else {
                DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(2131886809), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
                    @Override
                    public void onPrimary() {
                        reason = "";
                        presenter.loadPermissionList("work");
                    }

                    @Override
                    public void onSecondary() {
                    }
                });
            }
        }
    }

    /**
     * Shows the loading and sync states, then reloads. In the Firestore mode it rebuilds the
     * subscription, replaces the view-state listener and restarts the adapter; otherwise it clears
     * items and asks the presenter for records and today's status. Then it replaces the
     * LocationManager listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        layout_main.setVisibility(View.GONE);
        layout_sync.setVisibility(View.VISIBLE);
        layout_internet.setVisibility(View.GONE);
        if (presenter.isCheckedIn()) {
            // Unsubscribing first lets subscribeAttendance add a new listener with a fresh time
            // bound, since it skips when one exists.
            unsubscribeAttendance();
            subscribeAttendance();
            if (viewStateRegistration != null) viewStateRegistration.remove();
            // This listener only toggles the content and empty views; its registration is kept so
            // it can be removed.
            viewStateRegistration = attendanceQuery.addSnapshotListener((s, e) -> onDocumentsChanged(s, e));
            // Started here and stopped in onDestroyView; setQuery then makes the adapter reload
            // from the query.
            attendanceAdapter.startListening();
            attendanceAdapter.setQuery(attendanceQuery);
        } else {
            items.clear();
            presenter.loadRecordById(0);
            presenter.loadTodayStatus();
        }
        presenter.loadHistory();
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // The old listener is removed before a new one is made, so resuming again does not stack
        // GPS and network listeners.
        if (resumeLocationListener != null) {
            locationManager.removeUpdates(resumeLocationListener);
            resumeLocationListener = null;
        }
        LocationListener gpsLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The coordinates are stored before the mock check, so the last fix is kept even
                // when the activity is finishing.
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                // A location reported as mock shows a toast and finishes the host activity; the
                // rest of this callback still runs.
                if (ActivityUtils.isMockLocation(location)) {
                    AppUtils.showToast(requireActivity(), getString(2131886789));
                    requireActivity().finish();
                }

                if (LocationUtils.isLocationEnabled(context)) {
                    if (latitude != 0.0 && longitude != 0.0) {
                        nogps.setVisibility(View.GONE);
                        search.setVisibility(View.GONE);
                        ready.setVisibility(View.VISIBLE);
                        updateButtons(presenter.getTimezone());
                    } else {
                        nogps.setVisibility(View.GONE);
                        search.setVisibility(View.VISIBLE);
                        ready.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // Returns only when neither location permission is granted; in that case no listener is
        // stored, so onDestroyView has nothing to remove.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        resumeLocationListener = gpsLocationListener;
        // GPS and network both report to the same listener at most every 5000 ms and after 10
        // metres of movement; whichever fires last sets the coordinates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, gpsLocationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0F, gpsLocationListener);
    }

    /**
     * Stores the camera mode and proof rules from the presenter, then asks for reason and dates.
     * Permission id "2" uses the single-date form, where an empty end date copies the start date;
     * other ids use the range form, where an empty end date stays "". Both lead to the permission
     * camera.
     */
    @Override
    public void showDate(int n, int r, int c) {
        cameraMode = c;
        proofRules = r;
        if (permissionId.equalsIgnoreCase("2")) {
            DialogFactory.showDateFormDialog(requireActivity(), false, getString(R.string.label_yes), getString(R.string.cancel), new DateSelectionCallback() {
                @Override
                public void onSubmit(EditText reasonText, EditText startText, EditText endText) {
                    reason = reasonText.getText().toString().trim();
                    // Both dates are converted from the form's text by
                    // DateUtils.longDateToDateTime before they are stored for the preview extras.
                    startDate = DateUtils.longDateToDateTime(startText.getText().toString().trim());
                    if (!endText.getText().toString().trim().equals("")) {
                        endDate = DateUtils.longDateToDateTime(endText.getText().toString().trim());
                    } else {
                        endDate = DateUtils.longDateToDateTime(startText.getText().toString().trim());
                    }
                    Intent intent;
                    // The single-date form always uses a plain camera, whatever the camera mode:
                    // the system camera on Android 7 and lower, CameraX after creating the
                    // attendance file on newer versions.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                        android.net.Uri uri = FileUtils.createAttendanceImageUri(context, attendanceStatus, presenter.getUserId(), presenter.getPhone());
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        intent.putExtra("output", uri);
                    } else {
                        FileUtils.createAttendanceImageFile(requireActivity(), attendanceStatus, presenter.getUserId(), presenter.getPhone());
                        intent = CameraxActivity.getStartIntent(requireActivity());
                        intent.putExtra("lens_facing", 0);
                    }
                    permissionCameraLauncher.launch(intent);
                }

                @Override
                public void onCancel() {
                    reason = "";
                }

                @Override
                public void onEmpty() {
                    AppUtils.showToast(context, context.getString(R.string.do_detail_no_reject_label));
                }

                @Override
                public void onInvalidDate() {
                    AppUtils.showToast(context, context.getString(2131887448));
                }
            });
        } else {
            DialogFactory.showDateRangeFormDialog(requireActivity(), false, getString(R.string.label_yes), getString(R.string.cancel), permissionId, new DateSelectionCallback() {
                @Override
                public void onSubmit(EditText reasonText, EditText startText, EditText endText) {
                    reason = reasonText.getText().toString().trim();
                    startDate = DateUtils.longDateToDateTime(startText.getText().toString().trim());
                    if (!endText.getText().toString().trim().equals("")) {
                        endDate = DateUtils.longDateToDateTime(endText.getText().toString().trim());
                    } else {
                        endDate = "";
                    }
                    // In the range form, c 0 uses a plain camera and any other value uses
                    // FaceTrackerActivity; all three paths return through permissionCameraLauncher
                    // to onPermissionCameraResult.
                    if (c == 0) {
                        Intent intent;
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                            android.net.Uri uri = FileUtils.createAttendanceImageUri(context, attendanceStatus, presenter.getUserId(), presenter.getPhone());
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            intent.putExtra("output", uri);
                        } else {
                            FileUtils.createAttendanceImageFile(requireActivity(), attendanceStatus, presenter.getUserId(), presenter.getPhone());
                            intent = CameraxActivity.getStartIntent(requireActivity());
                            intent.putExtra("lens_facing", 0);
                        }
                        permissionCameraLauncher.launch(intent);
                    } else {
                        FileUtils.createAttendanceImageFile(requireActivity(), attendanceStatus, presenter.getUserId(), presenter.getPhone());
                        Intent intent = FaceTrackerActivity.getStartIntent(requireActivity());
                        intent.putExtra("attendance", false);
                        intent.putExtra("lat", "");
                        intent.putExtra("lng", "");
                        intent.putExtra("status", "");
                        intent.putExtra("office_id", "");
                        intent.putExtra("office_name", "");
                        intent.putExtra("office_lat", "");
                        intent.putExtra("office_lng", "");
                        intent.putExtra("office_dist", "");
                        intent.putExtra("office_type", "");
                        intent.putExtra("reason", "");
                        intent.putExtra("ci_justification", "");
                        intent.putExtra("co_justification", "");
                        intent.putExtra("issueat", Calendar.getInstance().getTime());
                        intent.putExtra("expired", Calendar.getInstance().getTime());
                        intent.putExtra("officeList", "");
                        permissionCameraLauncher.launch(intent);
                    }
                }

                @Override
                public void onCancel() {
                    reason = "";
                }

                @Override
                public void onEmpty() {
                    AppUtils.showToast(requireActivity(), getString(R.string.do_detail_no_reject_label));
                }

                @Override
                public void onInvalidDate() {
                    AppUtils.showToast(requireActivity(), getString(2131887448));
                }
            });
        }
    }

    /**
     * Chooses whether a justification text is needed. The clock-in path, when checked is true,
     * compares now with a window around the clock-in time; the other path does the same around
     * clock-out. Outside the window, and only when that case is flagged as needing justification,
     * a text dialog opens first.
     */
    @Override
    public void showJustificationDetail(JustificationStatus justify, boolean checked) {
        checkInJustification = "";
        checkOutJustification = "";
        long now = DateUtils.currentTimeMillis();
        // Tolerance windows around the scheduled clock-in and clock-out times
        long startEarlyTime = DateUtils.parseDateTimeToMillis(justify.getClockIn()) - justify.getClockInEarlyMinutes() * 60L * 1000L;
        long startTime = DateUtils.parseDateTimeToMillis(justify.getClockIn());
        long startLateTime = DateUtils.parseDateTimeToMillis(justify.getClockIn()) + justify.getClockInLateMinutes() * 60L * 1000L;

        long endEarlyTime = DateUtils.parseDateTimeToMillis(justify.getClockOut()) - justify.getClockOutEarlyMinutes() * 60L * 1000L;
        long endTime = DateUtils.parseDateTimeToMillis(justify.getClockOut());
        long endLateTime = DateUtils.parseDateTimeToMillis(justify.getClockOut()) + justify.getClockOutLateMinutes() * 60L * 1000L;

        // Worked example for clock-in 08:00 with 30 early and 15 late minutes: 07:20 opens the
        // early dialog if required, 07:45 and 08:10 go straight on, 08:20 opens the late dialog if
        // required, and exactly 08:00 matches neither branch and shows the roster notice.
        if (checked) {
            if (now < startTime) {
                if (now < startEarlyTime) {
                    if (justify.isEarlyClockInJustified()) {
                        DialogFactory.showTextInputDialog(requireActivity(), context.getString(2131887953), false, context.getString(R.string.label_yes), context.getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText editText) {
                                checkInJustification = editText.getText().toString().trim();
                                presenter.loadNoteList();
                                // After clock-in text is given, a "remote" or "excused_absence"
                                // value from presenter.getTimezone() shows an info dialog and
                                // stops; any other value asks for the summary.
                                if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                                    DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                            context.getString(2131886151), () -> {
                                            });
                                } else {
                                    presenter.loadSummary();
                                }
                            }

                            @Override
                            public void onCancel() {
                                checkInJustification = "";
                            }

                            @Override
                            public void onEmpty() {
                                AppUtils.showToast(context, context.getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    } else {
                        presenter.loadNoteList();
                        if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                            DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                    context.getString(2131886151), () -> {
                                    });
                        } else {
                            presenter.loadSummary();
                        }
                    }
                } else {
                    presenter.loadNoteList();
                    if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                        DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                context.getString(2131886151), () -> {
                                });
                    } else {
                        presenter.loadSummary();
                    }
                }
            } else if (now > startTime) {
                if (now > startLateTime) {
                    if (justify.isLateClockInJustified()) {
                        DialogFactory.showTextInputDialog(requireActivity(), context.getString(2131887954), false, context.getString(R.string.label_yes), context.getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText editText) {
                                checkInJustification = editText.getText().toString().trim();
                                presenter.loadNoteList();
                                if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                                    DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                            context.getString(2131886151), () -> {
                                            });
                                } else {
                                    presenter.loadSummary();
                                }
                            }

                            @Override
                            public void onCancel() {
                                checkInJustification = "";
                            }

                            @Override
                            public void onEmpty() {
                                AppUtils.showToast(context, context.getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    } else {
                        presenter.loadNoteList();
                        if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                            DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                    context.getString(2131886151), () -> {
                                    });
                        } else {
                            presenter.loadSummary();
                        }
                    }
                } else {
                    presenter.loadNoteList();
                    if (presenter.getTimezone().equalsIgnoreCase("remote") || presenter.getTimezone().equalsIgnoreCase("excused_absence")) {
                        DialogFactory.showTextOkDialog(requireActivity(), context.getString(2131886610), false,
                                context.getString(2131886151), () -> {
                                });
                    } else {
                        presenter.loadSummary();
                    }
                }
            } else {
                // Reached only when now equals the clock-in time to the millisecond, since both
                // strict comparisons fail.
                DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
                });
            }
        } else {
            if (now < endTime) {
                if (now < endEarlyTime) {
                    if (justify.isEarlyClockOutJustified()) {
                        DialogFactory.showTextInputDialog(requireActivity(), context.getString(2131887955), false, context.getString(R.string.label_yes), context.getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText editText) {
                                checkOutJustification = editText.getText().toString().trim();
                                // Clock-out paths all end in confirmReturnFlow, either straight
                                // away or after the justification text is given; cancel clears the
                                // text and stops.
                                confirmReturnFlow();
                            }

                            @Override
                            public void onCancel() {
                                checkOutJustification = "";
                            }

                            @Override
                            public void onEmpty() {
                                AppUtils.showToast(context, context.getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    } else {
                        confirmReturnFlow();
                    }
                } else {
                    confirmReturnFlow();
                }
            } else if (now > endTime) {
                if (now > endLateTime) {
                    if (justify.isLateClockOutJustified()) {
                        DialogFactory.showTextInputDialog(requireActivity(), context.getString(2131887956), false, context.getString(R.string.label_yes), context.getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText editText) {
                                checkOutJustification = editText.getText().toString().trim();
                                confirmReturnFlow();
                            }

                            @Override
                            public void onCancel() {
                                checkOutJustification = "";
                            }

                            @Override
                            public void onEmpty() {
                                AppUtils.showToast(context, context.getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    } else {
                        confirmReturnFlow();
                    }
                } else {
                    confirmReturnFlow();
                }
            } else {
                // Reached only when now equals the clock-out time exactly.
                DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
                });
            }
        }
    }

    /**
     * Reads the office list from a signed token: the signature is checked with the key given here,
     * iat and exp become issueDate and expiredDate, and the "data" array becomes Office entries
     * appended to offices. A JSONException is printed and the dialog still opens with whatever was
     * parsed; a token the library rejects throws a runtime exception that this catch does not
     * handle.
     */
    @Override
    public void showMessage(boolean status, String code, int c) {
        cameraMode = c;
        // Reset to "0" so a reason id left from an earlier permission flow is not carried into the
        // office submission.
        permissionId = "0";
        try {
            Jwt d = Jwts.parser().setSigningKey("JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(code);
            JSONObject jsonObject = new JSONObject((Map) d.getBody());
            // The claims are read as strings and parsed; for example iat 1700000000 gives a Date
            // of 1700000000000 milliseconds.
            long iat = Long.parseLong(jsonObject.getString("iat"));
            long exp = Long.parseLong(jsonObject.getString("exp"));
            issueDate = new Date(iat * 1000L);
            expiredDate = new Date(exp * 1000L);
            // Kept as the raw string so it can be forwarded to the preview and to
            // submitLeaveRequest as it came.
            officeList = jsonObject.getString("data");
            JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                Office office = new Office(json.getString("id_office"),
                        json.getString("office_name"),
                        json.getString("latitude"),
                        json.getString("longitude"),
                        json.getString("distance"),
                        json.getString("type"));
                offices.add(office);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Lists the parsed offices with the current position. Picking one stores its values and,
        // when status is true, submits a "return" record; when status is false it opens the office
        // camera.
        DialogFactory.showBmLocationDialog(requireActivity(), offices, true, true,
                getString(R.string.cancel), latitude, longitude, new OfficeSelectionListener() {
                    // Progress is hidden on any failure. A FirebaseFunctionsException shows a
                    // toast; any other failure shows an error message.
                    private void onTokenResult(Task<String> task) {
                        // Success shows the code dialog through showDialog(true, ...) with the
                        // token as the code; without an exception no message is shown.
                        if (task.isSuccessful()) {
                            presenter.hideProgress();
                            showDialog(true, task.getResult(), attendanceStatus);
                        } else {
                            Throwable e = task.getException();
                            presenter.hideProgress();
                            if (e instanceof FirebaseFunctionsException) {
                                AppUtils.showToast(context, e.getLocalizedMessage());
                            } else if (e != null) {
                                presenter.showErrorMessage(e.getLocalizedMessage());
                            }
                        }
                    }

                    // Runs after the Firestore write: the presenter records the status and office
                    // details, then the office token is fetched so the dialog can show it.
                    private void onSaveSuccess(DocumentReference ref) {
                        presenter.applyStatusDetails(attendanceStatus, officeId, officeLatitude, officeLongitude, officeName, officeType);
                        fetchOfficeToken().addOnCompleteListener(task -> onTokenResult(task));
                    }

                    private void onSaveFailure(Exception e) {
                        presenter.hideProgress();
                        presenter.showErrorMessage(e.getLocalizedMessage());
                    }

                    @Override
                    public void onRefresh() {
                        // Cleared because checkIn leads back to showMessage, which appends to
                        // offices again.
                        offices.clear();
                        // Repeats the request with the same status and the current coordinates.
                        presenter.checkIn(status, String.valueOf(latitude), String.valueOf(longitude));
                    }

                    @Override
                    public void onCancel() {
                        offices.clear();
                    }

                    @Override
                    public void onSelect(Office office) {
                        officeId = office.getIdOffice();
                        officeName = office.getOfficeName();
                        officeLatitude = office.getLatitude();
                        officeLongitude = office.getLongitude();
                        officeDistance = office.getDistance();
                        officeType = office.getType();
                        if (status) {
                            attendanceStatus = "return";
                            // The reason is asked for only while it is empty; an earlier flow that
                            // left text in reason skips this dialog and submits with that text.
                            if (reason.equalsIgnoreCase("")) {
                                DialogFactory.showValidatedInputDialog(requireActivity(), context.getString(2131886810), false, context.getString(2131887342), context.getString(R.string.cancel), new InputDialogListener() {
                                    @Override
                                    public void onSubmit(EditText editText) {
                                        reason = editText.getText().toString().trim();
                                        if (presenter.isCheckedIn()) {
                                            presenter.showProgress();

                                            CollectionReference collectionRef = firestore.collection("users")
                                                    .document(presenter.getUserId())
                                                    .collection("attendance");
                                            AttendanceDocument attendance = new AttendanceDocument();
                                            attendance.setUser_id(Integer.parseInt(presenter.getUserId()));
                                            attendance.setUsername(presenter.getPhone());
                                            attendance.setDate(Calendar.getInstance().getTime());
                                            attendance.setStatus(attendanceStatus);
                                            attendance.setLatitude(String.valueOf(latitude));
                                            attendance.setLongitude(String.valueOf(longitude));
                                            // officeId and officeType are parsed as integers, so a
                                            // non-numeric value from the token throws
                                            // NumberFormatException here.
                                            attendance.setId_office(Integer.parseInt(officeId));
                                            attendance.setNama_office(officeName);
                                            attendance.setImage("");
                                            attendance.setReason(reason);
                                            attendance.setId_permission_reason(0);
                                            attendance.setIs_deleted(false);
                                            attendance.setRemark("");
                                            attendance.setType(Integer.parseInt(officeType));
                                            attendance.setJustification_reason("");
                                            attendance.setStatus_pg(false);
                                            attendance.setTimezone(TimeZone.getDefault().getID());
                                            attendance.setIs_justification(false);
                                            attendance.setFirestore_id("");
                                            attendance.setFirestore_status(true);
                                            attendance.setId_attendance(0);
                                            // Success goes to onSaveSuccess, which also fetches
                                            // the token; failure hides progress and shows the
                                            // error.
                                            collectionRef.add(attendance)
                                                    .addOnSuccessListener(ref -> onSaveSuccess(ref))
                                                    .addOnFailureListener(e -> onSaveFailure(e));
                                        } else {
                                            // In the other mode the presenter submits the return
                                            // with the office, the reason and the token data it
                                            // came with.
                                            presenter.submitLeaveRequest(TimeZone.getDefault().getID(),
                                                    String.valueOf(latitude),
                                                    String.valueOf(longitude),
                                                    attendanceStatus,
                                                    officeId,
                                                    officeLatitude,
                                                    officeLongitude,
                                                    officeName,
                                                    officeType,
                                                    reason,
                                                    issueDate,
                                                    expiredDate,
                                                    officeList
                                            );
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        reason = "";
                                    }

                                    @Override
                                    public void onEmpty() {
                                    }
                                });
                            } else {
                                // Same submission as inside the reason dialog, used when reason
                                // was already filled in.
                                if (presenter.isCheckedIn()) {
                                    presenter.showProgress();

                                    CollectionReference collectionRef = firestore.collection("users")
                                            .document(presenter.getUserId())
                                            .collection("attendance");
                                    AttendanceDocument attendance = new AttendanceDocument();
                                    attendance.setUser_id(Integer.parseInt(presenter.getUserId()));
                                    attendance.setUsername(presenter.getPhone());
                                    attendance.setDate(Calendar.getInstance().getTime());
                                    attendance.setStatus(attendanceStatus);
                                    attendance.setLatitude(String.valueOf(latitude));
                                    attendance.setLongitude(String.valueOf(longitude));
                                    attendance.setId_office(Integer.parseInt(officeId));
                                    attendance.setNama_office(officeName);
                                    attendance.setImage("");
                                    attendance.setReason(reason);
                                    attendance.setId_permission_reason(0);
                                    attendance.setIs_deleted(false);
                                    attendance.setRemark("");
                                    attendance.setType(Integer.parseInt(officeType));
                                    attendance.setJustification_reason("");
                                    attendance.setStatus_pg(false);
                                    attendance.setTimezone(TimeZone.getDefault().getID());
                                    attendance.setIs_justification(false);
                                    attendance.setFirestore_id("");
                                    attendance.setFirestore_status(true);
                                    attendance.setId_attendance(0);

                                    collectionRef.add(attendance)
                                            .addOnSuccessListener(ref -> onSaveSuccess(ref))
                                            .addOnFailureListener(e -> onSaveFailure(e));
                                } else {
                                    presenter.submitLeaveRequest(TimeZone.getDefault().getID(),
                                            String.valueOf(latitude),
                                            String.valueOf(longitude),
                                            attendanceStatus,
                                            officeId,
                                            officeLatitude,
                                            officeLongitude,
                                            officeName,
                                            officeType,
                                            reason,
                                            issueDate,
                                            expiredDate,
                                            officeList
                                    );
                                }
                            }
                        } else {
                            AppUtils.showToast(requireActivity(), String.format(getString(2131886703), 10));
                            // A camera mode of 0 uses a plain camera and any other value
                            // FaceTrackerActivity; the photo returns through officeCameraLauncher
                            // to onOfficeCameraResult, which sends the office values stored above
                            // to the preview.
                            if (c == 0) {
                                Intent intent;
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                    android.net.Uri uri = FileUtils.createAttendanceImageUri(context, attendanceStatus, presenter.getUserId(), presenter.getPhone());
                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    StrictMode.setVmPolicy(builder.build());
                                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                    intent.putExtra("output", uri);
                                } else {
                                    FileUtils.createAttendanceImageFile(requireActivity(), attendanceStatus, presenter.getUserId(), presenter.getPhone());
                                    intent = CameraxActivity.getStartIntent(requireActivity());
                                    intent.putExtra("lens_facing", 0);
                                }
                                officeCameraLauncher.launch(intent);
                            } else {
                                FileUtils.createAttendanceImageFile(requireActivity(), attendanceStatus, presenter.getUserId(), presenter.getPhone());
                                Intent intent = FaceTrackerActivity.getStartIntent(requireActivity());
                                intent.putExtra("attendance", false);
                                intent.putExtra("lat", "");
                                intent.putExtra("lng", "");
                                intent.putExtra("status", "");
                                intent.putExtra("office_id", "");
                                intent.putExtra("office_name", "");
                                intent.putExtra("office_lat", "");
                                intent.putExtra("office_lng", "");
                                intent.putExtra("office_dist", "");
                                intent.putExtra("office_type", "");
                                intent.putExtra("reason", "");
                                intent.putExtra("ci_justification", "");
                                intent.putExtra("co_justification", "");
                                intent.putExtra("issueat", Calendar.getInstance().getTime());
                                intent.putExtra("expired", Calendar.getInstance().getTime());
                                intent.putExtra("officeList", "");
                                officeCameraLauncher.launch(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Always refreshes the buttons and device list. Only when status is true does it clear reason,
     * refresh the list, save the code under "return" and show it with the current time; closing
     * offers the location settings to remote users and then the optional extras, and the primary
     * button copies the code.
     */
    @Override
    public void showDialog(boolean status, String code, String s) {
        updateButtons(presenter.getTimezone());
        presenter.loadDeviceList();
        if (status) {
            reason = "";
            if (presenter.isCheckedIn()) {
                attendanceAdapter.setQuery(attendanceQuery);
            } else {
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                items.clear();
                presenter.loadRecordById(0);
            }
            FileUtils.saveAttendanceCode(requireActivity(), code, presenter.getPhone(), "", "return");
            DialogFactory.showThreeTextDialog(requireActivity(), true, getString(2131887343),
                    getString(2131886774) + String.format(" <b>%s</b>.", DateUtils.nowDateTime()),
                    code, true, getString(R.string.yes), new ConfirmDialogListener() {
                        @Override
                        public void onSecondary() {
                            if (presenter.isRemote()) {
                                DialogFactory.showCheckboxConfirmDialog(requireActivity(), getString(2131886790), true, getString(R.string.label_yes), "Settings", new CheckboxDialogListener() {

                                    @Override
                                    public void onSettings() {
                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    }

                                    @Override
                                    public void onContinue() {
                                        // The extra content dialog opens only when the profile
                                        // name contains "youtube"; the address is built by
                                        // appending that name to a fixed embed prefix.
                                        if (!presenter.getProfileName().equalsIgnoreCase("") &&
                                                presenter.getProfileName().contains("youtube")) {
                                            DialogFactory.showWebContentDialog(requireActivity(),
                                                    getString(2131887074),
                                                    false,
                                                    "https://www.youtube.com/embed/" + presenter.getProfileName(),
                                                    () -> {
                                                    });
                                        }
                                        // Then, when presenter.isOfficeEnabled() is true, it
                                        // offers to take a profile picture through onPictureClick.
                                        if (presenter.isOfficeEnabled()) {
                                            DialogFactory.showImageWithOkDialog(requireActivity(),
                                                    requireActivity().getString(2131887103),
                                                    false, presenter.getOfficeName(), () -> onPictureClick());
                                        }
                                    }

                                    @Override
                                    public void onCheckChanged(CheckBox widget) {
                                        // The flag is the opposite of the box: ticking it calls
                                        // setNotify(false).
                                        presenter.setNotify(!widget.isChecked());
                                    }
                                });
                            } else {
                                // Non-remote users get the same follow-ups at once, without the
                                // settings prompt.
                                if (!presenter.getProfileName().equalsIgnoreCase("") &&
                                        presenter.getProfileName().contains("youtube")) {
                                    DialogFactory.showWebContentDialog(requireActivity(),
                                            getString(2131887074),
                                            false,
                                            "https://www.youtube.com/embed/" + presenter.getProfileName(),
                                            () -> {
                                            });
                                }
                                if (presenter.isOfficeEnabled()) {
                                    DialogFactory.showImageWithOkDialog(requireActivity(),
                                            requireActivity().getString(2131887103),
                                            false, presenter.getOfficeName(), () -> onPictureClick());
                                }
                            }
                        }

                        @Override
                        public void onPrimary() {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("attendance", code);
                            clipboard.setPrimaryClip(clip);
                            AppUtils.showToast(context, getString(2131887357));
                        }
                    });
        }
    }

    /**
     * Shows the internet layout and the ERROR state, whose view retries through onRetryClick.
     */
    @Override
    public void showNoInternet() {
        layout_main.setVisibility(View.GONE);
        layout_sync.setVisibility(View.GONE);
        layout_internet.setVisibility(View.VISIBLE);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @OnClick(R.id.permission)
    public void onButtonPermissionClick() {
        // Both permission buttons start the same request; the presenter answers with the reason
        // list.
        presenter.loadPermissionList("permission");
    }

    @OnClick(R.id.permission_work)
    public void onButtonPermissionWorkClick() {
        presenter.loadPermissionList("permission");
    }

    @OnClick(R.id.btn_depart)
    public void onButtonDepartClick() {
        // With at least one permission, watchConnection(true) starts the clock-in check; with none
        // a notice dialog shows and nothing else happens.
        if (presenter.getPermissionCount() > 0) {
            presenter.watchConnection(true);
        } else {
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
            });
        }
    }

    @OnClick(R.id.btn_move)
    public void onButtonMoveClick() {
        // An empty stored status or one from today starts the moving flow; a status from an
        // earlier day is reset to "return" with working off, the buttons are refreshed, and a
        // notice explains it.
        if (presenter.getStatus().equalsIgnoreCase("")) {
            startMovingFlow();
        } else if (DateUtils.isToday(presenter.getStatus())) {
            startMovingFlow();
        } else {
            presenter.setUserId(DateUtils.todayDate());
            presenter.setStatusText("return");
            presenter.setWorking(false);
            updateButtons(presenter.getTimezone());
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887326), false, getString(R.string.label_yes), () -> {
                resetAfterMove();
            });
        }
    }

    @OnClick(R.id.btn_new)
    public void onButtonNewClick() {
        // Clears reason so an old text is not sent with the new "moved" request.
        reason = "";
        presenter.loadPermissionList("moved");
    }

    @OnClick(R.id.go_home)
    public void onButtonReturnClick() {
        // Same rule as onButtonMoveClick: an empty or same-day status needs at least one
        // permission to call watchConnection(false); a status from an earlier day is reset to
        // "return" and a notice shows.
        if (presenter.getStatus().equalsIgnoreCase("")) {
            if (presenter.getPermissionCount() > 0) {
                presenter.watchConnection(false);
            } else {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
                });
            }
        } else {
            if (DateUtils.isToday(presenter.getStatus())) {
                if (presenter.getPermissionCount() > 0) {
                    presenter.watchConnection(false);
                } else {
                    DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
                    });
                }
            } else {
                presenter.setUserId(DateUtils.todayDate());
                presenter.setStatusText("return");
                presenter.setWorking(false);
                updateButtons(presenter.getTimezone());
                DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887327), false, getString(R.string.label_yes), () -> {
                    resetAfterReturn();
                });
            }
        }
    }

    /**
     * Same handling as the LocationManager listener in onResume: store the fix, finish on a mock
     * location, then pick the panel and refresh the buttons when the service is on.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(requireActivity(), getString(2131886789));
            requireActivity().finish();
        }
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude != 0.0 && longitude != 0.0) {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                ready.setVisibility(View.VISIBLE);
                updateButtons(presenter.getTimezone());
            } else {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                ready.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After the day-change notice the buttons are refreshed so they match the reset status.
     */
    private void resetAfterMove() {
        updateButtons(presenter.getTimezone());
    }

    private void resetAfterReturn() {
        updateButtons(presenter.getTimezone());
    }

    /**
     * Dexter errors in the picture and submit flows both show the same toast and stop.
     */
    private void onPictureError(DexterError e) {
        AppUtils.showToast(requireActivity(), getString(2131886711));
    }

    private void onSubmitError(DexterError e) {
        AppUtils.showToast(requireActivity(), getString(2131886711));
    }

    private void initDepartLauncher() {
        // Each init method ties one launcher to its handler; they must keep running during
        // onCreateView, before the fragment starts.
        officeCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onOfficeCameraResult(r));
    }

    private void initMoveLauncher() {
        permissionCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onPermissionCameraResult(r));
    }

    private void initPreviewLauncher() {
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onPreviewResult(r));
    }

    private void initProfileLauncher() {
        profilePreviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onProfileResult(r));
    }

    private void initPhotoLauncher() {
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onProfilePhotoResult(r));
    }

    private void initGalleryLauncher() {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onGalleryResult(r));
    }

    /**
     * fileName is the text after the last "/" and ext the text from its last ".". For example,
     * ".../IMG_1.jpg" gives "IMG_1.jpg" and ".jpg". A name without a dot gives an empty ext.
     * From Android 10 onward, the picked content is copied from photoUri into a new profile file;
     * earlier versions use the path as given.
     */
    @Override
    public void onImagePicked(String selectedImagePath, boolean isShared,
                              boolean isWatermark, boolean isMultiSelect, String watermarkText) {
        // lastIndexOf returns -1 when there is no "/", so the whole path becomes the name.
        String fileName = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1);
        int dotIndex = fileName.lastIndexOf(".");
        String ext = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileName = "profile_" + System.currentTimeMillis() + ext;
            FileUtils.createProfileImageFile(requireActivity(), fileName);
            File file = new File(FileUtils.getCurrentPhotoPath());
            // The picked content is copied from photoUri, the Uri saved by onGalleryResult; if
            // that Uri is null the copy has nothing to read.
            FileUtils.copyUriToFile(requireActivity(), photoUri, file);
            // If the copy left no file, photoPath keeps its previous value and the preview opens
            // with that older path.
            if (file.exists()) photoPath = FileUtils.getCurrentPhotoPath();
            Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
            intent.putExtra("file", photoPath);
            intent.putExtra("filename", fileName);
            profilePreviewLauncher.launch(intent);
        } else {
            photoPath = selectedImagePath;
            Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
            intent.putExtra("file", photoPath);
            intent.putExtra("filename", fileName);
            profilePreviewLauncher.launch(intent);
        }
    }

    /**
     * Receives the latest record from subscribeAttendance. An empty result stores "return" as
     * today's status; a record dated today stores its status; an older one stores "return". Each
     * change is then mirrored into documents. A null snapshot shows the empty view.
     */
    @Override
    public void onEvent(QuerySnapshot values, FirebaseFirestoreException e) {
        if (presenter.isCheckedIn()) {
            if (values != null) {
                if (values.isEmpty()) {
                    presenter.saveTodayStatus("return");
                    multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    for (DocumentChange change : values.getDocumentChanges()) {
                        DocumentSnapshot d = change.getDocument();
                        // The date and status fields must be present; requireNonNull throws
                        // NullPointerException on a document without them.
                        Timestamp timestamp = d.getTimestamp("date");
                        Objects.requireNonNull(timestamp);
                        // Compares only the calendar day, in yyyy-MM-dd form, with
                        // DateUtils.todayDate().
                        if (DateUtils.formatTimestamp(timestamp, "yyyy-MM-dd").equalsIgnoreCase(DateUtils.todayDate())) {
                            Object status = d.get(UPDATED_FIELD);
                            Objects.requireNonNull(status);
                            presenter.saveTodayStatus(status.toString());
                        } else {
                            presenter.saveTodayStatus("return");
                        }
                        switch (change.getType()) {
                            case ADDED:
                                documents.add(change.getNewIndex(), change.getDocument());
                                break;
                            case MODIFIED:
                                // A modified document keeps its slot when its index is unchanged;
                                // otherwise it is moved, removing first so the new index refers to
                                // the list without it.
                                if (change.getOldIndex() == change.getNewIndex()) {
                                    documents.set(change.getOldIndex(), change.getDocument());
                                } else {
                                    documents.remove(change.getOldIndex());
                                    documents.add(change.getNewIndex(), change.getDocument());
                                }
                                break;
                            case REMOVED:
                                documents.remove(change.getOldIndex());
                                break;
                        }
                    }
                }
            } else {
                multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
    }

    /**
     * A batch can hold several locations; the loop leaves the last one in the coordinates.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Without an emergency contact the dialog asks for one and the flow stops; otherwise the given
     * string goes on to onPhotoCaptured.
     */
    @Override
    public void showReasons(List<EmergencyContact> categories, String strings) {
        if (categories.size() < 1) {
            showEmergencyContactDialog();
        } else {
            onPhotoCaptured(strings);
        }
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onRequestFinished() {
    }

    /**
     * Forwarded unchanged to the LocationListenerCompat default.
     */
    @Override
    public void onFlushComplete(int i) {
        LocationListenerCompat.super.onFlushComplete(i);
    }

    /**
     * Forwarded unchanged to the LocationListenerCompat default.
     */
    @Override
    public void onLocationChanged(List list) {
        LocationListenerCompat.super.onLocationChanged(list);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered on
     * registration. An "excused_absence" label clears reason, reloads records and shows a notice
     * with presenter.getLocation(), then the settings prompt.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(Label event) {
        presenter.loadDeviceList();
        if (event.getText().equalsIgnoreCase("excused_absence")) {
            reason = "";
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRecordById(0);
            DialogFactory.showTextOkDialog(requireActivity(), getString(2131886775) + String.format("%s</b> ", presenter.getLocation()) + getString(2131886776), false, getString(R.string.label_yes), () -> {
                showSettingsPrompt();
            });
        }
    }

    /**
     * Saves each history item as a CalendarDay with its weekday name, made by reformatting the
     * yyyy-MM-dd date with the "EEEE" pattern. While there are pending items, saving happens only
     * if the presenter's view is active; an empty list saves nothing.
     */
    @Override
    public void showRecords(List<JustificationHistoryItem> categories) {
        if (categories.size() > 0) {
            if (presenter.getPendingCount() > 0) {
                if (presenter.getMvpView().isActive()) {
                    for (int i = 0; i < categories.size(); i++) {
                        presenter.saveRecord(new CalendarDay(categories.get(i).getDate(),
                                DateUtils.reformatDate(categories.get(i).getDate(), "yyyy-MM-dd", "EEEE"),
                                categories.get(i).getNote()));
                    }
                }
            } else {
                for (int i = 0; i < categories.size(); i++) {
                    presenter.saveRecord(new CalendarDay(categories.get(i).getDate(),
                            DateUtils.reformatDate(categories.get(i).getDate(), "yyyy-MM-dd", "EEEE"),
                            categories.get(i).getNote()));
                }
            }
        }
    }

    /**
     * Sticky like the Label handler. A first value of "work" clears reason, reloads records, saves
     * the second value as the code under "working" and shows it; remote users then get the
     * settings prompt.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(StringPair event) {
        presenter.loadDeviceList();
        if (event.getFirst().equalsIgnoreCase("work")) {
            reason = "";
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadRecordById(0);
            FileUtils.saveAttendanceCode(requireActivity(), event.getSecond(), presenter.getPhone(), "", "working");
            DialogFactory.showThreeTextDialog(requireActivity(), true, getString(2131887331),
                    getString(2131886773) + String.format(" <b>%s</b>.", DateUtils.nowDateTime()),
                    event.getSecond(), true, getString(R.string.yes), new ConfirmDialogListener() {
                        @Override
                        public void onSecondary() {
                            if (presenter.isRemote()) {
                                DialogFactory.showCheckboxConfirmDialog(requireActivity(), getString(2131886790), true, getString(R.string.label_yes), "Settings", new CheckboxDialogListener() {
                                    @Override
                                    public void onSettings() {
                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    }

                                    @Override
                                    public void onContinue() {
                                    }

                                    @Override
                                    public void onCheckChanged(CheckBox widget) {
                                        presenter.setNotify(!widget.isChecked());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onPrimary() {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("attendance", event.getSecond());
                            clipboard.setPrimaryClip(clip);
                            AppUtils.showToast(context, getString(2131887357));
                        }
                    });
        }
    }

    // Handles the location settings prompt shown after an excused absence was submitted
    private static class LocationSettingsDialogListener implements CheckboxDialogListener {
        /**
         * Holds the fragment so the settings action can start an activity and the checkbox can
         * reach its presenter.
         */
        private final AttendanceFragment fragment;

        LocationSettingsDialogListener(AttendanceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSettings() {
            fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

        @Override
        public void onContinue() {
        }

        @Override
        public void onCheckChanged(CheckBox widget) {
            // The notify flag is the opposite of the checkbox, as in the inline listeners.
            fragment.presenter.setNotify(!widget.isChecked());
        }
    }
}
