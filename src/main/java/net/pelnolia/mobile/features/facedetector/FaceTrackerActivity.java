/*
 * Runs a live camera preview with face detection and takes a photo that is either returned to the
 * caller or, in attendance mode, submitted as an attendance record with the user's location and a
 * chosen office. onCreate reads the intent extras, observes the camera provider and checks
 * permissions; the permission listener calls restartCamera, which binds preview, analysis and
 * capture use cases. Sending captures to the FileUtils image path, geotags it, then either writes
 * a Firestore document and calls the "co" callable, or hands everything to
 * presenter.submitAttendance; showStatus then posts events, starts the upload and finishes. The
 * office fields are shared state, filled from extras, spinner selections or a signed
 * nearest-office token.
 */
package net.pelnolia.mobile.features.facedetector;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.facedetector.FaceResultAnalyzer;
import app.facedetector.FrameAnalyzer;

import app.base.BaseActivity;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.viewmodel.CameraProviderViewModel;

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
import com.google.android.gms.common.annotation.KeepName;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.mlkit.common.MlKitException;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;

import app.config.StringDecoder;

import com.google.mlkit.vision.face.FaceDetectorOptions;

import org.greenrobot.eventbus.EventBus;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import androidx.camera.core.CameraSelector;

import app.model2.Label;
import app.model2.StringPair;

import office.Office;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.ui.GraphicOverlay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entity.AttendanceDocument;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import com.google.android.gms.tasks.Task;

import facetrack.FaceAnalyzer;
import facetrack.FaceTrackerPresenter;
import facetrack.TrackerView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.FirebaseHolder;
import app.util.StatusText;
import app.util.UploadPaths;

