/*
 * Runs one step of a stepper-driven registration flow that collects three vaccine dates and one
 * uploaded file per vaccine. Tapping a date card or field opens a DatePickerDialog capped at the
 * current day, and the chosen date is stored in two formats. Tapping an attachment slot launches a
 * GET_CONTENT picker through that slot's ActivityResultLauncher; the result sets a routing flag
 * and passes the URI to AttachmentHelper, built with this fragment as its PhotoPickerCallback.
 * onFilePicked checks the extension and asks the presenter to upload the file under a slot tag,
 * and onAttachmentSaved stores the returned ID and fills the slot's preview card. onNextClicked
 * copies the host's JobData with the six vaccine values appended and advances after a fixed delay.
 * The lifecycle order matters: onAttach casts the host, onCreateView injects the presenter, and
 * onViewCreated attaches it and wires the pickers.
 */
package net.pelnolia.mobile.features.registration.register.form.vaccine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.RegistrationHost;
import app.callback2.EAFHostCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stepstone.stepper.StepperLayout;

import app.model2.JobData;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.RoundedImageView;

import presenter.VaccinePresenter;
import presenter.VaccineView;

import app.base.BaseFragment;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;


import androidx.activity.result.contract.ActivityResultContracts;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

/**
 * Acts as a stepper step that can hold the Next action (BlockingStep), as the presenter's view
 * (VaccineView), and as the target of picked files (PhotoPickerCallback).
 */
public class VaccineFragment extends BaseFragment implements VaccineView, BlockingStep, PhotoPickerCallback {
    /**
     * The host activity, cast in onAttach. getData supplies every earlier step's values, and
     * setData receives the rebuilt JobData when Next is pressed.
     */
    private RegistrationHost dataProvider;
    /**
     * Stored in and restored from the instance-state bundle under the key "data".
     */
    private JobData savedData;
    /**
     * The same host activity, cast as a second interface. It is told whether the form is complete
     * after each change that refreshValidity handles.
     */
    private EAFHostCallback validityListener;

    @BindView(R.id.one_attachment_detail_name)
    TextView one_attachment_detail_name;

    @BindView(R.id.one_attachment_detail_date)
    TextView one_attachment_detail_date;

    @BindView(R.id.one_attachment_detail_layout)
    LinearLayout one_attachment_detail_layout;

    @BindView(R.id.one_attachment_detail_nik)
    TextView one_attachment_detail_nik;

    @BindView(R.id.one_attachment_detail_preview)
    RoundedImageView one_attachment_detail_preview;

    @BindView(R.id.one_attachment_alert)
    TextView one_attachment_alert;

    @BindView(R.id.one_date)
    EditText one_date;

    @BindView(R.id.one_date_alert)
    TextView one_date_alert;

    @BindView(R.id.one_date_layout)
    CardView one_date_layout;

    @BindView(R.id.third_attachment_detail_name)
    TextView third_attachment_detail_name;

    @BindView(R.id.third_attachment_detail_date)
    TextView third_attachment_detail_date;

    @BindView(R.id.third_attachment_detail_layout)
    LinearLayout third_attachment_detail_layout;

    @BindView(R.id.third_attachment_detail_nik)
    TextView third_attachment_detail_nik;

    @BindView(R.id.third_attachment_detail_preview)
    RoundedImageView third_attachment_detail_preview;

    @BindView(R.id.third_attachment_alert)
    TextView third_attachment_alert;

    @BindView(R.id.third_date)
    EditText third_date;

    @BindView(R.id.third_date_alert)
    TextView third_date_alert;

    @BindView(R.id.third_date_layout)
    CardView third_date_layout;

    @BindView(R.id.two_attachment_detail_name)
    TextView two_attachment_detail_name;

    @BindView(R.id.two_attachment_detail_date)
    TextView two_attachment_detail_date;

    @BindView(R.id.two_attachment_detail_layout)
    LinearLayout two_attachment_detail_layout;

    @BindView(R.id.two_attachment_detail_nik)
    TextView two_attachment_detail_nik;

    @BindView(R.id.two_attachment_detail_preview)
    RoundedImageView two_attachment_detail_preview;

    @BindView(R.id.two_attachment_alert)
    TextView two_attachment_alert;

