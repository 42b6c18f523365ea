/*
 * Runs the home screen of an attendance app. It shows the user's current attendance status, a pie
 * chart of period counts, a banner carousel, blog lists and a bottom-sheet menu, and it drives the
 * clock-in, clock-out and permission flows. Data comes back from TimeclockPresenter through the
 * ApprovalListView callbacks here and, when Firestore is enabled, through snapshot listeners that
 * feed onEvent. A tap on the work button goes through onDepartClick, a schedule load,
 * onScheduleLoaded and an emergency-contact check into checkPermissionsAndSubmit, which picks an
 * office and either opens a camera or submits directly. Several location callbacks write the
 * shared latitude and longitude fields, where 0.0 means no fix yet, and a gyroscope listener runs
 * a sensor check. onCreateView must register the result launchers before the fragment starts, and
 * onDestroyView undoes the receiver, location, EventBus and Firestore registrations.
 */
package net.pelnolia.mobile.features.main.home;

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
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.BranchSelectListener;
import app.callback2.ConfirmDialogListener;
import callback.IconDialogListener;
import app.callback2.InputDialogListener;
import callback.ItemListener;
import callback.RoleSelectListener;
import callback.SettingsDialogListener;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.FirebaseHolder;
import app.util.LocationUtils;
import app.util.StatusText;

import app.config.StringDecoder;

import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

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

import javax.inject.Inject;

import app.config2.AttendanceSummary;
import app.config2.CalendarDay;
import app.config2.JustificationStatus;
import app.config2.Post;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.blog.BlogActivity;
import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivity;
import net.pelnolia.mobile.features.main.home.geotagging.GeotaggingActivity;
import net.pelnolia.mobile.features.main.home.hse.HSEActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivity;
import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;
import net.pelnolia.mobile.shared.views.ExpandableHeightGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import app.approval.list.ApprovalListView;
import app.approval.list.TimeclockPresenter;

import adapter.BannerAdapter;
import app.model.blog.BlogPost;
import events.AttendanceEvent;
import app.model2.MenuItem2;
import events.StatusEvent;
import app.emergency.EmergencyContact;
import office.Office;
import permission.PermissionReason;
import summary.SummaryCounts;
import model.JustificationHistoryItem;
import entity.AttendanceDocument;
import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

/**
 * One instance is the target of every callback it implements: presenter view calls, platform and
 * fused location updates, gyroscope events, Firestore query snapshots, photo-picker results and
 * banner item clicks. Each callback writes into the shared fields below, and later steps read
 * those fields when they build intents, tokens or attendance records, so the order in which
 * callbacks arrive decides what gets submitted.
 */
