/*
 * Collects one certificate entry (number, name, issuing institution, issue and expiry dates, and
 * an uploaded file) as the final step of a stepper registration form, and submits it along with
 * the registration data held by the host activity. A file pick runs from onAttachmentClick through
 * the activity-result launcher to onPickResult, which passes the Uri to AttachmentHelper (built
 * with this fragment). onPhotoPicked, the PhotoPickerCallback method, checks the file type and
 * hands the file to DownloadPresenter.downloadFile. The fragment is attached to that presenter as
 * its DownloadView: showUpdate stores the attachment id and shows a preview card, and
 * showDownloadUrl finishes the stepper after submission. Fields such as attachmentUri, filePath,
 * attachmentId, the two date strings and stepperNavigator carry state between callbacks that run
 * at different times.
 */
package net.pelnolia.mobile.features.registration.register.form.certificate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.EAFHostCallback;
import app.callback2.RegistrationHost;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stepstone.stepper.StepperLayout;

import app.download2.DownloadPresenter;
import app.download2.DownloadView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.model2.JobData;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.RoundedImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import androidx.activity.result.contract.ActivityResultContracts;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class CertificateFragment extends BaseFragment implements DownloadView, BlockingStep, PhotoPickerCallback {
    /**
     * Uri of the last file chosen in the picker, set in onPickResult; on Android Q and above
     * onPhotoPicked copies from this Uri rather than from its uri argument.
     */
    private Uri attachmentUri;

    @butterknife.BindView(R.id.date_create)
    EditText date_create;
    @butterknife.BindView(R.id.date_expiry)
    EditText date_expiry;
    @butterknife.BindView(R.id.date_create_layout)
    CardView date_create_layout;
    @butterknife.BindView(R.id.date_expiry_layout)
    CardView date_expiry_layout;
    @BindView(R.id.input_number)
    EditText number;
    @BindView(R.id.input_name)
    EditText name;
    @BindView(R.id.input_institution)
    EditText institution;
    @BindView(R.id.file_detail_layout)
    LinearLayout file_detail_layout;
    @BindView(R.id.file_detail_preview)
    RoundedImageView file_detail_preview;
    @BindView(R.id.file_detail_number)
    TextView file_detail_number;
    @BindView(R.id.file_detail_name)
    TextView file_detail_name;
    @BindView(R.id.file_detail_institution)
    TextView file_detail_institution;

    DownloadPresenter presenter;

    /**
     * Calendars that seed and receive the date pickers; created in setupListeners at the current
     * date, and each later pick moves that picker's starting day to the last chosen day.
     */
    private Calendar createDate, expiryDate;
    private RegistrationHost registrationHolder;
    private EAFHostCallback stepperCallback;

    /**
     * Issue and expiry dates in yyyy-MM-dd form, as sent in the submitted JSON; they stay empty
     * strings if the user never picks a date.
     */
    private String publishDate = "";
    private String expiredDate = "";

    /**
     * Id of the uploaded attachment, set in showUpdate and sent as id_attachment; stays 0 until
     * showUpdate has been called.
     */
    private int attachmentId = 0;
    /**
     * Path of the file handed to the presenter: the local copy on Android Q and above, otherwise
     * the picked uri string itself; showUpdate reads its extension and onPreviewClick previews it.
     */
    private String filePath = "";
    /**
     * Stepper callback saved by onCompleteClicked so that showDownloadUrl, which runs later, can
     * hide the progress and complete the stepper; it is null until Complete has been pressed.
     */
    private StepperLayout.OnCompleteClickedCallback stepperNavigator;
    private AttachmentHelper filePresenter;

    private DatePickerDialog.OnDateSetListener createDateListener, expiryDateListener;
    private JobData certificateData;
    private ActivityResultLauncher<Intent> pickerLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both RegistrationHost and EAFHostCallback; otherwise
        // attaching fails with a ClassCastException carrying a user-facing message.
        try {
            registrationHolder = (RegistrationHost) getActivity();
            stepperCallback = (EAFHostCallback) getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certificate, container, false);
        // Injection has to happen before onViewCreated, which calls presenter.attachView; binding
        // fills the view fields that setupListeners and the submit code read.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the key data and read back in onViewCreated when the fragment is recreated.
        outState.putParcelable("data", certificateData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback stepperLayout) {
        // Kept in a field because the submit result arrives later, in showDownloadUrl, not inside
        // this method.
        stepperNavigator = stepperLayout;
        DialogFactory.showCheckboxChoiceDialog(requireActivity(), true, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // The progress stays visible until showDownloadUrl hides it.
                stepperLayout.getStepperLayout().showProgress("Operation in progress, please wait...");
                // The payload is an array of certificates; this form always puts exactly one
                // object into it.
                JSONArray allCertificate = new JSONArray();
                JSONObject certificate = new JSONObject();
                try {
                    certificate.put("no", number.getText().toString().trim());
                    certificate.put("name", name.getText().toString().trim());
                    certificate.put("publisher", institution.getText().toString().trim());
                    certificate.put("publish_date", publishDate);
                    certificate.put("expired_date", expiredDate);
                    certificate.put("id_attachment", attachmentId);
                    allCertificate.put(certificate);
                } catch (JSONException e) {
                    DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.title_unexpected_error), false, getString(R.string.action_try_again), () -> { });
                }
                // Every registration field comes from the host's data object; numeric ids are
                // turned into strings with String.valueOf, and the certificate array goes last as
                // JSON text, e.g. [{"no":"A1",...,"id_attachment":0}] when no file was uploaded.
                presenter.submitCertificate(
                        registrationHolder.getData().getIdentityNumber(),
                        registrationHolder.getData().getEmail(),
                        registrationHolder.getData().getPhoneNumber(),
                        registrationHolder.getData().getKtp(),
                        registrationHolder.getData().getFullName(),
                        registrationHolder.getData().getBirthPlace(),
                        registrationHolder.getData().getBirthDate(),
                        registrationHolder.getData().getGender(),
                        registrationHolder.getData().getReligion(),
                        registrationHolder.getData().getAddress(),
                        registrationHolder.getData().getMaritalStatus(),
                        registrationHolder.getData().getNationality(),
                        registrationHolder.getData().getPassportNumber(),
                        registrationHolder.getData().getPassportCountry(),
                        registrationHolder.getData().getPassportDate(),
                        registrationHolder.getData().getBloodType(),
                        registrationHolder.getData().getEducation(),
                        String.valueOf(registrationHolder.getData().getProvinceId()),
                        String.valueOf(registrationHolder.getData().getCityId()),
                        String.valueOf(registrationHolder.getData().getDistrictId()),
                        String.valueOf(registrationHolder.getData().getVillageId()),
                        registrationHolder.getData().getPositionName(),
                        String.valueOf(registrationHolder.getData().getPositionId()),
                        registrationHolder.getData().getLocationName(),
                        String.valueOf(registrationHolder.getData().getLocationId()),
                        registrationHolder.getData().getSourceName(),
                        String.valueOf(registrationHolder.getData().getSourceId()),
                        allCertificate.toString()
                );
            }

            // Cancelling leaves the step as it was: no progress is shown and nothing is submitted.
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restore the saved data
        if (savedInstanceState != null) {
            certificateData = savedInstanceState.getParcelable("data");
        }
        // Paired with detachView in onDestroyView; the presenter must already be injected at this
        // point.
        presenter.attachView(this);
        // Rebuilt on each view creation with this fragment as its callback; onPickResult passes
        // picked Uris to it.
        filePresenter = new AttachmentHelper(requireContext(), this, requireActivity());

        // Reports the step's validity to the host as soon as the view exists, and again in
        // onSelected.
        notifyStepperState();
        setupListeners();

        // Creates pickerLauncher, which onAttachmentClick launches, so attachment clicks depend on
        // this having run.
        registerAttachmentPicker();
    }

    @Override
    public void showDownloadUrl(String url) {
        // The url itself is not used; receiving it is treated as the end of submission, so the
        // callback saved in onCompleteClicked hides the progress and completes the stepper.
        stepperNavigator.getStepperLayout().hideProgress();
        stepperNavigator.complete();
    }

    @OnClick({R.id.input_attachment, R.id.file_detail_attachment_button})
    public void onAttachmentClick() {
        Intent getIntent;
        // Chooses the external image collection when shared storage is mounted, and the internal
        // one otherwise.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            getIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            getIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
        // Any MIME type is allowed and ACTION_GET_CONTENT replaces ACTION_PICK as the action; the
        // file type is only checked later, by extension, in onPhotoPicked.
        getIntent.setType("*/*");
        getIntent.setAction(Intent.ACTION_GET_CONTENT);
        getIntent.putExtra("return-data", true);
        getIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pickerLauncher.launch(getIntent);
    }

    @Override
    public void onPhotoPicked(String uri, boolean isFromCamera, boolean isUploaded, boolean isDeleted, String filePath) {
        // The name is the text after the last slash, e.g. /storage/docs/scan.PDF gives scan.PDF,
        // whose extension .PDF passes the case-insensitive check below.
        String fileName = uri.substring(uri.lastIndexOf("/") + 1);

        int dotIndex = fileName.lastIndexOf(".");
        // A name with no dot gets an empty type and is rejected as invalid.
        String fileType = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        boolean isValid = (fileType.equalsIgnoreCase(".pdf") || fileType.equalsIgnoreCase(".jpg") || fileType.equalsIgnoreCase(".jpeg") || fileType.equalsIgnoreCase(".png"));

        if (isValid) {

            // From Android Q on, the picked content is copied to a local file with a time-based
            // name before upload, e.g. certificate_123.pdf when currentTimeMillis returns 123.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Copy the picked file to a local target before uploading it
                String newFileName = "certificate_" +System.currentTimeMillis()+ fileType;

                // The target name is set first; getTargetPath is then read both for the copy
                // destination and for filePath.
                FileUtils.setTargetName(requireActivity(), newFileName);

                File newFile = new File(FileUtils.getTargetPath());
                FileUtils.copyUriToFile(requireActivity(), attachmentUri, newFile);
                // If the copy left no file behind, the user gets an invalid-file toast and nothing
                // is uploaded.
                if (newFile.exists()) {
                    this.filePath = FileUtils.getTargetPath();
                    presenter.downloadFile(new File(this.filePath), this.filePath, newFileName, "certificate");
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.message_invalid_file));
                }

            } else {
                // Below Android Q the uri string is used directly as the file path, and the
                // original file name is kept.
                this.filePath = uri;
                presenter.downloadFile(new File(this.filePath), this.filePath, fileName, "certificate");
            }
        } else {
            // Anything other than pdf, jpg, jpeg or png gets an error dialog whose dismiss action
            // does nothing; filePath and attachmentId keep their earlier values.
            DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(R.string.message_invalid), "Certificate", "PDF (.pdf) atau Image (.jpg) / (.jpeg) / (.png)"), false, getString(R.string.action_try_again), CertificateFragment::onErrorDismissed);
        }
    }

    @Override
    public void showUpdate(int attachmentId, String attachmentName) {

        // Overwrites any earlier id, so only the most recent upload is sent on submit.
        this.attachmentId = attachmentId;

        // Takes the text after the last dot, e.g. /x/certificate_123.pdf gives pdf; with no dot,
        // lastIndexOf returns -1, the whole path becomes the type, and the generic file icon is
        // shown.
        String fileType = this.filePath.substring(this.filePath.lastIndexOf(".") + 1);
        file_detail_layout.setVisibility(View.VISIBLE);

        if (fileType.equalsIgnoreCase("png") |
                fileType.equalsIgnoreCase("jpg") |
                fileType.equalsIgnoreCase("jpeg")) {
            // Image files are previewed from the local path with a circular crop; other types get
            // an icon chosen by extension.
            Glide.with(requireActivity())
                    .load(new File(this.filePath))
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.shared_image_default_product)
                    .into(file_detail_preview);
        } else if (fileType.equalsIgnoreCase("pdf")) {
            file_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.shared_icon_document_file));
        } else if (fileType.equalsIgnoreCase("csv")) {
            file_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.shared_icon_spreadsheet_file));
        } else if (fileType.equalsIgnoreCase("zip") | fileType.equalsIgnoreCase("rar")) {
            file_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.shared_icon_compressed_file));
        } else {
            file_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.shared_icon_file));
        }
        // Tapping the preview opens the whole file through onPreviewClick.
        file_detail_preview.setOnClickListener(this::onPreviewClick);
        file_detail_number.setText(number.getText().toString().trim());
        // Shows the registrant's name from the host, not the certificate name field.
        file_detail_name.setText(registrationHolder.getData().getName());
        file_detail_institution.setText(institution.getText().toString().trim());
    }


    private void setupListeners() {
        // Both calendars start at the current date, so the first picker of each kind opens on
        // today.
        createDate = Calendar.getInstance();
        expiryDate = Calendar.getInstance();
        // The listeners are kept in fields so that the card and the text field for each date open
        // pickers that write into the same calendar.
        createDateListener = (datePicker, year, monthOfYear, dayOfMonth) -> onCreateDateSet(datePicker, year, monthOfYear, dayOfMonth);
        expiryDateListener = (datePicker, year, monthOfYear, dayOfMonth) -> onExpiryDateSet(datePicker, year, monthOfYear, dayOfMonth);
        this.date_create_layout.setOnClickListener(this::onCreateLayoutClick);
        this.date_expiry_layout.setOnClickListener(this::onExpiryLayoutClick);
        this.date_create.setOnClickListener(this::onCreateFieldClick);
        this.date_expiry.setOnClickListener(this::onExpiryFieldClick);
    }

    /**
     * DatePicker months are zero-based, like Calendar.MONTH, so month is stored without
     * adjustment.
     */
    private void onCreateDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        createDate.set(Calendar.YEAR, year);
        createDate.set(Calendar.MONTH, month);
        createDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Two formats: yyyy-MM-dd is stored for submission, and dd MMMM yyyy is only shown in the
        // field.
        this.publishDate = DateUtils.formatCalendar(createDate, "yyyy-MM-dd");
        this.date_create.setText(DateUtils.formatCalendar(createDate, "dd MMMM yyyy"));
    }

    private void onExpiryDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        expiryDate.set(Calendar.YEAR, year);
        expiryDate.set(Calendar.MONTH, month);
        expiryDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        this.expiredDate = DateUtils.formatCalendar(expiryDate, "yyyy-MM-dd");
        this.date_expiry.setText(DateUtils.formatCalendar(expiryDate, "dd MMMM yyyy"));
    }

    /**
     * Hides the keyboard first, then opens the picker at the stored create date;
     * onCreateFieldClick does the same for the text field.
     */
    private void onCreateLayoutClick(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(
                requireActivity(),
                createDateListener,
                createDate.get(Calendar.YEAR),
                createDate.get(Calendar.MONTH),
                createDate.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
    }

    /**
     * Same as the create-date picker, but it reads and writes expiryDate.
     */
    private void onExpiryLayoutClick(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(
                requireActivity(),
                expiryDateListener,
                expiryDate.get(Calendar.YEAR),
                expiryDate.get(Calendar.MONTH),
                expiryDate.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
    }

    private void onCreateFieldClick(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(
                requireActivity(),
                createDateListener,
                createDate.get(Calendar.YEAR),
                createDate.get(Calendar.MONTH),
                createDate.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
    }

    private void onExpiryFieldClick(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(
                requireActivity(),
                expiryDateListener,
                expiryDate.get(Calendar.YEAR),
                expiryDate.get(Calendar.MONTH),
                expiryDate.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
    }

    /**
     * Only RESULT_OK with data goes on; a cancel is silent, and any other code shows an
     * invalid-file toast.
     */
    private void onPickResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                if (result.getData() != null) {
                    // Get the Uri of the selected file
                    attachmentUri = result.getData().getData();
                    // handleUri receives the SDK level along with the Uri; attachmentUri must
                    // already be set, because onPhotoPicked copies from it on Android Q and above.
                    filePresenter.handleUri(result.getData().getData(), Build.VERSION.SDK_INT);
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.message_invalid_file));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(), getString(R.string.message_invalid_file));
                break;
        }
    }

    private void onPreviewClick(View view) {
        // filePath starts as an empty string, so before any file is picked the dialog gets an
        // empty path rather than null.
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(R.string.message_file_preview), true, String.valueOf(filePath));
    }

    /**
     * The arguments bundle is empty, and the fragment reads no arguments.
     */
    public static CertificateFragment newInstance() {
        Bundle args = new Bundle();
        CertificateFragment fragment = new CertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // region Helper Methods
    private void notifyStepperState() {
        // stepperCallback is set in onAttach; if it was never set, nothing is reported.
        if (stepperCallback != null) {
            stepperCallback.setStepValid(isDataValid());
        }
    }

    /**
     * Always returns true, so the step is always reported valid and verifyStep always returns null.
     */
    private boolean isDataValid() {
        return true;
    }

    private static void onErrorDismissed() {
    }

    /**
     * The launcher is registered from onViewCreated, and each result is routed to onPickResult.
     */
    private void registerAttachmentPicker() {
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPickResult(result)
        );
    }

    // endregion

    // region Callback Methods
    @Override
    public void onSelected() {
        // Refreshes the host's valid flag whenever the stepper moves to this step.
        notifyStepperState();
    }

    @Override
    public void onError(VerificationError error) {
        // Shows the error returned by verifyStep as a toast.
        AppUtils.showToast(requireActivity(), error.getErrorMessage());
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback onNextCallback) {
        // Moves on with no extra work; submission only happens in onCompleteClicked.
        onNextCallback.goToNextStep();
    }

    @Override
    public void onStepsChanged(ArrayList<String> steps, boolean scrollToPrevious, String stepId) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback onBackCallback) {
        // Goes back without saving or clearing any input.
        onBackCallback.goToPrevStep();
    }

    @Override
    public void onStepReset() {

    }

    @Override
    public VerificationError verifyStep() {
        // A null result lets the stepper proceed; a non-null error is passed to onError.
        return isDataValid() ? null : new VerificationError(requireActivity().getString(R.string.message_certificate_error));
    }

    @Override
    public void onStepCleared() {

    }
    // endregion

    // Step and PhotoPickerCallback both name onDataChanged; here it is the step's.
    @Override
    public void onDataChanged() {
        // Delegates to BlockingStep's default onDataChanged.
        BlockingStep.super.onDataChanged();
    }
}
