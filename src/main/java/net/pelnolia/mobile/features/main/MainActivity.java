/*
 * Runs the app's main screen: a four-item bottom navigation bar drives a ViewPager2 with swiping
 * turned off, and the activity answers the attendance presenter's view callbacks with dialogs,
 * badges and screen switches. onCreate wires injection, permissions, a Firestore listener on the
 * newest attendance record and the pager. onResume runs device and network gates, enqueues
 * background work, registers location and push listeners and reloads presenter data. Three
 * location sources write the shared latitude and longitude fields: a fused-provider request, a
 * LocationManager listener and the activity's own callbacks. Agreement acknowledgement and
 * messaging-token updates go through Volley POSTs that share one lazily built request queue.
 */
package net.pelnolia.mobile.features.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.account3.AttendancePresenter;
import app.account3.SettingsView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.config.StringDecoder;
import location.LocationHelper;
import app.model3.EmptyModel;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DeviceChecks;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.FirebaseHolder;
import app.util.LocationUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.data.services.AttendanceScheduler;
import net.pelnolia.mobile.data.services.GeotaggingScheduler;
import net.pelnolia.mobile.features.change.ChangePasswordActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;
import net.pelnolia.mobile.features.main.myapproval.MyApprovalFragment;
import net.pelnolia.mobile.features.main.myassets.MyAssetsFragment;
import net.pelnolia.mobile.features.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.location.LocationListenerCompat;

/**
 * Besides its screen role, the activity is the Firestore snapshot callback for the attendance
 * query, a location callback for LocationHelper and the platform, and the listener for page and
 * badge events from the approval and assets fragments.
 */
