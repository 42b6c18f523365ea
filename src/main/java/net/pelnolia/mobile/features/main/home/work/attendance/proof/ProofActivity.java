/*
 * Shows a captured proof photo and sends it together with the attendance data passed in the
 * launching intent. onCreate injects the StatusPresenter, binds the views, binds the presenter to
 * this view, and then reads every extra into fields. The send button hands those fields to the
 * presenter, either as a proof upload for a history entry or as a full status submission. The
 * presenter reports success through showSavedStatus, which shows a message, returns RESULT_OK and
 * closes the activity. Leaving by back or up asks for confirmation first and deletes the photo
 * file if the user confirms.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.proof;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.functions.FirebaseFunctions;

import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FirebaseHolder;

import java.io.File;
import java.util.Date;
import java.util.TimeZone;

import app.base.BaseActivity;
import app.model2.Label;
import status.update.StatusPresenter;
import status.update.StatusView;

public class ProofActivity extends BaseActivity implements StatusView {
    @BindView
    Toolbar toolbar;

    @BindView
    ImageView photo;

    /**
     * Package-private so ProofActivityInjector can assign it.
     */
    StatusPresenter presenter;

    private FirebaseFunctions functionsClient;

    /**
     * readExtras replaces these defaults. Any extra missing from the intent becomes null, so
     * viewType must be supplied, because onSendClick and showSavedStatus call methods on it.
     */
    private String
            officeId = "",
            status = "",
            lat = "0.0",
            lng = "0.0",
            file = "",
            fileName = "",
            proofPath = "",
            proofName = "",
            officeName = "",
            officeLat = "0.0",
            officeLng = "0.0",
            officeType = "",
            reason = "",
            notes = "",
            viewType = "",
            permissionId = "",
            officeList = "",
            startDate = "",
            endDate = "",
            proofId = "";

    /**
     * Validity window passed through to submitStatus; read as serializable Date extras, and null
     * when absent.
     */
    private Date issueAt, expiredAt;

    /**
     * Copies the launch extras into fields. The keys are case-sensitive and differ in style, for
     * example "filename" versus "office_id".
     */
    private void readExtras(Intent extras) {
        officeId = extras.getStringExtra("office_id");
        officeName = extras.getStringExtra("office_name");
        officeLat = extras.getStringExtra("office_lat");
        officeLng = extras.getStringExtra("office_lng");
        officeType = extras.getStringExtra("office_type");
        status = extras.getStringExtra("status");
        lat = extras.getStringExtra("lat");
        lng = extras.getStringExtra("lng");
        file = extras.getStringExtra("file");
        fileName = extras.getStringExtra("filename");

        proofPath = extras.getStringExtra("proof");
        proofName = extras.getStringExtra("proofname");

        reason = extras.getStringExtra("reason");
        notes =  extras.getStringExtra("notes");

        viewType = extras.getStringExtra("view_type");
        permissionId = extras.getStringExtra("permission_id");

        issueAt = (Date) extras.getSerializableExtra("issueat");
        expiredAt = (Date) extras.getSerializableExtra("expired");

        officeList = extras.getStringExtra("officeList");

        startDate = extras.getStringExtra("start_date");
        endDate = extras.getStringExtra("end_date");

        proofId = extras.getStringExtra("proof_id");

        // Loads the proof image from its local file path into the bound photo view, so
        // ButterKnife.bind must already have run.
        Glide.with(this).load(new File(proofPath)).apply(RequestOptions.centerCropTransform()).into(photo);
    }

    /**
     * Returns an intent with no extras; callers must add the extras that readExtras reads.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ProofActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proof);

        // Injection must happen before presenter.bindView below, because it is what sets the
        // presenter field.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        functionsClient = FirebaseHolder.getFunctions();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        presenter.bindView(this);

        // Runs last because readExtras draws into the photo view bound above.
        readExtras(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops holding this destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                confirmDiscard();
                break;
            default:
                break;
        }
        // Returns true for every item, so each menu event is treated as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }


    @OnClick
    public void onSendClick() {
        // A history entry only re-uploads the proof under proofId. Any other view type submits the
        // whole record along with the device's default time zone id.
        if (viewType.equalsIgnoreCase("history")) {
            presenter.uploadProof(
                    proofId, new File(proofPath), proofName, status);
        } else {
            presenter.submitStatus(
                    TimeZone.getDefault().getID(), String.valueOf(lat),
                    String.valueOf(lng), status, new File(file), fileName,
                    new File(proofPath), proofName,
                    officeId, officeLat, officeLng, officeName, officeType, notes,
                    reason, permissionId, issueAt, expiredAt, officeList, startDate,
                    endDate, proofId);
        }
    }

    // Asks before leaving; on confirmation the captured proof photo is deleted.
    private void confirmDiscard() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.text_discard_photo_confirm),
                true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick() {
                        File file = new File(proofPath);
                        // The file is deleted only if it exists, and the toast appears only when
                        // the delete succeeds; finish runs in every case.
                        if (file.exists()) {
                            if (file.delete()) {
                                AppUtils.showToast(ProofActivity.this,
                                        ProofActivity.this.getString(2131886604));
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * Chooses one of two messages: work and moved get the first, and every other status gets the
     * second. Both branches make this choice the same way. They differ only in the event posted
     * below. For example, status "remote" outside history posts a label and shows the second
     * message.
     */
    @Override
    public void showSavedStatus(String status) {
        String text = "";

        if (viewType.equalsIgnoreCase("history")) {
            if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {
                text = getString(2131886574);
            } else
                text = getString(2131886573);
        } else {
            if (!status.equalsIgnoreCase("work") && !status.equalsIgnoreCase("moved")) {
                if (status.equalsIgnoreCase("remote") || status.equalsIgnoreCase("excused_absence")) {

                    // Posts a Label on the default EventBus so subscribers can react. This happens
                    // only outside history and only for the remote or excused_absence statuses,
                    // and in both cases the label is "excused_absence".
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Label("excused_absence"));

                    text = getString(2131886573);
                } else {
                    text = getString(2131886573);
                }
            } else {
                text = getString(2131886574);
            }
        }

        AppUtils.showToast(this, text);
        // RESULT_OK with an empty intent tells the caller that the submission succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
