/*
 * Shows a picked profile photo so the user can confirm it before upload. The caller passes the
 * image path and file name as the "file" and "filename" extras. onCreate injects the
 * DownloadPresenter, binds views, attaches itself as the presenter's view and fills the screen
 * from the intent. Tapping send hands the file to presenter.uploadFile, and the presenter reports
 * back through showSuccess, which returns RESULT_OK and closes. Back and the toolbar home button
 * both go through confirmDelete.
 */
package net.pelnolia.mobile.features.main.profile.preview;

import net.pelnolia.mobile.R;
import android.app.Activity;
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

import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.io.File;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.download3.DownloadPresenter;
import app.download3.DownloadView;

public class ProfilePreviewActivity extends BaseActivity implements DownloadView {

    @BindView(R.id.photo_0ecd)
    ImageView photo;

    @BindView(R.id.username_0ed2)
    TextView username;

    @BindView(R.id.name_0ece)
    TextView name;

    @BindView(R.id.toolbar_0ed1)
    Toolbar toolbar;

    /**
     * Both start empty and are replaced in loadFromIntent. getStringExtra gives null when an extra
     * is absent, and new File(null) then throws NullPointerException.
     */
    private String filePath = "";
    private String fileName = "";

    @Inject
    DownloadPresenter presenter;

    /**
     * Needs bound views and an injected presenter, so it runs last in onCreate.
     */
    private void loadFromIntent(Intent intent) {
        filePath = intent.getStringExtra("file");
        fileName = intent.getStringExtra("filename");

        Glide.with(this).load(new File(filePath)).apply(RequestOptions.centerCropTransform()).into(photo);

        username.setText(presenter.getUsername());
        name.setText(presenter.getPersonName());
    }

    // Asks before leaving; on confirm the picked photo file is deleted.
    private void confirmDelete() {
        DialogFactory.showConfirmDialog(this, getString(R.string.text_discard_photo_confirm), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                File file = new File(filePath);
                if (file.exists()) {
                    // The toast appears only when the deletion succeeded, while finish runs
                    // whether or not the file existed or was deleted.
                    if (file.delete()) {
                        AppUtils.showToast(ProfilePreviewActivity.this, getString(2131886604));
                    }
                }
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showSuccess() {
        AppUtils.showToast(ProfilePreviewActivity.this, getString(2131886793));
        // The result intent carries no data, so callers learn of success only from RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_preview);

        // Injection must come before attachView and loadFromIntent, which both use the presenter.
        // Binding must come before setSupportActionBar, which needs the toolbar.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        presenter.attachView(this);

        loadFromIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmDelete();
        }
        return true;
    }

    /**
     * The returned intent has no extras, so the caller must add "file" and "filename" before
     * starting it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProfilePreviewActivity.class);
    }

    @Override
    public void onBackPressed() {
        confirmDelete();
    }

    @OnClick(R.id.send_0ed0)
    public void onSendClick() {
        presenter.uploadFile(new File(filePath), filePath, fileName);
    }
}