public class MainActivity extends BaseActivity implements SettingsView,
        MyApprovalFragment.ApprovalListener, MyAssetsFragment.PageSelectionListener,
        LocationListenerCompat, LocationHelper.AssetActionListener,
        EventListener<QuerySnapshot> {

    /**
     * onTabSelected passes the navigation position straight to the pager, so navigation items and
     * pages are indexed from 0 in the same order.
     */
    @BindView(R.id.state_0062)
    ViewPager2 viewPager;
    /**
     * Injected in onCreate by getActivityComponent().inject before any presenter call; attachView
     * and detachView bracket the period in which the presenter may call back into this view.
     */
    @Inject
    AttendancePresenter presenter;
    /**
     * Holds four items; items 1 and 2 carry the count badges set by setPosition and
     * setSelectedIndex.
     */
    @BindView(R.id.row_requestor)
    AHBottomNavigation navigationView;

    /**
     * Set to this activity in onCreate before startLocationTracking and getRequestQueue read it;
     * code that runs before that assignment must not use it.
     */
    private Context context;
    /**
     * The agreement dialog that is showing or was last shown; onPause and onDestroy dismiss it if
     * it is showing, and the accept and decline handlers dismiss it directly.
     */
    private Dialog dialog;
    /**
     * Created only when the presenter reports no check-in during onCreate; openMyApprovalTab
     * returns early while it is null.
     */
    private MainPagerAdapter pagerAdapter;
    /**
     * Built by createPushReceiver at the end of onCreate and registered with LocalBroadcastManager
     * in onResume, which runs after onCreate, so the field is set by the time it is registered.
     */
    private BroadcastReceiver pushReceiver;

    /**
     * Request code passed to startResolutionForResult when the location settings check fails with
     * a resolvable error.
     */
    private static final int REQUEST_CHECK_SETTINGS = 101;
    /**
     * Receives fused location updates from startLocationTracking and is removed in
     * removeLocationUpdates; onCreate uses its null state to decide whether tracking still has to
     * start.
     */
    private LocationHelper locationHelper;
    /**
     * Latitude and longitude stay 0.0 until a fix arrives, and onLocationSuccess treats either one
     * being exactly 0 as no fix yet. Every location callback overwrites both.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Turns true on the first fix from either onLocationChanged path and is never set back to
     * false in this class.
     */
    private boolean hasLocation = false;
    /**
     * Local copy of the attendance query results, kept in the same order as Firestore by applying
     * each change's old and new index; with limit(1) on the query it holds at most one document.
     */
    private final ArrayList<QueryDocumentSnapshot> attendanceDocs = new ArrayList<>();
    /**
     * Built in startLocationTracking; the same request is used for the fused update request and
     * for the location settings check.
     */
    private LocationRequest locationRequest;

    // Firestore field
    private FirebaseFirestore firestore;
    /**
     * Non-null while a snapshot listener is active; listenAttendance only adds a listener when
     * this is null, so at most one runs at a time.
     */
    private ListenerRegistration attendanceListener;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * The LocationManager listener added in onResume and removed and cleared in onPause, so each
     * resume registers a fresh instance.
     */
    private LocationListener locationListener;

    private EmptyModel helper = new EmptyModel();
    /**
     * getConfigValue supplies the base URL to which each request method appends its endpoint path.
     */
    private StringDecoder apiUrls = new StringDecoder();

    /**
     * Registered in startLocationTracking for provider changes and unregistered in onDestroy. It
     * passes the activity's context field to LocationUtils.isLocationEnabled, not the broadcast's
     * own context parameter.
     */
    private final BroadcastReceiver locationStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-check the location provider state
            LocationUtils.isLocationEnabled(MainActivity.this.context);
        }
    };

    /**
     * A plain explicit intent with no extras, so handleIntentSubject finds no subject when the
     * activity is started this way.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Writing false makes the next fetchAcknowledge result reach showAgreementDialog. apply writes
     * to disk asynchronously, but the in-memory value is visible at once to the read in
     * showAgreementIfUnread.
     */
    private void resetAcknowledgeFlag() {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("flag_acknowledge", Context.MODE_PRIVATE).edit();
        editor.putBoolean("flag_read", false);
        editor.apply();
    }

    /**
     * Only a subject of my_approval, compared case-insensitively, has an effect; a null bundle or
     * a missing subject does nothing. onCreate calls this after the pager is built, so
     * openMyApprovalTab can find its adapter.
     */
    private void handleIntentSubject(Bundle bundle) {
        if (bundle != null && bundle.getString("subject") != null) {
            if (bundle.getString("subject").equalsIgnoreCase("my_approval")) {
                openMyApprovalTab();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons, onPause or onDestroy.
     * A second call dismisses the first dialog before replacing the field.
     */
    private void showAgreementDialog(String id_agreement, String data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.dialog_pp);
        dialog.setCancelable(false);
        dialog.show();

        TextView msg = dialog.findViewById(R.id.popInfoTV);
        Button b_accept = dialog.findViewById(R.id.yes);
        Button b_decline = dialog.findViewById(R.id.no);

        // Html.fromHtml with a mode flag exists from API 24; older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            msg.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
        } else {
            msg.setText(Html.fromHtml(data));
        }

        b_decline.setText(getString(R.string.decline));
        // The accept label is loaded by raw resource id; setLabel uses the same id for its confirm
        // button.
        b_accept.setText(getString(2131886113));

        // Accept stores the read flag, posts the acknowledgement and dismisses. Decline only
        // dismisses, so the flag stays false and the dialog can return on the next fetch.
        b_accept.setOnClickListener(v -> onAcknowledgeConfirmed(id_agreement, v));

        b_decline.setOnClickListener(this::onAgreementDismissed);
    }

    private void listenAttendance() {
        // Selects the single newest non-deleted attendance record dated no later than now.
        // Integer.parseInt requires getUserId to be a decimal integer string. The Timestamp.now()
        // bound is fixed when the query is built, so records dated later match only after onResume
        // rebuilds the listener.
        Query ref = firestore
                .collection("users")
                .document(presenter.getUserId())
                .collection("attendance")
                .whereEqualTo("user_id", Integer.parseInt(presenter.getUserId()))
                .whereLessThanOrEqualTo("date", Timestamp.now())
                .whereEqualTo("is_deleted", false)
                .orderBy("date", Query.Direction.DESCENDING)
                .limit(1);

        // Keeps repeat calls from stacking listeners; stopAttendanceListener nulls the field so
        // that a later call can attach a fresh one.
        if (attendanceListener == null) {
            attendanceListener = ref.addSnapshotListener(this);
        }
    }

    /**
     * Firestore calls this on the main thread for the first result and for each later change of
     * the query.
     */
    @Override
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
        // A null snapshot comes with a non-null error argument; that case returns without any
        // action.
        if (snapshots != null) {
            // No record is dated up to now, so the presenter gets the status return.
            if (snapshots.isEmpty()) {
                presenter.checkAndSubmit("return");
            } else {
                // Each change, including a removal, reports on its document's date. A date that
                // formats to today's yyyy-MM-dd string passes the stored status; any other day
                // passes return. For example, a record from yesterday yields return whatever its
                // status field says.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    QueryDocumentSnapshot doc = dc.getDocument();
                    Timestamp checkDate = doc.getTimestamp("date");
                    // requireNonNull throws a NullPointerException if the document has no date,
                    // which stops processing of the remaining changes.
                    Objects.requireNonNull(checkDate);

                    String gDate = DateUtils.formatTimestamp(checkDate, "yyyy-MM-dd");
                    String today = DateUtils.todayDate();

                    if (gDate.equalsIgnoreCase(today)) {
                        Object status = doc.get("status");
                        Objects.requireNonNull(status);
                        presenter.checkAndSubmit(status.toString());
                    } else {
                        presenter.checkAndSubmit("return");
                    }

                    // Follows the DocumentChange index contract: the old index refers to the list
                    // before this change and the new index to the list after it. A move therefore
                    // removes the document first and then inserts it.
                    switch (dc.getType()) {
                        case ADDED:
                            attendanceDocs.add(dc.getNewIndex(), dc.getDocument());
                            break;
                        case MODIFIED:
                            if (dc.getOldIndex() == dc.getNewIndex()) {
                                attendanceDocs.set(dc.getOldIndex(), dc.getDocument());
                            } else {
                                attendanceDocs.remove(dc.getOldIndex());
                                attendanceDocs.add(dc.getNewIndex(), dc.getDocument());
                            }

                            break;
                        case REMOVED:
                            attendanceDocs.remove(dc.getOldIndex());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Removing the registration stops further onEvent calls. The list has to be cleared because a
     * new listener delivers every match again as ADDED from index 0; stale entries would shift
     * those indices.
     */
    private void stopAttendanceListener() {
        if (attendanceListener != null) {
            attendanceListener.remove();
            attendanceListener = null;
        }

        attendanceDocs.clear();
    }

    /**
     * Only builds the receiver; registration happens in onResume. A matching broadcast resets the
     * read flag first, so the agreement fetched next is shown even if one was accepted before.
     */
    public void createPushReceiver() {
        pushReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("pushNotification")) {
                    String title = intent.getStringExtra("title");
                    String message = intent.getStringExtra("message");
                    resetAcknowledgeFlag();
                    fetchAcknowledge();
                }
            }
        };
    }

    /**
     * Posts the agreement id as JSON. A true status shows the server's message, a false status
     * shows a generic error, and a body without status raises a JSONException that is shown as a
     * long toast.
     */
    private void submitAcknowledge(String decryptedID) {
        String BASE_URL = apiUrls.getConfigValue();
        String url = BASE_URL + "agreement/submit-acknowledge";

        Map<String, String> params = new HashMap<>();
        params.put("id_agreement", decryptedID);

        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean status = response.getBoolean("status");
                    if (status) {
                        String message = response.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.filure_menu_error), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException err) {
                    Toast.makeText(getApplicationContext(), "Error: " + err.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error type except an authentication failure becomes a toast of its
                // toString text. An authentication failure leaves message null, so only the
                // non-cancelable dialog appears, and its OK button restarts MainActivity.
                String message = null;
                if (error instanceof NetworkError) {
                    message = error.toString();
                } else if (error instanceof ServerError) {
                    message = error.toString();
                } else if (error instanceof ParseError) {
                    message = error.toString();
                } else if (error instanceof NoConnectionError) {
                    message = error.toString();
                } else if (error instanceof TimeoutError) {
                    message = error.toString();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(
                            MainActivity.this);
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Intent mMainActivity = new Intent(
                                            getApplicationContext(),
                                            MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK discards every activity in the
                                    // task, including this one, before the new instance starts.
                                    mMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mMainActivity);
                                }
                            });
                    dialog.create();
                    dialog.show();
                } else {
                    message = error.toString();
                }

                if (message != null) {
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The token header carries the presenter's session token; all three requests in
                // this class authenticate this way.
                headers.put("token", presenter.getToken());
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                1.0F));

        // Clears the whole response cache of the shared queue before each request is added.
        RequestQueue que = getRequestQueue();
        que.getCache().clear();
        que.add(jsonObjectRequest);
    }

    /**
     * Sends the messaging token stored in the presenter's settings. Success is silent; only a
     * false status, a parse failure or a network error produces a toast. onResume calls this
     * whenever it reaches its final steps.
     */
    private void updateFcmToken() {
        String BASE_URL = apiUrls.getConfigValue();
        String url = BASE_URL + "assist/update-fcm";

        Map<String, String> params = new HashMap<>();
        params.put("token_msg", presenter.getSettings().getFcmToken());

        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean status = response.getBoolean("status");
                    if (!status) {
                        Toast.makeText(getApplicationContext(), getString(R.string.fcm_error_notife), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException err) {
                    Toast.makeText(getApplicationContext(), "Error: " + err.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof NetworkError) {
                    message = error.toString();
                } else if (error instanceof ServerError) {
                    message = error.toString();
                } else if (error instanceof ParseError) {
                    message = error.toString();
                } else if (error instanceof NoConnectionError) {
                    message = error.toString();
                } else if (error instanceof TimeoutError) {
                    message = error.toString();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(
                            MainActivity.this);
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Intent mMainActivity = new Intent(
                                            getApplicationContext(),
                                            MainActivity.class);
                                    mMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mMainActivity);
                                }
                            });
                    dialog.create();
                    dialog.show();
                } else {
                    message = error.toString();
                }

                if (message != null) {
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                1.0F));

        RequestQueue que = getRequestQueue();
        que.getCache().clear();
        que.add(jsonObjectRequest);
    }

    /**
     * A missing flag_read defaults to true, so nothing is shown until resetAcknowledgeFlag has
     * written false.
     */
    private void showAgreementIfUnread(String agreementID, String agreementData) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("flag_acknowledge", Context.MODE_PRIVATE);
        boolean isContentRead = sharedPreferences.getBoolean("flag_read", true);

        if (!isContentRead) {
            showAgreementDialog(agreementID, agreementData);
        }
    }

    /**
     * A POST with no body and, unlike the other two calls, no Content-Type header. The push
     * receiver calls it, and so does onResume when the notife_background preference holds
     * acknowledge.
     */
    private void fetchAcknowledge() {
        String BASE_URL = apiUrls.getConfigValue();
        String url = BASE_URL + "agreement/get-acknowledge";

        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean status = response.getBoolean("status");
                    if (status) {
                        JSONObject result = response.getJSONObject("result");

                        // org.json returns the text null for a JSON null value, and the check
                        // below treats that text as no pending agreement.
                        String ID = result.getString("id_agreement");
                        String Data = result.getString("content");
                        if (!ID.equals("null")) {
                            showAgreementIfUnread(ID, Data);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.filure_menu_error), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException err) {
                    Toast.makeText(getApplicationContext(), "Error: " + err.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof NetworkError) {
                    message = error.toString();
                } else if (error instanceof ServerError) {
                    message = error.toString();
                } else if (error instanceof ParseError) {
                    message = error.toString();
                } else if (error instanceof NoConnectionError) {
                    message = error.toString();
                } else if (error instanceof TimeoutError) {
                    message = error.toString();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(
                            MainActivity.this);
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Intent mMainActivity = new Intent(
                                            getApplicationContext(),
                                            MainActivity.class);
                                    mMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mMainActivity);
                                }
                            });
                    dialog.create();
                    dialog.show();
                } else {
                    message = error.toString();
                }

                if (message != null) {
                    Toast.makeText(getApplicationContext(), message.toString(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                1.0F));

        RequestQueue que = getRequestQueue();
        que.getCache().clear();
        que.add(jsonObjectRequest);
    }

    /**
     * Lazy, so the queue is built on first use, after onCreate has set context. All three requests
     * share it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * Brand and model joined by one space; updateAppInfo sends it with the version data.
     */
    private String getDeviceModel() {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        return phoneModel;
    }

    /**
     * The release string with an Android prefix, for example release 13 gives Android 13.
     */
    private String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        return "Android " + release;
    }

    /**
     * Decides whether today's session data is still current. With a positive balance, an empty or
     * non-today roster date clears drafts and the session, reloads holidays and reports app info,
     * while today's date is simply rewritten. With a zero or negative balance the session is kept,
     * but drafts are cleared and info is reported on every call. Example: balance 3 with
     * yesterday's roster date takes the full reset path.
     */
    private void refreshSession() {
        if (presenter.getBalance() > 0) {
            // An empty roster date means none has been stored yet, which is handled like a stale
            // date.
            if (presenter.getRosterDate().equalsIgnoreCase("")) {
                presenter.clearDrafts();
                presenter.loadHolidays();
                presenter.clearSession();
                updateAppInfo();
            } else {
                if (DateUtils.isToday(presenter.getRosterDate())) {
                    presenter.setRosterDate(DateUtils.todayDate());
                } else {
                    presenter.clearDrafts();
                    presenter.loadHolidays();
                    presenter.clearSession();
                    updateAppInfo();
                }
            }
        } else {
            presenter.clearDrafts();
            presenter.loadHolidays();
            updateAppInfo();
        }
    }

    /**
     * Adds four items at positions 0 to 3. setPosition badges position 1, while setSelectedIndex
     * and openMyApprovalTab use position 2, so adding or reordering items shifts those targets.
     */
    private void setupBottomNavigation() {
        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.dashboard, R.drawable.home, R.color.white);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.nf_title, R.drawable.notification, R.color.white);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.my_approval, R.drawable.approval, R.color.white);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.my_assets, R.drawable.assets, R.color.white);

