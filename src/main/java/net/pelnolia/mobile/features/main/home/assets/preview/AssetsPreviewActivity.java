/*
 * Shows a photo taken for one asset and lets the user pick a condition and write notes before
 * uploading it. onCreate injects the UploadPresenter, binds the views and attaches the presenter,
 * then reads the asset id, file path, file name, display name and approval flag from the launching
 * intent. Agreeing uploads on a background thread, then on the UI thread posts a Label event and
 * returns RESULT_OK. Disagreeing returns RESULT_CANCELED. Back or the up arrow asks for
 * confirmation first and deletes the photo file before closing.
 */
package net.pelnolia.mobile.features.main.home.assets.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.model2.Label;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.io.File;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.upload.presenter.UploadPresenter;
import app.upload.presenter.UploadView;

import org.greenrobot.eventbus.EventBus;

import net.pelnolia.mobile.R;

public class AssetsPreviewActivity extends BaseActivity implements UploadView {

  @Inject
  UploadPresenter presenter;
  private String assetId = "";
  private String filePath = "";
  private String fileName = "";
  /**
   * The default equals the value for spinner position 0, so an upload still has a condition even
   * if no selection callback has run.
   */
  private String conditionValue = "Baik";
  /**
   * Read from the is_approval extra, which defaults to false when absent, and passed unchanged to
   * uploadImage.
   */
  private boolean isApproval;

  @BindView(R.id.condition)
  Spinner condition;
  @BindView(R.id.previewPhoto)
  ImageView photo;
  @BindView(R.id.asset_name)
  TextView asset_name;
  @BindView(R.id.notes)
  EditText notes;
  @BindView(R.id.previewToolbar)
  Toolbar toolbar;

  @OnClick(R.id.agree)
  public void onAgreeClick() {
    // uploadPhoto calls the presenter directly, so running it on a new thread keeps that call off
    // the UI thread. Each tap starts another thread.
    new Thread(() -> uploadPhoto()).start();
  }

  @OnClick(R.id.disagree)
  public void onDisagreeClick() {
    // The caller receives RESULT_CANCELED with an empty intent. Unlike confirmExit, this path
    // leaves the photo file on disk.
    setResult(Activity.RESULT_CANCELED, new Intent());
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.assets_preview_activity);
    // Injection must come before presenter.attachView below; otherwise presenter is still null
    // there.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    presenter.attachView(this);
    loadIntentExtras(getIntent());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up arrow triggers confirmExit. Because the method returns true for every item, all
    // menu selections count as handled here.
    if (item.getItemId() == android.R.id.home) {
      confirmExit();
    }
    return true;
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, AssetsPreviewActivity.class);
  }

  private void finishWithUpload() {
    // The label text is a fixed prefix followed by assetId; for example, assetId 42 gives
    // wh-opname-42.
    EventBus.getDefault().post(new Label("wh-opname-" + assetId));

    Intent intent = new Intent();

    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  private void uploadPhoto() {
    presenter.uploadImage(new File(filePath), assetId, fileName, conditionValue, notes.getText().toString().trim(), isApproval);
    // Queued only after uploadImage returns. runOnUiThread moves the event post, setResult and
    // finish back onto the main thread.
    runOnUiThread(() -> finishWithUpload());
  }

  private void loadIntentExtras(Intent intent) {
    if (intent != null) {
      // getStringExtra returns null for a missing key, which replaces the empty-string defaults of
      // these fields.
      assetId = intent.getStringExtra("asset_id");
      filePath = intent.getStringExtra("file");
      fileName = intent.getStringExtra("filename");
      String _asset_name = intent.getStringExtra("asset_name");
      isApproval = intent.getBooleanExtra("is_approval", false);

      // Loads the file at filePath into the preview, cropped to a circle.
      Glide.with(this)
              .load(new File(filePath))
              .apply(RequestOptions.circleCropTransform())
              .into(photo);

      asset_name.setText(_asset_name);

      ArrayAdapter<CharSequence> conSpinner = ArrayAdapter.createFromResource(this,
              R.array.asset_condition, android.R.layout.simple_spinner_item);
      conSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      condition.setAdapter(conSpinner);
      condition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          // Positions follow the order of R.array.asset_condition; for example, choosing the
          // second entry (position 1) sets Perlu Perbaikan. Any other position keeps the previous
          // value.
          switch (position){
            case 0:
              conditionValue = "Baik";
              break;
            case 1:
              conditionValue = "Perlu Perbaikan";
              break;
            case 2:
              conditionValue = "Rusak Tidak Bisa Diperbaiki";
              break;
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });
    } else
      finish();
  }

  @Override
  public void onBackPressed() {
    confirmExit();
  }

  private void confirmExit() {
    // On confirm, the photo file is deleted if it exists, and a toast appears only when deletion
    // succeeds. The activity finishes in both cases. Cancel changes nothing.
    ConfirmDialogListener listener = new ConfirmDialogListener() {
      @Override
      public void onConfirm() {
        File file = new File(filePath);
        if(file.exists()) {
          if (file.delete()) {
            AppUtils.showToast(AssetsPreviewActivity.this, getString(R.string.file_deleted));
          }
        }
        finish();
      }

      @Override
      public void onCancel() {

      }
    };

    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.confirm_exit), true,
            getString(R.string.sure), getString(R.string.cancel), listener);
  }
}
