/*
 * Previews a captured productivity photo with its site, task name and coordinates, then submits it
 * through RequestPresenter. onCreate injects the presenter, binds the views and attaches this
 * activity as the presenter's view, and only then reads the launching intent's extras and displays
 * them. Tapping send reads the photo file, re-encodes it and calls submitRequest; when the
 * presenter calls showSubmitted, the activity returns RESULT_OK and closes. Back and the toolbar
 * up button open a discard dialog instead, and confirming it deletes the photo file and closes the
 * screen.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.preview;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

import app.base.BaseActivity;
import app.request4.RequestPresenter;
import app.request4.RequestView;

public class PreviewProductivityActivity extends BaseActivity implements RequestView {

    /**
     * These empty defaults are overwritten in loadIntentExtras by whatever getStringExtra returns,
     * which is null for a missing key.
     */
    private String filePath = "";
    private String fileName = "";
    private String status = "";
    private String latitude = "";
    private String longitude = "";
    private String timeZone = "";
    private String taskId = "";
    private String siteTask = "";
    private String nameTask = "";

    /**
     * Set by the activity component injection in onCreate, which runs before attachView uses it.
     */
    RequestPresenter presenter;

    @BindView
    ImageView photo;
    @BindView
    TextView sitename;
    @BindView
    TextView location;
    @BindView
    Toolbar toolbar;

    /**
     * Same object as this; onSendClick uses it to reach the content resolver.
     */
    private Activity activity;

    /**
     * Needs the views bound first, because it loads into photo and sets sitename and location.
     */
    private void loadIntentExtras(Intent extras) {
        filePath = extras.getStringExtra("file");
        fileName = extras.getStringExtra("filename");
        status = extras.getStringExtra("status");
        latitude = extras.getStringExtra("lat");
        longitude = extras.getStringExtra("lng");
        timeZone = extras.getStringExtra("timezone");
        taskId = extras.getStringExtra("id_task");
        siteTask = extras.getStringExtra("site_task");
        nameTask = extras.getStringExtra("name_task");

        // Glide loads the file and center-crops it to fill the ImageView.
        Glide.with(this).load(new File(filePath)).apply(RequestOptions.centerCropTransform()).into(photo);

        // Joined with " - "; site A and task B show as "A - B".
        sitename.setText(siteTask+" - "+nameTask);
        location.setText(latitude+" - "+longitude);
    }

    /**
     * Returns a bare intent, so the caller must add the extras read in loadIntentExtras, such as
     * file, lat and lng, before starting it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PreviewProductivityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_productivity);
        // Injection must come before attachView, which calls the presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        activity = this;

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        presenter.attachView(this);

        // Runs last so that the bound views and the presenter exist when the extras are shown.
        loadIntentExtras(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button opens the discard dialog, but true is returned for every item, so no
        // item reaches default handling.
        if (item.getItemId() == android.R.id.home) {
            showDiscardDialog();
        }
        return true;
    }

    @OnClick
    public void onSendClick() {
        try {
            // The photo is re-encoded as JPEG and sent as a Base64 string
            File file = new File(filePath);
            // A FileNotFoundException from here goes to the outer catch and is rethrown unchecked.
            InputStream input = activity.getContentResolver().openInputStream(Uri.fromFile(file));
            Bitmap image;
            try {
                image = BitmapFactory.decodeStream(input, null, null);
            } finally {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Base64.DEFAULT inserts line breaks, so the encoded string spans several lines.
            String base64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            // Sends the device's current time zone ID, such as "Europe/Berlin", not the timeZone
            // extra read at launch.
            presenter.submitRequest(status, latitude, longitude, TimeZone.getDefault().getID(), taskId, base64, fileName);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showSubmitted() {
        AppUtils.showToast(this, getString(2131886911));
        // The result intent carries no data, so the caller learns of success only through
        // RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void showDiscardDialog() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.text_discard_photo_confirm), true,
                getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // The photo is deleted only if it exists, and the toast shows only when the delete
                // succeeds, but the screen closes either way.
                File file = new File(filePath);
                if (file.exists()) {
                    if (file.delete()) {
                        AppUtils.showToast(PreviewProductivityActivity.this, getString(2131886604));
                    }
                }
                finish();
            }

            // Cancel keeps the preview open and leaves the file in place.
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen without going through
        // the dialog.
        showDiscardDialog();
    }
}