// Add items
        navigationView.addItem(item1);
        navigationView.addItem(item2);
        navigationView.addItem(item3);
        navigationView.addItem(item4);

// Set background color
        navigationView.setDefaultBackgroundColor(ContextCompat.getColor(this,
                R.color.colorPrimary));

// Disable the translation inside the CoordinatorLayout
        navigationView.setBehaviorTranslationEnabled(false);

// Change colors
        navigationView.setAccentColor(ContextCompat.getColor(this, R.color.pebble_white));
        // The inactive color is loaded by raw resource id.
        navigationView.setInactiveColor(ContextCompat.getColor(this, 2131100371));

        navigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        navigationView.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.green));

// Set listeners
        navigationView.setOnTabSelectedListener((position, wasSelected) -> onTabSelected(position, wasSelected));
        // Tab taps move the pager to the same index through onTabSelected; the position listener
        // set here calls an empty method.
        navigationView.setOnNavigationPositionListener(position -> onNavigationPosition(position));
    }

    /**
     * Registers the provider-change receiver and connects LocationHelper, then requests both
     * location permissions and starts fused updates once both are granted. The settings check runs
     * whatever the permission result is and reports to onLocationSuccess or
     * resolveLocationException. It runs once per onCreate, because the second call site checks
     * locationHelper for null.
     */
    private void startLocationTracking() {
        IntentFilter f = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(locationStateReceiver, f);

        locationHelper = new LocationHelper();
        locationHelper.connect(context, this);

        // 1000 ms interval and fastest interval at high accuracy; the same request drives both the
        // update request and the settings check.
        locationRequest = LocationRequest.create()
                .setInterval(1000)
                .setFastestInterval(1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport permissions) {
                        if (permissions.areAllPermissionsGranted()) {
                            // Updates go to locationHelper on the looper of the thread running
                            // this callback.
                            LocationServices
                                    .getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> p, PermissionToken token) {
                        // continuePermissionRequest lets the system permission dialog appear
                        // without a custom rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder()
                .addLocationRequest(locationRequest);

        // Asks for the settings resolution dialog to be shown whenever the check can be resolved.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices
                .getSettingsClient(context)
                .checkLocationSettings(builder.build());

        // Both listeners are bound to this activity, so Play services drops them when the activity
        // stops.
        task.addOnSuccessListener(this, result -> {
            onLocationSuccess(result);
        });

        task.addOnFailureListener(this, e -> {
            resolveLocationException(e);
        });
    }

    // Handles the result of the location task
    private void onLocationSuccess(LocationSettingsResponse response) {
        // Either coordinate counts when it is 0, so the stuck-GPS toast appears while no fix has
        // arrived and also for a real fix lying exactly on the equator or the prime meridian.
        if (LocationUtils.isLocationEnabled(context) && (latitude == 0 || longitude == 0)) {
            // Location services are available but no location data has been received yet
            AppUtils.showToast(context, getString(R.string.stuck_getting_gps));
        }
    }

    // Handles exceptions during location task
    private void resolveLocationException(Exception e) {
        // Only resolvable errors open the system settings dialog; other failures are ignored. If
        // sending the resolution fails, a generic error toast appears.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
                Toast.makeText(context, getString(R.string.errorProcess),
                        Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * task is the topic subscription result: success shows Welcome back and failure shows Have a
     * nice day.
     */
    private void showGreeting(Task task) {
        String tail = "Have a nice day";
        if (task.isSuccessful()) {
            tail = "Welcome back";
        }
        AppUtils.showToast(this, tail);
    }

    /**
     * Order matters here. Injection and view binding come before any presenter or view use,
     * context is set before startLocationTracking reads it, and the pager must exist before
     * handleIntentSubject may switch tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        context = this;

        int locationPermission = ContextCompat
                .checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int locationCoarse = ContextCompat
                .checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Tracking starts here only when a permission is missing. Otherwise it is started
        // below.
        if (locationPermission != PackageManager.PERMISSION_GRANTED ||
                locationCoarse != PackageManager.PERMISSION_GRANTED) {
            startLocationTracking();
        }

        presenter.loadLeaveRequest();

        // Dynamic Permissions
        Dexter.withContext(MainActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport permissions) {
                        // File storage is set up only when both location permissions are granted,
                        // as reported by this second Dexter check.
                        if (permissions.areAllPermissionsGranted()) {
                            // The user's folder under PTNWFiles is named by the username, which
                            // getLastUpdate returns (getUsername returns the user id).
                            FileUtils.setupFileStorage(MainActivity.this, presenter.getLastUpdate());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> p, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();

        // The attendance listener, topic subscription, locale change and pager setup happen only
        // when the presenter reports no check-in. Otherwise pagerAdapter stays null, and onResume
        // opens the site survey screen when it reaches that step.
        if (!presenter.isCheckedIn()) {
            firestore = FirebaseHolder.getFirestore();
            listenAttendance();
            FirebaseMessaging.getInstance().subscribeToTopic("absensi").addOnCompleteListener(task -> {
                showGreeting(task);
            });

            // Change locale
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // The locale's language code comes from presenter.getDepartment; updating the
            // configuration before setupBottomNavigation means the navigation labels are read with
            // that locale.
            configuration.locale = new Locale(presenter.getDepartment());
            resources.updateConfiguration(configuration, displayMetrics);

            setupBottomNavigation();

            // Setup ViewPager2 with the adapter
            pagerAdapter = new MainPagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);

            // Keeps up to three pages on each side alive, so with four tabs every page stays
            // created.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setUserInputEnabled(false); // swipe off (by navigation bar)
        }

        // Handle incoming intent
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        handleIntentSubject(bundle);

        // The view is attached after the pager setup, and tracking starts here if the permission
        // branch above did not already start it.
        presenter.attachView(this);
        if (locationHelper == null) {
            startLocationTracking();
        }

        // Receive file
        Intent intentRec = getIntent();
        String action = intentRec.getAction();
        String type = intentRec.getType();

        // Handles one shared PDF. Spaces in its display name become underscores and any directory
        // part is removed; it is copied to the path FileUtils derives from that name, and the
        // preview opens only if the copy exists. Example: reports/Q1 Plan.pdf becomes Q1_Plan.pdf.
        if (Intent.ACTION_SEND.equals(action) && "application/pdf".equals(type)) {
            final Uri uri = intentRec.getParcelableExtra(Intent.EXTRA_STREAM);
            String name = baseFileName(FileUtils.getFileName(this, uri)
                    .replaceAll(" ", "_"));
            FileUtils.setFileName(this, name);

            final File file = new File(FileUtils.getFilePath());
            FileUtils.copyFile(this, uri, file);

            if (file.exists()) {
                DialogFactory.showFilePreviewDialog(this,
                        name, true, FileUtils.getFilePath());
            }
        }

        // Built last in onCreate; onResume, which follows, registers it.
        createPushReceiver();
    }

    /**
     * File.getName keeps only the text after the last separator, so a/b/c.pdf gives c.pdf. The
     * names . and .. become _ and __, so they cannot refer to a directory.
     */
    private static String baseFileName(String name) {
        String base = new File(name).getName();
        if (base.equals(".") || base.equals("..")) {
            base = base.replace('.', '_');
        }
        return base;
    }

    /**
     * Index 2 is the approval item in both the pager and the bar. The adapter is refreshed after
     * the pager moves, and the bar is then synced to the same index.
     */
    public void openMyApprovalTab() {
        if (pagerAdapter == null) {
            return;
        }
        viewPager.setCurrentItem(2, true);
        pagerAdapter.refresh();
        navigationView.setCurrentItem(2);
    }

    /**
     * Releases what onCreate and onResume set up: the provider receiver, fused updates, the helper
     * connection, the Firestore listener, the request queue, the app's pending tasks, the
     * presenter's view and the dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case shows a generic error toast instead of crashing.
        try {
            if (locationStateReceiver != null) {
                unregisterReceiver(locationStateReceiver);
            }
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, getString(R.string.errorProcess),
                    Toast.LENGTH_LONG).show();
        }

        // These calls need locationHelper to be non-null, which onCreate ensures by starting
        // tracking whenever the field is still null.
        removeLocationUpdates();
        locationHelper.disconnect();

        stopAttendanceListener();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        ((PTNWApp) getApplication()).clearPendingTasks();
        presenter.detachView();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The LocationListenerCompat callback: stores the fix and finishes the activity when the
     * location is flagged as mock.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        if (!hasLocation) {
            hasLocation = true;
        }

        // A mock fix still overwrites the coordinates before finish is called.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.location_fake));
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing and nulling the listener pairs with onResume creating a new one, so platform
        // updates stop while the activity is paused.
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
                    .removeUpdates(locationListener);
            locationListener = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The gates run first in priority order: no network, developer mode, a security risk or
     * location off each show a dialog whose button finishes the activity, and only the first
     * failing gate shows one. The rest of the method still runs after such a dialog unless the
     * pending-request branch returns early.
     */
    @Override
    public void onResume() {
        super.onResume();

        // loadDetail runs on every resume before any gate, keyed by the device id.
        presenter.loadDetail(CurrencyFormatter.getDeviceId(this));

        if (!CurrencyFormatter.isNetworkAvailable(this)) {
            String message = getString(R.string.no_network_landscape);
            DialogFactory.showDataRosterDialog(this, message,
                    false, getString(R.string.okay),
                    this::finish);
        } else if (DeviceChecks.isDeveloperModeOn(this)) {
            String message = getString(R.string.developerMode);
            DialogFactory.showDataRosterDialog(this, message,
                    false, getString(R.string.okay),
                    this::finish);
        } else if (ActivityUtils.hasSecurityRisk(this)) {
            String message = getString(R.string.unsafeContext);
            DialogFactory.showDataRosterDialog(this, message,
                    false, getString(R.string.okay),
                    this::finish);
        } else if (!LocationUtils.isLocationEnabled(context)) {
            String message = getString(R.string.please_turn_on_gps);
            DialogFactory.showDataRosterDialog(this, message,
                    false, getString(R.string.okay),
                    this::finish);
        } else if (presenter.hasPendingRequest()) {
            // Reached only when every earlier gate passes; without fine location permission the
            // method returns here and skips the background work and listeners below.
            int locationPermission = ContextCompat
                    .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            TelephonyManager telephonyManager =
                    (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }

        // A false presenter.isLocationEnabled sends the user to the splash screen in a cleared
        // task. finish only marks the activity to close, so the code after this block still runs.
        if (presenter.isLocationEnabled()) {
            if (presenter.isAutoCheckIn()) presenter.loadOvertimeTypes();
            if (presenter.isNotificationOn()) presenter.loadBalance();
            presenter.loadLeaveTypesAll();
            refreshSession();
        } else {
            Intent intent = SplashActivity.getStartIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // BackgroundTask
        Constraints constraints = new Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .build();

        // Both jobs wait for a connected network and do not require a battery that is not low.
        // Retries back off exponentially from 30000 ms, so about 30 s, 60 s, then 120 s.
        OneTimeWorkRequest workjob = new OneTimeWorkRequest
                .Builder(AttendanceScheduler.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build();

        OneTimeWorkRequest geojob = new OneTimeWorkRequest
                .Builder(GeotaggingScheduler.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build();

        // KEEP leaves an enqueued or running job with the same name in place, so repeated resumes
        // do not queue duplicates while one is pending.
        WorkManager.getInstance(this).enqueueUniqueWork("workjob",
                ExistingWorkPolicy.KEEP, workjob);

        WorkManager.getInstance(this).enqueueUniqueWork("geojob",
                ExistingWorkPolicy.KEEP, geojob);

        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();
        int checkPermission = ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int checkCoarse = ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Returns, skipping everything below, only when both fine and coarse permission are
        // denied.
        if (checkPermission != PackageManager.PERMISSION_GRANTED &&
                checkCoarse != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Each provider reports to the same listener at most every 5000 ms and after at least 10 m
        // of movement.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                5000, 10, locationListener);

        // A checked-in user is moved to the site survey screen in a cleared task. Otherwise the
        // attendance listener is rebuilt, which also refreshes the query's now bound.
        if (presenter.isCheckedIn()) {
            // Already Check-In, open SiteSurvey Activity
            Intent intentSurvey = SiteSurveyActivity.getStartIntent(this);
            intentSurvey.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentSurvey);
        } else {
            stopAttendanceListener();
            attendanceDocs.clear();
            listenAttendance();
        }

        // From here on, local broadcasts with action pushNotification reach pushReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("pushNotification"));

        // The notife_background value acknowledge triggers an agreement fetch. A missing value
        // defaults to the empty string, and any exception while reading it is ignored.
        try {
            SharedPreferences sharedPreferences = getApplicationContext()
                    .getSharedPreferences("notife_background", Context.MODE_PRIVATE);
            String action = sharedPreferences.getString("notife", "");
            if (action.equalsIgnoreCase("acknowledge")) {
                fetchAcknowledge();
            }
        } catch (Exception err) {
        }

        // These reloads and the token update run on every resume that gets this far.
        presenter.loadOvertime();
        updateFcmToken();
        presenter.loadCheckIn();
        presenter.loadSchedule();
    }

    /**
     * The last location in the batch wins; an empty batch leaves the coordinates unchanged.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        final List<Location> locations = locationResult.getLocations();

        for (Location location : locations) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Removes the callback registered in startLocationTracking, matched by the same locationHelper
     * instance.
     */
    private void removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context)
                .removeLocationUpdates(locationHelper);
    }

    /**
     * Platform listener for the GPS and network providers. It writes the activity's shared
     * coordinates and hasLocation the same way as onLocationChanged above, so whichever source
     * fires last sets the values.
     */
    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if (!hasLocation) {
                hasLocation = true;
            }

            // A mock fix shows the warning toast and finishes the activity, after the coordinates
            // have already been overwritten.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(MainActivity.this,
                        getString(R.string.location_fake));
                finish();
            }
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // No action for now
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            // No action for now
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * This and the list variant below defer to the interface's default behavior.
     */
    @Override
    public void onFlushComplete(int tapCount) {
        LocationListenerCompat.super.onFlushComplete(tapCount);
    }

    @Override
    public void onLocationChanged(List list) {
        LocationListenerCompat.super.onLocationChanged(list);
    }

    /**
     * Left empty, so provider changes reported to this listener have no effect.
     */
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
     * A refresh from the approval list asks the presenter for a new token keyed by the device id.
     */
    @Override
    public void refreshList() {
        presenter.requestToken(CurrencyFormatter.getDeviceId(this));
    }

    /**
     * Returning true accepts the tab change; the pager animates to the same index.
     */
    private boolean onTabSelected(int position, boolean wasSelected) {
        viewPager.setCurrentItem(position, true);
        return true;
    }

    private static void onNavigationPosition(int index) {
    }

    /**
     * The argument order flips here: loadPage takes the month before the year.
     */
    @Override
    public void setRange(int year, int month) {
        presenter.loadPage(month, year);
    }

    /**
     * Shows the count as a badge on navigation item 1, or clears it with an empty notification
     * when the count is zero or negative, then reloads notifications. Example: 4 shows a badge
     * reading 4; 0 clears it.
     */
    @Override
    public void setPosition(int badgeNumber) {
        AHNotification unread = new AHNotification.Builder()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.green))
                .setText(String.valueOf(badgeNumber))
                .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build();

        if (badgeNumber > 0) {
            navigationView.setNotification(unread, 1);
        } else {
            navigationView.setNotification(new AHNotification(), 1);
        }

        presenter.loadNotifications();
    }

    /**
     * Profile data loads only when visibility is false.
     */
    @Override
    public void setProfileVisible(boolean isVis) {
        if (!isVis) {
            presenter.loadProfileData();
        }
    }

    /**
     * Sends the user to the splash screen in a cleared task and finishes this activity.
     */
    @Override
    public void showLoading() {
        Intent i = SplashActivity.getStartIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Copies both switch states into the presenter's settings object.
     */
    @Override
    public void setCheckedStates(boolean stateON, boolean stateAI) {
        presenter.getSettings().setNotificationOn(stateON);
        presenter.getSettings().setAutoCheckIn(stateAI);
    }

    /**
     * Same badge logic as setPosition but on item 2, followed by a leave-type reload. Example: 2
     * shows a badge reading 2; 0 clears it.
     */
    @Override
    public void setSelectedIndex(int selectedIndex) {
        AHNotification unread = new AHNotification.Builder()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.green))
                .setText(String.valueOf(selectedIndex))
                .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build();

        if (selectedIndex > 0) {
            navigationView.setNotification(unread, 2);
        } else {
            navigationView.setNotification(new AHNotification(), 2);
        }

        presenter.loadLeaveTypes();
    }

    /**
     * Stops tracking before the message appears; the dialog's button runs noOp.
     */
    @Override
    public void showEmptyView() {
        presenter.stopTracking();

        DialogFactory.showMessageDialog(this,
                getString(R.string.seeAdmin),
                false, getString(R.string.label_yes),
                MainActivity::noOp);
    }

    private static void noOp() {
        // No op
    }

    /**
     * Only true shows the dialog; its button opens the password change screen.
     */
    @Override
    public void setAllowEdit(boolean isAllow) {
        if (isAllow) {
            DialogFactory.showTextOkDialog(this,
                    getString(R.string.contact_hr),
                    false, getString(R.string.label_yes),
                    this::openChangePassword);
        }
    }

    /**
     * Closing the thank-you dialog requests a new token keyed by the device id.
     */
    @Override
    public void clearSelection() {
        DialogFactory.showMessageDialog(this,
                "Thank you for working with Examplesoft. Stay in touch for another project :)",
                false, getString(R.string.label_yes),
                this::onThankYouDismissed);
    }

    /**
     * Compares the hard-coded 272 with the server values. Example: jsonBuz 275 exceeds 272, so the
     * update dialog shows and either button finishes the activity. jsonBuz 272 with remote 270
     * skips the dialog and calls loadDocument(272). Remote equal to 272 does nothing.
     */
    @Override
    public void setSizes(Integer remote, Integer jsonBuz) {
        int ver = 272; // version code of this build

        if (ver < jsonBuz) {
            DialogFactory.showYesNoHtmlDialog(this,
                    getString(R.string.new_version_title),
                    false, getString(R.string.install),
                    getString(R.string.cancel),
                    new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            String appName = "net.pelnolia.mobile";
                            CurrencyFormatter.openStorePage(MainActivity.this, appName);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }
            );
        } else {
            // Integer.equals autoboxes ver, so this compares values, not references.
            if (!remote.equals(ver)) {
                presenter.loadDocument(ver);
            }
        }
    }

    /**
     * Compares against the installed package's version code. Example: installed 272 and store 273
     * shows the dialog, and either button finishes the activity; an equal or lower store value
     * shows nothing.
     */
    @Override
    public void setCount(Integer playStoreInt) {
        try {
            int verCode = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
            if (playStoreInt > verCode) {
                DialogFactory.showYesNoHtmlDialog(this,
                        getString(R.string.new_version_title),
                        false, getString(R.string.install),
                        getString(R.string.okay),
                        new ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                String appName = "net.pelnolia.mobile";
                                CurrencyFormatter.openStorePage(MainActivity.this, appName);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }
                );
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }
    }

    /**
     * Opens the signature form with the presenter's user and date data. Its callback passes the
     * chosen local path and file name, along with the original position, to saveAttachment.
     */
    @Override
    public void showDialog(int position, String dataURL, String filename) {
        DialogFactory.showSignatureFormDialog(this, filename,
                presenter.getUserId(),
                presenter.getEndDate(),
                presenter.getStartDate(),
                presenter.getLastUpdate(),
                presenter.getPosition(),
                presenter.getApi().getLocation(),
                dataURL, false,
                (localPath, fileName) -> saveAttachment(position,
                        localPath, fileName));
    }

    /**
     * Confirm loads the report for documentID; the decline button does nothing.
     */
    @Override
    public void setLabel(String subject, Integer documentID) {
        DialogFactory.showTwoButtonHtmlDialog(this,
                subject, false,
                getString(2131886113),
                getString(R.string.decline),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        // Do nothing
                    }

                    @Override
                    public void onConfirm() {
                        presenter.loadReport(documentID);
                    }
                }
        );
    }

    /**
     * Passes the path both as a File and as a string, together with the position from showDialog.
     */
    private void saveAttachment(int position, String localPath, String fileName) {
        presenter.downloadDocument(new File(localPath),
                localPath, fileName,
                position);
    }

    /**
     * Shows url in a web dialog whose callback stops presenter sync.
     */
    @Override
    public void showTitle(int page, String url) {
        DialogFactory.showWebContentDialog(this,
                getString(R.string.bpjs_page_title),
                false, url,
                this::onSyncRequested);
    }

    private void onSyncRequested() {
        presenter.stopSync();
    }

    /**
     * Clears the task and finishes, so Back does not return to this screen.
     */
    private void openChangePassword() {
        Intent i = ChangePasswordActivity.getStartIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Marks the agreement read before posting it, so the flag stays true even if the post fails,
     * and the dialog is not shown again until a push resets the flag.
     */
    private void onAcknowledgeConfirmed(String id, View ignore) {
        SharedPreferences sharedPreferences = getApplicationContext()
                .getSharedPreferences("flag_acknowledge", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("flag_read", true);
        editor.apply();
        submitAcknowledge(id);
        dialog.dismiss();
    }

    /**
     * Leaves flag_read false, so the next fetch shows the agreement again.
     */
    private void onAgreementDismissed(View ignore) {
        dialog.dismiss();
    }

    private void onThankYouDismissed() {
        presenter.requestToken(CurrencyFormatter.getDeviceId(this));
    }

    /**
     * Stores today's date as the roster date first, so the next refreshSession with a positive
     * balance sees today and skips the reset. It then sends the version name, Android release and
     * device model.
     */
    private void updateAppInfo() {
        presenter.setRosterDate(DateUtils.todayDate());

        try {
            PackageInfo pInfo = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            presenter.submitForm(pInfo.versionName,
                    getAndroidVersion(),
                    getDeviceModel());
        } catch (PackageManager.NameNotFoundException ex) {
            Toast.makeText(context, getString(R.string.errorProcess),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Forwards to setPosition, so the index becomes the badge on item 1 and notifications reload.
     */
    @Override
    public void onPageIndexChanged(int index) {
        setPosition(index);
    }

    /**
     * Forwards to setSelectedIndex, so the size becomes the badge on item 2 and leave types
     * reload.
     */
    @Override
    public void onApprovalBadgeChanged(int size) {
        setSelectedIndex(size);
    }
}
