/*
 * Previews a captured geotag photo with its coordinates, the current date and a note field, then
 * uploads it through UploadPresenter after the user confirms. The launching Intent supplies the
 * latitude, longitude and image file path, and without an Intent the screen closes. On submit, the
 * photo is decoded and passed with the coordinates, note and captions to
 * FileUtils.createGeotagPhoto on a background scheduler. Back on the main thread the loading
 * dialog closes and the upload starts. The presenter reports success through onSubmitSuccess,
 * which sets RESULT_OK. Back and the toolbar's up arrow both ask before discarding, and discarding
 * deletes the image file.
 */
package net.pelnolia.mobile.features.main.home.geotagging.geopreview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.upload2.UploadPresenter;
import app.upload2.UploadView;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.TimeZone;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import com.bumptech.glide.request.RequestOptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class GeoPreviewActivity extends BaseActivity implements UploadView {

  @Inject
  UploadPresenter presenter;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.note_input)
  EditText note;
  @BindView(R.id.coordinate)
  TextView coordinate;
  @BindView(R.id.date)
  TextView date;
  @BindView(R.id.geotag_image)
  ImageView image;

  /**
   * Holds the image-processing subscription so onDestroy can cancel it if the screen closes while
   * work is running.
   */
  private Disposable disposable;
  /**
   * These defaults are replaced by the Intent's "lat" and "lng" extras in populateFromIntent.
   */
  private String latitude = "0.0";
  private String longitude = "0.0";

  /**
   * Path of the local photo file, read from the "file" extra and deleted when the user discards.
   */
  private String imagePath = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_geo_preview);

    // Injection and binding must come before presenter.attachView and populateFromIntent, which
    // use the presenter and the bound views.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_pink_24dp);
    }

    presenter.attachView(this);

    populateFromIntent(getIntent());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      showDiscardDialog();
    }
    // Returns true for every item, so items other than home are consumed with no action.
    return true;
  }

  @OnClick(R.id.submit)
  public void onSubmitClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.title_submit),
      true, getString(R.string.yes), getString(R.string.no), new ConfirmDialogListener() {

      // Runs on the subscribeOn scheduler, so the note and the caption title and subtitle are read
      // when processing starts. An exception thrown here, from decoding or from parsing, reaches
      // showUploadError through the subscriber's error callback. For example, "1.5" parses to 1.5.
      private void processImage(File imageFile, ObservableEmitter e) throws Exception {
        Bitmap photo = BitmapFactory.decodeFile(imageFile.getPath());
        Bitmap processedPhoto = FileUtils.createGeotagPhoto(GeoPreviewActivity.this, photo, Double.parseDouble(latitude),
          Double.parseDouble(longitude), note.getText().toString().trim(), presenter.getApi().getCaptionTitle(),
          presenter.getApi().getCaptionSubtitle());
        e.onNext(processedPhoto);
        e.onComplete();
      }

      @Override
      public void onConfirm() {
        File imageFile = new File(imagePath);

        final Dialog loading = DialogFactory.showLoadingDialog(GeoPreviewActivity.this, "Preparing your image");

        // Nothing runs until subscribe is called. subscribeOn moves processImage off the main
        // thread, and observeOn brings the result back so the dialogs and views can be used.
        disposable = Observable.<Bitmap>create((e) -> processImage(imageFile, e))
          .subscribeOn(app.provider.Services.getClient())
          .observeOn(scheduling.AndroidSchedulers.mainThread())
          .subscribe((processedPhoto) -> uploadImage(loading, processedPhoto),
            (err) -> showUploadError(loading, err));
      }

      private void uploadImage(Dialog loading, Bitmap processedPhoto) throws Exception {
        // ProcessedPhoto unused
        loading.dismiss();

        // Latitude and longitude are already strings, so String.valueOf passes them through
        // unchanged. The file sent is the one at FileUtils.getImageFilePath().
        presenter.uploadFile(
          TimeZone.getDefault().getID(),
          String.valueOf(latitude),
          String.valueOf(longitude),
          new File(FileUtils.getImageFilePath()),
          FileUtils.getDeviceId(),
          note.getText().toString().trim());
      }

      private void showUploadError(Dialog loading, Throwable err) throws Exception {
        loading.dismiss();
        // The failure dialog's only button runs doNothing, so the user stays on the preview and
        // can submit again.
        DialogFactory.showDataRosterDialog(GeoPreviewActivity.this,
          getString(R.string.alertSubmitFailture), false,
          getString(R.string.close), this::doNothing);
      }

      @Override
      public void onCancel() {

      }

      private void doNothing() {
        // Do nothing
      }
    });
  }

  private void populateFromIntent(Intent data) {
    if (data != null) {
      latitude = data.getStringExtra("lat");
      longitude = data.getStringExtra("lng");
      imagePath = data.getStringExtra("file");

      // For example, lat "1.5" and lng "2.25" display as "1.5, 2.25".
      String coordinateText = String.format("%s, %s", latitude, longitude);
      coordinate.setText(coordinateText);
      date.setText(DateUtils.nowDateTime());

      // circleCropTransform makes the preview round. It shows the file as captured, not the
      // captioned image built on submit.
      Glide.with(GeoPreviewActivity.this).load(new File(imagePath))
        .apply(RequestOptions.circleCropTransform())
        .into(image);
    } else {
      finish();
    }
  }

  @Override
  public void onSubmitSuccess() {
    // The result is set before the dialog, so it is already in place when OK calls finish.
    setResult(RESULT_OK, new Intent());
    String msg = getString(R.string.alertItemUploaded);
    DialogFactory.showTextOkDialog(this, msg, false,
      getString(R.string.ok), this::finish);
  }

  @Override
  public void onBackPressed() {
    showDiscardDialog();
  }

  private void showDiscardDialog() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.title_discard),
      true, getString(R.string.yes), getString(R.string.cancel), new ConfirmDialogListener() {
      @Override
      public void onConfirm() {
        File file = new File(imagePath);
        // The toast appears only when a file was actually deleted, but the screen closes either
        // way.
        if (file.exists()) {
          if (file.delete()) {
            AppUtils.showToast(GeoPreviewActivity.this, getString(R.string.image_deleted));
          }
        }

        finish();
      }

      @Override
      public void onCancel() {

      }
    });
  }

  /**
   * Returns an Intent with no extras. Callers add "lat", "lng" and "file", which
   * populateFromIntent reads.
   */
  public static Intent getStartIntent(Context c) {
    return new Intent(c, GeoPreviewActivity.class);
  }
}
