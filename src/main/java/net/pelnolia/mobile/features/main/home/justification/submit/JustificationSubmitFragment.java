/*
 * Lets the user file a justification by choosing a type, a date (or a start–end range for the
 * "plan" type), a description and up to two images, then confirming before everything goes to the
 * presenter. onCreateView sets things up in a fixed order: injection, view binding, checking any
 * preselected "date" argument against the current window, registering the two image launchers,
 * attaching the presenter, showing the period note, building the date listeners and loading the
 * types. The presenter calls back through the view methods to toggle field alerts, enable submit,
 * fill the spinner and, through showMessage, reset the form and show a copyable request code. The
 * picked images arrive in onImageResult or onOtherImageResult. On Q and later the handler copies
 * the URI into a new file itself; below Q it hands the URI to AttachmentHelper, which answers
 * through onPhotoResult. startDateText, endDateText, imagePath and otherImagePath hold what is
 * submitted, and "" means unset.
 */
package net.pelnolia.mobile.features.main.home.justification.submit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.DateUtils;
import app.util.AppUtils;

import java.io.File;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import absence.request.AbsenceRequestPresenter;

import app.response.reason.Reason;

import app.base.BaseFragment;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import absence.request.AbsenceRequestView;

import app.conflict.ConflictItem;

import net.pelnolia.mobile.R;

public class JustificationSubmitFragment extends BaseFragment implements AbsenceRequestView, PhotoPickerCallback {
    @BindView(R.id.justification_note) TextView note;
    @BindView(R.id.justification_types) Spinner spinner;
    @BindView(R.id.justification_date) EditText justificationDate;
    @BindView(R.id.justification_description) EditText justificationDescription;
    @BindView(R.id.justification_file) EditText justificationFile;
    @BindView(R.id.picture) ImageView images;
    @BindView(R.id.picture_other) ImageView other;
    @BindView(R.id.picture_show) ImageView imagesDone;
    @BindView(R.id.picture_other_show) ImageView otherDone;
    @BindView(R.id.file_note) TextView fileNote;
    @BindView(R.id.date_alert) TextView dateAlert;
    @BindView(R.id.desc_alert) TextView descriptionAlert;
    @BindView(R.id.file_alert) TextView fileAlert;
    @BindView(R.id.justification_submit) Button justificationSubmit;

    /**
     * The start listener opens the end picker for "plan", so endDateListener must be assigned
     * before any start date is picked; initDates assigns both.
     */
    private DatePickerDialog.OnDateSetListener startDateListener;
    private DatePickerDialog.OnDateSetListener endDateListener;
    /**
     * today is captured once in initDates and is the base for the plan picker's minimum date;
     * periodStart is the 16th that opens the current period, or now if parsing failed.
     */
    private Date today, periodStart;
    /**
     * Current picker selections. The listeners set only year, month and day, so the time of day
     * stays at the moment these Calendars were created and is carried into the submitted text.
     */
    private Calendar startDate, endDate;
    /**
     * startDateText and endDateText are "yyyy-MM-dd HH:mm:ss" strings passed on submit. periodType
     * is the reason of the selected spinner entry and stays "" until the first selection.
     */
    private String startDateText = "", endDateText = "", periodType = "";
    /**
     * Tells onPhotoResult which slot a below-Q AttachmentHelper result belongs to; the result
     * handlers set it before calling handleImageUri.
     */
    private boolean pickingOther = false;

    /**
     * An empty path means no image yet. The click handlers use this to choose between opening the
     * picker and showing the preview.
     */
    private String imagePath = "", otherImagePath = "";

    /**
     * Package-private so PresenterInjector can assign it. It must be set before onCreateView,
     * which calls attachView and showNote on it.
     */
    AbsenceRequestPresenter presenter;
    private AttachmentHelper imageHelper;
    /**
     * The spinner adapter is built on this same list, so onItemSelected can index it by position.
     */
    private final List<Reason> options = new ArrayList<>();
    private ActivityResultLauncher<Intent> imageLauncher;
    private ActivityResultLauncher<Intent> otherImageLauncher;

    /**
     * No-op callbacks for dialogs whose confirm needs no action.
     */
    private static void ignoreInvalidPlanDate() {
        /* nothing to do, just ignore */
    }
    private static void ignoreInvalidDate() {
        /* nothing to do, just ignore */
    }
    private static void ignoreListConfirm() {
        /* nothing to do, just ignore */
    }