    @BindView(R.id.two_date)
    EditText two_date;

    @BindView(R.id.two_date_alert)
    TextView two_date_alert;

    @BindView(R.id.two_date_layout)
    CardView two_date_layout;
    /**
     * Injected in onCreateView, attached in onViewCreated and detached in onDestroyView, so it is
     * only used while the view exists.
     */
    VaccinePresenter presenter;
    /**
     * Holds the chosen dates as yyyy-MM-dd strings. They stay empty until a date is picked, and
     * whatever they hold at Next is written into JobData.
     */
    private String oneDate = "";
    private String twoDate = "";
    private String thirdDate = "";
    /**
     * Each slot's calendar holds its selected date and seeds the picker's opening position. It
     * starts at the current time because it is created in the init methods.
     */
    private Calendar oneCalendar, twoCalendar, thirdCalendar, todayCalendar;
    /**
     * The upper bound for all three pickers. Each init method overwrites it with a fresh "now", so
     * it reflects the time of the last init call in onViewCreated.
     */
    private Date maxDate;
    /**
     * Local file path of the file last accepted for each slot. onAttachmentSaved reads it to
     * choose the preview type and load the image.
     */
    private String oneAttachmentPath = "", twoAttachmentPath = "", thirdAttachmentPath = "";
    /**
     * The URI from the most recent successful pick, shared by all three slots. On Android Q and
     * later, onFilePicked copies from it, so it must be set before that callback runs.
     */
    private Uri attachmentUri;
    private AttachmentHelper attachmentHandler;
    /**
     * Server-side attachment IDs. The value 0 means no upload has been confirmed for that slot,
     * and isFormValid rejects 0.
     */
    private int oneAttachmentId = 0;
    private int twoAttachmentId = 0;
    private int thirdAttachmentId = 0;
    /**
     * Routes onFilePicked to one slot. Each result handler sets exactly one flag true and the
     * other two false before handing over the URI.
     */
    private boolean pickingOneAttachment = false;
    private boolean pickingTwoAttachment = false;
    private boolean pickingThirdAttachment = false;
    /**
     * Method references to onOneDateSet and the other date handlers, assigned in the init methods
     * before any dialog can be shown.
     */
    private DatePickerDialog.OnDateSetListener oneDateSetListener;

    private DatePickerDialog.OnDateSetListener twoDateSetListener;
    private DatePickerDialog.OnDateSetListener thirdDateSetListener;
    /**
     * One launcher per slot, so each picker result returns to its own handler. They are registered
     * at the end of onViewCreated.
     */
    private ActivityResultLauncher<Intent> oneAttachmentLauncher;
    private ActivityResultLauncher<Intent> twoAttachmentLauncher;



    private ActivityResultLauncher<Intent> thirdAttachmentLauncher;

    /**
     * Creates the slot's calendar, resets the shared today bound, and makes both the card and the
     * text field open the same picker. It must run after ButterKnife binding, because it
     * dereferences the bound views.
     */
    private void initOneDate() {
        oneCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        maxDate = todayCalendar.getTime();
        oneDateSetListener = this::onOneDateSet;
        one_date_layout.setOnClickListener(this::showOneDatePicker);
        one_date.setOnClickListener(this::showOneDatePickerFromText);
    }

    /**
     * Same setup as initOneDate, for the third slot. It also overwrites todayCalendar and maxDate.
     */
    private void initThirdDate() {
        thirdCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        maxDate = todayCalendar.getTime();
        thirdDateSetListener = this::onThirdDateSet;
        third_date_layout.setOnClickListener(this::showThirdDatePicker);
        third_date.setOnClickListener(this::showThirdDatePickerFromText);
    }

    /**
     * Same setup for the second slot. It runs between the first and third inits in onViewCreated.
     */
    private void initTwoDate() {
        twoCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        maxDate = todayCalendar.getTime();
        twoDateSetListener = this::onTwoDateSet;
        two_date_layout.setOnClickListener(this::showTwoDatePicker);
        two_date.setOnClickListener(this::showTwoDatePickerFromText);
    }

