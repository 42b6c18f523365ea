/*
 * Shows a document image with a name and date read from the launching Intent, and lets the user
 * send the document or discard it. onCreate injects the presenter, binds the views and attaches
 * the activity to the presenter before it fills the screen; onDestroy detaches the presenter.
 * Sending passes the file, email, file name and remark to the presenter. The presenter's
 * onSubmitComplete callback posts an IdName event, returns RESULT_OK and closes the activity. Back
 * and the toolbar home button both ask for confirmation before deleting the file and closing.
 */
package net.pelnolia.mobile.features.registration.register.form.document.preview;

import net.pelnolia.mobile.R;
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


import app.model2.IdName;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.io.File;

import documentpreview.DocumentPreviewPresenter;
import documentpreview.DocumentPreviewView;

import app.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DocumentPreviewActivity extends BaseActivity implements DocumentPreviewView {
	DocumentPreviewPresenter presenter;
	@BindView
	Toolbar toolbar;
	@BindView
	ImageView photo;
	@BindView
	TextView name;
	@BindView
	TextView date;

	private String filePath = "";
	private String email = "";
	private String fileName = "";
	private String remark = "";

	/**
	 * Reads the extras file, email, filename, remark, name and date. file must be present, because
	 * new File throws NullPointerException on null. date is expected as yyyy-MM-dd and is shown as
	 * dd MMMM yyyy.
	 */
	private void populateFromIntent(Intent intent) {
		filePath = intent.getStringExtra("file");
		email = intent.getStringExtra("email");
		fileName = intent.getStringExtra("filename");
		remark = intent.getStringExtra("remark");
		String _name = intent.getStringExtra("name");
		String _date = intent.getStringExtra("date");

		Glide.with(this)
				.load(new File(filePath))
				.apply(RequestOptions.centerCropTransform())
				.into(photo);

		name.setText(_name);
		date.setText(DateUtils.reformatDate(_date, "yyyy-MM-dd", "dd MMMM yyyy"));
	}

	private void confirmDiscard() {
		DialogFactory.showTitledTwoButtonDialog(
				this,
				getString(R.string.text_discard_photo_confirm),
				true,
				getString(R.string.send),
				getString(R.string.cancel),
				new ConfirmDialogListener() {
					@Override
					public void onConfirm() {
						// On confirm, the image file is deleted if it exists and a toast appears
						// only when deletion succeeds. The activity closes whether or not the file
						// was deleted.
						File endorsement = new File(filePath);
						if (endorsement.exists()) {
							if (endorsement.delete()) {
								AppUtils.showToast(DocumentPreviewActivity.this,
										getString(2131886604));
							}
						}
						finish();
					}

					@Override
					public void onCancel() {
						// ignore
					}
				});
	}

	/**
	 * Activity lifecycle
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_document_preview);
		// Injection must come before presenter.attachView, which uses the injected presenter.
		// Views are bound before populateFromIntent writes to them.
		getActivityComponent().inject(this);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		presenter.attachView(this);
		populateFromIntent(getIntent());
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	/**
	 * Event Listener
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			confirmDiscard();
		}
		// Returns true for every item, so the home button never falls back to default up
		// navigation and closes only through the dialog.
		return true;
	}

	@OnClick
	public void onSendClick() {
		File docFile = new File(filePath);
		presenter.submitDocument(docFile, email, fileName, remark);
	}

	/**
	 * Presenter callback
	 */
	@Override
	public void onSubmitComplete(int id, String path) {
		org.greenrobot.eventbus.EventBus.getDefault().post(new IdName(id, path));
		setResult(RESULT_OK, new Intent());
		finish();
	}

	/**
	 * Returns an Intent with no extras; callers must add the extras that populateFromIntent reads.
	 */
	public static Intent getStartIntent(Context context) {
		return new Intent(context, DocumentPreviewActivity.class);
	}


	/**
	 * Back does not close the activity directly. It finishes only if the user confirms the dialog,
	 * and cancelling leaves the screen open.
	 */
	@Override
	public void onBackPressed() {
		confirmDiscard();
	}
}