public class HomeFragment extends BaseFragment implements ApprovalListView, LocationListenerCompat,
   LocationHelper.AssetActionListener, ItemListener,
   PhotoPickerCallback, EventListener<QuerySnapshot>,
   SensorEventListener {

   /**
    * Result launchers for the profile preview, profile camera, attendance camera, gallery picker,
    * permission preview and attendance preview. All are created in onCreateView and only launched
    * later from callbacks; launching one that was never registered would throw.
    */
   private ActivityResultLauncher<Intent> profileLauncher;
   private ActivityResultLauncher<Intent> profileCameraLauncher;
   private ActivityResultLauncher<Intent> attendanceCameraLauncher;
   private ActivityResultLauncher<Intent> galleryLauncher;
   ActivityResultLauncher<Intent> permissionPreviewLauncher;
   private ActivityResultLauncher<Intent> previewLauncher;
   /**
    * Firestore registrations kept so that stopAttendanceListener can remove them. A non-null
    * attendanceListener also stops startAttendanceListener from attaching a second listener to the
    * same query.
    */
   private ListenerRegistration attendanceListener;
   private ListenerRegistration historyListener;
   /**
    * One shared instance is passed to LocationManager for both the GPS and the network provider in
    * onResume, so the single removeUpdates call in onPause cancels both registrations.
    */
   private final LocationListener gpsListener = new GpsLocationListener();
   /**
    * The ViewPager2 that already carries the page-change callback. showTasks compares against it
    * so a reload of the banners does not stack a second callback on the same pager.
    */
   private ViewPager2 pageCallbackPager;
   /**
    * Volley queue for nearest-office requests, created on first use in fetchNearestOffice and then
    * reused for every later request.
    */
   private RequestQueue officeQueue;
   /**
    * Adapter of the office spinner built in showOfficePicker. It is backed by officeList itself,
    * so parseOfficeToken only has to notify it after appending. It stays null until that dialog
    * has been built once.
    */
   private ArrayAdapter<Office> officeAdapter;
   private LocationRequest locationRequest;
   private BottomSheetDialog moreSheet;
   private ViewGroup contentContainer;
   private FirebaseFunctions functions;
   private FirebaseFirestore firestore;
   private ItemListener itemListener;
   /**
    * Used both as the fused-location callback and as a helper started with this fragment as its
    * listener. stopLocationUpdates removes it from the fused client and onDestroyView also stops
    * it.
    */
   private LocationHelper locationCallback;
   Activity activity;
   private AttachmentHelper photoHelper;
   /**
    * Built in onCreateView only when Firestore is enabled. onResume attaches historyListener to
    * it, so that step depends on this query already existing.
    */
   private Query attendanceQuery;
   /**
    * Validity window of the current office token, rebuilt from its iat and exp claims in seconds
    * times 1000. Both go out with every submission and photo intent, and fetchNearestOffice reuses
    * them as the window of its own request token. They stay null until some token has been
    * decoded.
    */
   private Date issueDate, expiryDate;
   /**
    * Content URI of the image last picked from the gallery. onGalleryResult sets it before handing
    * the URI on, because onFileSelected copies from it on Android 10 and later.
    */
   private Uri profileUri;
   @BindView(R.id.app_info)
   LinearLayout app_info;
   @BindView(R.id.app_time)
   LinearLayout app_time;
   @BindView(R.id.approval_count)
   TextView approval_count;
   @BindView(R.id.attendance_data)
   RecyclerView attendanceData;
   @BindView(R.id.attendance_data_empty)
   TextView attendanceDataEmpty;
   @BindView(R.id.attendance_data_error)
   TextView attendanceDataError;
   @BindView(R.id.banner)
   ImageView banner;
   @BindView(R.id.blog_list)
   RecyclerView blogList;
   @BindView(R.id.blog_state)
   MultiStateView blogState;
   @BindView(R.id.blog)
   TextView category_blog;
   @BindView(R.id.gallery)
   TextView category_gallery;
   @BindView(R.id.category_spinner)
   Spinner category_spinner;
   @BindView(R.id.blog_title)
   TextView category_title;
   @BindView(R.id.video)
   TextView category_video;
   @BindView(R.id.chart)
   PieChart chart;
   @BindView(R.id.depart)
   LinearLayout depart;
   @BindView(R.id.depart_loading)
   LinearLayout depart_loading;
   @BindView(R.id.name)
   TextView name;
   @BindView(R.id.nested)
   NestedScrollView nested;
   @BindView(R.id.notification_icon)
   FrameLayout notificationIcon;
   @BindView(R.id.view)
   View padding;
   @BindView(R.id.permission_count)
   TextView permission_count;
   @BindView(R.id.record)
   LinearLayout record;
   /**
    * Rebuilt with a single summary on every showDetail call before it is stored through the
    * presenter.
    */
   private ArrayList<AttendanceSummary> summaryList;
   @BindView(R.id.status)
   TextView status;
   @BindView(R.id.swipe)
   SwipeRefreshLayout swipe;
   @BindView(R.id.title)
   TextView title_app;
   private Sensor gyroSensor;
   @BindView(R.id.view1)
   View view1;
   @BindView(R.id.view2)
   View view2;
   @BindView(R.id.viewPager)
   ViewPager2 viewPager;
   private SensorManager sensorManager;
   @BindView(R.id.warning)
   TextView warning;
   @BindView(R.id.warning_button)
   TextView warningButton;
   @BindView(R.id.warning_layout)
   CardView warningLayout;
   @BindView(R.id.work)
   TextView workButton;
   @Inject
   TimeclockPresenter presenter;
   private final List<Office> officeList = new ArrayList<>();
   /**
    * Main-thread handler used only to schedule the banner auto-advance and to cancel it in
    * onPause.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Local copy of the latest attendance query result, kept in the same order as the snapshot by
    * applying each change's old and new index. stopAttendanceListener empties it so indices start
    * at zero again on the next registration.
    */
   private final ArrayList<DocumentSnapshot> attendanceDocs = new ArrayList<>();
   /**
    * Chooses what a tap on the warning card does. While true, the tap starts a clock-in check;
    * once onRefreshDone sets it false, the tap opens the approval tab instead.
    */
   private boolean hasWarning = true;
   /**
    * Set by updateStatusUi. True for the return, remote, excused_absence and no_clock_out
    * statuses, so the work button starts a clock in; false for the working statuses, so it starts
    * a clock out.
    */
   private boolean canDepart = true;
   /**
    * A value of 0.0 is treated as no fix yet. Some checks accept either coordinate being non-zero,
    * while checkPermissionsAndSubmit requires both to be non-zero.
    */
   private double longitude = 0.0, latitude = 0.0;
   /**
    * Copied from the second count in setCounts and forwarded as a string extra to the preview
    * screens.
    */
   private int proofRules = 0;
   /**
    * Selects the capture path. With 0, a system or CameraX camera is used and onPreviewResult
    * processes the photo; any other value opens the face tracker. setCounts, onNearestOffice and
    * the in-radius clock in all overwrite it.
    */
   private int captureMode = 1;
   /**
    * Blog filter sent with every loadBlog call: 1 after the blog tab, 0 after the gallery tab, 2
    * after the video tab.
    */
   private int blogCategory = 1;
   /**
    * permissionId is the chosen reason id, or "0" for a plain clock in. attendanceStatus is the
    * status being submitted and also names the attendance photo file.
    */
   String permissionId = "", attendanceStatus = "";
   /**
    * Office chosen for the pending submission plus officeListJson, the JSON array of candidate
    * offices sent with the record. The in-radius path fills them from the cached office, the other
    * paths from the office list or the user's pick.
    */
   private String officeName = "", officeDistance = "", officeType = "", officeLatitude = "", officeLongitude = "", officeListJson = "";
   String startDate = "";
   /**
    * currentStatus holds the last status passed to updateStatusUi; the "moving" value makes
    * submitWithoutPhoto ask for a reason. profilePath is the profile image handed to the preview
    * screen.
    */
   private String profilePath = "", currentStatus = "", officeId = "";
   /**
    * Free-text reason for the pending clock out. An empty value makes submitAttendance show the
    * office and reason dialog first; most flows reset it to empty once the submission is done.
    */
   String reason = "";
   /**
    * Justifications typed for an early or late clock in or clock out. onScheduleLoaded resets both
    * before checking the schedule, so a text from an earlier attempt is never sent again.
    */
   private String ciJustification = "";
   private String coJustification = "";
   String endDate = "";
   /**
    * Counts showDetail calls in a cycle of three: calls 1 and 2 store the summary, call 3 resets
    * the counter without storing it.
    */
   private int eventCount = 0;
   /**
    * Supplies the base URL that fetchNearestOffice appends its endpoint path to.
    */
   private StringDecoder urlProvider = new StringDecoder();
   /**
    * Last gyroscope reading, left null until the first gyroscope event. onDestroy unregisters the
    * sensor listener only when this is non-null.
    */
   private float[] lastSensorValues = null;
   private boolean sensorReady = true;
   /**
    * Event time in milliseconds of the first gyroscope reading; 0 means none has arrived yet. The
    * warnings measure elapsed time from it.
    */
   private long firstSensorTime = 0L;
   /**
    * Each flag lets its dialog appear at most once per fragment instance, because nothing in this
    * class sets them back to false.
    */
   private boolean warnedTwoSeconds = false;
   private boolean warnedTenSeconds = false;
   private boolean noSensorWarned = false;
   // Advances the banner carousel by one page
   private final Runnable pageSwitchRunnable = new Runnable() {
      @Override
      public void run() {
         ViewPager2 viewPager = HomeFragment.this.viewPager;
         // Moves one page forward without wrapping around. Nothing here posts the runnable again;
         // the onPageSelected callback from showTasks reschedules it 5 s after every page change,
         // and that is what keeps the carousel moving.
         viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
      }
   };
   /**
    * Registered in setupLocation for provider-change broadcasts, so turning location on or off
    * refreshes the work button. The refresh only runs once a fix has given a non-zero coordinate.
    */
   private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (latitude != 0.0 || longitude != 0.0) {
            updateStatusUi(presenter.getUserId());
         }
      }
   };

   /**
    * Attaches an empty argument Bundle; every piece of state is loaded later through the
    * presenter.
    */
   public static HomeFragment newInstance() {
      Bundle args = new Bundle();
      HomeFragment fragment = new HomeFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_home_0181, container, false);
      // Injection has to come first because every later step calls the presenter. Binding has to
      // come before any bound view is touched, for example title_app just below or chart inside
      // setupChart.
      getActivityComponent().inject(this);
      ButterKnife.bind(this, view);
      this.sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
      // getDefaultSensor returns null on a device without a gyroscope; onSensorChanged checks for
      // that case before doing anything else.
      this.gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
      this.itemListener = this;
      this.activity = requireActivity();
      // Shows the app version name prefixed with "v", for example "v2.3.1".
      title_app.setText(String.format("v%s", AppUtils.getVersionName(requireActivity())));
      photoHelper = new AttachmentHelper(requireContext(), this, requireActivity());
      moreSheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
      moreSheet.setContentView(R.layout.fragment_home_00e0);
      ActivityUtils.makeStatusBarTransparent(activity);
      // Activity-result launchers must be registered before the fragment reaches STARTED, which is
      // why all six are created here rather than at the moment they are first needed.
      registerProfileLauncher();
      registerProfileCameraLauncher();
      registerAttendanceLauncher();
      registerPermissionPreviewLauncher();
      registerGalleryLauncher();
      registerPictureLauncher();
      // attachView has to run before any load call so the presenter has a view to deliver its
      // results to.
      presenter.attachView(this);
      presenter.loadProfile();
      // A positive getStartHour loads the stored history, otherwise it is fetched. Any exception
      // while doing so is dropped so the rest of the screen still finishes its setup.
      try {
         if (presenter.getStartHour() > 0) {
            presenter.loadAttendanceHistory();
         } else {
            presenter.fetchAttendanceHistory();
         }
      } catch (Exception ignored) {
      }
      // setupLocation registers the provider receiver and starts the location helper;
      // onDestroyView expects both to exist when it undoes them.
      setupLocation();
      setupChart();
      setupScrollListener();
      presenter.loadMenu();
      setupCategorySpinner();
      // Registering delivers any pending sticky StatusEvent or AttendanceEvent right away, so
      // their dialogs can appear while the view is being created.
      EventBus.getDefault().register(this);
      // The query asks for at most 30 of the newest undeleted records of this user whose status is
      // one of seven listed values. getUserName must parse as an integer, or Integer.parseInt
      // throws NumberFormatException here.
      if (presenter.isFirestoreEnabled()) {
         firestore = FirebaseHolder.getFirestore();
         functions = FirebaseHolder.getFunctions();
         attendanceQuery = firestore.collection("users").document(presenter.getUserName())
            .collection("attendance")
            .whereEqualTo("user_id", Integer.parseInt(presenter.getUserName()))
            .whereEqualTo("is_deleted", false)
            .whereIn("status", Arrays.asList("work", "moved", "return", "remote", "excused_absence", "no_clock_out", "no_attendance"))
            .orderBy("date", Query.Direction.DESCENDING)
            .limit(30L);
      }
      contentContainer = view.findViewById(R.id.content_container);
      // Pulling down only re-expands the header and refreshes the approval count;
      // onRefreshAttendance stops the spinner straight away.
      swipe.setOnRefreshListener(this::onRefreshAttendance);
      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (lastSensorValues != null) {
         // Only unregisters when a gyroscope reading has arrived; onPause already unregisters the
         // listener every time the fragment pauses.
         sensorManager.unregisterListener(this);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      try {
         // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
         // caught here and shown as a toast instead of crashing the teardown.
         activity.unregisterReceiver(providerReceiver);
      } catch (IllegalArgumentException e) {
         Toast.makeText(activity, getString(2131886621), Toast.LENGTH_LONG).show();
      }
      stopLocationUpdates();
      locationCallback.stop();
      // Dropping sticky events before unregistering keeps a stale StatusEvent or AttendanceEvent
      // from being delivered again, and its dialog reopened, when a new view registers.
      EventBus.getDefault().removeAllStickyEvents();
      EventBus.getDefault().unregister(this);
      if (presenter.isFirestoreEnabled()) {
         // Firestore listeners exist only when Firestore is enabled, which is the same condition
         // under which onResume attached them.
         stopAttendanceListener();
      }
      // Detaching comes last because the steps above still read from the presenter.
      presenter.detachView();
   }

   @Override
   public void showProgress() {
      // Hides the list and its empty text and shows the attendanceDataError view in their place;
      // showLists hides that view again once results arrive.
      attendanceData.setVisibility(View.GONE);
      attendanceDataEmpty.setVisibility(View.GONE);
      attendanceDataError.setVisibility(View.VISIBLE);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Cancels the banner auto-advance, the gyroscope listener and the platform location updates;
      // onResume registers all three again.
      this.handler.removeCallbacks(pageSwitchRunnable);
      this.sensorManager.unregisterListener(this);
      ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsListener);
   }

   @Override
   public void showItems(List<PermissionReason> listPermission) {
      // Lets the user pick a permission reason. The choice sets the status used later: a reason
      // named "remote", in any letter case, becomes "remote" and every other reason becomes
      // "excused_absence".
      DialogFactory.showPermissionReasonDialog(activity, listPermission, false, activity.getString(R.string.cancel), new RoleSelectListener() {
         @Override
         public void onSelect(PermissionReason item) {
            permissionId = String.valueOf(item.getIdPermissionReason());
            if (item.getReason().equalsIgnoreCase("remote")) {
               attendanceStatus = "remote";
            } else {
               attendanceStatus = "excused_absence";
            }
            // The chosen reason's id is sent to the presenter and also kept in permissionId for
            // the photo intents built afterwards.
            presenter.submitPermission(permissionId);
         }

         @Override
         public void onCancel() {
         }
      });
   }

   @Override
   public void showLists(List<CalendarDay> pointAttendanceList) {
      if (pointAttendanceList.size() > 0) {
         // A horizontal layout with reverseLayout set to true, so the first calendar day in the
         // list is drawn at the end side of the row.
         LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true);
         attendanceData.setLayoutManager(layoutManager);
         HomeAttendance adapter = new HomeAttendance(requireActivity(), pointAttendanceList);
         attendanceData.setAdapter(adapter);
         attendanceData.setVisibility(View.VISIBLE);
         attendanceDataEmpty.setVisibility(View.GONE);
      } else {
         attendanceData.setVisibility(View.GONE);
         attendanceDataEmpty.setVisibility(View.VISIBLE);
      }
      // The error view is hidden in both branches, so an earlier showProgress state never stays
      // visible once any result has arrived.
      attendanceDataError.setVisibility(View.GONE);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Closes the more-menu sheet in case it was left open when another screen was started from
      // it.
      moreSheet.dismiss();
      approval_count.setText(String.valueOf(presenter.getLimit()));
      presenter.loadNotificationCount();
      presenter.loadBanners();
      // Starts the carousel 5 s after resuming; onPause cancels this post.
      handler.postDelayed(pageSwitchRunnable, 5000L);
      if (presenter.isFirestoreEnabled()) {
         // Stopping before starting prevents duplicate snapshot listeners after repeated resumes.
         // It also empties attendanceDocs, so the ADDED changes of the first new snapshot insert
         // at indices that begin at zero.
         stopAttendanceListener();
         startAttendanceListener();
         // Attached to the 30-record query with a callback that ignores the snapshot. It is stored
         // so stopAttendanceListener can remove it together with the status listener.
         historyListener = attendanceQuery.addSnapshotListener((snapshot, error) -> {
         });
      } else
         presenter.loadAttendanceStatus();
      LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
      LocationListener ll = gpsListener;
      // Returns early only when both the fine and the coarse permission are denied. In that case
      // the gyroscope listener below is not registered either.
      if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
         return;
      }
      // Updates arrive at most every 5000 ms and only after moving at least 10 m, from both
      // providers into the same listener.
      lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, ll);
      lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0F, ll);
      // The value 3 is SensorManager.SENSOR_DELAY_NORMAL.
      this.sensorManager.registerListener(this, this.gyroSensor, 3);
   }

   /**
    * Reached from showSearchResults once an emergency contact exists. The presenter's attendance
    * state is reset before the permission checks and office lookup start.
    */
   public void submitWithStatus(String status) {
      presenter.resetAttendance();
      checkPermissionsAndSubmit(status);
   }

   @Override
   public void showAttendanceSummary(List<AttendanceSummary> summaries) {
      // Reads only the first summary, so an empty list throws IndexOutOfBoundsException. Each
      // slice label starts with its count, for example "3 - No Attendance".
      permission_count.setText(String.valueOf(summaries.get(0).getPermission()));
      List<PieEntry> entries = new ArrayList<>();
      entries.add(new PieEntry(summaries.get(0).getNoClockOut().intValue(), summaries.get(0).getNoClockOut() + " - No Clock Out"));
      entries.add(new PieEntry(summaries.get(0).getNoAttendance().intValue(), summaries.get(0).getNoAttendance() + " - No Attendance"));
      entries.add(new PieEntry(summaries.get(0).getJustificationRequest().intValue(), summaries.get(0).getJustificationRequest() + " - Justification Request"));
      entries.add(new PieEntry(summaries.get(0).getPermission().intValue(), summaries.get(0).getPermission() + " - Permission"));
      entries.add(new PieEntry(summaries.get(0).getPermissionRequest().intValue(), summaries.get(0).getPermissionRequest() + " - Permission Request"));
      entries.add(new PieEntry(summaries.get(0).getCiCo().intValue(), summaries.get(0).getCiCo() + " - CI/CO"));
      PieDataSet dataSet = new PieDataSet(entries, "Data Periode Cut Off 16 s/d 15");
      dataSet.setSliceSpace(2.0F);
      dataSet.setSelectionShift(5.0F);
      // Six colours for six entries, applied in entry order; the first two slices share the same
      // colour.
      ArrayList<Integer> colors = new ArrayList<>();
      colors.add(Color.rgb(255, 153, 153));
      colors.add(Color.rgb(255, 153, 153));
      colors.add(Color.rgb(179, 179, 204));
      colors.add(Color.rgb(179, 179, 255));
      colors.add(Color.rgb(255, 128, 255));
      colors.add(Color.rgb(153, 230, 153));
      dataSet.setColors(colors);
      // Slice values are not drawn; the counts appear only through the labels in the legend.
      dataSet.setDrawValues(false);
      PieData data = new PieData(dataSet);
      data.setValueFormatter(new DefaultValueFormatter(0));
      data.setValueTextSize(10.0F);
      data.setValueTextColor(Color.BLACK);
      data.setValueTypeface(lightTypeface);
      chart.setData(data);
      chart.highlightValues(null);
      chart.invalidate();
   }

   @Override
   public void setCounts(int count, int count1, int ruleAttendance) {
      // Stores the attendance rule as captureMode and the second count as proofRules, then asks
      // for the permissions a camera needs on the running Android version.
      captureMode = ruleAttendance;
      this.proofRules = count1;
      ArrayList<String> permissionsList = new ArrayList<>();
      // Android 10 to 12L need the camera plus external-storage read, Android 13 and 14 need the
      // camera plus media-image read.
      switch (Build.VERSION.SDK_INT) {
         case Build.VERSION_CODES.Q:
         case Build.VERSION_CODES.R:
         case Build.VERSION_CODES.S:
         case Build.VERSION_CODES.S_V2:
            permissionsList.add("android.permission.CAMERA");
            permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
            break;
         case Build.VERSION_CODES.TIRAMISU:
         case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
            permissionsList.add("android.permission.CAMERA");
            permissionsList.add("android.permission.READ_MEDIA_IMAGES");
            break;
         // Versions above 14 get the camera plus media-image read. Versions below 10, for example
         // API 28, get the camera plus external-storage write and read.
         default:
            permissionsList.add("android.permission.CAMERA");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               permissionsList.add("android.permission.READ_MEDIA_IMAGES");
               break;
            }
            permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
            break;
      }
      // PermissionCallback is handed ruleAttendance directly, so it picks the same capture path
      // that was just stored in captureMode.
      Dexter.withContext(activity).withPermissions(permissionsList)
         .withListener(new PermissionCallback(this, ruleAttendance))
         .withErrorListener(this::onCameraPermissionError)
         .check();
   }

   void prepareAndDepart() {
      // A negative pending count saves a placeholder schedule running from 00:00 to 23:59 today,
      // with zero margins and no reason prompts. Any other count clears the stored schedule and
      // fetches it again.
      if (presenter.getPendingCount() < 0) {
         presenter.saveSchedule(new JustificationStatus("DEMO", DateUtils.today() + " 00:00:00.000", DateUtils.today() + " 23:59:00.000", 0, false, 0, false, 0, false, 0, false));
      } else {
         presenter.clearSchedule();
         presenter.fetchSchedule();
      }
      Handler handler = new Handler(Looper.getMainLooper());
      // Calls onDepartClick again after 500 ms so the save or fetch can finish first. If the
      // pending count is still not positive at that point, onDepartClick calls this method again,
      // so the cycle repeats every 500 ms until it is.
      handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            HomeFragment.this.onDepartClick();
         }
      }, 500L);
   }

   @OnClick({R.id.value_title_ci_co, R.id.value_title_permission, R.id.layout_status_ci_co, R.id.layout_status_permission})
   public void clickLayoutStatusCICO() {
      Handler handler = new Handler(Looper.getMainLooper());
      // Shows a progress dialog for a fixed 6 s before refreshing history and summary, then hides
      // it.
      presenter.getBaseView().showDialogProgress(R.string.msg_progress);
      handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            presenter.fetchAttendanceHistory();
            presenter.fetchSummary();
            presenter.getBaseView().hideDialogProgress();
         }
      }, 6000L);
   }

   @Override
   public void onScheduleLoaded(JustificationStatus schedule, boolean clockIn) {
      // Both justifications are cleared first, so only text typed for this attempt can reach the
      // submission.
      ciJustification = "";
      coJustification = "";
      long now = DateUtils.nowMillis();
      // Each margin is minutes turned into milliseconds. With a start at 08:00, 15 early-in
      // minutes and 10 late-in minutes, earliestIn is 07:45 and latestIn is 08:10.
      long earliestIn = DateUtils.toMillis(schedule.getStartTime()) - schedule.getEarlyInMinutes() * 60L * 1000L;
      long startTime = DateUtils.toMillis(schedule.getStartTime());
      long latestIn = DateUtils.toMillis(schedule.getStartTime()) + schedule.getLateInMinutes() * 60L * 1000L;
      long endTime = DateUtils.toMillis(schedule.getEndTime());
      long earliestOut = endTime - schedule.getEarlyOutMinutes() * 60L * 1000L;
      long latestOut = DateUtils.toMillis(schedule.getEndTime()) + schedule.getLateOutMinutes() * 60L * 1000L;
      // With clockIn true the start-time windows apply; otherwise the end-time windows apply and
      // every path leads to submitWithoutPhoto.
      if (clockIn) {
         if (now < startTime) {
            // Before earliestIn, a reason is asked for only when isEarlyInReason is set. At 07:40
            // in the example above the dialog appears; at 07:50 the clock in proceeds without it.
            if (now < earliestIn) {
               if (schedule.isEarlyInReason()) {
                  Activity activity = this.activity;
                  DialogFactory.showTextInputDialog(activity, activity.getString(2131887953), false, activity.getString(R.string.label_yes),
                     activity.getString(R.string.cancel), new InputDialogListener() {
                        @Override
                        public void onConfirm(EditText editText) {
                           ciJustification = editText.getText().toString().trim();
                           presenter.resetAttendance();
                           // getUserId is compared with status strings here. Remote and
                           // excused_absence users get an information dialog instead of the
                           // clock-in check.
                           if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                              presenter.checkClockIn();
                           } else {
                              DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                              });
                           }
                        }

                        @Override
                        public void onCancel() {
                           ciJustification = "";
                        }

                        @Override
                        public void onError() {
                           AppUtils.showToast(activity, activity.getString(R.string.do_detail_no_reject_label));
                        }
                     });
               } else {
                  presenter.resetAttendance();
                  if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                     presenter.checkClockIn();
                  } else {
                     Activity activity = this.activity;
                     DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                     });
                  }
               }
            } else {
               presenter.resetAttendance();
               if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                  presenter.checkClockIn();
               } else {
                  Activity activity = this.activity;
                  DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                  });
               }
            }
         } else if (now > startTime) {
            // After latestIn a late reason is asked for when isLateInReason is set. At 08:20 in
            // the example the dialog appears; at 08:05 the clock in proceeds directly.
            if (now > latestIn) {
               if (schedule.isLateInReason()) {
                  Activity activity = this.activity;
                  DialogFactory.showTextInputDialog(activity, activity.getString(2131887954), false, activity.getString(R.string.label_yes),
                     activity.getString(R.string.cancel), new InputDialogListener() {
                        @Override
                        public void onConfirm(EditText editText) {
                           ciJustification = editText.getText().toString().trim();
                           presenter.resetAttendance();
                           if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                              presenter.checkClockIn();
                           } else {
                              DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                              });
                           }
                        }

                        @Override
                        public void onCancel() {
                           ciJustification = "";
                        }

                        @Override
                        public void onError() {
                           AppUtils.showToast(activity, activity.getString(R.string.do_detail_no_reject_label));
                        }
                     });
               } else {
                  presenter.resetAttendance();
                  if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                     presenter.checkClockIn();
                  } else {
                     Activity activity = this.activity;
                     DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                     });
                  }
               }
            } else {
               presenter.resetAttendance();
               if (!presenter.getUserId().equalsIgnoreCase("remote") && !presenter.getUserId().equalsIgnoreCase("excused_absence")) {
                  presenter.checkClockIn();
               } else {
                  Activity activity = this.activity;
                  DialogFactory.showTextOkDialog(activity, activity.getString(2131886610), false, activity.getString(2131886151), () -> {
                  });
               }
            }
         } else {
            // Reached only when now equals startTime to the millisecond.
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
            });
         }
      } else if (now < endTime) {
         if (now < earliestOut) {
            // Before earliestOut a reason is asked for when isEarlyOutReason is set. Confirming
            // stores the text as coJustification before submitting; cancelling leaves it empty and
            // does not submit.
            if (schedule.isEarlyOutReason()) {
               Activity activity = this.activity;
               DialogFactory.showTextInputDialog(activity, activity.getString(2131887955), false, activity.getString(R.string.label_yes),
                  activity.getString(R.string.cancel), new InputDialogListener() {
                     @Override
                     public void onConfirm(EditText editText) {
                        coJustification = editText.getText().toString().trim();
                        submitWithoutPhoto();
                     }

                     @Override
                     public void onCancel() {
                        coJustification = "";
                     }

                     @Override
                     public void onError() {
                        AppUtils.showToast(activity, activity.getString(R.string.do_detail_no_reject_label));
                     }
                  });
            } else {
               submitWithoutPhoto();
            }
         } else {
            submitWithoutPhoto();
         }
      } else if (now > endTime) {
         if (now > latestOut) {
            if (schedule.isLateOutReason()) {
               Activity activity = this.activity;
               DialogFactory.showTextInputDialog(activity, activity.getString(2131887956), false, activity.getString(R.string.label_yes),
                  activity.getString(R.string.cancel), new InputDialogListener() {
                     @Override
                     public void onConfirm(EditText editText) {
                        coJustification = editText.getText().toString().trim();
                        submitWithoutPhoto();
                     }

                     @Override
                     public void onCancel() {
                        coJustification = "";
                     }

                     @Override
                     public void onError() {
                        AppUtils.showToast(activity, activity.getString(R.string.do_detail_no_reject_label));
                     }
                  });
            } else {
               submitWithoutPhoto();
            }
         } else {
            submitWithoutPhoto();
         }
      } else {
         // Reached only when now equals endTime to the millisecond.
         DialogFactory.showDataRosterDialog(requireActivity(), getString(2131887952), false, getString(R.string.yes), () -> {
         });
      }
   }

   @Override
   public void showTasks(List<Post> doneTask) {
      final int size = doneTask.size();
      if (size > 0) {
         // Banner clicks go to itemListener, which is this fragment.
         viewPager.setAdapter(new BannerAdapter(doneTask, viewPager, activity, itemListener));
         viewPager.setClipToPadding(false);
         viewPager.setClipChildren(false);
         // Disabling clipping and keeping three pages off screen lets the neighbouring banners
         // show at the sides of the current one.
         viewPager.setOffscreenPageLimit(3);
         // The first child of a ViewPager2 is its internal RecyclerView, where the overscroll glow
         // is switched off.
         viewPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
         CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
         compositePageTransformer.addTransformer(new MarginPageTransformer(20));
         viewPager.setPageTransformer(compositePageTransformer);
         // The callback is added only once per pager instance, so reloading the banners does not
         // stack callbacks on the same ViewPager2.
         if (pageCallbackPager != viewPager) {
            pageCallbackPager = viewPager;
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
               @Override
               public void onPageSelected(int position) {
                  super.onPageSelected(position);
                  // Every page change, whether by swipe or by auto-advance, restarts the 5 s
                  // countdown, so a manual swipe delays the next automatic move.
                  handler.removeCallbacks(pageSwitchRunnable);
                  handler.postDelayed(pageSwitchRunnable, 5000L);
               }
            });
         }
      } else {
         // An empty list triggers a banner fetch instead of leaving the pager without an adapter.
         presenter.fetchBanners();
      }
   }

   @Override
   public void showDoneTasks(List<Post> replyTask) {
      // A non-empty list replaces the adapter and shows the content state; an empty list shows the
      // empty state of the MultiStateView.
      if (replyTask.size() > 0) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
         blogList.setLayoutManager(layoutManager);
         HomeBlog adapter = new HomeBlog(activity, replyTask, itemListener);
         blogList.setAdapter(adapter);
         blogState.setViewState(MultiStateView.ViewState.CONTENT);
      } else {
         blogState.setViewState(MultiStateView.ViewState.EMPTY);
      }
   }

   @Override
   public void showForcedClockOutWarning() {
      // Also sets hasWarning, so a tap on the warning card starts the clock-in check instead of
      // opening approvals.
      hasWarning = true;
      warning.setText(activity.getString(2131886807));
      warningButton.setText(activity.getString(2131888011));
      warningLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public void openBlog(int id, int type, String mime) {
      Intent intent = BlogActivity.getStartIntent(requireActivity());
      intent.putExtra("id", id);
      intent.putExtra("type", type);
      intent.putExtra("mime", mime);
      startActivity(intent);
   }

   /**
    * Only the name and status texts are set; the second argument is not shown on this screen.
    */
   @Override
   public void showDialogMessage(String currentUsername, String currentUserJabatan, String currentStatus) {
      name.setText(currentUsername);
      status.setText(StatusText.statusText(activity, currentStatus));
   }

   @Override
   public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
      // Called by the status listener from startAttendanceListener. The error argument is ignored,
      // and a null snapshot, which comes with an error, ends the call.
      if (!presenter.isFirestoreEnabled()) return;
      if (snapshot == null) {
         return;
      }

      if (snapshot.isEmpty()) {
         // No matching record means the user counts as returned.
         presenter.updateAttendanceStatus("return");
      } else {
         // Each change sets the status in turn, so with several changes the last one wins. The
         // status listener's query is limited to one record, so normally there is only one.
         for (DocumentChange change : snapshot.getDocumentChanges()) {
            DocumentSnapshot doc = change.getDocument();

            // Only a record dated today sets the current status
            Timestamp ts = doc.getTimestamp("date");
            // A record without a date makes requireNonNull throw NullPointerException.
            Objects.requireNonNull(ts);
            String docDate = DateUtils.format(ts, "yyyy-MM-dd");
            // A record dated today sets its own status; an older latest record sets "return", so a
            // clock in from an earlier day does not carry over.
            if (docDate.equalsIgnoreCase(DateUtils.today())) {
               presenter.updateAttendanceStatus(Objects.requireNonNull(doc.get("status")).toString());
            } else {
               presenter.updateAttendanceStatus("return");
            }

            // Keep the local document cache in step with the change
            switch (change.getType()) {
               case ADDED:
                  // ADDED inserts at the new index the snapshot reports, which keeps the local
                  // list in the same order as the query.
                  attendanceDocs.add(change.getNewIndex(), change.getDocument());
                  break;
               case MODIFIED:
                  // A MODIFIED change that stayed at the same position is replaced in place; a
                  // moved one is taken out at its old index and put back at the new one.
                  if (change.getOldIndex() == change.getNewIndex()) {
                     attendanceDocs.set(change.getOldIndex(), change.getDocument());
                  } else {
                     attendanceDocs.remove(change.getOldIndex());
                     attendanceDocs.add(change.getNewIndex(), change.getDocument());
                  }
                  break;
               case REMOVED:
                  // REMOVED only carries the old index; the new index is -1 for removals.
                  attendanceDocs.remove(change.getOldIndex());
                  break;
            }
         }
      }
   }

   @Override
   public void setTabVisible(boolean visible, int attendanceCount) {
      // Clears the reason and starts the emergency-contact check for a clock in when visible is
      // true, or when attendanceCount equals 205.
      if (visible) {
         reason = "";
         presenter.checkEmergencyContact("work");
      } else {
         if (attendanceCount == 205) {
            reason = "";
            presenter.checkEmergencyContact("work");
         } else {
            Activity activity = this.activity;
            // Any other count asks for confirmation first; only the second action proceeds, and
            // the first does nothing.
            DialogFactory.showTitledTwoButtonDialog(activity, activity.getString(2131886809), true, activity.getString(R.string.send),
               activity.getString(R.string.cancel), new ConfirmDialogListener() {
                  @Override
                  public void onSecondAction() {
                     reason = "";
                     presenter.checkEmergencyContact("work");
                  }

                  @Override
                  public void onFirstAction() {
                  }
               });
         }
      }
   }

   @Override
   public void onLoadStarted() {

   }

   @Override
   public void onStatusUpdated() {
      // Redraws the work button from the presenter's stored status.
      updateStatusUi(presenter.getUserId());
   }

   @Override
   public void showSearchResults(List<EmergencyContact> emergencyList, String status) {
      // Without any emergency contact the user is sent to add one and the attendance flow stops;
      // with one it continues with the given status.
      if (emergencyList.size() < 1) {
         showEmergencyContactPrompt();
      } else {
         submitWithStatus(status);
      }
   }

   @Override
   public void showConfirm(boolean status, String code, String token) {
      // Refreshes the status button, banners, summary and history whatever the outcome; the third
      // argument is not read.
      updateStatusUi(presenter.getUserId());
      reason = "";
      presenter.loadBanners();
      presenter.fetchSummary();
      presenter.fetchAttendanceHistory();
      if (status) {
         // The true branch stores the code with the "return" label; the false branch below stores
         // it with "working".
         FileUtils.saveAttendanceCode(activity, code, presenter.getPhone(), "", "return");
         Activity activity = this.activity;
         // The dialog shows the code with the current date and time. The first action continues to
         // hints, the second copies the code.
         DialogFactory.showThreeTextDialog(activity,
            true,
            activity.getString(2131887343),
            getString(2131886774) + String.format(" <b>%s</b>.", DateUtils.currentDateTime()),
            code,
            true,
            activity.getString(R.string.yes),
            new ConfirmDialogListener() {
               @Override
               public void onSecondAction() {
                  // The code goes to the clipboard as plain text labelled "attendance".
                  ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  clipboard.setPrimaryClip(ClipData.newPlainText("attendance", code));
                  AppUtils.showToast(activity, activity.getString(2131887357));
               }

               @Override
               public void onFirstAction() {
                  // With the location hint enabled, its dialog comes first and the video and
                  // picture prompts only follow its OK button.
                  if (presenter.isShowLocationHint()) {
                     DialogFactory.showCheckboxConfirmDialog(activity, activity.getString(2131886790), true,
                        activity.getString(R.string.label_yes), "Settings", new SettingsDialogListener() {
                           @Override
                           public void onCheckChanged(CheckBox checkBox) {
                              // The checkbox is inverted: checking it turns the hint off for later
                              // confirmations.
                              presenter.setShowLocationHint(!checkBox.isChecked());
                           }

                           @Override
                           public void onOk() {
                              // A video is only offered when getOffice is non-empty and contains
                              // "youtube"; that value is appended to an embed URL.
                              if (!presenter.getOffice().equalsIgnoreCase("") && (presenter.getOffice().contains("youtube"))) {
                                 DialogFactory.showWebContentDialog(activity, getString(2131887074), false, "https://www.youtube.com/embed/" + presenter.getOffice(), () -> {
                                 });
                              }
                              // When a profile picture is required, the prompt leads to
                              // onPictureClick for choosing or taking one.
                              if (presenter.isPictureRequired()) {
                                 DialogFactory.showImageWithOkDialog(requireActivity(), requireActivity().getString(2131887103), false, presenter.getPictureUrl(), () -> onPictureClick());
                              }
                           }

                           @Override
                           public void onSettings() {
                              HomeFragment.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                           }
                        });
                  } else {
                     if (!presenter.getOffice().equalsIgnoreCase("") && (presenter.getOffice().contains("youtube"))) {
                        DialogFactory.showWebContentDialog(activity, getString(2131887074), false, "https://www.youtube.com/embed/" + presenter.getOffice(), () -> {
                        });
                     }
                     if (presenter.isPictureRequired()) {
                        DialogFactory.showImageWithOkDialog(requireActivity(), requireActivity().getString(2131887103), false, presenter.getPictureUrl(), () -> onPictureClick());
                     }
                  }
               }
            });
      } else {
         // The false branch saves the code with the "working" label and its dialog has no
         // follow-up prompts.
         FileUtils.saveAttendanceCode(activity, code, presenter.getPhone(), "", "working");
         Activity activity = this.activity;
         DialogFactory.showThreeTextDialog(activity,
            true,
            activity.getString(2131887331),
            getString(2131886773) + String.format(" <b>%s</b>.", DateUtils.currentDateTime()),
            code,
            true,
            this.activity.getString(R.string.yes),
            new ConfirmDialogListener() {
               @Override
               public void onSecondAction() {
                  ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  clipboard.setPrimaryClip(ClipData.newPlainText("attendance", code));
                  AppUtils.showToast(activity, activity.getString(2131887357));
               }

               @Override
               public void onFirstAction() {
               }
            });
      }
   }

   @Override
   public void onLocationResult(LocationResult locationResult) {
      // Only the last location of the batch is kept, because each one overwrites the coordinates.
      for (Location location : locationResult.getLocations()) {
         latitude = location.getLatitude();
         longitude = location.getLongitude();
      }
   }

   @Override
   public void showBlogPosts(List<BlogPost> replyPost) {
      if (replyPost.size() > 0) {
         for (BlogPost post : replyPost) {
            // Blog posts are stored with type 0 and notices with type 1; nothing is stored for an
            // empty list.
            presenter.savePost(new Post(post.getId(), post.getTitle(), post.getUsername(), post.getPicture(), post.getVideo(), post.getDate(), post.getView(), 0, post.getMime()));
         }
      }
   }

   @Override
   public void showNotices(List<BlogPost> replyPost) {
      if (replyPost.size() > 0) {
         for (BlogPost post : replyPost) {
            presenter.savePost(new Post(post.getId(), post.getTitle(), post.getUsername(), post.getPicture(), post.getVideo(), post.getDate(), post.getView(), 1, post.getMime()));
         }
      }
   }

   @OnClick({R.id.layout_status_attendance, R.id.value_title_attendance, R.id.pie_chart, R.id.chart})
   public void onAttendanceClick() {
      Intent intent = WorkActivity.getStartIntent(activity);
      activity.startActivity(intent);
   }

   @OnClick({R.id.blog})
   public void onCategoryBlogClick() {
      // The tapped tab gets the first drawable and text colour, the other two tabs get the second
      // pair.
      category_blog.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230867));
      category_blog.setTextColor(ContextCompat.getColor(requireActivity(), 2131100370));
      category_video.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_video.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      category_gallery.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_gallery.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      category_title.setText(requireActivity().getString(2131887905));
      this.blogState.setViewState(MultiStateView.ViewState.LOADING);
      blogCategory = 1;
      // Resets the sub-category spinner to its hint entry, index 8, before loading the whole
      // category with sub-category 0.
      this.category_spinner.setSelection(8);
      presenter.loadBlog(blogCategory, 0);
   }

   @OnClick({R.id.gallery})
   public void onCategoryGalleryClick() {
      category_blog.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_blog.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      category_video.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_video.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      category_gallery.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230867));
      category_gallery.setTextColor(ContextCompat.getColor(requireActivity(), 2131100370));
      category_title.setText(requireActivity().getString(2131887906));
      this.blogState.setViewState(MultiStateView.ViewState.LOADING);
      blogCategory = 0;
      this.category_spinner.setSelection(8);
      presenter.loadBlog(blogCategory, 0);
   }

   @OnClick({R.id.video})
   public void onCategoryVideoClick() {
      category_blog.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_blog.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      category_video.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230867));
      category_video.setTextColor(ContextCompat.getColor(requireActivity(), 2131100370));
      category_gallery.setBackground(ContextCompat.getDrawable(requireActivity(), 2131230866));
      category_gallery.setTextColor(ContextCompat.getColor(requireActivity(), R.color.selected));
      this.category_title.setText(this.requireActivity().getString(2131887907));
      this.blogState.setViewState(MultiStateView.ViewState.LOADING);
      this.blogCategory = 2;
      this.category_spinner.setSelection(8);
      this.presenter.loadBlog(blogCategory, 0);
   }

   @OnClick({R.id.work})
   public void onDepartClick() {
      // canDepart true means the next submission is a clock in. A positive pending count loads the
      // schedule for a clock in; any other count goes through prepareAndDepart, which calls this
      // method again later.
      if (this.canDepart) {
         if (this.presenter.getPendingCount() > 0) {
            this.presenter.loadSchedule(true);
         } else {
            prepareAndDepart();
         }
      } else {
         // For a clock out, an empty status or a status dated today loads the schedule for a clock
         // out, or prepares it first when the pending count is not positive.
         if (this.presenter.getCurrentStatus().equalsIgnoreCase("")) {
            if (this.presenter.getPendingCount() > 0) {
               this.presenter.loadSchedule(false);
            } else {
               this.prepareAndDepart();
            }
         } else if (DateUtils.isToday(presenter.getCurrentStatus())) {
            if (this.presenter.getPendingCount() > 0) {
               this.presenter.loadSchedule(false);
            } else {
               this.prepareAndDepart();
            }
         } else {
            // A status from an earlier day is reset to "return", with today saved as the last
            // date, and the button is redrawn before a dialog is shown.
            this.presenter.saveLastDate(DateUtils.today());
            this.presenter.saveAttendanceStatus("return");
            this.presenter.setWorking(false);
            this.updateStatusUi(this.presenter.getUserId());
            final Activity activity = this.activity;
            DialogFactory.showDataRosterDialog(activity, activity.getString(2131887327), false, this.activity.getString(R.string.label_yes), this::refreshStatus);
         }
      }
   }

   @OnClick(R.id.emergency)
   public void onEmergencyClick() {
      Intent intent = EmergencyActivity.getStartIntent(activity);
      activity.startActivity(intent);
   }

   @OnClick(R.id.geotagging)
   public void onGeotaggingClick() {
      Intent intent = GeotaggingActivity.getStartIntent(activity);
      activity.startActivity(intent);
   }

   @OnClick(R.id.hse)
   public void onHSEClick() {
      Intent intent = HSEActivity.getStartIntent(activity);
      activity.startActivity(intent);
   }

   @Override
   public void onLocationChanged(Location location) {
      this.latitude = location.getLatitude();
      this.longitude = location.getLongitude();
      // A mocked location shows a toast and finishes the activity. The coordinates are stored
      // first and the status check below still runs.
      if (ActivityUtils.isMockLocation(location)) {
         AppUtils.showToast(activity, activity.getString(2131886789));
         activity.finish();
      }
      // The button is only redrawn when location is enabled and some coordinate is non-zero.
      if (LocationUtils.isLocationEnabled(activity) && (latitude != 0.0 || longitude != 0.0)) {
         updateStatusUi(this.presenter.getUserId());
      }
   }

   @Subscribe(sticky = true)
   public void onMessageEvent(StatusEvent event) {
      // Sticky, so it is also delivered when registering after the event was posted. An
      // "excused_absence" status shows a dialog with the presenter's time zone, followed by the
      // location settings hint.
      presenter.fetchSummary();
      presenter.fetchAttendanceHistory();
      if (event.getStatus().equalsIgnoreCase("excused_absence")) {
         reason = "";
         DialogFactory.showTextOkDialog(activity,
            getString(2131886775) + String.format("%s</b> ", presenter.getTimezone()) + getString(2131886776),
            false,
            activity.getString(R.string.label_yes), this::showLocationSettingsDialog);
      }
   }

   @OnClick({R.id.notification, R.id.notification_icon})
   public void onNotificationClick() {
      startActivity(NotificationActivity.getStartIntent(activity));
   }

   @OnClick(R.id.permission_count)
   public void onPermissionCountClick() {
      Intent intent = WorkActivity.getStartIntent(activity);
      intent.putExtra("navigation", 1);
      activity.startActivity(intent);
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // The check runs only when the API enables it, does not bypass it and requires it.
      if (this.presenter.getApi().isSensorCheckEnabled() && !this.presenter.getApi().isSensorCheckBypassed() && this.presenter.getApi().isSensorRequired()) {
         // Without a gyroscope a dialog that finishes the activity is shown once, and the event is
         // ignored.
         if (this.gyroSensor == null && !this.noSensorWarned) {
            DialogFactory.showDataRosterDialog(this.requireActivity(), getString(2131886544), false, getString(R.string.yes), this.requireActivity()::finish);
            this.noSensorWarned = true;
            return;
         }
         if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Keeps a copy of the three axis values, since the framework may reuse the event's
            // values array.
            this.lastSensorValues = new float[3];
            System.arraycopy(event.values, 0, this.lastSensorValues, 0, 3);
            if (this.firstSensorTime == 0L) {
               // SensorEvent timestamps are in nanoseconds; only differences between them are
               // used, so the Calendar round trip leaves the value unchanged.
               long eventTime = event.timestamp / 1000000L; // ns to ms
               Calendar c = Calendar.getInstance();
               c.setTimeInMillis(eventTime);
               this.firstSensorTime = c.getTimeInMillis();
               float[] v = this.lastSensorValues;
               // A reading counts as static when all three axes are exactly 0.0 or all exactly
               // 0.1; any other reading marks the sensor as not static.
               if (!(v[0] == 0.0f && v[1] == 0.0f && v[2] == 0.0f) && !(v[0] == 0.1f && v[1] == 0.1f && v[2] == 0.1f)) {
                  this.presenter.getApi().setSensorStatic(false);
               }
            } else {
               long eventTime = event.timestamp / 1000000L;
               Calendar c = Calendar.getInstance();
               c.setTimeInMillis(eventTime);
               long currentTime = c.getTimeInMillis();
               // With a first event at t = 0, an event at 2.1 s shows the two-second warning, and
               // an event at 10.5 s skips that branch because it already fired and shows the
               // ten-second warning. Every other event only checks whether the reading is static.
               if (!this.requireActivity().isFinishing()) {
                  if (currentTime - this.firstSensorTime >= 2000L && !this.warnedTwoSeconds) {
                     DialogFactory.showDataRosterDialog(this.requireActivity(), getString(2131887625), false, getString(R.string.yes), () -> {
                     });
                     this.warnedTwoSeconds = true;
                  } else if (currentTime - this.firstSensorTime >= 10000L && !this.warnedTenSeconds) {
                     // Ten second warning closes the screen
                     DialogFactory.showDataRosterDialog(this.requireActivity(), getString(2131887626), false, getString(R.string.yes), this.requireActivity()::finish);
                     this.warnedTenSeconds = true;
                  } else {
                     float[] v = this.lastSensorValues;
                     if (!(v[0] == 0.0f && v[1] == 0.0f && v[2] == 0.0f) && !(v[0] == 0.1f && v[1] == 0.1f && v[2] == 0.1f)) {
                        this.presenter.getApi().setSensorStatic(false);
                     }
                  }
               }
            }
         }
      }
   }

   @OnClick({R.id.site_survey})
   public void onSiteSurveyClick() {
      Intent intent = SiteSurveyActivity.getStartIntent(activity);
      activity.startActivity(intent);
   }

   @OnClick({R.id.warning_layout})
   public void onWarningClick() {
      // While hasWarning is set, the presenter's attendance state is reset and a clock-in check
      // starts, except for remote or excused_absence users, who get an information dialog.
      if (hasWarning) {
         presenter.resetAttendance();
         if (presenter.getUserId().equalsIgnoreCase("remote") || presenter.getUserId().equalsIgnoreCase("excused_absence")) {
            DialogFactory.showTextOkDialog(activity, activity.getString(2131886610),
               false, activity.getString(2131886151), HomeFragment::cancelledUnresolvedWarning);
         } else {
            presenter.checkClockIn();
         }
      } else
         ((MainActivity) activity).openMyApprovalTab();
   }

   @Override
   public void setSelectedTab(int pendingCount) {
      // The notification badge is shown only while the pending count is above zero.
      if (pendingCount > 0) notificationIcon.setVisibility(View.VISIBLE);
      else
         notificationIcon.setVisibility(View.GONE);
   }

   @OnClick(R.id.more)
   public void onMoreClick() {
      moreSheet.show();
   }

   @OnClick(R.id.permission)
   public void onPermissionClick() {
      presenter.checkEmergencyContact("permission");
   }

   @OnClick(R.id.search)
   public void onSearchClick() {
      AppUtils.showToast(activity, "Search under development");
   }

   @Override
   public void onFileSelected(String file, boolean adapterType, boolean isLegacy, boolean imageOffice, String fileName) {
      // The suffix keeps the extension with its dot. For "/a/b/img.jpeg" the suffix is "img.jpeg"
      // and realName is ".jpeg"; a name without a dot gives "".
      String suffix = file.substring(file.lastIndexOf("/") + 1);
      String realName = suffix.lastIndexOf(".") >= 0 ? suffix.substring(suffix.lastIndexOf(".")) : "";
      // On Android 10 and later, the picked content is copied from profileUri into a new file
      // named profile_ plus the current milliseconds plus the extension.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         String newName = "profile_" + System.currentTimeMillis() + realName;
         FileUtils.createProfileImageFile(requireActivity(), newName);
         File newFile = new File(FileUtils.getCurrentPath());
         FileUtils.copyUriToFile(requireActivity(), profileUri, newFile);
         // profilePath changes only when the copy produced a file; otherwise the preview gets the
         // previous value, which starts as an empty string.
         if (newFile.exists()) {
            profilePath = FileUtils.getCurrentPath();
         }
         Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
         intent.putExtra("file", profilePath);
         intent.putExtra("filename", newName);
         profileLauncher.launch(intent);
      } else {
         // Older versions pass the picker's path straight through, with the bare file name.
         profilePath = file;
         Intent intent = ProfilePreviewActivity.getStartIntent(requireActivity());
         intent.putExtra("file", profilePath);
         intent.putExtra("filename", suffix);
         profileLauncher.launch(intent);
      }
   }

   @Override
   public void showMenu(List<MenuItem2> menuList) {
      // The grid lives in the bottom sheet's layout. requireNonNull throws if that layout has no
      // gridView, and setExpanded lets the grid grow to its full height.
      ExpandableHeightGridView gridView = moreSheet.findViewById(R.id.gridView);
      HomeMenuAdapter adapter = new HomeMenuAdapter(activity, R.layout.fragment_home_0217, menuList);
      Objects.requireNonNull(gridView);
      gridView.setAdapter(adapter);
      gridView.setExpanded(true);
      // Hiding the sheet after filling it means the menu only appears when onMoreClick shows it.
      moreSheet.hide();
   }

   private void onCameraPermissionError(DexterError error) {
      AppUtils.showToast(this.activity, this.activity.getString(2131886711));
   }

   private void registerAttendanceLauncher() {
      this.attendanceCameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
   }

   private void onPreviewResult(ActivityResult result) {
      switch (result.getResultCode()) {
         case Activity.RESULT_OK:
            // Only captureMode 0 is handled on success; a result from the face tracker path
            // finishes here without any further step.
            if (this.captureMode == 0) {
               File file = new File(FileUtils.getCurrentPath());
               if (file.exists()) {
                  Uri path = Uri.fromFile(file);
                  // The captured image is processed together with the current coordinates before
                  // the preview screen opens.
                  FileUtils.processAttendanceImage(this.activity, String.valueOf(path), String.valueOf(this.latitude), String.valueOf(this.longitude), true);
                  // The preview gets the photo, coordinates, office, reasons, justifications,
                  // token window and office list, with view_type set to "office".
                  Intent intent = PreviewActivity.getStartIntent(this.activity);
                  intent.putExtra("file", FileUtils.getCurrentPath());
                  intent.putExtra("filename", FileUtils.getCurrentFileName());
                  intent.putExtra("lat", String.valueOf(this.latitude));
                  intent.putExtra("lng", String.valueOf(this.longitude));
                  intent.putExtra("status", this.attendanceStatus);
                  intent.putExtra("office_id", this.officeId);
                  intent.putExtra("office_name", this.officeName);
                  intent.putExtra("office_lat", this.officeLatitude);
                  intent.putExtra("office_lng", this.officeLongitude);
                  intent.putExtra("office_dist", this.officeDistance);
                  intent.putExtra("office_type", this.officeType);
                  intent.putExtra("reason", this.reason);
                  intent.putExtra("ci_justification", this.ciJustification);
                  intent.putExtra("co_justification", this.coJustification);
                  intent.putExtra("view_type", "office");
                  intent.putExtra("permission_id", this.permissionId);
                  intent.putExtra("issueat", this.issueDate);
                  intent.putExtra("expired", this.expiryDate);
                  intent.putExtra("officeList", this.officeListJson);
                  intent.putExtra("start_date", this.startDate);
                  intent.putExtra("end_date", this.endDate);
                  intent.putExtra("proof_rules", String.valueOf(this.proofRules));
                  this.previewLauncher.launch(intent);
               } else {
                  // The missing-file toast appears when the camera reported success but the
                  // expected file was not written.
                  AppUtils.showToast(this.activity, this.getString(2131886637));
               }
            }
            break;
         case Activity.RESULT_CANCELED:
            break;
         // Any result code other than OK or CANCELED is reported as a capture error.
         default:
            AppUtils.showToast(this.activity, this.activity.getString(R.string.camera_capture_error));
      }
   }

   private void registerPermissionPreviewLauncher() {
      this.permissionPreviewLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPermissionPreviewResult);
   }

   private void onPermissionPreviewResult(ActivityResult result) {
      switch (result.getResultCode()) {
         case Activity.RESULT_OK:
            // Unlike onPreviewResult, this handler does not check captureMode, and it sends
            // view_type "permission".
            File file = new File(FileUtils.getCurrentPath());
            if (file.exists()) {
               Uri path = Uri.fromFile(file);
               FileUtils.processAttendanceImage(this.activity, String.valueOf(path), String.valueOf(this.latitude), String.valueOf(this.longitude), true);
               Intent intent = PreviewActivity.getStartIntent(this.activity);
               intent.putExtra("file", FileUtils.getCurrentPath());
               intent.putExtra("filename", FileUtils.getCurrentFileName());
               intent.putExtra("lat", String.valueOf(this.latitude));
               intent.putExtra("lng", String.valueOf(this.longitude));
               intent.putExtra("status", this.attendanceStatus);
               intent.putExtra("office_id", this.officeId);
               intent.putExtra("office_name", this.officeName);
               intent.putExtra("office_lat", this.officeLatitude);
               intent.putExtra("office_lng", this.officeLongitude);
               intent.putExtra("office_dist", this.officeDistance);
               intent.putExtra("office_type", this.officeType);
               intent.putExtra("reason", this.reason);
               intent.putExtra("ci_justification", this.ciJustification);
               intent.putExtra("co_justification", this.coJustification);
               intent.putExtra("view_type", "permission");
               intent.putExtra("permission_id", this.permissionId);
               intent.putExtra("issueat", this.issueDate);
               intent.putExtra("expired", this.expiryDate);
               intent.putExtra("officeList", this.officeListJson);
               intent.putExtra("start_date", this.startDate);
               intent.putExtra("end_date", this.endDate);
               intent.putExtra("proof_rules", String.valueOf(this.proofRules));
               this.previewLauncher.launch(intent);
            } else {
               AppUtils.showToast(this.activity, this.getString(2131886637));
            }
            break;
         case Activity.RESULT_CANCELED:
            break;
         default:
            AppUtils.showToast(this.activity, this.activity.getString(R.string.camera_capture_error));
      }
   }

   private void registerProfileCameraLauncher() {
      this.profileCameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProfilePhotoResult);
   }

   private void onProfilePhotoResult(ActivityResult result) {
      switch (result.getResultCode()) {
         case Activity.RESULT_OK:
            // The camera wrote to the file path FileUtils prepared; after processing, that path
            // becomes profilePath and goes to the profile preview.
            File file = new File(FileUtils.getCurrentPath());
            if (file.exists()) {
               Uri path = Uri.fromFile(file);
               FileUtils.processProfileImage(this.requireActivity(), String.valueOf(path));
               this.profilePath = FileUtils.getCurrentPath();
               Intent intent = ProfilePreviewActivity.getStartIntent(this.requireActivity());
               intent.putExtra("file", FileUtils.getCurrentPath());
               intent.putExtra("filename", FileUtils.getCurrentFileName());
               this.profileLauncher.launch(intent);
            } else {
               AppUtils.showToast(this.requireActivity(), this.getString(2131886637));
            }
            break;
         case Activity.RESULT_CANCELED:
            break;
         default:
            AppUtils.showToast(this.requireActivity(), this.getString(R.string.camera_capture_error));
      }
   }

   private void registerGalleryLauncher() {
      this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
   }

   private void onGalleryResult(ActivityResult result) {
      switch (result.getResultCode()) {
         case Activity.RESULT_OK:
            if (result.getData() != null) {
               // profileUri is stored before processUri because onFileSelected reads it on Android
               // 10 and later; photoHelper was built with this fragment as its callback.
               this.profileUri = result.getData().getData();
               this.photoHelper.processUri(result.getData().getData(), Build.VERSION.SDK_INT);
            } else {
               // An OK result without data is reported as a capture error.
               AppUtils.showToast(this.getActivity(), this.getString(R.string.camera_capture_error));
            }
            break;
         case Activity.RESULT_CANCELED:
            break;
         default:
            AppUtils.showToast(this.getActivity(), this.getString(R.string.camera_capture_error));
      }
   }

   private void registerProfileLauncher() {
      this.profileLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProfileUploadResult);
   }

   private void onProfileUploadResult(ActivityResult result) {
      switch (result.getResultCode()) {
         // OK and CANCELED both end quietly; only other codes show an error toast.
         case Activity.RESULT_OK:
         case Activity.RESULT_CANCELED:
            break;
         default:
            AppUtils.showToast(this.requireActivity(), this.getString(R.string.camera_capture_error));
      }
   }

   private void registerPictureLauncher() {
      this.previewLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPictureResult);
   }

   private void onPictureResult(ActivityResult result) {
      // After a confirmed preview the reason is cleared, banners and history reload, and a
      // required profile picture is asked for again.
      if (result.getResultCode() == Activity.RESULT_OK) {
         this.reason = "";
         presenter.loadBanners();
         presenter.fetchAttendanceHistory();
         if (presenter.isPictureRequired()) {
            DialogFactory.showImageWithOkDialog(requireActivity(), requireActivity().getString(2131887103), false, presenter.getPictureUrl(), this::onPictureClick);
         }
      }
   }

   @Override
   public void onProgress(int todayTotal) {
   }

   private void setupChart() {
      this.chart.setUsePercentValues(true);
      this.chart.getDescription().setEnabled(false);
      // An 80-unit right offset leaves room for the legend, which is drawn inside the chart at the
      // top right.
      this.chart.setExtraOffsets(0.0F, 0.0F, 80.0F, 0.0F);
      this.chart.setDragDecelerationFrictionCoef(0.95F);
      this.chart.setCenterTextTypeface(this.lightTypeface);
      this.chart.setCenterText(buildCenterText());
      this.chart.setDrawHoleEnabled(true);
      // -1 is Color.WHITE, used for both the hole and the transparent ring.
      this.chart.setHoleColor(-1);
      this.chart.setTransparentCircleColor(-1);
      this.chart.setTransparentCircleAlpha(50);
      this.chart.setHoleRadius(66.0F);
      this.chart.setTransparentCircleRadius(70.0F);
      this.chart.setDrawCenterText(true);
      // Rotating by -90 degrees starts the first slice at the top; rotation and touch are
      // disabled, so the chart is display only.
      this.chart.setRotationAngle(-90.0F);
      this.chart.setRotationEnabled(false);
      this.chart.setTouchEnabled(false);
      this.chart.setHighlightPerTapEnabled(true);
      this.chart.animateY(1400, Easing.EaseInOutQuad);
      this.chart.setDrawEntryLabels(false);
      Legend legend = this.chart.getLegend();
      legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
      legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
      legend.setOrientation(Legend.LegendOrientation.VERTICAL);
      legend.setDrawInside(true);
      legend.setXEntrySpace(7.0F);
      legend.setYEntrySpace(0.0F);
      legend.setYOffset(0.0F);
      try {
         // A positive getEndHour loads the stored summary, otherwise it is fetched. Any exception
         // is dropped, as with the history load in onCreateView.
         if (presenter.getEndHour() > 0) {
            presenter.loadSummary();
         } else {
            presenter.fetchSummary();
         }
      } catch (Exception ignored) {
      }
   }

   private SpannableString buildCenterText() {
      // The first 11 characters, the first line, are enlarged 1.2 times. Characters from 11 up to
      // four before the end are grey and 0.65 times the size. The last four are italic and holo
      // blue.
      SpannableString s = new SpannableString("Demo Mobile\ndeveloped by XYZ");
      s.setSpan(new RelativeSizeSpan(1.2F), 0, 11, 0);
      s.setSpan(new StyleSpan(Typeface.NORMAL), 11, s.length() - 4, 0);
      s.setSpan(new ForegroundColorSpan(Color.GRAY), 11, s.length() - 4, 0);
      s.setSpan(new RelativeSizeSpan(0.65F), 11, s.length() - 4, 0);
      s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 4, s.length(), 0);
      s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 4, s.length(), 0);
      return s;
   }

   private void onPictureClick() {
      // Media-image read is requested on Android 13 and later and external-storage read before
      // that, always together with the camera.
      Dexter.withContext(this.requireActivity()).withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
         .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
               if (report.areAllPermissionsGranted()) {
                  // The first action takes a photo and the second picks one from the gallery;
                  // without every permission a toast is shown instead.
                  DialogFactory.showChoiceDialog(requireActivity(), false, new ConfirmDialogListener() {
                     @Override
                     public void onFirstAction() {
                        if (captureMode == 0) {
                           Intent intent;
                           if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                              String name = "profile_" + System.currentTimeMillis() + ".jpg";
                              Uri uri = FileUtils.createProfileImageUri(requireActivity(), name);
                              // Replacing the VM policy with an empty one turns off StrictMode's
                              // file-URI exposure check, so the file URI can be handed to the
                              // system camera.
                              StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                              intent = new Intent("android.media.action.IMAGE_CAPTURE");
                              intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                              intent.putExtra("output", uri);
                           } else {
                              String name = "profile_" + System.currentTimeMillis() + ".jpg";
                              FileUtils.createProfileImageFile(requireActivity(), name);
                              intent = CameraxActivity.getStartIntent(activity);
                              intent.putExtra("lens_facing", 0);
                           }
                           profileCameraLauncher.launch(intent);
                        } else {
                           String name = "profile_" + System.currentTimeMillis() + ".jpg";
                           FileUtils.createProfileImageFile(requireActivity(), name);
                           Intent intent = FaceTrackerActivity.getStartIntent(activity);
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
                           profileCameraLauncher.launch(intent);
                        }
                     }

                     @Override
                     public void onSecondAction() {
                        Intent intent;
                        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
                           intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        } else {
                           intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                        }
                        // setType and setAction turn this into a GET_CONTENT request for images;
                        // the picked URI returns to onGalleryResult through galleryLauncher.
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        intent.putExtra("return-data", true);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        galleryLauncher.launch(intent);
                     }
                  });
               } else {
                  AppUtils.showToast(requireActivity(), getString(2131886713));
               }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
               token.continuePermissionRequest();
            }
         }).withErrorListener(this::onPhotoPermissionError).check();
   }

   private void onPhotoPermissionError(DexterError error) {
      AppUtils.showToast(this.requireActivity(), this.getString(2131886711));
   }

   private void setupScrollListener() {
      this.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
         @Override
         public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scrolling back to the top expands a collapsed header. At a density of 2.0, the 68 dp
            // side views become 136 px and the 270 dp banner 540 px.
            if (scrollY == 0 && app_info.getVisibility() == View.GONE) {
               TransitionManager.beginDelayedTransition(contentContainer);
               app_info.setVisibility(View.VISIBLE);
               app_time.setVisibility(View.VISIBLE);
               padding.setVisibility(View.GONE);
               record.setVisibility(View.VISIBLE);
               view1.getLayoutParams().height = (int) TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  68.0F,
                  getResources().getDisplayMetrics()
               );
               view2.getLayoutParams().height = (int) TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  68.0F,
                  getResources().getDisplayMetrics()
               );
               banner.getLayoutParams().height = (int) TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  270.0F,
                  getResources().getDisplayMetrics()
               );
               banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
               banner.requestLayout();
               view1.requestLayout();
               view2.requestLayout();
            }

            // The touch listener is set again on every scroll event, replacing the previous one on
            // the same view.
            v.setOnTouchListener(HomeFragment.this::onBannerTouch);
         }
      });
   }

   private boolean onBannerTouch(View v, MotionEvent event) {
      int action = event.getAction();
      // Lifting or cancelling a touch collapses an expanded header to 38 dp side views and a 150
      // dp banner, which is 76 px and 300 px at a density of 2.0.
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
         if (app_info.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(this.contentContainer);
            app_info.setVisibility(View.GONE);
            app_time.setVisibility(View.GONE);
            padding.setVisibility(View.VISIBLE);
            record.setVisibility(View.GONE);
            view1.getLayoutParams().height = (int) TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP,
               38.0F,
               getResources().getDisplayMetrics()
            );
            view2.getLayoutParams().height = (int) TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP,
               38.0F,
               getResources().getDisplayMetrics()
            );
            banner.getLayoutParams().height = (int) TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP,
               150.0F,
               getResources().getDisplayMetrics()
            );
            banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            banner.requestLayout();
            view1.requestLayout();
            view2.requestLayout();
         }
      }
      // Returning false leaves the touch event to the scroll view, so scrolling keeps working.
      return false;
   }

   private void expandHeader() {
      // Same expanded sizes as the scroll listener uses: 68 dp side views and a 270 dp banner,
      // animated by the delayed transition.
      TransitionManager.beginDelayedTransition(contentContainer);
      app_info.setVisibility(View.VISIBLE);
      app_time.setVisibility(View.VISIBLE);
      padding.setVisibility(View.GONE);
      record.setVisibility(View.VISIBLE);
      view1.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68.0F, getResources().getDisplayMetrics());
      view2.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68.0F, getResources().getDisplayMetrics());
      banner.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270.0F, getResources().getDisplayMetrics());
      banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
      banner.requestLayout();
      view1.requestLayout();
      view2.requestLayout();
   }

   private void onRefreshAttendance() {
      // Expands the header only when it is collapsed, then stops the refresh spinner immediately;
      // no data is reloaded here.
      if (app_info.getVisibility() == View.GONE) {
         activity.runOnUiThread(this::expandHeader);
      }
      approval_count.setText(String.valueOf(presenter.getLimit()));
      swipe.setRefreshing(false);
   }

   @Override
   public void showRecords(List<JustificationHistoryItem> justificationHistoryData) {
      int index;
      // Each entry becomes a calendar day whose yyyy-MM-dd date is turned into its full weekday
      // name with pattern EEEE.
      if (justificationHistoryData.size() > 0) {
         // With a positive getStartHour, entries are stored only when the API asks for history
         // sync; otherwise every entry is stored. The stored history is reloaded in both cases.
         if (this.presenter.getStartHour() > 0) {
            if (this.presenter.getApi().isSyncHistory()) {
               for (index = 0; index < justificationHistoryData.size(); ++index) {
                  presenter.saveCalendarDay(new CalendarDay(justificationHistoryData.get(index).getDate(), DateUtils.convert(justificationHistoryData.get(index).getDate(), "yyyy-MM-dd", "EEEE"), justificationHistoryData.get(index).getStatus()));
               }
            }
         } else {
            for (index = 0; index < justificationHistoryData.size(); ++index) {
               presenter.saveCalendarDay(new CalendarDay(justificationHistoryData.get(index).getDate(), DateUtils.convert(justificationHistoryData.get(index).getDate(), "yyyy-MM-dd", "EEEE"), justificationHistoryData.get(index).getStatus()));
            }
         }
         presenter.loadAttendanceHistory();
      }
   }

   @Override
   public void showDetail(SummaryCounts cuttOffRecord) {
      // Calls 1 and 2 of each cycle store the summary, updating when getEndHour is positive and
      // inserting otherwise, then reload it. Call 3 only resets the counter, so calls 4 and 5
      // store again.
      ++this.eventCount;
      this.summaryList = new ArrayList<>();
      this.summaryList.clear();
      summaryList.add(new AttendanceSummary(cuttOffRecord.getNoClockOut(), cuttOffRecord.getNoAttendance(), cuttOffRecord.getJustificationRequest(), cuttOffRecord.getPermission(), cuttOffRecord.getPermissionRequest(), cuttOffRecord.getCico()));
      switch (this.eventCount) {
         case 1:
         case 2:
            if (summaryList.size() > 0) {
               if (presenter.getEndHour() > 0)
                  this.presenter.updateSummary(summaryList);
               else
                  this.presenter.insertSummary(summaryList);
            }
            presenter.loadSummary();
            break;
         default:
            this.eventCount = 0;
      }
   }

   /**
    * Empty callback for the OK button of the remote or excused_absence information dialog.
    */
   static void cancelledUnresolvedWarning() {

   }

   private void showEmergencyContactPrompt() {
      Activity activity = this.activity;
      // The confirm button closes the dialog and opens the emergency contact screen; cancel does
      // nothing.
      DialogFactory.showIconDialog(activity,
         2131231072,
         8,
         activity.getString(2131887441),
         false,
         activity.getString(2131886115),
         new IconDialogListener() {
            @Override
            public void onConfirm(AlertDialog dialog) {
               dialog.dismiss();
               Intent intent = EmergencyContactActivity.getStartIntent(activity);
               activity.startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
         });
   }

   @Override
   public void onRefreshDone() {
      // Switches the warning card to its approval text and shows it only while getLimit is above
      // zero.
      hasWarning = false;
      warning.setText(activity.getString(2131886806));
      warningButton.setText(activity.getString(2131887077));
      if (this.presenter.getLimit() > 0) {
         warningLayout.setVisibility(View.VISIBLE);
      } else {
         warningLayout.setVisibility(View.GONE);
      }
   }

   private void refreshStatus() {
      this.updateStatusUi(this.presenter.getUserId());
   }

   private void setupCategorySpinner() {
      // Nine entries, the last being the hint label.
      String[] dropdownItems = new String[]{"Campaign", "Tutorial", "Event", "Management", "Telco", "Employee", "HR News", "Server", "Category"};
      List<Map<String, String>> listdata = new ArrayList<>();

      for (String dropdownItem : dropdownItems) {
         String word = dropdownItem;
         Map<String, String> map = new HashMap<>();
         map.put("title", word);
         listdata.add(map);
      }

      // The last entry is the hint and is hidden from the dropdown
      final int count = listdata.size() - 1;
      // The adapter reports one entry fewer than the data, 8 of 9 here, so the hint is never
      // listed but can still be displayed as the selection.
      SimpleAdapter blogAdapter = new SimpleAdapter(this.requireActivity(), listdata, R.layout.fragment_home_01f9, new String[]{"title"}, new int[]{R.id.txt1}) {
         @Override
         public int getCount() {
            return count;
         }
      };
      this.category_spinner.setAdapter(blogAdapter);
      // Selecting the hidden hint at start, index 8, makes the listener load every blog once the
      // spinner lays out.
      this.category_spinner.setSelection(count);
      this.category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Positions 0 to 7 map to sub-categories 13, 10, 9, 8, 7, 6, 5 and 4 within the
            // current blogCategory; position 8, the hint, loads every blog.
            switch (position) {
               case 0:
                  presenter.loadBlog(blogCategory, 13);
                  break;
               case 1:
                  presenter.loadBlog(blogCategory, 10);
                  break;
               case 2:
                  presenter.loadBlog(blogCategory, 9);
                  break;
               case 3:
                  presenter.loadBlog(blogCategory, 8);
                  break;
               case 4:
                  presenter.loadBlog(blogCategory, 7);
                  break;
               case 5:
                  presenter.loadBlog(blogCategory, 6);
                  break;
               case 6:
                  presenter.loadBlog(blogCategory, 5);
                  break;
               case 7:
                  presenter.loadBlog(blogCategory, 4);
                  break;
               case 8:
                  presenter.loadAllBlog();
                  break;
            }

         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
   }

   @OnClick({R.id.warning_button})
   public void onApprovalCountClick() {
      ((MainActivity) activity).openMyApprovalTab();
   }

   @Override
   public void onLoadFinished() {

   }

   @Override
   public void onFilesSelected(ArrayList<String> failedIds, boolean hasData, String errorMsg) {

   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {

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

   /**
    * Receives both GPS and network updates from onResume and runs the same steps as
    * onLocationChanged: store the coordinates, finish on a mocked location, redraw the button once
    * a coordinate is known.
    */
   private class GpsLocationListener implements LocationListener {
      @Override
      public void onLocationChanged(Location location) {
         latitude = location.getLatitude();
         longitude = location.getLongitude();
         if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(activity, activity.getString(2131886789));
            activity.finish();
         }
         if (LocationUtils.isLocationEnabled(activity) && (latitude != 0.0 || longitude != 0.0)) {
            updateStatusUi(presenter.getUserId());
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
   }

   /**
    * A static class holding an explicit fragment reference. It reads the fragment's fields only
    * when the permission result arrives, so values changed in between are the ones sent.
    */
   public static class PermissionCallback implements MultiplePermissionsListener {
      private HomeFragment fragment;
      private int captureMode;

      public PermissionCallback(HomeFragment fragment, int captureMode) {
         this.fragment = fragment;
         this.captureMode = captureMode;
      }

      @Override
      public void onPermissionsChecked(MultiplePermissionsReport report) {
         if (report.areAllPermissionsGranted()) {
            Intent intent;
            if (captureMode == 0) {
               // On Android 7.0 and earlier the system camera writes to a file URI; later versions
               // prepare the file and use CameraX. Both return through attendanceCameraLauncher to
               // onPreviewResult.
               if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                  Uri uri = FileUtils.createAttendanceImageUri(fragment.activity, fragment.attendanceStatus, fragment.presenter.getUserName(), fragment.presenter.getPhone());
                  StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                  intent = new Intent("android.media.action.IMAGE_CAPTURE");
                  intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                  intent.putExtra("output", uri);
               } else {
                  FileUtils.createAttendanceImageFile(fragment.activity, fragment.attendanceStatus, fragment.presenter.getUserName(), fragment.presenter.getPhone());
                  intent = CameraxActivity.getStartIntent(fragment.activity);
                  intent.putExtra("lens_facing", 0);
               }
               fragment.attendanceCameraLauncher.launch(intent);
            } else {
               // Other capture modes open the face tracker with the full attendance context, since
               // that path sends the record itself.
               FileUtils.createAttendanceImageFile(fragment.activity, fragment.attendanceStatus, fragment.presenter.getUserName(), fragment.presenter.getPhone());
               intent = FaceTrackerActivity.getStartIntent(fragment.activity);
               intent.putExtra("attendance", true);
               intent.putExtra("lat", String.valueOf(fragment.latitude));
               intent.putExtra("lng", String.valueOf(fragment.longitude));
               intent.putExtra("status", fragment.attendanceStatus);
               intent.putExtra("office_id", fragment.officeId);
               intent.putExtra("office_name", fragment.officeName);
               intent.putExtra("office_lat", fragment.officeLatitude);
               intent.putExtra("office_lng", fragment.officeLongitude);
               intent.putExtra("office_dist", fragment.officeDistance);
               intent.putExtra("office_type", fragment.officeType);
               intent.putExtra("reason", fragment.reason);
               intent.putExtra("ci_justification", fragment.ciJustification);
               intent.putExtra("co_justification", fragment.coJustification);
               intent.putExtra("issueat", fragment.issueDate);
               intent.putExtra("expired", fragment.expiryDate);
               intent.putExtra("officeList", fragment.officeListJson);
               fragment.attendanceCameraLauncher.launch(intent);
            }
         } else {
            // Any denied permission stops the flow with a toast.
            AppUtils.showToast(fragment.activity, fragment.getString(2131886713));
         }
      }

      @Override
      public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
         token.continuePermissionRequest();
      }
   }

   private void stopLocationUpdates() {
      // Removes the fused updates that setupLocation and checkPermissionsAndSubmit requested with
      // the same locationCallback.
      LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(locationCallback);
   }

   private void setupLocation() {
      // Registered on the activity, so onDestroyView unregisters it there as well.
      activity.registerReceiver(providerReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
      locationCallback = new LocationHelper();
      locationCallback.start(activity, this);
      // Asks for high-accuracy fixes every 1000 ms; the same request is reused by
      // checkPermissionsAndSubmit.
      locationRequest = LocationRequest.create();
      locationRequest.setInterval(1000L);
      locationRequest.setFastestInterval(1000L);
      locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      // Fused updates start only when both location permissions are granted; a denial or an error
      // is left silent.
      Dexter.withContext(activity)
         .withPermissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION")
         .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
               if (report.areAllPermissionsGranted()) {
                  LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
               }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
               token.continuePermissionRequest();
            }
         }).withErrorListener(HomeFragment::onLocationPermissionError)
         .check();

      // setAlwaysShow makes the settings dialog appear whenever the location settings do not
      // satisfy the request.
      LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
      builder.setAlwaysShow(true);

      Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity)
         .checkLocationSettings(builder.build());
      task.addOnSuccessListener(activity, this::onLocationSettingsResult);
      task.addOnFailureListener(activity, this::onLocationSettingsFailure);
   }

   /**
    * Either coordinate being 0.0 counts as no fix here.
    */
   private void onLocationSettingsResult(LocationSettingsResponse response) {
      // Settings are satisfied but no fix has arrived yet
      if (LocationUtils.isLocationEnabled(activity) && (latitude == 0.0 || longitude == 0.0)) {
         AppUtils.showToast(activity, activity.getString(R.string.gps_retry));
      }
   }

   private void onLocationSettingsFailure(Exception e) {
      // Only resolvable failures open the system settings dialog, with request code 101; other
      // failures are ignored.
      if (e instanceof ResolvableApiException) {
         try {
            ((ResolvableApiException) e).startResolutionForResult(activity, 101);
         } catch (IntentSender.SendIntentException ex) {
            Toast.makeText(activity, getString(2131886621), Toast.LENGTH_LONG).show();
         }
      }
   }

   private static void onLocationPermissionError(DexterError error) {

   }

   private void startAttendanceListener() {
      // Asks for the single newest undeleted record dated at or before the moment the query is
      // built; onEvent turns it into the current status.
      Query query = this.firestore.collection("users")
         .document(this.presenter.getUserName())
         .collection("attendance")
         .whereEqualTo("user_id", Integer.parseInt(this.presenter.getUserName()))
         .whereLessThanOrEqualTo("date", Timestamp.now())
         .whereEqualTo("is_deleted", false)
         .orderBy("date", Query.Direction.DESCENDING)
         .limit(1L);

      // The null check keeps repeated calls from adding a second status listener.
      if (this.attendanceListener == null) {
         this.attendanceListener = query.addSnapshotListener(this);
      }
   }

   private void stopAttendanceListener() {
      if (this.attendanceListener != null) {
         this.attendanceListener.remove();
         this.attendanceListener = null;
      }
      if (this.historyListener != null) {
         this.historyListener.remove();
         this.historyListener = null;
      }
      // The cached documents are dropped with the listeners, because their indices only match the
      // snapshots of the listener that produced them.
      this.attendanceDocs.clear();
   }

   private void checkPermissionsAndSubmit(String status) {
      // With GPS off, a dialog is shown and no permissions are requested.
      if (AppUtils.isGpsEnabled(activity)) {
         Dexter.withContext(activity)
            .withPermissions(
               "android.permission.ACCESS_COARSE_LOCATION",
               "android.permission.ACCESS_FINE_LOCATION",
               "android.permission.CAMERA")
            .withListener(new MultiplePermissionsListener() {
               @Override
               public void onPermissionsChecked(MultiplePermissionsReport report) {
                  if (report.areAllPermissionsGranted()) {
                     // Fused updates are requested again before using the coordinates, in case
                     // they were not granted at setup time.
                     LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                     // The "permission" flow keeps the status chosen earlier, since showItems sets
                     // attendanceStatus once a reason is picked.
                     if (!status.equalsIgnoreCase("permission")) {
                        attendanceStatus = status;
                     }
                     // Both coordinates must be non-zero here; otherwise a dialog offers to start
                     // over through onDepartClick.
                     if (!(latitude == 0.0) && !(longitude == 0.0)) {
                        if (status.equalsIgnoreCase("return")) {
                           officeList.clear();
                           // The stored office is used directly only when all five of its fields
                           // are non-empty; otherwise the presenter looks up the nearest office.
                           if (!presenter.getApi().getOfficeId().equals("") &&
                              !presenter.getApi().getOfficeType().equals("") &&
                              !presenter.getApi().getOfficeLatitude().equals("") &&
                              !presenter.getApi().getOfficeLongitude().equals("") &&
                              !presenter.getApi().getOfficeName().equals("")) {
                              Location loc1 = new Location("USER");
                              loc1.setLatitude(latitude);
                              loc1.setLongitude(longitude);
                              Location loc2 = new Location("OFFICE");
                              loc2.setLatitude(Double.parseDouble(presenter.getApi().getOfficeLatitude()));
                              loc2.setLongitude(Double.parseDouble(presenter.getApi().getOfficeLongitude()));
                              // Rounds the distance to whole metres with halves going down. 12.3 m
                              // gives 12.8, so 12; 12.7 m gives 13.2, so 13; 12.5 m gives exactly
                              // 13.0, the difference is 0, and the result becomes 12.
                              float distanceInMeters = loc1.distanceTo(loc2);
                              float x = distanceInMeters + 0.5F;
                              int result = (int) x;
                              if ((x - result) % 2.0F == 0.0F) {
                                 result = (int) distanceInMeters;
                              }
                              // Within the stored radius the clock out uses the stored office;
                              // outside it the presenter is asked for the nearest office.
                              // getRadius must parse as an integer.
                              if (result <= Integer.parseInt(presenter.getApi().getRadius())) {
                                 officeId = presenter.getApi().getOfficeId();
                                 officeName = presenter.getApi().getOfficeName();
                                 officeLatitude = presenter.getApi().getOfficeLatitude();
                                 officeLongitude = presenter.getApi().getOfficeLongitude();
                                 officeType = presenter.getApi().getOfficeType();
                                 Office item = new Office(officeId, officeName, officeLatitude, officeLongitude, String.valueOf(result), officeType);
                                 officeList.add(item);

                                 // A one-element JSON array with the chosen office and its rounded
                                 // distance becomes officeListJson.
                                 JSONObject jsonObject = new JSONObject();
                                 JSONArray jsonArray = new JSONArray();
                                 try {
                                    jsonObject.put("id_office", officeId);
                                    jsonObject.put("office_name", officeName);
                                    jsonObject.put("latitude", officeLatitude);
                                    jsonObject.put("longitude", officeLongitude);
                                    jsonObject.put("distance", String.valueOf(result));
                                    jsonObject.put("type", officeType);
                                    jsonObject.put("is_active", 1);
                                    jsonArray.put(jsonObject);
                                 } catch (JSONException e) {
                                 }
                                 officeListJson = jsonArray.toString();

                                 // A token valid for 10 minutes is signed and read back with the
                                 // same key, so issueDate and expiryDate hold the iat and exp
                                 // claims in whole seconds, without milliseconds.
                                 Calendar cal = Calendar.getInstance();
                                 Date issueat = cal.getTime();
                                 cal.add(Calendar.MINUTE, 10);
                                 Date expired = cal.getTime();
                                 String tokens = Jwts.builder()
                                    .setIssuer("https://issuer.example")
                                    .setIssuedAt(issueat)
                                    .setExpiration(expired)
                                    .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                                    .compact();

                                 try {
                                    Jwt<?, ?> decode = Jwts.parser().setSigningKey("JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(tokens);
                                    JSONObject jsonObject1 = new JSONObject((Map<?, ?>) decode.getBody());
                                    long iat = Long.parseLong(jsonObject1.getString("iat"));
                                    long exp = Long.parseLong(jsonObject1.getString("exp"));

                                    issueDate = new Date(iat * 1000L);
                                    expiryDate = new Date(exp * 1000L);
                                 } catch (JSONException ignored) {
                                 }

                                 // true selects the clock-out path of submitAttendance.
                                 submitAttendance(true);
                              } else {
                                 presenter.loadNearestOffice(true, String.valueOf(latitude), String.valueOf(longitude));
                              }
                           } else {
                              presenter.loadNearestOffice(true, String.valueOf(latitude), String.valueOf(longitude));
                           }
                        } else if (status.equalsIgnoreCase("permission")) {
                           // The permission flow loads the reasons, and showItems submits the
                           // chosen one.
                           presenter.loadPermissionReasons();
                        } else {
                           officeList.clear();
                           if (!presenter.getApi().getOfficeId().equals("") &&
                              !presenter.getApi().getOfficeType().equals("") &&
                              !presenter.getApi().getOfficeLatitude().equals("") &&
                              !presenter.getApi().getOfficeLongitude().equals("") &&
                              !presenter.getApi().getOfficeName().equals("")) {
                              Location loc1 = new Location("USER_CI");
                              loc1.setLatitude(latitude);
                              loc1.setLongitude(longitude);
                              Location loc2 = new Location("OFFICE_CI");
                              loc2.setLatitude(Double.parseDouble(presenter.getApi().getOfficeLatitude()));
                              loc2.setLongitude(Double.parseDouble(presenter.getApi().getOfficeLongitude()));
                              float distanceInMeters = loc1.distanceTo(loc2);
                              float x = distanceInMeters + 0.5F;
                              int result = (int) x;
                              if ((x - result) % 2.0F == 0.0F) {
                                 result = (int) distanceInMeters;
                              }
                              if (result <= Integer.parseInt(presenter.getApi().getRadius())) {
                                 officeId = presenter.getApi().getOfficeId();
                                 officeName = presenter.getApi().getOfficeName();
                                 officeLatitude = presenter.getApi().getOfficeLatitude();
                                 officeLongitude = presenter.getApi().getOfficeLongitude();
                                 officeType = presenter.getApi().getOfficeType();
                                 officeDistance = String.valueOf(result);
                                 Office item = new Office(
                                    officeId,
                                    officeName,
                                    officeLatitude,
                                    officeLongitude,
                                    officeDistance,
                                    officeType);
                                 officeList.add(item);

                                 JSONObject jsonObject = new JSONObject();
                                 JSONArray jsonArray = new JSONArray();
                                 try {
                                    jsonObject.put("id_office", officeId);
                                    jsonObject.put("office_name", officeName);
                                    jsonObject.put("latitude", officeLatitude);
                                    jsonObject.put("longitude", officeLongitude);
                                    jsonObject.put("distance", String.valueOf(result));
                                    jsonObject.put("type", officeType);
                                    jsonObject.put("is_active", 1);
                                    jsonArray.put(jsonObject);
                                 } catch (JSONException e) {
                                 }
                                 officeListJson = jsonArray.toString();

                                 // The in-radius clock in always uses permission id "0" and
                                 // captureMode 1, which opens the face tracker.
                                 permissionId = "0";
                                 captureMode = 1;

                                 Calendar cal2 = Calendar.getInstance();
                                 Date issueat2 = cal2.getTime();
                                 cal2.add(Calendar.MINUTE, 10);
                                 Date expired2 = cal2.getTime();
                                 String tokens2 = Jwts.builder()
                                    .setIssuer("https://issuer.example")
                                    .setIssuedAt(issueat2)
                                    .setExpiration(expired2)
                                    .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                                    .compact();

                                 try {
                                    Jwt<?, ?> decode2 = Jwts.parser().setSigningKey("JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(tokens2);
                                    JSONObject jsonObject1 = new JSONObject((Map<?, ?>) decode2.getBody());
                                    long iat = Long.parseLong(jsonObject1.getString("iat"));
                                    long exp = Long.parseLong(jsonObject1.getString("exp"));

                                    issueDate = new Date(iat * 1000L);
                                    expiryDate = new Date(exp * 1000L);
                                 } catch (JSONException ignored) {
                                 }

                                 // false selects the photo clock-in path of submitAttendance.
                                 submitAttendance(false);
                              } else {
                                 presenter.loadNearestOffice(false, String.valueOf(latitude), String.valueOf(longitude));
                              }
                           } else {
                              presenter.loadNearestOffice(false, String.valueOf(latitude), String.valueOf(longitude));
                           }
                        }
                     } else {
                        // The dialog's callback re-runs onDepartClick so the user can try again
                        // once a fix exists.
                        DialogFactory.showOkDialog(activity, activity.getString(R.string.yes), true, this::departAfterPermission);
                     }
                  } else {
                     AppUtils.showToast(activity, getString(2131886713));
                  }
               }

               private void departAfterPermission() {
                  onDepartClick();
               }

               @Override
               public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                  token.continuePermissionRequest();
               }
            })
            .withErrorListener(this::onSubmitPermissionError)
            .check();
      } else {
         Activity activity = this.activity;
         // The GPS-off dialog's button does nothing.
         DialogFactory.showDataRosterDialog(activity, activity.getString(2131886752), false, activity.getString(R.string.yes), () -> {
         });
      }
   }

   private void onSubmitPermissionError(DexterError error) {
      AppUtils.showToast(activity, getString(2131886711));
   }

   private void showLocationSettingsDialog() {
      if (this.presenter.isShowLocationHint()) {
         Activity activity = this.activity;
         DialogFactory.showCheckboxConfirmDialog(activity, activity.getString(2131886790), true, activity.getString(R.string.label_yes), "Settings",
            new SettingsDialogListener() {
               @Override
               public void onOk() {
               }

               @Override
               public void onSettings() {
                  HomeFragment.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
               }

               @Override
               public void onCheckChanged(CheckBox checkBox) {
                  presenter.setShowLocationHint(!checkBox.isChecked());
               }
            });
      }
   }

   @Override
   public void onNearestOffice(boolean clockOut, String tokens, int ruleAttendance) {
      // The server's rule replaces captureMode, and a plain clock in or clock out uses permission
      // id "0".
      captureMode = ruleAttendance;
      permissionId = "0";

      try {
         // The token must verify with the fixed key. Its iat and exp set the submission window,
         // and its data claim is both kept as officeListJson and parsed into officeList.
         Jwt<?, ?> decode = Jwts.parser().setSigningKey("JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(tokens);
         JSONObject jsonObject = new JSONObject((Map<?, ?>) decode.getBody());
         long iat = Long.parseLong(jsonObject.getString("iat"));
         long exp = Long.parseLong(jsonObject.getString("exp"));

         issueDate = new Date(iat * 1000L);
         expiryDate = new Date(exp * 1000L);
         officeListJson = jsonObject.getString("data");
         JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
         for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
            Office item = new Office(
               jsonObject1.getString("id_office"),
               jsonObject1.getString("office_name"),
               jsonObject1.getString("latitude"),
               jsonObject1.getString("longitude"),
               jsonObject1.getString("distance"),
               jsonObject1.getString("type")
            );
            officeList.add(item);
         }
      } catch (JSONException ignored) {
      }

      // Rule 1 takes the first office without asking; with no office at all, the dialog offers a
      // new request.
      if (ruleAttendance == 1) {
         if (officeList.size() > 0) {
            officeId = officeList.get(0).getIdOffice();
            officeName = officeList.get(0).getOfficeName();
            officeLatitude = officeList.get(0).getLatitude();
            officeLongitude = officeList.get(0).getLongitude();
            officeDistance = officeList.get(0).getDistance();
            officeType = officeList.get(0).getType();
            submitAttendance(clockOut);
         } else {
            Activity activity = this.activity;
            // In this dialog a pick does nothing; only a new request or cancel act, both first
            // clearing the list.
            DialogFactory.showOfficeListDialog(activity, officeList, true, true, activity.getString(R.string.cancel), latitude, longitude, new BranchSelectListener() {
               @Override
               public void onRequestOffice() {
                  officeList.clear();
                  presenter.loadNearestOffice(clockOut, String.valueOf(latitude), String.valueOf(longitude));
               }

               @Override
               public void onSelect(Office item) {
               }

               @Override
               public void onCancel() {
                  officeList.clear();
               }
            });
         }
      } else {
         // Any other rule lets the user pick; the pick fills every office field and submits.
         Activity activity = this.activity;
         DialogFactory.showOfficeListDialog(activity, officeList, true, true, activity.getString(R.string.cancel), latitude, longitude, new BranchSelectListener() {
            @Override
            public void onRequestOffice() {
               officeList.clear();
               presenter.loadNearestOffice(clockOut, String.valueOf(latitude), String.valueOf(longitude));
            }

            @Override
            public void onSelect(Office item) {
               officeId = item.getIdOffice();
               officeName = item.getOfficeName();
               officeLatitude = item.getLatitude();
               officeLongitude = item.getLongitude();
               officeDistance = item.getDistance();
               officeType = item.getType();
               submitAttendance(clockOut);
            }

            @Override
            public void onCancel() {
               officeList.clear();
            }
         });
      }
   }

   private void submitAttendance(boolean status) {
      if (status) {
         // Clock out
         attendanceStatus = "return";

         // An empty reason shows the office and reason dialog, whose confirm button does the
         // submission instead.
         if (reason.equalsIgnoreCase("")) {
            showOfficePicker();
         } else {
            // Without Firestore the presenter submits every collected field; with it, a record is
            // added to the user's attendance collection.
            if (!presenter.isFirestoreEnabled()) {
               presenter.submitAttendance(
                  TimeZone.getDefault().getID(),
                  String.valueOf(latitude),
                  String.valueOf(longitude),
                  attendanceStatus,
                  officeId,
                  officeLatitude,
                  officeLongitude,
                  officeName,
                  officeType,
                  reason,
                  ciJustification,
                  coJustification,
                  issueDate,
                  expiryDate,
                  officeListJson
               );
            } else {
               presenter.showProgress();

               CollectionReference colRef = firestore.collection("users").document(presenter.getUserName())
                  .collection("attendance");
               AttendanceDocument attendance = new AttendanceDocument();
               // The user name, office id and office type must all parse as integers, or
               // Integer.parseInt throws NumberFormatException before anything is written.
               attendance.setUser_id(Integer.parseInt(presenter.getUserName()));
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
               // On success the record is stored locally and an attendance token is requested;
               // failure hides progress and shows the error.
               colRef.add(attendance)
                  .addOnSuccessListener(this::onSubmitSuccess)
                  .addOnFailureListener(this::onSubmitError);
            }
         }
      } else {
         // Clock in with a photo
         Activity activity = this.activity;
         // The second argument fills the number placeholder of the string with 10.
         AppUtils.showToast(activity, String.format(activity.getString(2131886703), 10));

         // captureMode 0 uses the system camera up to Android 7.0 and CameraX after that; any
         // other value uses the face tracker with the full attendance context.
         if (captureMode == 0) {
            Intent intent;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
               Uri uri = FileUtils.createAttendanceImageUri(activity, attendanceStatus, presenter.getUserName(), presenter.getPhone());
               StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
               intent = new Intent("android.media.action.IMAGE_CAPTURE");
               intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
               intent.putExtra("output", uri);
            } else {
               FileUtils.createAttendanceImageFile(activity, attendanceStatus, presenter.getUserName(), presenter.getPhone());
               intent = CameraxActivity.getStartIntent(activity);
               intent.putExtra("lens_facing", 0);
            }
            attendanceCameraLauncher.launch(intent);
         } else {
            FileUtils.createAttendanceImageFile(activity, attendanceStatus, presenter.getUserName(), presenter.getPhone());
            Intent intent = FaceTrackerActivity.getStartIntent(activity);
            intent.putExtra("attendance", true);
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
            intent.putExtra("ci_justification", ciJustification);
            intent.putExtra("co_justification", coJustification);
            intent.putExtra("issueat", issueDate);
            intent.putExtra("expired", expiryDate);
            intent.putExtra("officeList", officeListJson);
            attendanceCameraLauncher.launch(intent);
         }
      }
   }

   private void showOfficePicker() {
      // The dialog cannot be cancelled by tapping outside, so it only closes through its two
      // buttons.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
      View customLayout = getLayoutInflater().inflate(R.layout.fragment_home_010a, null);
      builder.setView(customLayout);
      Spinner spin = customLayout.findViewById(R.id.spinOffice);
      EditText editText = customLayout.findViewById(R.id.edtxtReason);
      ImageView imageView = customLayout.findViewById(R.id.img_Lookup);
      imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The lookup icon requests nearby offices, and the reply is appended to the spinner's
            // list.
            fetchNearestOffice();
         }
      });

      builder.setCancelable(false);
      AlertDialog dialog = builder.create();
      // The adapter wraps officeList itself, so offices added by parseOfficeToken appear after
      // notifyDataSetChanged.
      ArrayAdapter<Office> adapter = new ArrayAdapter<>(this.requireActivity(), R.layout.fragment_home_00e3, officeList);
      officeAdapter = adapter;
      adapter.setDropDownViewResource(R.layout.fragment_home_00e2);
      spin.setAdapter(adapter);
      spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Selecting an entry copies all its office fields for the submission.
            officeId = officeList.get(position).getIdOffice();
            officeName = officeList.get(position).getOfficeName();
            officeLatitude = officeList.get(position).getLatitude();
            officeLongitude = officeList.get(position).getLongitude();
            officeDistance = officeList.get(position).getDistance();
            officeType = officeList.get(position).getType();
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });

      Button cancel_action = customLayout.findViewById(R.id.cancel_action);
      Button apply_action = customLayout.findViewById(R.id.apply_action);
      cancel_action.setOnClickListener((View v) -> {
         onOfficeDialogCancel(editText, dialog, v);
      });
      apply_action.setOnClickListener((View v) -> {
         onReasonConfirm(dialog, editText, v);
      });
      dialog.show();
   }

   private void onOfficeDialogCancel(EditText editText, AlertDialog dialog, View v) {
      // Cancelling drops the office list and the reason without submitting anything.
      officeList.clear();
      reason = "";
      editText.setText("");
      dialog.dismiss();
   }

   private void onReasonConfirm(AlertDialog dialog, EditText editText, View v) {
      dialog.dismiss();
      // The reason is read after dismissing the dialog; the EditText still holds its text at that
      // point.
      reason = editText.getText().toString().trim();
      if (!presenter.isFirestoreEnabled()) {
         presenter.submitAttendance(
            TimeZone.getDefault().getID(),
            String.valueOf(latitude),
            String.valueOf(longitude),
            attendanceStatus,
            officeId,
            officeLatitude,
            officeLongitude,
            officeName,
            officeType,
            reason,
            ciJustification,
            coJustification,
            issueDate,
            expiryDate,
            officeListJson
         );
      } else {
         presenter.showProgress();

         CollectionReference colRef = firestore.collection("users").document(presenter.getUserName())
            .collection("attendance");
         AttendanceDocument attendance = new AttendanceDocument();
         attendance.setUser_id(Integer.parseInt(presenter.getUserName()));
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
         colRef.add(attendance)
            .addOnSuccessListener(this::onSaveAttendanceSuccess)
            .addOnFailureListener(this::onSaveAttendanceError);
      }
      // The list, the reason and the field are cleared right away; the Firestore callbacks read
      // the office fields and status, not these.
      officeList.clear();
      reason = "";
      editText.setText("");
   }

   private void onSaveAttendanceSuccess(DocumentReference document) {
      // The record is stored locally first, then the attendance token is requested from the
      // callable function.
      presenter.saveAttendanceLocally(attendanceStatus, officeId, officeLatitude, officeLongitude, officeName, officeType);
      requestAttendanceToken().addOnCompleteListener(this::onSaveOfficeResult);
   }

   private void onSaveOfficeResult(Task<String> task) {
      // A failed task hides progress and shows its message when there is one; success shows the
      // confirmation with the returned code.
      if (!task.isSuccessful()) {
         Throwable e = task.getException();
         presenter.hideProgress();
         if (e != null) {
            AppUtils.showToast(activity, e.getLocalizedMessage());
            return;
         }
         return;
      }
      presenter.hideProgress();
      String tokenErpnext = task.getResult();
      showConfirm(true, tokenErpnext, attendanceStatus);
   }

   private void onSaveAttendanceError(Exception e) {
      // A failed Firestore write only hides progress and shows the error; nothing is stored
      // locally.
      presenter.hideProgress();
      presenter.showError(e.getLocalizedMessage());
   }

   private void fetchNearestOffice() {
      // The list is cleared first, so only offices from this reply end up in the spinner.
      officeList.clear();
      presenter.getBaseView().showDialogProgress(2131886683);
      String urlFetch = urlProvider.getConfigValue() + "attendance/nearestoffice";
      // The request token reuses the current issueDate and expiryDate window and carries the
      // coordinates, radius and is_fo flag as claims.
      String token = Jwts.builder()
         .setIssuer("https://issuer.example")
         .setIssuedAt(issueDate)
         .setExpiration(expiryDate)
         .claim("latitude", latitude)
         .claim("longitude", longitude)
         .claim("radius", presenter.getApi().getRadius())
         .claim("is_fo", presenter.getApi().getIsFo())
         .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
         .compact();
      Map<String, String> params = new HashMap<>();
      params.put("data", token);
      JSONObject parameter = new JSONObject(params);
      Request<JSONObject> jsObjRequest = new JsonObjectRequest(
         Request.Method.POST,
         urlFetch,
         parameter,
         new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
               presenter.getBaseView().hideDialogProgress();
               try {
                  boolean status = response.getBoolean("status");
                  if (status) {
                     JSONArray result = response.getJSONArray("result");
                     // Each result's android object must carry a data token, which
                     // parseOfficeToken verifies and appends; an empty android object shows a
                     // toast.
                     if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {
                           JSONObject data = result.getJSONObject(i);
                           JSONObject android = data.getJSONObject("android");
                           if (android.length() > 0) {
                              String officelist = android.getString("data");
                              parseOfficeToken(officelist);
                           } else {
                              Toast.makeText(activity, "Data near office not found", Toast.LENGTH_SHORT).show();
                           }
                        }
                     }
                  } else {
                     String message = response.getString("message");
                     AppUtils.showToast(activity, message);
                  }
               } catch (JSONException e) {
                  Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
               }
            }
         },
         new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               presenter.getBaseView().hideDialogProgress();
               // Network, server, parse, connection and timeout errors show a toast; any other
               // error, such as an auth failure, only closes the progress dialog.
               if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError
                  || error instanceof NoConnectionError || error instanceof TimeoutError) {
                  Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
               }
            }
         }
      ) {
         @Override
         public Map<String, String> getHeaders() throws AuthFailureError {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", presenter.getApi().getToken());
            return headers;
         }
      };
      // A zero timeout reaches the connection as no limit, and a negative retry count makes the
      // first failure final.
      jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      if (officeQueue == null) {
         officeQueue = Volley.newRequestQueue(activity);
      }
      RequestQueue requestQueue = officeQueue;
      // The cache is cleared before every request, so the reply always comes from the server.
      requestQueue.getCache().clear();
      requestQueue.add(jsObjRequest);
   }

   private void parseOfficeToken(String tokens) {
      try {
         // Verifies with the fixed key, takes iat and exp in seconds, keeps the raw data claim as
         // officeListJson and appends each office in it. A malformed claim stops parsing where it
         // failed.
         Jwt<?, ?> decode = Jwts.parser()
            .setSigningKey("JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
            .parseClaimsJws(tokens);
         JSONObject jsonObject = new JSONObject((Map<?, ?>) decode.getBody());
         long iat = Long.parseLong(jsonObject.getString("iat"));
         long exp = Long.parseLong(jsonObject.getString("exp"));

         issueDate = new Date(iat * 1000L);
         expiryDate = new Date(exp * 1000L);
         officeListJson = jsonObject.getString("data");
         JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
         for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
            Office item = new Office(
               jsonObject1.getString("id_office"),
               jsonObject1.getString("office_name"),
               jsonObject1.getString("latitude"),
               jsonObject1.getString("longitude"),
               jsonObject1.getString("distance"),
               jsonObject1.getString("type")
            );
            officeList.add(item);
         }
      } catch (JSONException e) {
      }
      // The adapter exists only after showOfficePicker has run; before that the offices are only
      // added to the list.
      if (officeAdapter != null) {
         officeAdapter.notifyDataSetChanged();
      }
   }

   private Task<String> requestAttendanceToken() {
      // Calls the "co" function with the user name and today's date in API format; the
      // continuation turns the returned data into a string.
      Map<String, Object> data = new HashMap<>();
      data.put("attusr", presenter.getUserName());
      data.put("attdate", DateUtils.todayForApi());
      return this.functions.getHttpsCallable("co").call(data)
         .continueWith(task -> extractToken(task));
   }

   private static String extractToken(Task<HttpsCallableResult> task) throws Exception {
      // On a failed call getResult throws, which makes the returned task fail, so the completion
      // handlers take their error branch.
      Object response = task.getResult().getData();
      Objects.requireNonNull(response);
      return response.toString();
   }

   private void submitWithoutPhoto() {
      // Today is saved as the last date before the status check. A "moving" status first asks for
      // a reason; the reason is kept only when confirmed.
      presenter.saveLastDate(DateUtils.today());
      if (currentStatus.equalsIgnoreCase("moving")) {
         Activity activity1 = this.activity;
         DialogFactory.showTextInputDialog(activity1, activity1.getString(2131887301), false, this.activity.getString(R.string.label_yes),
            this.activity.getString(R.string.cancel), new InputDialogListener() {
               @Override
               public void onConfirm(EditText editText) {
                  reason = editText.getText().toString().trim();
                  presenter.checkEmergencyContact("return");
               }

               @Override
               public void onCancel() {
                  reason = "";
               }

               @Override
               public void onError() {
                  AppUtils.showToast(activity, activity.getString(R.string.do_detail_no_reject_label));
               }
            });
      } else {
         presenter.checkEmergencyContact("return");
      }
   }

   /**
    * Nothing changes while location is disabled. Four statuses allow a clock in, four others make
    * the next tap a clock out, and any other value shows the loading view.
    */
   private void updateStatusUi(String status) {
      currentStatus = status;
      if (LocationUtils.isLocationEnabled(this.activity)) {
         switch (this.currentStatus) {
            case "excused_absence":
            case "remote":
            case "return":
            case "no_clock_out":
               this.canDepart = true;
               this.depart_loading.setVisibility(View.GONE);
               this.depart.setVisibility(View.VISIBLE);
               this.workButton.setText(this.activity.getString(2131888011));
               break;
            case "moving":
            case "in_office":
            case "work":
            case "moved":
               this.canDepart = false;
               this.depart_loading.setVisibility(View.GONE);
               this.depart.setVisibility(View.VISIBLE);
               this.workButton.setText(this.activity.getString(2131887514));
               break;
            default:
               this.depart_loading.setVisibility(View.VISIBLE);
               this.depart.setVisibility(View.GONE);
               break;
         }
      }
   }

   private void onSubmitError(Exception e) {
      // A failed Firestore write only hides progress and shows the error; nothing is stored
      // locally.
      presenter.hideProgress();
      presenter.showError(e.getLocalizedMessage());
   }

   private void onSubmitResult(Task<String> task) {
      // A failed token task hides progress and shows its message when there is one; success shows
      // the confirmation with the returned code.
      if (!task.isSuccessful()) {
         Throwable e = task.getException();
         presenter.hideProgress();
         if (e != null) {
            AppUtils.showToast(activity, e.getLocalizedMessage());
         }
         return;
      }
      presenter.hideProgress();
      String tokenErpnext = task.getResult();
      showConfirm(true, tokenErpnext, attendanceStatus);
   }

   private void onSubmitSuccess(DocumentReference document) {
      // The record is stored locally first, then the attendance token is requested.
      presenter.saveAttendanceLocally(attendanceStatus, officeId, officeLatitude, officeLongitude, officeName, officeType);
      requestAttendanceToken().addOnCompleteListener(this::onSubmitResult);
   }

   @Subscribe(sticky = true)
   public void onMessageEvent(AttendanceEvent event) {
      presenter.fetchSummary();
      presenter.fetchAttendanceHistory();
      if (event.getStatus().equalsIgnoreCase("work")) {
         reason = "";
         FileUtils.saveAttendanceCode(requireActivity(), event.getCode(), presenter.getPhone(), "", "working");
         DialogFactory.showThreeTextDialog(requireActivity(), true, getString(2131887331), getString(2131886773) + String.format(" <b>%s</b>.", DateUtils.currentDateTime()), event.getCode(), true,
            getString(R.string.yes), new ConfirmDialogListener() {
               @Override
               public void onFirstAction() {
                  if (presenter.isShowLocationHint()) {
                     DialogFactory.showCheckboxConfirmDialog(requireActivity(), getString(2131886790), true,
                        getString(R.string.label_yes), "Settings", new SettingsDialogListener() {
                           @Override
                           public void onSettings() {
                              HomeFragment.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                           }

                           @Override
                           public void onOk() {
                           }

                           @Override
                           public void onCheckChanged(CheckBox checkBox) {
                              presenter.setShowLocationHint(!checkBox.isChecked());
                           }
                        });
                  }
               }

               @Override
               public void onSecondAction() {
                  ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  clipboard.setPrimaryClip(ClipData.newPlainText("attendance", event.getCode()));
                  AppUtils.showToast(activity, getString(2131887357));
               }
            });
      }
   }
}