    /**
     * Creates the fragment with an empty arguments bundle. No state is passed in; everything comes
     * from the host through onAttach.
     */
    public static VaccineFragment newInstance() {
        Bundle args = new Bundle();
        VaccineFragment fragment = new VaccineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The null check covers calls made before onAttach has assigned the listener. After onAttach
     * the host always gets the current isFormValid result.
     */
    private void refreshValidity() {
        if (validityListener != null) validityListener.onFormValidityChanged(isFormValid());
    }

    /**
     * Both casts use the same activity. A host that lacks either interface fails here, and the
     * original exception is replaced by one with a generic message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            dataProvider = (RegistrationHost) getActivity();
            validityListener = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    /**
     * Checks the slots in order and returns false at the first missing piece. Dates are judged by
     * the displayed text and attachments by a nonzero ID. For example, with all three dates shown,
     * oneAttachmentId 12 and twoAttachmentId 0, it returns false at the second ID check.
     */
    private boolean isFormValid() {
        if (one_date.getText().toString().trim().length() < 1)
            return false;
        if (oneAttachmentId == 0)
            return false;
        if (two_date.getText().toString().trim().length() < 1)
            return false;
        if (twoAttachmentId == 0)
            return false;
        if (third_date.getText().toString().trim().length() < 1)
            return false;
        return thirdAttachmentId != 0;
    }

    /**
     * Injection comes before binding and before onViewCreated, because onViewCreated calls
     * presenter.attachView right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Detaches the presenter when the view goes, so presenter callbacks stop reaching the
     * destroyed view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * DatePicker reports months zero-based, the same as Calendar.MONTH, so the month is stored
     * unchanged. Picking the fifth day of the third month arrives as month 2 and yields oneDate
     * "2021-03-05" for that year.
     */
    private void onOneDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        oneCalendar.set(Calendar.YEAR, year);
        oneCalendar.set(Calendar.MONTH, month);
        oneCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Two formats are kept: yyyy-MM-dd is what goes into JobData, and the "dd MMMM yyyy" text
        // is only for display. isFormValid and verifyStep test the display text, not oneDate.
        oneDate = DateUtils.formatCalendar(oneCalendar, "yyyy-MM-dd");
        one_date.setText(DateUtils.formatCalendar(oneCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens at the calendar's current value, so reopening shows the last chosen date rather than
     * today.
     */
    private void showOneDatePicker(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                oneDateSetListener,
                oneCalendar.get(Calendar.YEAR),
                oneCalendar.get(Calendar.MONTH),
                oneCalendar.get(Calendar.DAY_OF_MONTH));
        // The picker's upper bound is maxDate itself, so the local current day stays selectable.
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Identical to showOneDatePicker but attached to the EditText, so tapping either view gives
     * the same dialog and bound.
     */
    private void showOneDatePickerFromText(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                oneDateSetListener,
                oneCalendar.get(Calendar.YEAR),
                oneCalendar.get(Calendar.MONTH),
                oneCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Mirrors onOneDateSet for the third slot: it stores thirdDate as yyyy-MM-dd and shows the "dd
     * MMMM yyyy" text in third_date.
     */
    private void onThirdDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        thirdCalendar.set(Calendar.YEAR, year);
        thirdCalendar.set(Calendar.MONTH, month);
        thirdCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        thirdDate = DateUtils.formatCalendar(thirdCalendar, "yyyy-MM-dd");
        third_date.setText(DateUtils.formatCalendar(thirdCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens the third slot's picker at thirdCalendar's date, with maxDate as its upper bound.
     */
    private void showThirdDatePicker(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                thirdDateSetListener,
                thirdCalendar.get(Calendar.YEAR),
                thirdCalendar.get(Calendar.MONTH),
                thirdCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Same dialog as showThirdDatePicker, opened from the third date text field.
     */
    private void showThirdDatePickerFromText(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                thirdDateSetListener,
                thirdCalendar.get(Calendar.YEAR),
                thirdCalendar.get(Calendar.MONTH),
                thirdCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Mirrors onOneDateSet for the second slot. The display text it sets is what isFormValid and
     * verifyStep test.
     */
    private void onTwoDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        twoCalendar.set(Calendar.YEAR, year);
        twoCalendar.set(Calendar.MONTH, month);
        twoCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        twoDate = DateUtils.formatCalendar(twoCalendar, "yyyy-MM-dd");
        two_date.setText(DateUtils.formatCalendar(twoCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens the second slot's picker at twoCalendar's date, capped at maxDate.
     */
    private void showTwoDatePicker(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                twoDateSetListener,
                twoCalendar.get(Calendar.YEAR),
                twoCalendar.get(Calendar.MONTH),
                twoCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Same dialog as showTwoDatePicker, opened from the second date text field.
     */
    private void showTwoDatePickerFromText(View v) {
        DatePickerDialog dialog = new DatePickerDialog(
                requireActivity(),
                twoDateSetListener,
                twoCalendar.get(Calendar.YEAR),
                twoCalendar.get(Calendar.MONTH),
                twoCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Advances the stepper and then hides the progress indicator that onNextClicked showed.
     */
    private static void completeStep(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    /**
     * Builds a new JobData in which every earlier field is read back from the host's current data
     * and the six vaccine values are appended. Leaving a getter out would drop that value for all
     * later steps. Unpicked dates go in as empty strings and missing uploads as 0.
     */
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");

        // Captures the calling thread's looper, so the delayed completion runs on the thread that
        // handled the click.
        final Looper looper = Looper.myLooper();

        dataProvider.setData(new JobData(
                dataProvider.getData().getRegistrationType(),
                dataProvider.getData().getCompanyId(),
                dataProvider.getData().getThirdLeadingField(),
                dataProvider.getData().getName(),
                dataProvider.getData().getNik(),
                dataProvider.getData().getBirthPlace(),
                dataProvider.getData().getBirthDate(),
                dataProvider.getData().getCity(),
                dataProvider.getData().getAddress(),
                dataProvider.getData().getGender(),
                dataProvider.getData().getEducation(),
                dataProvider.getData().getMaritalStatus(),
                dataProvider.getData().getJobTitle(),
                dataProvider.getData().getDepartment(),
                dataProvider.getData().getJoinDate(),
                dataProvider.getData().getEmployeeNumber(),
                dataProvider.getData().getRelationName(),
                dataProvider.getData().getRelationPhone(),
                dataProvider.getData().getRelationType(),
                dataProvider.getData().getPhotoAttachmentId(),
                dataProvider.getData().getIdCardAttachmentId(),
                dataProvider.getData().getFamilyCardAttachmentId(),
                oneDate,
                oneAttachmentId,
                twoDate,
                twoAttachmentId,
                thirdDate,
                thirdAttachmentId
        ));

        // The step advances 2000 ms after setData. Nothing waits on any result, so the progress
        // indicator only covers that fixed pause.
        new android.os.Handler(looper).postDelayed(
                () -> completeStep(callback),
                2000L);
    }

    /**
     * Going back keeps nothing: the vaccine values reach JobData only through onNextClicked.
     */
    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Completes the stepper directly, without checking this step's values again.
     */
    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    /**
     * No action is taken when the stepper changes position.
     */
    @Override
    public void onStepChanged(int newStepPosition) {

    }

    /**
     * The bundle entry is written before the superclass call. onViewCreated reads the same "data"
     * key back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("data", savedData);

        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here. The presenter is attached before any upload can start, the helper is
     * created before any pick result arrives, and the date inits need the views bound in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            savedData = savedInstanceState.getParcelable("data");
        }

        presenter.attachView(this);

        attachmentHandler = new AttachmentHelper(requireContext(), this, requireActivity());

        // On a fresh view every date field is empty, so this reports false to the host.
        refreshValidity(); // report the current form validity

        initOneDate();
        initTwoDate();
        initThirdDate();

        registerOneAttachmentPicker();
        registerTwoAttachmentPicker();
        registerThirdAttachmentPicker();
    }

    /**
     * On RESULT_OK the routing flags are set before handleUri, so the file that reaches
     * onFilePicked is assigned to slot one. A cancelled pick does nothing. An OK result without
     * data, and any other result code, both show the same error toast.
     */
    private void onOneAttachmentResult(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                pickingOneAttachment = true;
                pickingTwoAttachment = false;
                pickingThirdAttachment = false;
                if (result.getData() != null) {
                    attachmentUri = result.getData().getData();
                    attachmentHandler.handleUri(result.getData().getData(), Build.VERSION.SDK_INT);
                } else{
                    AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                break;
        }
    }

    /**
     * Same handling as onOneAttachmentResult, but it sets only pickingThirdAttachment, so the file
     * goes to slot three.
     */
    private void onThirdAttachmentResult(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                pickingOneAttachment = false;
                pickingTwoAttachment = false;
                pickingThirdAttachment = true;
                if (result.getData() != null) {
                    attachmentUri = result.getData().getData();
                    attachmentHandler.handleUri(result.getData().getData(), Build.VERSION.SDK_INT);
                } else{
                    AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                break;
        }
    }

    /**
     * Same handling, with only pickingTwoAttachment set, so onFilePicked uploads under the second
     * slot's tag.
     */
    private void onTwoAttachmentResult(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                pickingOneAttachment = false;
                pickingTwoAttachment = true;
                pickingThirdAttachment = false;
                if (result.getData() != null) {
                    attachmentUri = result.getData().getData();
                    attachmentHandler.handleUri(result.getData().getData(), Build.VERSION.SDK_INT);
                } else{
                    AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(),getString(R.string.string_json_error));
                break;
        }
    }

    @OnClick
    public void onOneClick() {
        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        oneAttachmentLauncher.launch(intent);
    }

    /**
     * Builds the same picker intent as onOneClick, but launches it through the third slot's
     * launcher so the result returns to onThirdAttachmentResult.
     */
    @OnClick
    public void onThirdClick() {
        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        thirdAttachmentLauncher.launch(intent);
    }

    /**
     * Same picker intent, sent through twoAttachmentLauncher.
     */
    @OnClick
    public void onTwoClick() {
        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        twoAttachmentLauncher.launch(intent);
    }

    /**
     * The extension is taken from the last path segment and includes the dot, and the comparison
     * ignores case. "/storage/scan.JPG" gives ".JPG", which is accepted, while "notes.tar.gz"
     * gives ".gz", which is rejected. Only one picking flag is true at a time, so at most one of
     * the three blocks below runs.
     */
    @Override
    public void onFilePicked(String path, boolean isImage, boolean isVideo, boolean isPDF, String tripName) {
        String name = path.substring(path.lastIndexOf("/") + 1);
        int dotIndex = name.lastIndexOf(".");
        // a file without an extension is treated as an unsupported format
        String extension = dotIndex >= 0 ? name.substring(dotIndex) : "";
        boolean isValid = false;

        // Allows exactly four extensions: .pdf, .jpg, .jpeg and .png.
        if (extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".png")) {
            isValid = true;
        }

        // On Q and later the picked content is copied into a prepared app file named
        // "vaccine_one_" plus the current milliseconds plus the extension, and that copy is
        // uploaded. Below Q the given path is uploaded directly under its own file name.
        if (pickingOneAttachment) {
            if (isValid) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String filename = "vaccine_one_" + System.currentTimeMillis() + extension;
                    FileUtils.prepareFile(requireActivity(), filename);
                    File destFile = new File(FileUtils.getPreparedFilePath());
                    FileUtils.copyUriToFile(requireActivity(), attachmentUri, destFile);

                    // The upload runs only when the copied file exists; otherwise a toast says so
                    // and oneAttachmentPath keeps its earlier value.
                    if (destFile.exists()) {
                        oneAttachmentPath = FileUtils.getPreparedFilePath();
                    } else {
                        AppUtils.showToast(requireActivity(), getString(R.string.message_invalid_file));
                        return;
                    }

                    // The tag "vaccine_1_attach" must match the case label in onAttachmentSaved,
                    // or the returned ID is never stored.
                    presenter.uploadAttachment(new File(oneAttachmentPath), oneAttachmentPath, filename, "vaccine_1_attach");
                } else {
                    oneAttachmentPath = path;
                    presenter.uploadAttachment(new File(oneAttachmentPath), oneAttachmentPath, name, "vaccine_1_attach");
                }
            } else{
                // A rejected type shows a dialog whose format string receives the slot label and
                // the list of allowed types. Its dismissal handler is a no-op, and the slot keeps
                // its previous state.
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(2131886653),"Vaccine 1","PDF (.pdf) atau Image (.jpg) / (.jpeg) / (.png)"), false, getString(R.string.yes), VaccineFragment::onOneDialogDismissed);
            }
        }

        // Same flow as the first slot, using the "vaccine_two_" file prefix and the tag
        // "vaccine_2_attach".
        if (pickingTwoAttachment) {
            if (isValid) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The millisecond timestamp keeps successive copies for this slot from sharing
                    // a name.
                    String filename = "vaccine_two_" + System.currentTimeMillis() + extension;
                    FileUtils.prepareFile(requireActivity(), filename);
                    File destFile = new File(FileUtils.getPreparedFilePath());
                    FileUtils.copyUriToFile(requireActivity(), attachmentUri, destFile);

                    // If the copy is missing, a toast is shown and the method returns before any
                    // upload. twoAttachmentPath keeps its earlier value.
                    if (destFile.exists()) {
                        twoAttachmentPath = FileUtils.getPreparedFilePath();
                    } else {
                        AppUtils.showToast(requireActivity(), getString(R.string.message_invalid_file));
                        return;
                    }

                    // The tag "vaccine_2_attach" must match the second case label in
                    // onAttachmentSaved.
                    presenter.uploadAttachment(new File(twoAttachmentPath), twoAttachmentPath, filename, "vaccine_2_attach");
                } else {
                    twoAttachmentPath = path;
                    presenter.uploadAttachment(new File(twoAttachmentPath), twoAttachmentPath, name, "vaccine_2_attach");
                }
            } else{
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(2131886653),"Vaccine 2","PDF (.pdf) atau Image (.jpg) / (.jpeg) / (.png)"), false, getString(R.string.yes), VaccineFragment::onTwoDialogDismissed);
            }
        }

        // Same flow for the third slot, using the "vaccine_third_" prefix and the tag
        // "vaccine_3_attach".
        if (pickingThirdAttachment) {
            if (isValid) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String filename = "vaccine_third_" + System.currentTimeMillis() + extension;
                    FileUtils.prepareFile(requireActivity(), filename);
                    File destFile = new File(FileUtils.getPreparedFilePath());
                    FileUtils.copyUriToFile(requireActivity(), attachmentUri, destFile);

                    // If the copy is missing, a toast is shown, no upload happens, and
                    // thirdAttachmentPath keeps its earlier value.
                    if (destFile.exists()) {
                        thirdAttachmentPath = FileUtils.getPreparedFilePath();
                    } else {
                        AppUtils.showToast(requireActivity(), getString(R.string.message_invalid_file));
                        return;
                    }

                    // The tag "vaccine_3_attach" must match the third case label in
                    // onAttachmentSaved.
                    presenter.uploadAttachment(new File(thirdAttachmentPath), thirdAttachmentPath, filename, "vaccine_3_attach");
                } else {
                    thirdAttachmentPath = path;
                    presenter.uploadAttachment(new File(thirdAttachmentPath), thirdAttachmentPath, name, "vaccine_3_attach");
                }
            } else{
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(2131886653),"Vaccine 3","PDF (.pdf) atau Image (.jpg) / (.jpeg) / (.png)"), false, getString(R.string.yes), VaccineFragment::onThirdDialogDismissed);
            }
        }
    }

    /**
     * Set as the preview's click handler in onAttachmentSaved. It opens a file preview dialog for
     * the slot's current stored path.
     */
    private void showOneAttachmentError(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(2131887100), true, String.valueOf(oneAttachmentPath));
    }

    /**
     * Preview click handler for the second slot; it shows twoAttachmentPath.
     */
    private void showTwoAttachmentError(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(2131887100), true, String.valueOf(twoAttachmentPath));
    }

    /**
     * Preview click handler for the third slot; it shows thirdAttachmentPath.
     */
    private void showThirdAttachmentError(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(2131887100), true, String.valueOf(thirdAttachmentPath));
    }

    /**
     * Reads the email from the host's current data on every call, so it reflects whatever the
     * earlier steps stored.
     */
    @Override
    public String getCandidateEmail() {
        return dataProvider.getData().getEmail();
    }

    /**
     * The tag picks the slot whose ID is stored, and once a slot's ID is nonzero, isFormValid
     * passes that slot's attachment check. A tag matching no case stores nothing and only
     * refreshes validity.
     */
    @Override
    public void onAttachmentSaved(int attachmentId, String tag) {
        String extension = "";

        switch (tag) {
            case "vaccine_1_attach":
                oneAttachmentId = attachmentId;
                // The extension here excludes the dot. "vaccine_one_123.png" gives "png", so Glide
                // loads the file with a circular crop. A PDF, and each other listed extension,
                // gets a fixed drawable instead.
                extension = oneAttachmentPath.substring(oneAttachmentPath.lastIndexOf(".") + 1);
                one_attachment_detail_layout.setVisibility(View.VISIBLE);
                if (extension.equalsIgnoreCase("jpg") | extension.equalsIgnoreCase("png") | extension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity())
                            .load(new File(oneAttachmentPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(2131231035)
                            .into(one_attachment_detail_preview);
                } else if (extension.equalsIgnoreCase("pdf")) {
                    one_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231204));
                } else if (extension.equalsIgnoreCase("csv")) {
                    one_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231024));
                } else if (extension.equalsIgnoreCase("zip") | extension.equalsIgnoreCase("rar")) {
                    one_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231071));
                } else {
                    one_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231260));
                }

                // Tapping the preview opens the stored file through showOneAttachmentError.
                one_attachment_detail_preview.setOnClickListener(this::showOneAttachmentError);

                // The card shows the NIK and name from the host's data and the date converted back
                // from oneDate. This assumes the date was picked before the upload finished.
                one_attachment_detail_nik.setText(dataProvider.getData().getNik());
                one_attachment_detail_name.setText(dataProvider.getData().getName());
                one_attachment_detail_date.setText(DateUtils.reformatDate(oneDate, "yyyy-MM-dd","dd MMMM yyyy"));
                break;
            // Same display logic for slot two, using twoAttachmentPath and twoDate.
            case "vaccine_2_attach":
                twoAttachmentId = attachmentId;
                // Takes the text after the last dot of twoAttachmentPath, which decides between
                // the image preview and the fixed drawables.
                extension = twoAttachmentPath.substring(twoAttachmentPath.lastIndexOf(".") + 1);
                two_attachment_detail_layout.setVisibility(View.VISIBLE);
                if (extension.equalsIgnoreCase("jpg") | extension.equalsIgnoreCase("png") | extension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity())
                            .load(new File(twoAttachmentPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(2131231035)
                            .into(two_attachment_detail_preview);
                } else if (extension.equalsIgnoreCase("pdf")) {
                    two_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231204));
                } else if (extension.equalsIgnoreCase("csv")) {
                    two_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231024));
                } else if (extension.equalsIgnoreCase("zip") | extension.equalsIgnoreCase("rar")) {
                    two_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231071));
                } else {
                    two_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231260));
                }

                two_attachment_detail_preview.setOnClickListener(this::showTwoAttachmentError);

                two_attachment_detail_nik.setText(dataProvider.getData().getNik());
                two_attachment_detail_name.setText(dataProvider.getData().getName());
                two_attachment_detail_date.setText(DateUtils.reformatDate(twoDate, "yyyy-MM-dd","dd MMMM yyyy"));
                break;
            // Same display logic for slot three, using thirdAttachmentPath and thirdDate.
            case "vaccine_3_attach":
                thirdAttachmentId = attachmentId;
                // Takes the text after the last dot of thirdAttachmentPath to choose the image or
                // drawable preview.
                extension = thirdAttachmentPath.substring(thirdAttachmentPath.lastIndexOf(".") + 1);
                third_attachment_detail_layout.setVisibility(View.VISIBLE);
                if (extension.equalsIgnoreCase("jpg") | extension.equalsIgnoreCase("png") | extension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity())
                            .load(new File(thirdAttachmentPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(2131231035)
                            .into(third_attachment_detail_preview);
                } else if (extension.equalsIgnoreCase("pdf")) {
                    third_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231204));
                } else if (extension.equalsIgnoreCase("csv")) {
                    third_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231024));
                } else if (extension.equalsIgnoreCase("zip") | extension.equalsIgnoreCase("rar")) {
                    third_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231071));
                } else {
                    third_attachment_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), 2131231260));
                }

                third_attachment_detail_preview.setOnClickListener(this::showThirdAttachmentError);

                third_attachment_detail_nik.setText(dataProvider.getData().getNik());
                third_attachment_detail_name.setText(dataProvider.getData().getName());
                third_attachment_detail_date.setText(DateUtils.reformatDate(thirdDate, "yyyy-MM-dd","dd MMMM yyyy"));
                break;
        }
        // Runs after every tag, so the host learns as soon as the last missing upload arrives.
        refreshValidity();
    }

    /**
     * Re-sends validity whenever the stepper selects this step, so the host's state matches this
     * step's fields.
     */
    @Override
    public void onSelected() {
        refreshValidity();
    }

    /**
     * Each alert is shown or hidden on its own, so every missing field is flagged at once, and
     * alerts for fixed fields are cleared. The final result then comes from isFormValid: null lets
     * the step proceed, and otherwise a VerificationError carries a string-resource message.
     */
    @Override
    public VerificationError verifyStep() {
        if (one_date.getText().toString().trim().length() < 1) {
            one_date_alert.setVisibility(View.VISIBLE);
        } else {
            one_date_alert.setVisibility(View.GONE);
        }

        if (oneAttachmentId == 0) {
            one_attachment_alert.setVisibility(View.VISIBLE);
        }else{
            one_attachment_alert.setVisibility(View.GONE);
        }

        if (two_date.getText().toString().trim().length() < 1) {
            two_date_alert.setVisibility(View.VISIBLE);
        } else {
            two_date_alert.setVisibility(View.GONE);
        }

        if (twoAttachmentId == 0) {
            two_attachment_alert.setVisibility(View.VISIBLE);
        }else{
            two_attachment_alert.setVisibility(View.GONE);
        }

        if (third_date.getText().toString().trim().length() < 1) {
            third_date_alert.setVisibility(View.VISIBLE);
        } else {
            third_date_alert.setVisibility(View.GONE);
        }

        if (thirdAttachmentId == 0) {
            third_attachment_alert.setVisibility(View.VISIBLE);
        }else{
            third_attachment_alert.setVisibility(View.GONE);
        }

        // isFormValid checks the same six conditions used for the alerts above.
        return isFormValid() ? null : new VerificationError(requireActivity().getString(2131887706));
    }

    /**
     * Passed as the dismissal callback of the slot-one type dialog; dismissing it changes nothing.
     */
    private static void onOneDialogDismissed() {

    }

    /**
     * Passed as the dismissal callback of the slot-two type dialog; it takes no action.
     */
    private static void onTwoDialogDismissed() {

    }

    /**
     * Passed as the dismissal callback of the slot-three type dialog; it takes no action.
     */
    private static void onThirdDialogDismissed() {

    }

    /**
     * Does nothing here; single picks arrive through onFilePicked instead.
     */
    @Override
    public void onFilesReceived(ArrayList<String> selectedItems, boolean exceededFileSize, String tripName) {

    }

    /**
     * Shows the VerificationError message as a toast; the alerts set in verifyStep stay visible.
     */
    @Override
    public void onError(final VerificationError e) {
        AppUtils.showToast(requireActivity(), e.getMessage());
    }

    /**
     * Connects slot one's launcher to onOneAttachmentResult through the StartActivityForResult
     * contract.
     */
    private void registerOneAttachmentPicker() {
        oneAttachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onOneAttachmentResult);
    }

    /**
     * Connects the third launcher to onThirdAttachmentResult.
     */
    private void registerThirdAttachmentPicker() {
        thirdAttachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onThirdAttachmentResult);
    }

    /**
     * Connects the second launcher to onTwoAttachmentResult.
     */
    private void registerTwoAttachmentPicker() {
        twoAttachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onTwoAttachmentResult);
    }

    /**
     * Showing the step triggers no work; validity is refreshed in onSelected instead.
     */
    @Override
    public void onStepShown() {

    }

    /**
     * Hiding the step saves nothing; the values are written only in onNextClicked.
     */
    @Override
    public void onStepHidden() {

    }

    // Step and PhotoPickerCallback both name onDataChanged; here it is the step's.
    @Override
    public void onDataChanged() {
        BlockingStep.super.onDataChanged();
    }
}