    /**
     * Sets periodStart to the 16th of the previous month when today is the 1st–15th, and to the
     * 16th of this month otherwise. For example, on the 10th it is last month's 16th and on the
     * 20th it is this month's 16th. It then creates the date listeners, so it must run before any
     * date click.
     */
    @SuppressLint("SimpleDateFormat")
    private void initDates() {
        Calendar calendar = Calendar.getInstance();
        today = calendar.getTime();
        // The month labels from DateUtils must parse as day, full month name and year in the
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy");
        Date date = null;
        try {
            // Periods start on the 16th of a month
            int day = Integer.parseInt(DateUtils.dayOfMonth());
            if(day <= 15) {
                date = sdf.parse("16 " + DateUtils.previousMonthLabel());
            } else {
                date = sdf.parse("16 " + DateUtils.monthYearLabel());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, date is null and calendar still holds the current moment, which
        // becomes periodStart.
        if(date != null) {
            calendar.setTime(date);
        }
        periodStart = calendar.getTime();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Stores the picked start and refreshes the field. For "plan" it then opens a second
        // picker at the current endDate, with the minimum set to the chosen start and the maximum
        // set to the start plus a fixed millisecond offset.
        startDateListener = (view, year, month, dayOfMonth) -> {
            startDate.set(Calendar.YEAR, year);
            startDate.set(Calendar.MONTH, month);
            startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateFields();
            if(periodType.equalsIgnoreCase("plan")) {
                DatePickerDialog picker = new DatePickerDialog(requireActivity(), endDateListener,
                        endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                picker.getDatePicker().setMinDate(startDate.getTimeInMillis());
                picker.getDatePicker().setMaxDate(startDate.getTimeInMillis() + 563200000L);
                picker.show();
            }
        };
        endDateListener = (view, year, month, dayOfMonth) -> {
            endDate.set(Calendar.YEAR, year);
            endDate.set(Calendar.MONTH, month);
            endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateFields();
        };
    }

    /**
     * Writes the allowed period into the note. On the 1st–15th the range runs from the 16th of the
     * previous month to the 15th of this month; later in the month it runs from the 16th of this
     * month to the 15th of next month. A language of "en_US" (any case) gives the English text;
     * any other value gives the Indonesian one.
     */
    private void showNote() {
        String nextMonth = DateUtils.nextMonthLabel();
        String prevMonth = DateUtils.previousMonthLabel();
        String monthYear = DateUtils.monthYearLabel();
        if (Integer.parseInt(DateUtils.dayOfMonth()) <= 15) {
            if (presenter.getDataManager().getLanguage().equalsIgnoreCase("en_US")) {
                String before = "Justification can only be submitted for the " +
                        "Period <b>16 {0}</b> until <b>15 {1}</b> and " +
                        "in a span of time no more than <b>7 days back from now</b>. " +
                        "For justification outside these provisions please contact HRD.";
                // MessageFormat puts the previous-month label into {0} and this month's label into
                // {1}. Html.fromHtml then renders the <b> tags, using the two-argument overload on
                // N and later.
                String beforeString = MessageFormat.format(before, prevMonth, monthYear);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    note.setText(Html.fromHtml(beforeString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    note.setText(Html.fromHtml(beforeString));
                }
            } else {
                String before = "Justifikasi hanya bisa diajukan untuk " +
                        "Periode <b>16 {0}</b> sampai dengan <b>15 {1}</b> dan " +
                        "dalam rentang waktu tidak lebih dari <b>7 hari ke belakang dari sekarang</b>. " +
                        "Untuk justifikasi di luar ketentuan tersebut silakan menghubungi HRD.";
                String beforeString = MessageFormat.format(before, prevMonth, monthYear);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    note.setText(Html.fromHtml(beforeString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    note.setText(Html.fromHtml(beforeString));
                }
            }
        } else {
            if (presenter.getDataManager().getLanguage().equalsIgnoreCase("en_US")) {
                String after = "Justification can only be submitted for the " +
                        "Period <b>16 {0}</b> until <b>15 {1}</b> and " +
                        "in a span of time no more than <b>7 days back from now</b>. " +
                        "For justification outside these provisions please contact HRD.";
                // In the second half of the month the placeholders move forward: {0} is this
                // month's label and {1} is next month's.
                String afterString = MessageFormat.format(after, monthYear, nextMonth);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    note.setText(Html.fromHtml(afterString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    note.setText(Html.fromHtml(afterString));
                }
            } else {
                String after = "Justifikasi hanya bisa diajukan untuk " +
                        "Periode <b>16 {0}</b> sampai dengan <b>15 {1}</b> dan " +
                        "dalam rentang waktu tidak lebih dari <b>7 hari ke belakang dari sekarang</b>. " +
                        "Untuk justifikasi di luar ketentuan tersebut silakan menghubungi HRD.";
                String afterString = MessageFormat.format(after, monthYear, nextMonth);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    note.setText(Html.fromHtml(afterString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    note.setText(Html.fromHtml(afterString));
                }
            }
        }
    }

    /**
     * Result of the main image picker. RESULT_OK swaps the placeholder icon for the done icon,
     * shows the file note and stores the image. RESULT_CANCELED does nothing, and any other code
     * shows a failure toast.
     */
    private void onImageResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                AppUtils.showToast(requireActivity(), "Image added successfully");
                // Must be cleared before handleImageUri so that a below-Q result is routed to the
                // main slot in onPhotoResult.
                pickingOther = false;
                images.setVisibility(View.GONE);
                imagesDone.setVisibility(View.VISIBLE);
                fileNote.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The copy target is the path FileUtils reports right after createImageFile;
                    // every image path in this class keeps that call order.
                    FileUtils.createImageFile(requireActivity(), presenter.getUserId(), "justification", presenter.getUserName());
                    File source = new File(FileUtils.getCurrentPhotoPath());
                    Intent data = result.getData();
                    // A RESULT_OK with no returned Intent throws here instead of copying.
                    Objects.requireNonNull(data);
                    FileUtils.copyUriToFile(requireActivity(), data.getData(), source);
                    if (source.exists()) {
                        String imageName = FileUtils.getCurrentPhotoName();
                        imagePath = FileUtils.getCurrentPhotoPath();
                        // justificationFile is one of the fields given to
                        // presenter.observeFormFields, so its text changes with the attached
                        // image.
                        justificationFile.setText(imageName);
                    }
                } else {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    imageHelper.handleImageUri(data.getData(), Build.VERSION.SDK_INT);
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.add_image_other_failed));
                break;
        }
    }

    /**
     * Same flow as onImageResult but for the second image: it sets pickingOther, swaps the other
     * icons and fills only otherImagePath. justificationFile is never written here, so the
     * observed field ignores this image.
     */
    private void onOtherImageResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                AppUtils.showToast(requireActivity(), "Image added successfully");
                pickingOther = true;
                other.setVisibility(View.GONE);
                otherDone.setVisibility(View.VISIBLE);
                fileNote.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.createImageFile(requireActivity(), presenter.getUserId(), "justification", presenter.getUserName());
                    File source = new File(FileUtils.getCurrentPhotoPath());
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    FileUtils.copyUriToFile(requireActivity(), data.getData(), source);
                    if (source.exists()) {
                        otherImagePath = FileUtils.getCurrentPhotoPath();
                    }
                } else {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    imageHelper.handleImageUri(data.getData(), Build.VERSION.SDK_INT);
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.add_image_other_failed));
                break;
        }
    }

    /**
     * Stores the preselected date under "date" as "yyyy-MM-dd HH:mm:ss" text. Callers pass "" when
     * no date is preselected, which skips the check in onCreateView.
     */
    public static JustificationSubmitFragment newInstance(String selectedDate) {
        Bundle args = new Bundle();
        args.putString("date", selectedDate);
        JustificationSubmitFragment fragment = new JustificationSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_justification_submit, container, false);
        // Injection comes first because later steps in this method use the presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            String selectedDate = getArguments().getString("date");
            if (!selectedDate.equalsIgnoreCase("")) {
                try {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZZZZ");
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
                    // Period bounds are built at local midnight on the 16th of the previous month
                    // and of this month.
                    Date startDate = sdfDay.parse(DateUtils.previousMonthKey() + "-16");
                    Date endDate = sdfDay.parse(DateUtils.yearMonthKey() + "-16");
                    // The selected date, now, and one week ago are each reformatted into the
                    // sdfFull pattern and parsed back, so all three compare as epoch milliseconds.
                    Date selectDate = sdfFull.parse(DateUtils.reformatDate(selectedDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'hh:mm:ssZZZZ"));
                    Date today = sdfFull.parse(DateUtils.reformatDate(DateUtils.nowDateTimeString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'hh:mm:ssZZZZ"));
                    Date weekAgo = sdfFull.parse(DateUtils.reformatDate(DateUtils.weekAgoDateTime(today), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'hh:mm:ssZZZZ"));
                    // A null parse result turns into 0 so the comparisons below still run.
                    long start = startDate != null ? startDate.getTime() : 0L;
                    long end = endDate != null ? endDate.getTime() : 0L;
                    long selDay = selectDate != null ? selectDate.getTime() : 0L;
                    long now = today != null ? today.getTime() : 0L;
                    long week = weekAgo != null ? weekAgo.getTime() : 0L;
                    int day = Integer.parseInt(DateUtils.dayOfMonth());
                    // A preselected date is kept only if it is on or after the current period's start
                    // (the 16th), before now, and no more than a week back. Otherwise a dialog is
                    // shown and the field stays empty.
                    if(day <= 15) {
                        // Lower bound in the first half of the month is start. Example: on the
                        // 10th at noon, a selection of the 5th at 08:00 passes all three tests; a
                        // selection on the 2nd is more than a week back and shows the dialog.
                        if (selDay < start || selDay >= now || selDay < week) {
                            DialogFactory.showDataRosterDialog(requireActivity(), requireActivity().getString(R.string.plan_on_date_label),
                                    false, getString(R.string.button_ok_label), JustificationSubmitFragment::ignoreInvalidPlanDate);
                        } else {
                            // The raw string is kept for submission, while the field shows the "dd
                            // MMMM yyyy" form.
                            startDateText = selectedDate;
                            justificationDate.setText(DateUtils.reformatDate(selectedDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
                        }
                    } else {
                        // Example: on the 20th at 10:00 the week-ago mark is the 13th. A selection
                        // of the 17th is kept, while the 14th falls before this month's 16th and
                        // shows the dialog.
                        if (selDay < end || selDay >= now || selDay < week) {
                            DialogFactory.showDataRosterDialog(requireActivity(), requireActivity().getString(R.string.plan_on_date_label),
                                    false, getString(R.string.button_ok_label), JustificationSubmitFragment::ignoreInvalidDate);
                        } else {
                            startDateText = selectedDate;
                            justificationDate.setText(DateUtils.reformatDate(selectedDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
                        }
                    }
                } catch (ParseException e) {
                    // On a parse failure the field simply stays empty.
                    e.printStackTrace();
                }
            }
        }
        // The AndroidX result API needs registration before the fragment reaches STARTED. Both
        // launchers are used by the image clicks and by the preview dialog.
        registerImageLauncher();
        registerOtherImageLauncher();
        presenter.attachView(this);
        presenter.observeFormFields(justificationDate, justificationDescription, justificationFile);
        // Passes this fragment as the PhotoPickerCallback, so the helper's below-Q results come
        // back through onPhotoResult and onPhotoCancelled.
        imageHelper = new AttachmentHelper(requireActivity(), this, requireActivity());
        // Needs the injected presenter for the language lookup.
        showNote();
        initDates();
        // Entries kept from an earlier view are dropped before the types load.
        options.clear();
        // The loaded types arrive in showRequests, which fills options and the spinner.
        presenter.loadJustificationTypes();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The meaning of the date field (single day or range) depends on the type, so
                // changing type clears it. The first selection, made while periodType is still "",
                // keeps a preselected date.
                if(!periodType.equalsIgnoreCase("")) {
                    justificationDate.setText("");
                }
                periodType = options.get(position).getReason();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { /* nothing to do, just ignore */ }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The attachment helper's state is cleared only when the view is really going away and not
     * during a configuration change. The presenter is detached every time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(!requireActivity().isChangingConfigurations()) {
            imageHelper.clear(requireActivity());
        }
        presenter.detachView();
    }

    /**
     * Submits only after confirmation. With no main image, imagePath is "" and a File built from
     * "" is passed. otherImagePath is passed as a plain string, and the description is trimmed.
     */
    @OnClick(R.id.justification_submit)
    public void onSubmitClick() {
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.dialog_submit_description),
                true, getString(R.string.button_submit_label), getString(R.string.button_cancel_label), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.submitJustification(periodType, startDateText, endDateText,
                                justificationDescription.getText().toString().trim(), new File(imagePath), otherImagePath);
                    }

                    @Override
                    public void onCancel() {
                        /* nothing to do, just ignore */
                    }
                });
    }

    /**
     * Bound to both the date field and the justification_image view. The picker opens at the
     * current startDate, and its bounds depend on periodType.
     */
    @OnClick({R.id.justification_date, R.id.justification_image})
    public void onDateClick() {
        DatePickerDialog picker = new DatePickerDialog(requireActivity(), startDateListener,
                startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        if(periodType.equalsIgnoreCase("plan")) {
            // Plan dates start no earlier than the start of today in the device's local time zone.
            picker.getDatePicker().setMinDate(DateUtils.startOfDay(today));
        } else {
            // For other types the minimum is the 16th of two months ago in the first half of the
            // month, or of last month later on. The maximum is yesterday. Example: on the 20th the
            // range is the 16th of last month up to the 19th.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            try {
                Date date;
                int day = Integer.parseInt(DateUtils.dayOfMonth());
                if(day <= 15) {
                    date = sdf.parse("16 " + DateUtils.twoMonthsAgoLabel());
                } else {
                    date = sdf.parse("16 " + DateUtils.previousMonthLabel());
                }
                // If the label fails to parse, no minimum is set.
                picker.getDatePicker().setMinDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // Formatting and re-parsing through "d MMMM yyyy" drops the time, so the maximum
                // is the start of yesterday.
                Date date = sdf.parse(DateUtils.formatCalendar(calendar, "d MMMM yyyy"));
                picker.getDatePicker().setMaxDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        picker.show();
    }

    /**
     * With no main image yet it opens the picker directly. Otherwise it shows the stored image in
     * a preview whose confirm opens the picker again to replace it.
     */
    @OnClick(R.id.ic_image)
    public void onImageClick() {
        if(imagePath.equalsIgnoreCase("")) {
            Intent pictureIntent;
            if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            }
            pictureIntent.setType("image/*");
            pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
            pictureIntent.putExtra("return-data", true);
            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageLauncher.launch(pictureIntent);
        } else {
            showImagePreviewOrPicker(true, imagePath);
        }
    }

    /**
     * Same as onImageClick but for the second image slot and its launcher.
     */
    @OnClick(R.id.ic_image_other)
    public void onOtherClick() {
        if(otherImagePath.equalsIgnoreCase("")) {
            Intent pictureIntent;
            if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            }
            pictureIntent.setType("image/*");
            pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
            pictureIntent.putExtra("return-data", true);
            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            otherImageLauncher.launch(pictureIntent);
        } else {
            showImagePreviewOrPicker(false, otherImagePath);
        }
    }

    /**
     * isFace chooses the launcher: true replaces the main image and false the other one.
     * Cancelling the preview keeps the current image.
     */
    private void showImagePreviewOrPicker(boolean isFace, String imagePath) {
        DialogFactory.showImagePreviewDialog(requireActivity(), "Preview", true, imagePath, 0,
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        Intent pictureIntent;
                        if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                            pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        } else {
                            pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                        }
                        pictureIntent.setType("image/*");
                        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
                        pictureIntent.putExtra("return-data", true);
                        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if(isFace) {
                            imageLauncher.launch(pictureIntent);
                        } else {
                            otherImageLauncher.launch(pictureIntent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        /* nothing to do, just ignore */
                    }
                });
    }

    @Override
    public void onRequestCompleted() { /* nothing to do, just ignore */ }

    /**
     * These three setters each map true to VISIBLE and false to GONE on one alert: the date alert
     * here, then the description and file alerts.
     */
    @Override
    public void setNameValid(Boolean valid) {
        if(valid) {
            dateAlert.setVisibility(View.VISIBLE);
        } else {
            dateAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setReasonValid(Boolean valid) {
        if(valid) {
            descriptionAlert.setVisibility(View.VISIBLE);
        } else {
            descriptionAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDetailsValid(Boolean valid) {
        if(valid) {
            fileAlert.setVisibility(View.VISIBLE);
        } else {
            fileAlert.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter alone enables submit; a disabled button is also dimmed to half opacity.
     */
    @Override
    public void setFormValid(Boolean enabled) {
        justificationSubmit.setEnabled(enabled);
        if(enabled) {
            justificationSubmit.setAlpha(1f);
        } else {
            justificationSubmit.setAlpha(0.5f);
        }
    }

    /**
     * Called by both date listeners. Example: a plan starting on the 3rd and ending on the 5th
     * shows both dates joined by " - ". The two text fields keep the time of day each Calendar
     * already holds.
     */
    private void updateDateFields() {
        // Only "plan" shows a range and sets endDateText. Other types clear endDateText.
        if(periodType.equalsIgnoreCase("plan")) {
            startDateText = DateUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss");
            endDateText = DateUtils.formatCalendar(endDate, "yyyy-MM-dd HH:mm:ss");
            justificationDate.setText(DateUtils.formatCalendar(startDate, "dd MMMM yyyy") + " - " + DateUtils.formatCalendar(endDate, "dd MMMM yyyy"));
        } else {
            startDateText = DateUtils.formatCalendar(startDate, "yyyy-MM-dd HH:mm:ss");
            endDateText = "";
            justificationDate.setText(DateUtils.formatCalendar(startDate, "dd MMMM yyyy"));
        }
    }

    /**
     * Called with the request id. It clears every input, both image slots and both date strings,
     * reloads the types, saves the id through FileUtils, and shows a dialog whose confirm copies
     * the id to the clipboard.
     */
    @Override
    public void showMessage(String id) {
        justificationDate.setText("");
        justificationDescription.setText("");
        justificationFile.setText("");
        startDateText = "";
        endDateText = "";
        imagePath = "";
        otherImagePath = "";
        images.setVisibility(View.VISIBLE);
        imagesDone.setVisibility(View.GONE);
        other.setVisibility(View.VISIBLE);
        otherDone.setVisibility(View.GONE);
        fileNote.setVisibility(View.GONE);
        // Reloading replaces the spinner adapter, so the type selection runs again.
        presenter.loadJustificationTypes();
        requireActivity().getWindow().getDecorView().clearFocus();
        FileUtils.saveRequestCode(requireActivity(), id, presenter.getUserId(), "", "justification_request");
        final String finalId = id;
        String message = String.format("Salin dan simpan kode dibawah ini sebagai bukti bahwa anda telah melakukan Mengirim Justifikasi pada tanggal <b>%s</b>.",
                DateUtils.nowDateTime());
        DialogFactory.showThreeTextDialog(requireActivity(), true, getString(R.string.dialog_copy_post_success_label),
                message, id, false, getString(R.string.button_ok_label), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ClipboardManager manager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("justification_request", finalId);
                        manager.setPrimaryClip(clip);
                        AppUtils.showToast(requireActivity(), getString(R.string.clipboard_copied_label));
                    }

                    @Override
                    public void onCancel() { /* nothing to do, just ignore */ }
                });
    }

    private void registerImageLauncher() {
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImageResult);
    }

    private void registerOtherImageLauncher() {
        otherImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOtherImageResult);
    }

    /**
     * Shows the conflict list with its message only when there is at least one item; an empty list
     * shows nothing.
     */
    @Override
    public void showResults(List<ConflictItem> results, String message) {
        if(results.size() > 0) {
            DialogFactory.showAdapterListDialog(requireActivity(), message, results, false,
                    getString(R.string.button_close_label), JustificationSubmitFragment::ignoreListConfirm);
        }
    }

    /**
     * Handles AttachmentHelper's result on the below-Q path. It copies the returned file into a
     * freshly created image file and, if the copy exists, stores the path in the slot pickingOther
     * selects; only the main slot also updates justificationFile. The other parameters are not
     * used.
     */
    @Override
    public void onPhotoResult(String result, boolean isSample, boolean isFace, boolean isFacePhoto, String namePhoto) {
        FileUtils.createImageFile(requireActivity(), presenter.getUserId(), "justification", presenter.getUserName());
        File target = new File(FileUtils.getCurrentPhotoPath());
        FileUtils.copyFile(new File(result), target);
        if (target.exists()) {
            String fileName = FileUtils.getCurrentPhotoName();
            if(pickingOther) {
                otherImagePath = FileUtils.getCurrentPhotoPath();
            } else {
                imagePath = FileUtils.getCurrentPhotoPath();
                justificationFile.setText(fileName);
            }
        }
    }

    /**
     * Interface callbacks that play no part on this screen are left empty.
     */
    @Override
    public void onPhotoCancelled() { /* nothing to do, just ignore */ }

    @Override
    public void showAssociates(ArrayList<String> associates, boolean showAssociate, String message) { /* nothing to do, just ignore */ }

    @Override
    public void onDaySelected(int day) { /* nothing to do, just ignore */ }

    /**
     * An empty list leaves the current adapter and options untouched. Otherwise options is
     * refilled in place and a new adapter wraps it, so positions from onItemSelected match this
     * list.
     */
    @Override
    public void showRequests(List<Reason> reasons) {
        if(reasons.size() > 0) {
            options.clear();
            options.addAll(reasons);
            ArrayAdapter<Reason> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
            spinner.setAdapter(adapter);
        }
    }
}
