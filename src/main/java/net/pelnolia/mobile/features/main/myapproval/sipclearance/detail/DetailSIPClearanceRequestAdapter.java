/*
 * Shows the fields of one clearance request as rows of a RecyclerView and lets the user edit the
 * ones whose item is marked editable. Each AttachmentItem is drawn in one shared row layout, and
 * the item's type string reveals the attachment, timestamp, text or number section while hiding
 * the rest. Edits made in date pickers and input dialogs are reported through the ClearanceEditor.
 * The list itself changes only through updateItemValue and through the bank defaults filled in
 * while binding. Attachment taps go through a runtime permission request, then post a sticky
 * EventBus event for the field and launch the gallery or a camera through launchers the caller
 * owns.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceEditor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.model2.AttachmentItem;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import org.greenrobot.eventbus.EventBus;

public class DetailSIPClearanceRequestAdapter extends RecyclerView.Adapter<DetailSIPClearanceRequestAdapter.DetailClearanceViewHolder> {

	/**
	 * These are the rows in display order. The adapter changes the values of these items in place,
	 * so the caller's list sees the same changes.
	 */
	private final List<AttachmentItem> items;
	private final String requestId;
	private final String requestType;
	/**
	 * This gates only the gallery and camera launch after permissions are granted. Each item's own
	 * editable flag decides whether its click handlers are set at all.
	 */
	private final boolean canEdit;
	/**
	 * It is package-private so that PlainTextListener and NumberTextListener in this package can
	 * report confirmed values through it.
	 */
	final ClearanceEditor editor;
	/**
	 * These are defaults written into empty text items with the keys bank_account_name, bank_name
	 * and nomer_rek_tujuan while binding.
	 */
	private final String bankAccountName;
	private final String bankName;
	private final String destinationAccountNumber;
	private final Context context;
	private final Activity activity;
	/**
	 * The caller owns these launchers. The adapter only launches intents on them and never handles
	 * their results.
	 */
	private final ActivityResultLauncher<Intent> cameraLauncher;
	private final ActivityResultLauncher<Intent> galleryLauncher;

	public DetailSIPClearanceRequestAdapter(Activity activity, Context context, String requestId, String requestType, String bankAccountName, String bankName, String destinationAccountNumber, List<AttachmentItem> items, boolean canEdit, ClearanceEditor editor, ActivityResultLauncher<Intent> cameraLauncher, ActivityResultLauncher<Intent> galleryLauncher) {
		this.activity = activity;
		this.context = context;
		this.requestId = requestId;
		this.requestType = requestType;
		this.bankAccountName = bankAccountName;
		this.bankName = bankName;
		this.destinationAccountNumber = destinationAccountNumber;
		this.items = items;
		this.canEdit = canEdit;
		this.editor = editor;
		this.cameraLauncher = cameraLauncher;
		this.galleryLauncher = galleryLauncher;
	}

	/**
	 * The field and its icon start the same permission-then-capture flow.
	 */
	private void onAttachmentClick(AttachmentItem item, View view) {
		requestAttachmentPermissions(item);
	}

	private void onAttachmentIconClick(AttachmentItem item, View view) {
		requestAttachmentPermissions(item);
	}

	/**
	 * The remote value is handed to the preview as it is, so the preview receives the URL text.
	 */
	private void openRemoteAttachment(AttachmentItem item, View view) {
		DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, item.getValue());
	}

	/**
	 * String.valueOf on a File yields its path, so the preview receives the local path built in
	 * onBindViewHolder.
	 */
	private void openLocalAttachment(AttachmentItem item, File file, View view) {
		DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, String.valueOf(file));
	}

	/**
	 * Only year, month and day are replaced, so the time part keeps the moment the picker was
	 * opened. monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment.
	 * The formatted result contains colons, which is why onBindViewHolder later takes its
	 * date-time branch for it.
	 */
	private void onDatePicked(Calendar calendar, AttachmentItem item, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, monthOfYear);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		String dateTime = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
		editor.onFieldValueChanged(item.getKey(), dateTime);
	}

	private void showDatePicker(AttachmentItem item, View view) {
		// The picker always opens on today's date, not on the item's current value. The same
		// Calendar is captured by the listener and then carries the chosen date.
		Calendar calendar = Calendar.getInstance();

		DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> onDatePicked(calendar, item, view1, year, monthOfYear, dayOfMonth);

		new DatePickerDialog(context, date,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	private void showTextInputDialog(AttachmentItem item, View view) {
		// The dialog is prefilled with the current value, which must not be null because equals is
		// called on it. PlainTextListener reports the result.
		DialogFactory.showInputDialog(activity,
				item.getTitle(),
				context.getString(R.string.hint_text_input),
				((!item.getValue().equals("")) ? item.getValue() : ""),
				InputType.TYPE_CLASS_TEXT,
				false,
				context.getString(R.string.label_save),
				context.getString(R.string.label_cancel),
				new PlainTextListener(this, item)
		);
	}

	private void showNumberInputDialog(AttachmentItem item, View view) {
		// The flag after the input type is true under the same Nominal/nominal test that
		// onBindViewHolder uses for the IDR display. The title test is case-sensitive, so a title
		// with a lower-case nominal only matches through the key.
		DialogFactory.showMultilineInputDialog(activity,
				item.getTitle(),
				context.getString(R.string.hint_number_input),
				((!item.getValue().equals("")) ? item.getValue() : ""),
				InputType.TYPE_CLASS_NUMBER,
				item.getTitle().contains("Nominal") || item.getKey().contains("nominal"),
				false,
				context.getString(R.string.label_save),
				context.getString(R.string.label_cancel),
				new NumberTextListener(this, item)
		);
	}

	/**
	 * This runs on Dexter request errors, not on refusals. A refusal reaches onPermissionsChecked
	 * and shows the other toast.
	 */
	private void onPermissionDenied(DexterError e) {
		AppUtils.showToast(context, "Permission denied");
	}

	private void onLegacyPermissionDenied(DexterError e) {
		AppUtils.showToast(context, "Permission denied");
	}

	/**
	 * From Q on, four permissions are requested and WRITE_EXTERNAL_STORAGE is left out; below Q it
	 * is requested as a fifth. Nothing is launched unless every one is granted and canEdit is
	 * true. canEdit is only checked after the request, so a read-only screen still asks for the
	 * permissions.
	 */
	private void requestAttachmentPermissions(AttachmentItem attachment) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Dexter.withContext(context)
					.withPermissions(
							Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA
					)
					.withListener(new MultiplePermissionsListener() {
						@Override
						public void onPermissionsChecked(MultiplePermissionsReport report) {
							if (report.areAllPermissionsGranted()) {
								if (canEdit) {
									// A copy of the item with an empty value and editable set to 1
									// is posted as sticky before launching. Because it is sticky,
									// it stays available to subscribers that register after the
									// launch.
									EventBus.getDefault().postSticky(new AttachmentItem(attachment.getKey(), attachment.getTitle(), attachment.getType(), "", attachment.isFromGallery(), 1));

									if (attachment.isFromGallery()) {
										Intent pickPhoto = null;
										if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
										else pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);

										// These calls run after the constructor, so the launched
										// intent is an ACTION_GET_CONTENT request for any image
										// type.
										pickPhoto.setType("image/*");
										pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
										pickPhoto.putExtra("return-data", true);
										pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
										galleryLauncher.launch(pickPhoto);
									} else {
										FileUtils.createImageFile(context, requestId, requestType);

										// CameraxActivity is started with the back lens requested
										// through the lens_facing extra.
										Intent intent = CameraxActivity.getStartIntent(activity);
										intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
										cameraLauncher.launch(intent);
									}
								} else {
									AppUtils.showToast(context, context.getString(R.string.invalid_edit_task));
								}
							} else {
								AppUtils.showToast(context, "Permission needed");
							}
						}

						@Override
						public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
							// The request goes on without showing any rationale to the user.
							token.continuePermissionRequest();
						}
					}).withErrorListener(this::onPermissionDenied)
					.check();
		} else {
			Dexter.withContext(context)
					.withPermissions(
							Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA
					)
					.withListener(new MultiplePermissionsListener() {
						@Override
						public void onPermissionsChecked(MultiplePermissionsReport report) {
							if (report.areAllPermissionsGranted()) {
								if (canEdit) {
									EventBus.getDefault().postSticky(new AttachmentItem(attachment.getKey(), attachment.getTitle(), attachment.getType(), "", attachment.isFromGallery(), 1));

									if (attachment.isFromGallery()) {
										Intent pickPhoto = null;
										if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
										else pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);

										pickPhoto.setType("image/*");
										pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
										pickPhoto.putExtra("return-data", true);
										pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
										galleryLauncher.launch(pickPhoto);
									} else {
										// Below Q the camera path splits again. Above N, the
										// CameraX activity is used as on Q and later; at N and
										// below, the system capture intent writes to a URI from
										// FileUtils.createImageUri.
										if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
											FileUtils.createImageFile(context, requestId, requestType);

											Intent intent = CameraxActivity.getStartIntent(activity);
											intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
											cameraLauncher.launch(intent);
										} else {
											Uri fileProvider = null;

											fileProvider = FileUtils.createImageUri(context, requestId, requestType);
											// Relaxed VM policy so the file URI can be passed to the camera app
											StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
											StrictMode.setVmPolicy(builder.build());

											final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
											takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
											// EXTRA_OUTPUT tells the camera app where to write the
											// full-size image.
											takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);

											cameraLauncher.launch(takePictureIntent);
										}
									}
								} else {
									AppUtils.showToast(context, context.getString(R.string.invalid_edit_task));
								}
							} else {
								AppUtils.showToast(context, "Permission needed");
							}
						}

						@Override
						public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
							token.continuePermissionRequest();
						}
					}).withErrorListener(this::onLegacyPermissionDenied)
					.check();
		}
	}

	@NonNull
	@Override
	public DetailClearanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Every row uses the same layout holding all sections. attachToRoot is false because
		// RecyclerView adds the view itself.
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View root = inflater.inflate(R.layout.item_sip_clearance_detail, parent, false);
		return new DetailClearanceViewHolder(root);
	}

	@Override
	public void onBindViewHolder(@NonNull DetailClearanceViewHolder holder, int position) {
		// Each section below sets its own visibility in both branches, so only the section
		// matching this item's type stays visible. An unknown type leaves every section hidden.
		AttachmentItem item = items.get(position);

		// attachment
		if (item.getType().equalsIgnoreCase("attachment")) {
			holder.attachment_layout.setVisibility(View.VISIBLE);
			holder.attachment_title.setText(item.getTitle());

			// An empty value hides only the preview. The rest of the section still shows, so an
			// editable item can still be tapped to add a file.
			if (!item.getValue().equals("")) {
				holder.attachment_view_layout.setVisibility(View.VISIBLE);
				File imageFile = null;
				// The path is always <base>/PTNWFiles/<requestId>/SIP/<value>. From Q on, the app
				// files dir is tried first, then Downloads under external storage, or under the
				// files dir if storage is not mounted. Below Q there is no Downloads segment.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					imageFile = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + requestId + File.separator + "SIP" + File.separator, item.getValue());

					if (!isFileAvailable(imageFile)) {
						File filesDir;
						if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
							filesDir = Environment.getExternalStorageDirectory();
						} else {
							filesDir = activity.getFilesDir();
						}

						// This fallback path is used without checking that it exists, and below Q
						// no existence check is made at all.
						imageFile = new File(filesDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + requestId + File.separator + "SIP" + File.separator, item.getValue());
					}
				} else {
					File filesDir;
					if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
						filesDir = Environment.getExternalStorageDirectory();
					} else {
						filesDir = activity.getFilesDir();
					}

					imageFile = new File(filesDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + requestId + File.separator + "SIP" + File.separator, item.getValue());
				}

				// Any value containing http anywhere is loaded as a URL. The local file computed
				// above is only used otherwise.
				if (item.getValue().contains("http")) {
					Glide.with(context).load(item.getValue()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_baseline_image).into(holder.attachment_view);
					holder.attachment_view.setOnClickListener(view -> openRemoteAttachment(item, view));
				} else {
					File finalImageFile = imageFile;
					Glide.with(context).load(imageFile).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_baseline_image).into(holder.attachment_view);
					holder.attachment_view.setOnClickListener(view -> openLocalAttachment(item, finalImageFile, view));
				}

				holder.attachment_name.setText(item.getTitle());
				holder.attachment_coordinate.setText("");
				holder.attachment_desc.setText("");
			} else {
				holder.attachment_view_layout.setVisibility(View.GONE);
			}

			// Only an editable value of exactly 1 enables tapping. Any other value greys the card
			// and shows a dash as the hint.
			if (item.getEditable() == 1) {
				holder.is_attachment_icon.setOnClickListener(view -> onAttachmentIconClick(item, view));
				holder.is_attachment.setOnClickListener(view -> onAttachmentClick(item, view));
			} else {
				holder.attachment_card.setCardBackgroundColor(holder.grey);
				holder.is_attachment.setHint("-");
			}
		} else {
			holder.attachment_layout.setVisibility(View.GONE);
		}

		// date
		if (item.getType().equalsIgnoreCase("timestamp")) {
			holder.date_layout.setVisibility(View.VISIBLE);
			holder.date_title.setText(item.getTitle());

			if (!item.getValue().equals("")) {
				// A value without a colon is taken as a bare date and gets midnight appended, so
				// dateTimeToLongDate always receives a date with a time. Values written by
				// onDatePicked carry a time and take the else branch.
				if (!item.getValue().contains(":")) {
					String finalDate = DateUtils.dateTimeToLongDate(item.getValue() + " 00:00:00");
					holder.is_date.setText(finalDate);
				} else {
					String finalDate = DateUtils.dateTimeToLongDate(item.getValue());
					holder.is_date.setText(finalDate);
				}
			}

			if (item.getEditable() == 1) {
				holder.is_date.setOnClickListener(view -> showDatePicker(item, view));
			} else {
				holder.date_card.setCardBackgroundColor(holder.grey);
				holder.is_date.setHint("-");
			}
		} else {
			holder.date_layout.setVisibility(View.GONE);
		}

		// text
		if (item.getType().equalsIgnoreCase("text")) {
			holder.text_layout.setVisibility(View.VISIBLE);
			holder.text_title.setText(item.getTitle());

			// Empty text items for these three keys take the constructor defaults. The value is
			// stored in the item itself, so later binds find it non-empty, but the editor is not
			// told of it.
			if (item.getValue().equalsIgnoreCase("")) {
				switch (item.getKey()) {
					case "bank_account_name":
						item.setValue(bankAccountName);
						break;

					case "bank_name":
						item.setValue(bankName);
						break;

					case "nomer_rek_tujuan":
						item.setValue(destinationAccountNumber);
						break;
				}
			}

			if (!item.getValue().equals("")) {
				holder.is_text.setText(item.getValue());
			}

			if (item.getEditable() == 1) {
				holder.is_text.setOnClickListener(view -> showTextInputDialog(item, view));
			} else {
				holder.text_card.setCardBackgroundColor(holder.grey);
				holder.is_text.setHint("-");
			}
		} else {
			holder.text_layout.setVisibility(View.GONE);
		}

		// decimal
		holder.decimal_layout.setVisibility(View.GONE);

		// number
		if (item.getType().equalsIgnoreCase("number")) {
			holder.number_layout.setVisibility(View.VISIBLE);
			holder.number_title.setText(item.getTitle());

			if (!item.getValue().equals("")) {
				// Nominal amounts are shown as IDR followed by the formatted number, except the
				// exact text 0, which is shown as 0 with no prefix. Other numbers are shown as
				// stored.
				if (item.getTitle().contains("Nominal") || item.getKey().contains("nominal")) {
					if (item.getValue() != null) {
						if (!item.getValue().equalsIgnoreCase("0")) {
							holder.is_number.setText("IDR " + CurrencyFormatter.formatNumber(item.getValue()));
						} else {
							holder.is_number.setText("0");
						}
					} else {
						holder.is_number.setText("0");
					}
				} else {
					holder.is_number.setText(item.getValue());
				}
			}

			if (item.getEditable() == 1) {
				holder.is_number.setOnClickListener(view -> showNumberInputDialog(item, view));
			} else {
				holder.number_card.setCardBackgroundColor(holder.grey);
				holder.is_number.setHint("-");
			}
		} else {
			holder.number_layout.setVisibility(View.GONE);
		}

		// predefined
		holder.predefined_layout.setVisibility(View.GONE);

		// bool
		holder.bool_layout.setVisibility(View.GONE);
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	/**
	 * Keys are matched case-insensitively and every match is updated. Each match triggers a full
	 * refresh, while a key with no match changes nothing and refreshes nothing.
	 */
	public void updateItemValue(String field, String value) {
		for (AttachmentItem item : items) {
			if (item.getKey().equalsIgnoreCase(field)) {
				item.setValue(value);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * This null-safe existence test decides whether the app files path or the Downloads path is
	 * used.
	 */
	private boolean isFileAvailable(File file) {
		return file != null && file.exists();
	}

	/**
	 * Holds the views of one row. ButterKnife.bind fills the annotated fields through the
	 * generated binding, which assigns them directly, so they cannot be private.
	 */
	static class DetailClearanceViewHolder extends RecyclerView.ViewHolder {

		/**
		 * This resolved color is applied to the card of a read-only field.
		 */
		@BindColor(R.color.grey)
		int grey;

		// Attachment
		@BindView(R.id.attachment_layout) LinearLayout attachment_layout;
		@BindView(R.id.attachment_title) TextView attachment_title;
		@BindView(R.id.is_attachment_icon) LinearLayout is_attachment_icon;
		@BindView(R.id.is_attachment) EditText is_attachment;
		@BindView(R.id.attachment_view_layout) LinearLayout attachment_view_layout;
		@BindView(R.id.attachment_view) ImageView attachment_view;
		@BindView(R.id.attachment_name) TextView attachment_name;
		@BindView(R.id.attachment_coordinate) TextView attachment_coordinate;
		@BindView(R.id.attachment_desc) TextView attachment_desc;

		// Date
		@BindView(R.id.date_layout) LinearLayout date_layout;
		@BindView(R.id.date_title) TextView date_title;
		@BindView(R.id.is_date) EditText is_date;

		// Text
		@BindView(R.id.text_layout) LinearLayout text_layout;
		@BindView(R.id.text_title) TextView text_title;
		@BindView(R.id.is_text) EditText is_text;

		// Decimal
		@BindView(R.id.decimal_layout) LinearLayout decimal_layout;

		// Number
		@BindView(R.id.number_layout) LinearLayout number_layout;
		@BindView(R.id.number_title) TextView number_title;
		@BindView(R.id.is_number) EditText is_number;

		// Predefined
		@BindView(R.id.predefined_layout) LinearLayout predefined_layout;

		// Bool
		@BindView(R.id.bool_layout) LinearLayout bool_layout;

		// Attachment
		@BindView(R.id.attachment_card) CardView attachment_card;

		// Date
		@BindView(R.id.date_card) CardView date_card;

		// Text
		@BindView(R.id.text_card) CardView text_card;

		// Number
		@BindView(R.id.number_card) CardView number_card;

		public DetailClearanceViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
