/*
 * Shows one attendance record passed in through Intent extras: the office name, a coloured status,
 * either the record's time or its excuse reason, and a photo. The injected presenter decides how
 * the photo is loaded. When isEnabled is true, the activity shows progress and calls a callable
 * function named by presenter.getTitle() to turn the stored file name into a URL, then loads that
 * URL once the task completes; otherwise the file extra goes straight to Glide. The presenter is
 * bound in onCreate and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.reasons.ReasonPresenter;
import app.reasons.ReasonView;
import app.util.AppUtils;
import app.util.FirebaseHolder;
import app.util.StatusText;
import app.util.UploadPaths;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AttendanceDetailActivity extends BaseActivity implements ReasonView {
  ReasonPresenter presenter;

  @BindView(R.id.attendance_detail_image)
  ImageView photo;

  @BindView(R.id.attendance_detail_office_name)
  TextView office_name;

  @BindView(R.id.attendance_detail_datetime)
  TextView datetime;

  @BindView(R.id.attendance_detail_status)
  TextView status;

  @BindView(R.id.attendance_detail_toolbar)
  Toolbar toolbar;

  @BindView(R.id.attendance_detail_view_office)
  LinearLayout view_office;

  @BindView(R.id.attendance_detail_view_permission)
  LinearLayout view_permission;

  @BindView(R.id.attendance_detail_reason)
  TextView reason;

  @BindColor(R.color.red) int red;

  @BindColor(R.color.green) int green;

  @BindColor(R.color.yellow) int yellow;

  /**
   * Adds no extras; callers must put at least the status extra, or showDetails throws.
   */
  public static Intent getStartIntent(Context context) {
    Intent intent=new Intent(context, AttendanceDetailActivity.class);
    return intent;
  }

  private Context context;
  private FirebaseFunctions functions;

  /**
   * Injection must run before the presenter is used, and view binding before the toolbar is set.
   * Context and functions are set only when the presenter is enabled, which is the only path that
   * reads them.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_attendance_detail);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    if (presenter.isEnabled()) {
      context = this;
      functions = FirebaseHolder.getFunctions();
    }

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    presenter.bindView(this);

    if (presenter.isEnabled())
      presenter.showProgress();

    showDetails(getIntent());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  private void showDetails(Intent intent) {
    String office_name = intent.getStringExtra("office_name");
    String status = intent.getStringExtra("status");
    String file    = intent.getStringExtra("file");
    String reason    = intent.getStringExtra("reason");
    String datetime    = intent.getStringExtra("datetime");

    // A null reason shows neither section; an empty one shows the office view with the datetime,
    // and any other text shows the permission view with that reason.
    if (reason != null) {
      if (reason.isEmpty()) {
        view_office.setVisibility(View.VISIBLE);
        this.datetime.setText(datetime);
      } else {
        view_permission.setVisibility(View.VISIBLE);
        this.reason.setText(reason);
      }
    }

    // Fails fast with a NullPointerException when the status extra is missing, before it reaches
    // the text lookup and the switch.
    Objects.requireNonNull(status);
    this.status.setText(StatusText.statusShortText(this, status));

    // Statuses other than these four keep the view's default background; for example "remote"
    // turns it yellow.
    switch(status) {
      case "return":
      case "no_clock_out":
        this.status.setBackgroundColor(red);
        break;
      case "excused_absence":
        this.status.setBackgroundColor(green);
        break;
      case "remote":
        this.status.setBackgroundColor(yellow);
        break;
    }

    this.office_name.setText(office_name);

    if (presenter.isEnabled())
      requestFileUrl(file).addOnCompleteListener(task -> onFileUrlLoaded(file, task));
    else
      Glide.with(this)
          .load(file)
          .apply(RequestOptions.centerCropTransform())
          .into(photo);
  }

  /**
   * Runs when the function task completes, and every branch dismisses the progress shown in
   * onCreate. Function errors show their own localized message as a toast, while other failures
   * show a fixed error text.
   */
  private void onFileUrlLoaded(String file, Task<String> task) {
    if (!task.isSuccessful()) {
      Throwable e = task.getException();
      presenter.dismissProgress();
      if (e instanceof FirebaseFunctionsException) {
        FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;

        AppUtils.showToast(context, ffe.getLocalizedMessage());
      } else {
        presenter.showErrorMessage("File URL request failed");
      }
    } else if (file != null) {
      Glide.with(this)
          .load(task.getResult())
          .apply(RequestOptions.centerCropTransform())
          .into(photo);
      presenter.dismissProgress();
    } else {
      presenter.dismissProgress();
      presenter.showErrorMessage("File URI is null");
    }
  }

  // Resolves the stored file name through a callable Cloud Function
  private Task<String> requestFileUrl(String file) {
    // The payload keys are userid, prefix and filename; both the user id and the function name
    // come from the presenter.
    Map<String, String> data = new HashMap<>();

    data.put("userid", presenter.getSubtitle());
    data.put("prefix", UploadPaths.attendanceDir);
    data.put("filename", file);

    return functions
      .getHttpsCallable(presenter.getTitle())
      .call(data)
      .continueWith(task -> extractResult(task));
  }

  /**
   * getResult rethrows the call's failure, and continueWith passes it on as a failed task. A null
   * data payload also fails the task; otherwise its string form is the URL.
   */
  private static String extractResult(Task<HttpsCallableResult> newDocumentTask) throws Exception {
    HttpsCallableResult options = newDocumentTask.getResult();
    Object o = options.getData();
    Objects.requireNonNull(o);
    return o.toString();
  }
}
