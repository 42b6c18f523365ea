/*
 * Shows a photo file with a name and a date, and lets the user upload it or throw it away. The
 * photo path and upload details come in as Intent extras. Send passes them to UploadPresenter.
 * Success comes back through showUploadSuccess, which broadcasts the message and closes with
 * RESULT_OK. Back and the toolbar up button both open a confirmation dialog. Confirming deletes
 * the file and closes the screen.
 */
package net.pelnolia.mobile.features.eaf.form.personal.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ConfirmCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DialogFactory;
import app.util.AppUtils;
import app.util.DateUtils;

import java.io.File;

import javax.inject.Inject;

import app.base.BaseActivity;
import net.pelnolia.mobile.R;
import app.upload.UploadPresenter;
import app.upload.UploadView;
import app.model2.Label;

import org.greenrobot.eventbus.EventBus;

public class PreviewEAFActivity extends BaseActivity implements UploadView {

    /**
     * These start empty, but loadIntentData replaces them with the extras, which are null if
     * absent. The "file" extra must be present, because new File throws on a null path.
     */
    private String filePath = "", filename = "", prefix = "", remark = "";

    @Inject
    UploadPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.photo)
    ImageView photo;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.date)
    TextView date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_eaf);
        // Injection must come before attachView below, which uses the presenter.
        getActivityComponent().inject(this);

        // Binding must come before loadIntentData, which writes into photo, name and date.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        presenter.attachView(this);
        loadIntentData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item returns true, so it is marked handled. Only home acts, and it uses the
        // same confirmation as back.
        if (item.getItemId() == android.R.id.home) {
            confirmDiscard();
        }
        return true;
    }

    /**
     * Posts the message as a Label on the default EventBus for other screens, then finishes with
     * RESULT_OK and an empty Intent.
     */
    @Override
    public void showUploadSuccess(String message) {
        Label label = new Label(message);
        EventBus.getDefault().post(label);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void loadIntentData(Intent intent) {
        filePath = intent.getStringExtra("file");
        filename = intent.getStringExtra("filename");
        prefix = intent.getStringExtra("prefix");
        remark = intent.getStringExtra("remark");

        String fullName = intent.getStringExtra("name");
        String staticDate = intent.getStringExtra("date");

        File file = new File(filePath);

        Glide.with(this)
                .load(file)
                .apply(RequestOptions.centerCropTransform())
                .into(photo);

        name.setText(fullName);
        // The "date" extra is read as yyyy-MM-dd and shown with the day, the full month name and
        // the year.
        date.setText(DateUtils.reformatDate(staticDate, "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    @OnClick(R.id.send)
    public void onSendClick() {
        File file = new File(filePath);
        // The file is rebuilt from the stored path, so the upload sends the file the preview
        // showed. Completion is reported through showUploadSuccess.
        presenter.upload(file, filename, prefix, remark);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PreviewEAFActivity.class);
        return intent;
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    // Asks before leaving; a confirmed discard deletes the previewed file.
    private void confirmDiscard() {
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.text_discard_photo_confirm), true,
                getString(R.string.send), getString(R.string.cancel),
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The toast shows only when the file existed and deletion succeeded.
                        File file = new File(filePath);
                        if (file.exists()) {
                            if (file.delete()) {
                                AppUtils.showToast(PreviewEAFActivity.this, getString(2131886604));
                            }
                        }
                        // The screen closes even if the file was missing or could not be deleted.
                        finish();
                    }

                    // Cancelling leaves the screen and the file as they were.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