@KeepName
public final class FaceTrackerActivity extends BaseActivity implements TrackerView {
  /**
   * Selects the mode: true shows the preview layout, office spinner and send flow; false wires
   * mButton's touch listener for a plain capture that only returns RESULT_OK.
   */
  private boolean isAttendance = false;
  /**
   * Injected in onCreate by getActivityComponent().inject, before any other use; attachView(this)
   * later makes this activity its TrackerView.
   */
  @Inject
  FaceTrackerPresenter presenter;
  /**
   * Assigned only when presenter.isEnabled() is true in onCreate, and read only inside the
   * matching isEnabled branch of onSendClick.
   */
  private FirebaseFirestore firestore;
  private FirebaseFunctions functions;
  @BindColor(R.color.green)
  int green;
  @BindColor(R.color.red)
  int red;
  @BindColor(R.color.yellow)
  int yellow;
  @BindView(R.id.layout_preview)
  FrameLayout previewLayout;
  @BindView(R.id.button)
  Button mButton;
  @BindView(R.id.preview)
  PreviewView previewView;
  @BindView(R.id.graphicOverlay)
  GraphicOverlay graphicOverlay;
  @BindView(R.id.fabSend)
  FloatingActionButton send;
  @BindView(R.id.tvStatus)
  TextView status;
  @BindView(R.id.tvDistance)
  TextView distance;
  @BindView(R.id.tvNoFace)
  TextView noFace;
  @BindView(R.id.office)
  Spinner office;
  @BindView(R.id.editText)
  EditText remark;
  @BindView(R.id.alert)
  TextView remarkAlert;
  /**
   * Runs the takePicture callbacks. It is created in restartCamera and shut down in onPause and
   * onDestroy; onResume rebuilds it through restartCamera once it is shut down.
   */
  private ExecutorService executor;
  private ProcessCameraProvider cameraProvider;
  private CameraSelector cameraSelector;
  private ImageAnalysis imageAnalysis;
  private Preview preview;
  private ImageCapture imageCapture;
  private FrameAnalyzer faceAnalyzer;
  private DecimalFormat df;
  private Date issueAt, expiredAt;
  private Context appContext;
  /**
   * Set on every bind so that the first analysed frame afterwards resizes the overlay;
   * processFrame clears it after doing so.
   */
  private boolean needUpdateGraphicOverlayImageSourceInfo;
  private String statusCode = "";
  private String officeId = "", latitude = "0.0", longitude = "0.0";
  /**
   * The currently selected office. These fields are overwritten by intent extras and by every
   * spinner selection, and are read when the attendance is sent.
   */
  private String officeName = "", officeLatitude = "0.0", officeLongitude = "0.0", officeDistance = "", officeType = "";
  private String reason = "";
  private String ciJustification = "", coJustification = "";
  /**
   * JSON array text of the offices. It comes from the "officeList" extra or from the "data" claim
   * of the latest nearest-office token, and is passed unchanged to submitAttendance.
   */
  private String officeList = "";
  /**
   * Backing list of the spinner adapter. Both parsers append to it, and fetchNearestOffice clears
   * it before a new request.
   */
  private final List<Office> officeItems = new ArrayList<>();
  private StringDecoder apiUrls = new StringDecoder();
  /**
   * Created lazily by the first fetchNearestOffice call and stopped in onDestroy.
   */
  private RequestQueue requestQueue;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, FaceTrackerActivity.class);
  }

  @OnClick(R.id.send)
  public void onSendClick() {
    // The send button is also handed to FaceResultAnalyzer at bind time. A click while it is not
    // visible does nothing.
    if (send.getVisibility() == View.VISIBLE) {
      presenter.showProgress();

      // All of these share this one path: the capture, the geotag, submitAttendance and the later
      // upload in loadUploadToken.
      File imgFile = new File(FileUtils.getImagePath());

      ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(imgFile).build();
      if (imageCapture != null) {
        // The callbacks run on the executor rather than the main thread, so onError posts its UI
        // work through runOnUiThread.
        imageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
          @Override
          public void onError(ImageCaptureException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            runOnUiThread(() -> {
              presenter.hideProgress();
              AppUtils.showToast(FaceTrackerActivity.this, "Gagal menyimpan foto");
            });
          }

          @Override
          public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            // Installs a VM policy built with no detections, which replaces any VM StrictMode
            // policy for the whole process from here on.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (imgFile.exists()) {
              Uri outputFileUri = Uri.fromFile(imgFile);

              // Passes the user's coordinates from the intent extras, not the office coordinates,
              // together with the saved file's Uri string.
              FileUtils.geotagImage(appContext, String.valueOf(outputFileUri), String.valueOf(latitude), String.valueOf(longitude),true);

              /* Save through Firestore when enabled, otherwise submit through the presenter */
              if (presenter.isEnabled()) {
                // Office type "6" requires a remark of at least 10 characters after trimming. For
                // example, "  hello  " trims to 5 characters, so the alert and toast are shown and
                // nothing is sent.
                if (officeType.equalsIgnoreCase("6")) {
                  if (remark.getText().toString().trim().length() < 10) {
                    remarkAlert.setVisibility(View.VISIBLE);
                    AppUtils.showToast(FaceTrackerActivity.this, getString(R.string.etRemarkError));
                  } else {
                    // Adds a new document with a generated id under users/{userId}/attendance.
                    CollectionReference reference = firestore.collection("users")
                      .document(presenter.getUserId())
                      .collection("attendance");
                    AttendanceDocument task = new AttendanceDocument();
                    // The user id and the office id are parsed with Integer.parseInt, so a
                    // non-numeric value throws NumberFormatException on the executor thread before
                    // anything is written.
                    task.setUser_id(Integer.parseInt(presenter.getUserId()));
                    task.setUsername(presenter.getPeriod());
                    task.setDate(Calendar.getInstance().getTime());
                    task.setStatus(statusCode);
                    task.setLatitude(String.valueOf(latitude));
                    task.setLongitude(String.valueOf(longitude));
                    task.setId_office(Integer.parseInt(officeId));
                    task.setNama_office(officeName);
                    task.setImage(FileUtils.getImageName());
                    task.setReason(reason);
                    task.setId_permission_reason(0);
                    task.setIs_deleted(false);
                    task.setRemark(remark.getText().toString().trim());
                    task.setType(Integer.parseInt(officeType));
                    task.setJustification_reason("");
                    task.setStatus_pg(false);
                    task.setTimezone(TimeZone.getDefault().getID());
                    task.setIs_justification(false);
                    task.setFirestore_id("");
                    task.setFirestore_status(true);
                    task.setId_attendance(0);
                    // The steps run in order: the Firestore write succeeds, the presenter's stored
                    // status and office are updated, then the "co" callable runs. The string it
                    // returns reaches showStatus as the file name argument.
                    reference.add(task).addOnSuccessListener(documentReference -> {
                      presenter.updateStatus(statusCode, officeId, officeLatitude, officeLongitude, officeName, officeType);
                      presenter.hideProgress();
                      callCheckoutFunction().addOnCompleteListener(checkoutTask -> {
                        // A failed call is toasted only when its exception is a
                        // FirebaseFunctionsException; any other failure shows nothing.
                        if (!checkoutTask.isSuccessful()) {
                          Throwable e = checkoutTask.getException();
                          if (e instanceof FirebaseFunctionsException) {
                            presenter.hideProgress();
                            AppUtils.showToast(appContext, e.getLocalizedMessage());
                          }
                        } else {
                          presenter.hideProgress();
                          showStatus(statusCode, checkoutTask.getResult());
                        }
                      });
                    }).addOnFailureListener(e -> {
                      presenter.hideProgress();
                      presenter.showErrorMessage(e.getLocalizedMessage());
                    });
                  }
                } else {
                  // Same document as the type "6" branch, but without the remark length check, so
                  // an empty remark is stored as "".
                  CollectionReference reference = firestore.collection("users")
                    .document(presenter.getUserId())
                    .collection("attendance");
                  AttendanceDocument task = new AttendanceDocument();
                  task.setUser_id(Integer.parseInt(presenter.getUserId()));
                  task.setUsername(presenter.getPeriod());
                  task.setDate(Calendar.getInstance().getTime());
                  task.setStatus(statusCode);
                  task.setLatitude(String.valueOf(latitude));
                  task.setLongitude(String.valueOf(longitude));
                  task.setId_office(Integer.parseInt(officeId));
                  task.setNama_office(officeName);
                  task.setImage(FileUtils.getImageName());
                  task.setReason(reason);
                  task.setId_permission_reason(0);
                  task.setIs_deleted(false);
                  task.setRemark(remark.getText().toString().trim());
                  task.setType(Integer.parseInt(officeType));
                  task.setJustification_reason("");
                  task.setStatus_pg(false);
                  task.setTimezone(TimeZone.getDefault().getID());
                  task.setIs_justification(false);
                  task.setFirestore_id("");
                  task.setFirestore_status(true);
                  task.setId_attendance(0);
                  reference.add(task).addOnSuccessListener(documentReference -> {
                    presenter.updateStatus(statusCode, officeId, officeLatitude, officeLongitude, officeName, officeType);
                    presenter.hideProgress();
                    callCheckoutFunction().addOnCompleteListener(checkoutTask -> {
                      if (!checkoutTask.isSuccessful()) {
                        Throwable e = checkoutTask.getException();
                        if (e instanceof FirebaseFunctionsException) {
                          presenter.hideProgress();
                          AppUtils.showToast(appContext, e.getLocalizedMessage());
                        }
                      } else {
                        presenter.hideProgress();
                        showStatus(statusCode, checkoutTask.getResult());
                      }
                    });
                  }).addOnFailureListener(e -> {
                    presenter.hideProgress();
                    presenter.showErrorMessage(e.getLocalizedMessage());
                  });
                }
              } else {
                // Without Firestore the same remark rule applies before delegating to the
                // presenter.
                if (officeType.equalsIgnoreCase("6")) {
                  if (remark.getText().toString().trim().length() < 10) {
                    remarkAlert.setVisibility(View.VISIBLE);
                    AppUtils.showToast(FaceTrackerActivity.this, getString(R.string.etRemarkError));
                  } else {
                    // Sends the image both as a File and by name, along with the issueAt/expiredAt
                    // window and the raw officeList taken from the extras or the latest token.
                    presenter.submitAttendance(
                      TimeZone.getDefault().getID(),
                      String.valueOf(latitude),
                      String.valueOf(longitude),
                      statusCode,
                      new File(FileUtils.getImagePath()),
                      FileUtils.getImageName(),
                      officeId,
                      officeLatitude,
                      officeLongitude,
                      officeName,
                      officeType,
                      remark.getText().toString().trim(),
                      reason,
                      ciJustification,
                      coJustification,
                      "",
                      issueAt,
                      expiredAt,
                      officeList,
                      "",
                      ""
                    );
                  }
                } else {
                  presenter.submitAttendance(
                    TimeZone.getDefault().getID(),
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    statusCode,
                    new File(FileUtils.getImagePath()),
                    FileUtils.getImageName(),
                    officeId,
                    officeLatitude,
                    officeLongitude,
                    officeName,
                    officeType,
                    remark.getText().toString().trim(),
                    reason,
                    ciJustification,
                    coJustification,
                    "",
                    issueAt,
                    expiredAt,
                    officeList,
                    "",
                    ""
                  );
                }

              }
            } else {
              // The saved file is missing, so neither Firestore nor the presenter is called.
              AppUtils.showToast(FaceTrackerActivity.this, "Gagal menyimpan foto");
            }
          }
        });
      }
    }
  }

  /**
   * Used only outside attendance mode. It acts on ACTION_UP while mButton is visible and returns
   * false, so the touch is not consumed and normal click handling still runs.
   */
  private boolean onCaptureTouch(View view, MotionEvent event) {
    if ((event.getAction() == MotionEvent.ACTION_UP) && (mButton.getVisibility() == View.VISIBLE)) {
      presenter.showProgress();

      File imgFile = new File(FileUtils.getImagePath());

      ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(imgFile).build();
      if (imageCapture != null) {
        // The listener only finishes with RESULT_OK when the file exists; no submission or upload
        // happens in this mode.
        imageCapture.takePicture(outputFileOptions, executor, new FaceTrackerActivityCaptureListener(this, imgFile));
      }
    }

    return false;
  }

  @OnClick(com.google.android.gms.base.R.id.cancel)
  public void onRefreshClick() {
    this.fetchNearestOffice();
  }

  /**
   * Calls the upload callable for the image name. On success it uploads the file at the image path
   * with the returned token through the presenter; on failure it only sets Crashlytics user and
   * custom keys, without recording an exception.
   */
  private void loadUploadToken() {
    this.callUploadFunction(FileUtils.getImageName()).addOnCompleteListener(tokenTask -> {
      if (!tokenTask.isSuccessful()) {
        Throwable e = tokenTask.getException();
        if (e instanceof FirebaseFunctionsException) {
          FirebaseCrashlytics.getInstance().setUserId(presenter.getUserId());
          FirebaseCrashlytics.getInstance().setCustomKey("Username", presenter.getPeriod());
          // requireNonNull throws NullPointerException inside the listener if the exception
          // carries no message.
          FirebaseCrashlytics.getInstance().setCustomKey("Error", Objects.requireNonNull(e.getLocalizedMessage()));
        }
      } else {
        // Checked because new File(null) would throw NullPointerException.
        if (FileUtils.getImagePath() != null) {
          presenter.uploadFile(new File(FileUtils.getImagePath()), tokenTask.getResult());
        } else {
          FirebaseCrashlytics.getInstance().setUserId(presenter.getUserId());
          FirebaseCrashlytics.getInstance().setCustomKey("Username", presenter.getPeriod());
          FirebaseCrashlytics.getInstance().setCustomKey("Error", "File URI is null");
        }
      }
    });
  }

  /**
   * Builds spinner items from the officeList extra. A malformed entry stops the loop at that entry
   * but keeps the ones parsed before it, and the adapter is attached even when the list is empty.
   */
  private void setupOfficeSpinner() {
    try {
      JSONArray data = new JSONArray(officeList);
      for (int i = 0; i < data.length(); i++) {
        JSONObject json = data.getJSONObject(i);
        Office office = new Office(
          json.getString("id_office"),
          json.getString("office_name"),
          json.getString("latitude"),
          json.getString("longitude"),
          json.getString("distance"),
          json.getString("type")
        );
        officeItems.add(office);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ArrayAdapter<Office> adapter = new ArrayAdapter<>(FaceTrackerActivity.this, android.R.layout.simple_spinner_dropdown_item, officeItems);
    office.setAdapter(adapter);
    office.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Copies the chosen office into the shared fields that onSendClick and submitAttendance
        // read.
        officeId = officeItems.get(position).getIdOffice();
        officeName = officeItems.get(position).getOfficeName();
        officeLatitude = officeItems.get(position).getLatitude();
        officeLongitude = officeItems.get(position).getLongitude();
        officeDistance = officeItems.get(position).getDistance();
        officeType = officeItems.get(position).getType();

        // Only the first position reacts. A type "6" office there triggers fetchNearestOffice,
        // which clears officeItems and lets parseOfficeToken install a new adapter and listener
        // without this position check.
        if (office.getSelectedItemPosition() == 0) {
          if (officeType.equalsIgnoreCase("6")) {
            fetchNearestOffice();
            if (remark.getText().toString().length() < 10) {
              remarkAlert.setVisibility(View.VISIBLE);
            }
            // Adds a watcher that shows the alert while the remark is shorter than 10 characters
            // and hides it otherwise.
            remark.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (remark.getText().toString().length() < 10) {
                  remarkAlert.setVisibility(View.VISIBLE);
                } else {
                  remarkAlert.setVisibility(View.GONE);
                }
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
            });
          } else {
            remarkAlert.setVisibility(View.GONE);
          }
          // FaceResultAnalyzer receives officeType when it is constructed, so the camera is
          // rebound to build a new analyzer with the new office type.
          FaceTrackerActivity.this.restartCamera();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Must run after ButterKnife.bind and after df is created, because it writes to bound views and
   * formats the distance with df.
   */
  private void readIntentExtras(Intent extras) {
    this.isAttendance = extras.getBooleanExtra("attendance", false);
    this.latitude = extras.getStringExtra("lat");
    this.longitude = extras.getStringExtra("lng");
    this.statusCode = extras.getStringExtra("status");
    this.officeId = extras.getStringExtra("office_id");
    this.officeName = extras.getStringExtra("office_name");
    this.officeLatitude = extras.getStringExtra("office_lat");
    this.officeLongitude = extras.getStringExtra("office_lng");
    this.officeDistance = extras.getStringExtra("office_dist");
    this.officeType = extras.getStringExtra("office_type");
    this.reason = extras.getStringExtra("reason");
    this.ciJustification = extras.getStringExtra("ci_justification");
    this.coJustification = extras.getStringExtra("co_justification");
    // The token window is passed as serialized Date extras; fetchNearestOffice reuses it as the
    // iat and exp of its request token.
    this.issueAt = (Date) extras.getSerializableExtra("issueat");
    this.expiredAt = (Date) extras.getSerializableExtra("expired");
    this.officeList = extras.getStringExtra("officeList");

    if (isAttendance) {
      previewLayout.setVisibility(View.VISIBLE);
      try {
        // df "#.#" keeps at most one decimal, so "123.456" shows as 123.5. A null or non-numeric
        // distance throws, and the catch falls back to the zero-distance text.
        distance.setText(String.format(getString(R.string.tvDistanceText), df.format(Double.parseDouble(officeDistance))));
      } catch (Exception e) {
        distance.setText(R.string.tvDistanceTextZero);
      }
      // Attaches the office and user coordinates as Crashlytics keys, giving later crash reports
      // this context.
      FirebaseCrashlytics.getInstance().setCustomKey("office_lat", officeLatitude);
      FirebaseCrashlytics.getInstance().setCustomKey("office_lng", officeLongitude);
      FirebaseCrashlytics.getInstance().setCustomKey("user_lat", latitude);
      FirebaseCrashlytics.getInstance().setCustomKey("user_lng", longitude);
      status.setText(StatusText.statusShortText(FaceTrackerActivity.this, statusCode));
      // Statuses not listed here keep the layout's default background.
      switch (statusCode) {
        case "excused_absence":
          status.setBackgroundColor(this.green);
          break;
        case "remote":
          status.setBackgroundColor(yellow);
          break;
        case "return":
        case "no_clock_out":
          status.setBackgroundColor(red);
          break;
      }

      this.setupOfficeSpinner();
    } else {
      previewLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Verifies the token with the HMAC key and reads iat, exp and the "data" office array.
   * parseClaimsJws throws a jjwt runtime exception for a bad signature or an expired token, and
   * only JSONException is caught here.
   */
  private void parseOfficeToken(String token) {
    long iat, exp;
    Jws<Claims> jws;

    try {
      jws = Jwts.parser()
        .setSigningKey("<jwt-signing-key>".getBytes(StandardCharsets.UTF_8))
        .parseClaimsJws(token);

      // Claims is a Map, so JSONObject wraps it directly. getString returns numeric claims as
      // text, which is why they can go through parseLong.
      JSONObject tokenData = new JSONObject(jws.getBody());
      iat = Long.parseLong(tokenData.getString("iat"));
      exp = Long.parseLong(tokenData.getString("exp"));
      // The claims are in seconds and Date takes milliseconds, so an exp of 90 becomes new
      // Date(90000).
      this.issueAt = new Date(iat * 1000);
      this.expiredAt = new Date(exp * 1000);
      // Replaces officeList with the list the server signed, so the next submission sends that
      // list.
      this.officeList = tokenData.getString("data");
      JSONArray array = new JSONArray(tokenData.getString("data"));
      for (int i = 0; i < array.length(); i++) {
        JSONObject json = array.getJSONObject(i);
        Office office = new Office(
          json.getString("id_office"),
          json.getString("office_name"),
          json.getString("latitude"),
          json.getString("longitude"),
          json.getString("distance"),
          json.getString("type")
        );
        officeItems.add(office);
      }
    } catch (JSONException e) {
    }

    // Replaces the adapter and listener installed by setupOfficeSpinner. Here every selection
    // updates the fields and restarts the camera, and it never fetches again.
    ArrayAdapter<Office> adapter = new ArrayAdapter<>(FaceTrackerActivity.this, android.R.layout.simple_spinner_dropdown_item, officeItems);
    office.setAdapter(adapter);
    office.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        officeId = officeItems.get(position).getIdOffice();
        officeName = officeItems.get(position).getOfficeName();
        officeLatitude = officeItems.get(position).getLatitude();
        officeLongitude = officeItems.get(position).getLongitude();
        officeDistance = officeItems.get(position).getDistance();
        officeType = officeItems.get(position).getType();

        if (officeType.equalsIgnoreCase("6")) {
          if (remark.getText().toString().length() < 10) {
            remarkAlert.setVisibility(View.VISIBLE);
          }
          remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              if (remark.getText().toString().length() < 10) {
                remarkAlert.setVisibility(View.VISIBLE);
              } else {
                remarkAlert.setVisibility(View.GONE);
              }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
          });
        } else {
          remarkAlert.setVisibility(View.GONE);
        }
        FaceTrackerActivity.this.restartCamera();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * The callable's name comes from presenter.getMode(). Its result data, turned into a string, is
   * the token that loadUploadToken passes to uploadFile.
   */
  private Task<String> callUploadFunction(String filename) {
    Map<String, String> data = new HashMap<>();
    data.put("userid", presenter.getUserId());
    data.put("prefix", UploadPaths.attendanceDir);
    data.put("filename", filename);
    return functions
      .getHttpsCallable(presenter.getMode())
      .call(data)
      .continueWith(task -> extractUploadToken(task));
  }

  /**
   * Calls the "co" callable with the user id and DateUtils.monthDay(). The resulting string
   * becomes the file name argument of showStatus.
   */
  private Task<String> callCheckoutFunction() {
    Map<String, String> data = new HashMap<>();
    data.put("attusr", presenter.getUserId());
    data.put("attdate", DateUtils.monthDay());
    return functions
      .getHttpsCallable("co")
      .call(data)
      .continueWith(task -> extractTokenString(task));
  }

  // Face detector result callback

  public static void onFrameAnalyzed(FaceTrackerActivity instance, ImageProxy imageProxy) {
    // Gives outside code a way to feed a frame into the private processFrame.
    instance.processFrame(imageProxy);
  }

  /**
   * Called by the permission listener, by spinner selections and by onResume. It does nothing
   * until the provider has been delivered, and it creates a new executor because a shut-down
   * executor rejects the takePicture callbacks.
   */
  final void restartCamera() {
    if (cameraProvider != null) {
      cameraProvider.unbindAll();
      bindCameraUseCases();
      executor = Executors.newSingleThreadExecutor();
    }
  }

  /**
   * Returns early until the camera provider has been observed in onCreate. It unbinds the previous
   * use cases and stops the previous analyzer before building new ones.
   */
  private void bindCameraUseCases() {
    if (cameraProvider == null) {
      return;
    }
    if (preview != null) {
      cameraProvider.unbind(preview);
    }
    if (imageAnalysis != null) {
      cameraProvider.unbind(imageAnalysis);
    }
    if (imageCapture != null) {
      cameraProvider.unbind(imageCapture);
    }
    if (faceAnalyzer != null) {
      faceAnalyzer.stop();
    }

    Preview.Builder builder = new Preview.Builder();
    builder.setTargetRotation(0);
    preview = builder.build();
    preview.setSurfaceProvider(previewView.getSurfaceProvider());

    // Initialize face detector
    try {
      // If building the detector or the analyzer throws, a toast is shown and the method returns
      // before bindToLifecycle, so the camera stays unbound.
      FaceDetectorOptions.Builder detectorBuilder = new FaceDetectorOptions.Builder()
        .setContourMode(1)
        .setClassificationMode(2)
        .setPerformanceMode(1)
        .setLandmarkMode(1)
        .setMinFaceSize(0.1f)
        .enableTracking();
      // Receives the send button, the capture button, the no-face label, the remark views and a
      // snapshot of officeType at this moment.
      faceAnalyzer = new FaceResultAnalyzer(
        this,
        detectorBuilder.build(),
        this.isAttendance,
        this.send,
        this.mButton,
        this.noFace,
        this.officeType,
        this.remark,
        this.remarkAlert
      );
    } catch (Exception e) {
      AppUtils.showToast(getApplicationContext(),
        getString(R.string.face_detector_error)
          + e.getLocalizedMessage());
      return;
    }

    ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder();
    imageAnalysisBuilder.setTargetRotation(0);
    imageAnalysis = imageAnalysisBuilder.build();
    // Makes the first frame after each bind recompute the overlay's source size.
    needUpdateGraphicOverlayImageSourceInfo = true;
    // Using the main executor means each analysis callback, and with it the overlay update, runs
    // on the UI thread.
    imageAnalysis.setAnalyzer(
      ContextCompat.getMainExecutor(this),
        new FaceAnalyzer(this));

    imageCapture = new ImageCapture.Builder()
        .setTargetRotation(0)
        .build();

    // Binding to this lifecycle lets CameraX stop and start the use cases together with the
    // activity.
    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
  }

  private void processFrame(ImageProxy imageProxy) {
    if (needUpdateGraphicOverlayImageSourceInfo) {
      int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
      // At 90 or 270 degrees the overlay gets width and height swapped, so a 640x480 frame is
      // reported as 480x640.
      if (rotationDegrees == 0 || rotationDegrees == 180) {
        graphicOverlay.setImageSourceInfo(imageProxy.getWidth(), imageProxy.getHeight(), true);
      } else {
        graphicOverlay.setImageSourceInfo(imageProxy.getHeight(), imageProxy.getWidth(), true);
      }
      needUpdateGraphicOverlayImageSourceInfo = false;
    }

    try {
      // Only MlKitException is caught, toasted and recorded; any other exception propagates to the
      // caller.
      faceAnalyzer.analyze(imageProxy, graphicOverlay);
    } catch (MlKitException e) {
      AppUtils.showToast(getApplicationContext(), e.getLocalizedMessage());
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  private static String extractTokenString(Task<HttpsCallableResult> task) throws Exception {
    // continueWith runs even when the call failed. getResult then throws, so the returned task
    // fails, and data that is null fails it through requireNonNull.
    return Objects.requireNonNull(task.getResult().getData()).toString();
  }

  private static String extractUploadToken(Task<HttpsCallableResult> task) throws Exception {
    return Objects.requireNonNull(task.getResult().getData()).toString();
  }

  @Override
  public void onResume() {
    super.onResume();
    // On the first resume the executor is still null, so camera start is left to the permission
    // callback. Later it restarts only after onPause has shut the executor down.
    if (executor != null && executor.isShutdown()) {
      restartCamera();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only the analyzer and the executor are stopped here; the use cases follow the lifecycle they
    // were bound to.
    if (this.faceAnalyzer != null) {
      this.faceAnalyzer.stop();
    }
    if (executor != null) {
      executor.shutdown();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.faceAnalyzer != null) {
      this.faceAnalyzer.stop();
    }
    if (executor != null) {
      executor.shutdown();
    }
    // Stopping the queue ends pending nearest-office requests along with the activity.
    if (requestQueue != null) {
      requestQueue.stop();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle savedInstanceState) {
    // Nothing extra is saved; after recreation the fields are read again from the intent in
    // onCreate.
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public void showStatus(String status, String fileName) {
    // Reached both as a presenter callback and from the Firestore path after the "co" call.
    presenter.hideProgress();
    String message;
    // "work" and "moved" post a StringPair carrying the file name, and "remote" and
    // "excused_absence" post a Label. Any other status only shows the second message.
    if (status.equalsIgnoreCase("work")
        || status.equalsIgnoreCase("moved")) {
      message = getString(R.string.statusMessage1);
      EventBus.getDefault().post(new StringPair("work", fileName));
    } else if (status.equalsIgnoreCase("remote")
        || status.equalsIgnoreCase("excused_absence")) {
      message = getString(R.string.statusMessage2);
      EventBus.getDefault().post(new Label("excused_absence"));
    } else {
      message = getString(R.string.statusMessage2);
    }

    AppUtils.showToast(this, message);

    // The upload starts on a new thread and finish() follows at once, without waiting for the
    // upload to complete.
    new Thread(this::loadUploadToken).start();
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needed before readIntentExtras formats the office distance
    df = new DecimalFormat("#.#");

    // Built before any binding because bindCameraUseCases passes this selector to bindToLifecycle.
    CameraSelector.Builder builder = new CameraSelector.Builder();
    builder.setLensFacing(0);
    cameraSelector = builder.build();

    setContentView(R.layout.activity_live_face);
    // Injection must precede the presenter.isEnabled() and attachView calls below.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    this.readIntentExtras(this.getIntent());

    ViewModelProvider provider = new ViewModelProvider(this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()));
    provider
        .get(CameraProviderViewModel.class)
        .getCameraProvider()
        .observe(this, provider1 -> {
          this.cameraProvider = provider1;
          Dexter.withContext(this)
            .withPermissions(
              Manifest.permission.CAMERA,
              Manifest.permission.ACCESS_COARSE_LOCATION,
              Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(new FaceTrackerActivityPermissionListener(FaceTrackerActivity.this))
            .withErrorListener(error -> this.showPermissionDenied(error))
            .check();
        });

    // The activity itself serves as the context for the toasts shown from async callbacks.
    appContext = this;

    functions = FirebaseHolder.getFunctions();
    if (presenter.isEnabled()) {
      firestore = FirebaseHolder.getFirestore();
    }

    presenter.attachView(this);

    // In attendance mode mButton gets no touch listener, and sending goes only through
    // onSendClick.
    if (!this.isAttendance) {
      mButton.setOnTouchListener((view, motionEvent) -> this.onCaptureTouch(view, motionEvent));
    }
  }

  /**
   * Clears the offices and POSTs {"data": jwt} with a "token" header. The HS256 JWT carries the
   * current iat/exp window, the user's coordinates and the radius and is_fo values from
   * presenter.getApi().
   */
  private void fetchNearestOffice() {
    officeItems.clear();
    presenter.getView().showDialogProgress(R.string.progress_message);
    String url = apiUrls.getConfigValue() + "attendance/nearestoffice";
    String tokenJWT = Jwts.builder()
      .setIssuer("https://issuer.example")
      .setIssuedAt(this.issueAt)
      .setExpiration(this.expiredAt)
      .claim("latitude", this.latitude)
      .claim("longitude", this.longitude)
      .claim("radius", presenter.getApi().getRadius())
      .claim("is_fo", presenter.getApi().isFo())
      .signWith(SignatureAlgorithm.HS256, "<jwt-signing-key>".getBytes(StandardCharsets.UTF_8))
      .compact();

    Map<String, String> params = new HashMap<>();
    params.put("data", tokenJWT);

    JSONObject data = new JSONObject(params);
    JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, data,
      new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject json) {
          presenter.getView().hideDialogProgress();
          try {
            Boolean res = json.getBoolean("status");
            // With status true, each result whose "android" object is non-empty has its "data"
            // token parsed, and each parse appends offices and resets the spinner adapter. With
            // status false, the server's message is toasted.
            if (res) {
              JSONArray jsonArray = json.getJSONArray("result");
              if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                  JSONObject obj = jsonArray.getJSONObject(i);
                  JSONObject jsonObj = obj.getJSONObject("android");
                  if (jsonObj.length() > 0) {
                    String token = jsonObj.getString("data");
                    parseOfficeToken(token);
                  } else {
                    Toast.makeText(FaceTrackerActivity.this, "Data near office not found", Toast.LENGTH_SHORT)
                      .show();
                  }
                }
              }
            } else {
              String msg = json.getString("message");
              AppUtils.showToast(appContext, msg);
            }
          } catch (JSONException ex) {
            Toast.makeText(getApplicationContext(),
                "Error: " + ex.getMessage(), Toast.LENGTH_LONG)
              .show();
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          presenter.getView().hideDialogProgress();
          // Toasts only the listed Volley error types; other errors just dismiss the progress
          // dialog.
          if (error instanceof NetworkError
              || error instanceof ServerError
              || error instanceof ParseError
              || error instanceof NoConnectionError
              || error instanceof TimeoutError
              || error instanceof AuthFailureError) {
            Toast.makeText(getApplicationContext(),
                error.toString(), Toast.LENGTH_SHORT)
              .show();
          }
        }
      }
    ) {
      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("token", presenter.getApi().getToken());
        return params;
      }
    };
    request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(this);
    }
    requestQueue.getCache().clear();
    requestQueue.add(request);
  }

  /**
   * Dexter's error listener; the error details are not shown to the user.
   */
  private void showPermissionDenied(DexterError dexterError) {
    AppUtils.showToast(this, "Permission denied");
  }
}
