/*
 * Shows a captured asset photo for confirmation and passes it to the presenter for submission. The
 * launching intent supplies the asset id, photo file path, file name, display name and an approval
 * flag. onCreate injects the presenter, binds the views, attaches itself as the presenter's view
 * and then reads those extras. In approval mode a spinner picks one of three condition labels,
 * which is sent with the trimmed notes when Agree is tapped. The presenter reports back through
 * onSubmitSuccess, which sets RESULT_OK. Back and the toolbar arrow open a dialog whose exit
 * choice deletes the photo file, while Disagree only returns RESULT_CANCELED.
 */
package net.pelnolia.mobile.features.main.myassets.assetpreview;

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
import androidx.cardview.widget.CardView;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.util.AppUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import preview.AssetPreviewPresenter;
import preview.AssetPreviewView;

public class AssetPreviewActivity extends BaseActivity implements AssetPreviewView {

    @Inject
    AssetPreviewPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.photo) ImageView photo;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.condition_title) TextView condition_title;
    @BindView(R.id.condition_layout) CardView condition_layout;
    @BindView(R.id.condition) Spinner condition;
    @BindView(R.id.notes) EditText notes;

    /**
     * These start as empty strings, but applyIntent overwrites them with the extras, which are
     * null when the sender left them out.
     */
    private String assetId = "";
    private String filePath = "";
    private String fileName = "";

    /**
     * Stays empty unless the approval spinner reports a selection, so submissions outside approval
     * mode send an empty condition.
     */
    private String conditionValue = "";

    private boolean isApproval;

    /**
     * The returned intent carries no extras, so callers must add asset_id, file, filename,
     * asset_name and is_approval before starting it, because applyIntent builds a File from the
     * file extra.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetPreviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_preview);
        // Injection must come before attachView below, which calls the injected presenter.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // This is paired with detachView in onDestroy.
        presenter.attachView(this);
        applyIntent(getIntent());
    }

    private void applyIntent(Intent intent) {
        if(intent != null) {

            assetId = intent.getStringExtra("asset_id");
            filePath = intent.getStringExtra("file");
            fileName = intent.getStringExtra("filename");
            String asset_name = intent.getStringExtra("asset_name");
            isApproval = intent.getBooleanExtra("is_approval", false);

            // Loads the local photo cropped to a circle, using the path taken straight from the
            // file extra.
            Glide.with(this)
                .load(new File(filePath))
                .apply(RequestOptions.circleCropTransform())
                .into(photo);

            name.setText(asset_name);

            // The condition picker is only shown when approving
            if(isApproval) {
                condition_title.setVisibility(View.VISIBLE);
                condition_layout.setVisibility(View.VISIBLE);

                // The spinner entries come from the condition_opname array, and their order must
                // match the position switch below.
                ArrayAdapter<CharSequence> adapterSpinner = ArrayAdapter.createFromResource(this,
                        R.array.condition_opname, R.layout.simple_spinner_item);

                adapterSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                condition.setAdapter(adapterSpinner);
                condition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                        // Maps the position to the label sent on submit. For example, position 1
                        // (the second entry) stores the NOK label, and any position above 2 leaves
                        // the previous value in place.
                        switch (position) {
                            case 0:
                                conditionValue = "OK - Kondisi fisik dan fungsi barang baik ( bisa di gunakan )";
                                break;
                            case 1:
                                conditionValue = "NOK - Kondisi Fisik kurang baik dan fungsi barang baik ( bisa di gunakan )";
                                break;
                            case 2:
                                conditionValue = "BROKEN - Kondisi Fisik dan Fungsi Barang Tidak bisa di gunakan ( Mati Total )";
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
            else {
                condition_title.setVisibility(View.GONE);
                condition_layout.setVisibility(View.GONE);
            }
        }
        else {
            // A null intent closes the screen before any field is used.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home arrow has an action, yet true is returned for every item, so every menu
        // selection counts as handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                showDiscardConfirmation();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly and only opens the discard
        // dialog.
        showDiscardConfirmation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }



    @OnClick(R.id.agree)
    public void onAgreeClick() {
        // Notes are trimmed before sending, and conditionValue is empty when isApproval is false.
        // The screen stays open until the presenter calls onSubmitSuccess.
        presenter.submit(new File(filePath), assetId, fileName, notes.getText().toString().trim(), conditionValue, isApproval);
    }
    @OnClick(R.id.disagree)
    public void onDisagreeClick() {
        // Unlike the discard path, this leaves the photo file on disk.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // The result is set before the dialog opens, so the caller receives RESULT_OK once the
        // dialog's button finishes the activity.
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this,
                getString(R.string.message_success_submission),
                false,
                getString(R.string.validation_yes),
                this::finish);
    }

    // Leaving the screen deletes the captured photo after confirmation
    private void showDiscardConfirmation() {
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.confirmation_exit_asset_preview),
                true,
                getString(R.string.validation_exit),
                getString(R.string.validation_stay),
                new ConfirmDialogListener() {
                    // The stay choice does nothing and leaves the screen open.
                    @Override
                    public void onNegativeClick() {
                    }

                    @Override
                    public void onPositiveClick() {
                        File file = new File(filePath);
                        // The toast appears only when the file existed and was removed, but finish
                        // runs either way. No result is set, so the caller sees the default
                        // RESULT_CANCELED.
                        if(file.exists() && file.delete()) {
                            AppUtils.showToast(AssetPreviewActivity.this, getString(R.string.validation_asset_image_discarded));
                        }
                        finish();
                    }
                });
    }
}
