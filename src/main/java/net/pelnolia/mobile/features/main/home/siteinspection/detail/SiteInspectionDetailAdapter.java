/*
 * Renders each ConfigBundle of a site-inspection checklist as one RecyclerView row and turns the
 * user's edits into events. onBindViewHolder shows a section for every nonzero gate field of the
 * row: attachment, date, text, decimal, number, predefined spinner or engineer field, and toggle.
 * One row can therefore show several sections. The row's header string decides, per section,
 * whether taps edit the value, show a finished hint or show a locked hint. Edits never change the
 * configs list; each builds a new ConfigBundle copied from the row with one slot replaced and, in
 * most cases after a 100 ms delay on the main-thread handler, posts it to the default EventBus.
 * The attachment flow asks for permissions, posts the row and launches a camera intent through the
 * supplied launcher, while the engineer field hands a copy to the LocationResultCallback instead.
 */
package net.pelnolia.mobile.features.main.home.siteinspection.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.LocationResultCallback;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import app.config2.ApprovedRequest;
import app.config2.ConfigBundle;

import com.github.angads25.toggle.model.ToggleableView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SiteInspectionDetailAdapter extends RecyclerView.Adapter<SiteInspectionDetailAdapter.DetailSiteInspectionViewHolder> {

    /**
     * Row data, read by position and never modified by this class. Edits leave as new ConfigBundle
     * events instead.
     */
    private final List<ConfigBundle> configs;
    /**
     * Main-looper handler shared with the three input listener classes, which reach it through
     * this package-private field. Every delayed post runs on the UI thread 100 ms after the
     * callback that scheduled it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used only by the engineer field, which passes it a row copy through showSelectionDialog.
     */
    private final LocationResultCallback callback;

    /**
     * Options for the predefined spinner. An item belongs to a row when its getId() equals the
     * row's getSequence().
     */
    private final List<ApprovedRequest> approvedList;
    /**
     * When false, a fully granted attachment request shows a toast and never opens a camera.
     */
    private final boolean editable;

    private final Context context;
    private final Activity activity;
    /**
     * Passed to the FileUtils capture helpers. It is also a path segment in the preview locations
     * built in onBindViewHolder.
     */
    private final String folder;

    /**
     * Starts the capture intent. The photo result goes to the callback registered with this
     * launcher, not to the adapter.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public SiteInspectionDetailAdapter(Activity activity, Context context, String folder, List<ConfigBundle> items, List<ApprovedRequest> approvedList, boolean editable, ActivityResultLauncher<Intent> launcher, LocationResultCallback callback) {
        this.activity = activity;
        this.context = context;
        this.folder = folder;
        this.configs = items;
        this.approvedList = approvedList;
        this.editable = editable;
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public DetailSiteInspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position inflates the same layout. Sections are shown or hidden per row in
        // onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_safety, parent, false);
        return new DetailSiteInspectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailSiteInspectionViewHolder holder, int position) {
        // Each section below is controlled by its own nonzero field of this ConfigBundle and its
        // own setVisibility calls. Showing one section does not hide another.
        ConfigBundle data = configs.get(position);

        //region ======= INPUT (Attachment) =======
        if (data.getWeight() != 0) {
            // The attachment section appears when getWeight() is nonzero. getSummary() titles this
            // section and every other section of the row.
            holder.attachment_layout.setVisibility(View.VISIBLE);
            holder.attachment_title.setText(data.getSummary());

            // jika tidak kosong maka tampilkan preview
            if (!data.getDetail().equals("")) {
                // A nonempty getDetail() is either a remote URL or a file name inside the row's
                // capture folder.
                holder.attachment_view_layout.setVisibility(View.VISIBLE);
                // Example: priority 3 and title "front-door" give the subfolder "3_front_door".
                // replaceAll treats "-" as a regex, but a lone hyphen matches only itself.
                String selectedFolder = data.getTitle().replaceAll("-", "_");
                String specificFolder = data.getPriority() + "_" + selectedFolder;
                File mainFile;

                // jika android 10 keatas
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and up checks the app's private files dir first, e.g.
                    // <filesDir>/PTNWFiles/<folder>/SiteInspection/3_front_door/<detail>.
                    String privatePath = activity.getFilesDir().getAbsolutePath()
                            + File.separator + "PTNWFiles" + File.separator
                            + folder + File.separator + "SiteInspection" + File.separator + specificFolder + File.separator;
                    mainFile = new File(privatePath, data.getDetail());
                    // Shared storage is tried only when the app-private file is missing.
                    if (!fileExists(mainFile)) {
                        File rootFolder;
                        // make shure penyimpanan externalt-nya available
                        if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                            rootFolder = Environment.getExternalStorageDirectory();
                        } else {
                            // If external storage is not mounted, the app files dir stands in as
                            // the root. The path still resolves, but it points inside private
                            // storage.
                            rootFolder = activity.getFilesDir();
                        }
                        // The Android 10+ fallback inserts a Download segment, e.g.
                        // <external>/Download/PTNWFiles/<folder>/SiteInspection/3_front_door/<detail>.
                        // The older-version path below has no Download segment.
                        String mainPath = rootFolder.getAbsolutePath()
                                + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator
                                + folder + File.separator + "SiteInspection" + File.separator + specificFolder + File.separator;
                        mainFile = new File(mainPath, data.getDetail());
                    }
                } else {
                    File rootFolder;
                    // make shure penyimpanan externalt-nya available
                    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                        rootFolder = Environment.getExternalStorageDirectory();
                    } else {
                        rootFolder = activity.getFilesDir();
                    }
                    // Below Android 10 only this one candidate is built, with no existence check
                    // before Glide loads it.
                    String mainPath = rootFolder.getAbsolutePath()
                            + File.separator + "PTNWFiles" + File.separator
                            + folder + File.separator + "SiteInspection" + File.separator + specificFolder + File.separator;
                    mainFile = new File(mainPath, data.getDetail());
                }

                // A detail containing "http" anywhere is loaded as a URL as-is, and the local path
                // computed above is left unused. Otherwise the local file is loaded. Both are
                // cropped to a circle, with the wallpaper icon as placeholder.
                if (data.getDetail().contains("http")) {
                    Glide.with(context).load(data.getDetail())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    holder.attachment_view.setOnClickListener(view -> {
                        showAttachmentPreview(data, view);
                    });
                } else {
                    Glide.with(context).load(mainFile)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    // Copied to a new local because mainFile is reassigned above, and a lambda can
                    // capture only effectively final variables.
                    File previewFile = mainFile;
                    holder.attachment_view.setOnClickListener(view -> {
                        showLocalAttachmentPreview(data, previewFile, view);
                    });
                }
                holder.attachment_name.setText(data.getSummary());
                // Joins prefix and suffix with ", ", e.g. "-6.2" and "106.8" give "-6.2, 106.8".
                // The name and description lines both show the summary.
                holder.attachment_coordinate.setText(data.getPrefix() + ", " + data.getSuffix());
                holder.attachment_desc.setText(data.getSummary());
            } else {
                // An empty detail hides only the preview block; the entry field and icon stay
                // visible.
                holder.attachment_view_layout.setVisibility(View.GONE);
            }

            // Setting View
            String status = data.getHeader();
            // Every section repeats this status switch: "" or "Task Created" enable editing, the
            // three finished labels show the finished toast, and any other value shows the locked
            // toast. A null header throws NullPointerException here, because switching on a String
            // calls hashCode().
            switch (status) {
                case "":
                case "Task Created":
                    // The icon and the field start the same permission-and-capture flow.
                    holder.is_attachment_icon.setOnClickListener(view -> {
                        onAttachmentIconClick(data, view);
                    });
                    holder.is_attachment.setOnClickListener(view -> {
                        onAttachmentClick(data, view);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    // The finished and locked cases set a hint only on the field. The icon keeps
                    // any listener from an earlier bind of this holder, which by getItemViewType
                    // can only be an earlier bind of the same position.
                    holder.is_attachment.setOnClickListener(this::showAttachmentFinishedHint);
                    break;

                default:
                    holder.is_attachment.setOnClickListener(this::showAttachmentLockedHint);
                    break;
            }
        } else {
            holder.attachment_layout.setVisibility(View.GONE);
        }
        //endregion

        //region ====== INPUT (Date) =======
        if (data.getWidth() != 0) {
            // The date section appears when getWidth() is nonzero. The stored value lives in
            // getTag().
            holder.date_layout.setVisibility(View.VISIBLE);
            holder.date_title.setText(data.getSummary());
            // An empty tag leaves is_date untouched, so text from an earlier bind of this holder
            // remains.
            if (!data.getTag().equals("")) {
                // A tag without ":" is a date alone, so midnight is appended and both forms reach
                // dateTimeToLongDate as date plus time. A time-only tag still contains ":" and is
                // passed unchanged.
                if (!data.getTag().contains(":")) {
                    // date 2022-04-01
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(data.getTag() + " 00:00:00"));
                } else {
                    // datetime 2022-04-01 11:22:00
                    // time 11:22:00
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(data.getTag()));
                }
            }
            // Setting View
            String status = data.getHeader();
            switch (status) {
                case "":
                case "Task Created":
                    // Opens the picker. The chosen value is published as an event; this listener
                    // does not write to is_date itself.
                    holder.is_date.setOnClickListener(view -> {
                        showDatePicker(data, view);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    holder.is_date.setOnClickListener(this::showDateFinishedHint);
                    break;

                default:
                    holder.is_date.setOnClickListener(this::showDateLockedHint);
                    break;
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }
        //endregion

        //region ======= INPUT (Text) =======
        // quantity tidak boleh 0 dan depth juga tidak boleh 1 (depth itu sama dengan engineer dan predefined)
        if (data.getQuantity() != 0 && data.getDepth() != 1) {
            // Example: depth 2 with nonzero quantity shows this text field and also the predefined
            // or engineer field below, and all of them read or write getLabel().
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(data.getSummary());

            // An empty label leaves any earlier text in the field, as with the date field.
            if (!data.getLabel().equals("")) {
                holder.is_text.setText(data.getLabel());
            }
            // Setting View
            String status = data.getHeader();
            switch (status) {
                case "":
                case "Task Created":
                    holder.is_text.setOnClickListener(view -> {
                        // The dialog is prefilled with getLabel(); TextInputListener publishes the
                        // submitted text into that same slot.
                        showTextInputDialog(data, view);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    holder.is_text.setOnClickListener(this::showTextFinishedHint);
                    break;

                default:
                    holder.is_text.setOnClickListener(this::showTextLockedHint);
                    break;
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }
        //endregion

        //region ======= INPUT (Decimal) =======
        if (data.getOffset() != 0) {
            // The decimal section appears when getOffset() is nonzero. Its value is shown from,
            // and written back to, getDescription().
            holder.decimal_layout.setVisibility(View.VISIBLE);
            holder.decimal_title.setText(data.getSummary());

            if (!data.getDescription().equals("")) {
                holder.is_decimal.setText(data.getDescription());
            }
            // Setting View
            String status = data.getHeader();
            switch (status) {
                case "":
                case "Task Created":
                    holder.is_decimal.setOnClickListener(view -> {
                        // DecimalInputListener publishes the submitted text into the
                        // getDescription() slot.
                        showDecimalInputDialog(data, view);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    holder.is_decimal.setOnClickListener(this::showDecimalFinishedHint);
                    break;

                default:
                    holder.is_decimal.setOnClickListener(this::showDecimalLockedHint);
                    break;
            }
        } else {
            holder.decimal_layout.setVisibility(View.GONE);
        }
        //endregion

        //region ======= INPUT (Number) =======
        if (data.getRank() != 0) {
            // The number section appears when getRank() is nonzero. Its value is shown from, and
            // written back to, getNote().
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(data.getSummary());

            if (!data.getNote().equals("")) {
                holder.is_number.setText(data.getNote());
            }
            // Setting View
            String status = data.getHeader();
            switch (status) {
                case "":
                case "Task Created":
                    holder.is_number.setOnClickListener(view -> {
                        // NumberInputListener publishes the submitted text into the getNote()
                        // slot.
                        showNumberInputDialog(data, view);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    holder.is_number.setOnClickListener(this::showNumberFinishedHint);
                    break;

                default:
                    holder.is_number.setOnClickListener(this::showNumberLockedHint);
                    break;
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }
        //endregion

        //region ======= INPUT (Predefined) =======
        if (data.getDepth() != 0) {
            // jika code tidak sama dengan 0 berarti data ada dari engineer maka tampilkan value edittext-nya
            if (data.getCode() != 0) {
                // This branch runs only for nonzero getDepth() and nonzero getCode(). It shows the
                // engineer field with getLabel() and hides the spinner; the zero-code branch below
                // does the reverse.
                holder.predefined_layout.setVisibility(View.GONE);

                holder.engineer_layout.setVisibility(View.VISIBLE);
                holder.engineer_title.setText(data.getSummary());

                if (!data.getLabel().equalsIgnoreCase("")) {
                    holder.is_engineer.setText(data.getLabel());
                }
                // Setting View
                String status = data.getHeader();
                switch (status) {
                    case "":
                    case "Task Created":
                        holder.is_engineer.setOnClickListener(view -> {
                            // The engineer field does not post to EventBus. It passes a row copy
                            // to the callback's selection dialog.
                            saveEngineerValue(data, view);
                        });
                        break;

                    case "Finished":
                    case "Finish":
                    case "TL/Coord Approved":
                        holder.is_engineer.setOnClickListener(this::showEngineerFinishedHint);
                        break;

                    default:
                        holder.is_engineer.setOnClickListener(this::showEngineerLockedHint);
                        break;
                }
            } else {
                // jika code = 0 maka pakai predefined (spinner)
                holder.engineer_layout.setVisibility(View.GONE);

                // With nonzero depth and zero code, the spinner is shown. Its options come from
                // approvedList.
                holder.predefined_layout.setVisibility(View.VISIBLE);
                holder.predefined_title.setText(data.getSummary());

                // With an empty approvedList nothing below runs, so the spinner gets no adapter
                // and no listeners in this bind.
                if (approvedList.size() > 0) {
                    // Index 0 is a placeholder option, so matching items start at index 1.
                    List<ApprovedRequest> predefinedList = new ArrayList<>(approvedList.size() + 1);
                    predefinedList.add(0, new ApprovedRequest("site_inspection", 0, 0, "", "-", ""));

                    // Each item whose getId() equals the row's getSequence() is appended, and a
                    // new ArrayAdapter over the growing list is set each time. Example: ids 5, 7,
                    // 5 with sequence 5 give the placeholder plus two items, and two adapters are
                    // set; the last one lists all three entries. If nothing matches, no adapter is
                    // set.
                    for (ApprovedRequest c : approvedList) {
                        if (c.getId() == data.getSequence()) {
                            if (c.getId() != data.getSequence()) {
                                c = null;
                            }
                            predefinedList.add(c);

                            ArrayAdapter<ApprovedRequest> adapter = new ArrayAdapter<>(Objects.requireNonNull(activity),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    predefinedList);
                            holder.is_predefined.setAdapter(adapter);
                            // Selects the entry whose getValue() equals getLabel(), checking the
                            // placeholder too. When several entries are equal, the last index wins
                            // because the loop does not stop at the first match.
                            if (!data.getLabel().equals("")) {
                                for (int i = 0; i < predefinedList.size(); i++) {
                                    if (predefinedList.get(i).getValue().equals(data.getLabel())) {
                                        holder.is_predefined.setSelection(i);
                                    }
                                }
                            }
                        }
                    }
                    // Setting View
                    String status = data.getHeader();
                    switch (status) {
                        case "":
                        case "Task Created":
                            // the spinner fires once on setup; skip that first call
                            holder.is_predefined.setOnTouchListener(null);
                            // The touch listener is cleared just above because a finished or
                            // locked bind of this holder may have left one that consumes every
                            // touch. The flag sits in a one-element array so the anonymous
                            // listener can flip it while the captured local stays effectively
                            // final.
                            boolean[] isFirstCall = new boolean[]{true};
                            holder.is_predefined.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                    if (isFirstCall[0]) {
                                        isFirstCall[0] = false;
                                    } else {
                                        // position indexes the predefinedList built in this bind.
                                        // Choosing index 0 publishes the placeholder's value into
                                        // the getLabel() slot, with 1, 0, 0, 0 in arguments 25 to
                                        // 28 as in the other edits.
                                        handler.postDelayed(() -> {
                                            EventBus.getDefault().post(new ConfigBundle(
                                                    data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(),
                                                    data.getSummary(), data.getCategory(), data.getQuantity(), data.getLimit(),
                                                    predefinedList.get(position).getValue(), data.getRank(), data.getFlags(),
                                                    data.getNote(), data.getOffset(), data.getSize(), data.getDescription(),
                                                    data.getWidth(), data.getHeight(), data.getTag(), data.getStart(),
                                                    data.getEnd(), data.getStep(), data.getWeight(), data.getScore(),
                                                    data.getDetail(), 1, 0, 0, 0,
                                                    data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                                                    data.getSuffix(), data.getCaption(), data.getCode()
                                            ));
                                        }, 100);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                            break;

                        case "Finished":
                        case "Finish":
                        case "TL/Coord Approved":
                            // Returning true consumes every touch, so the dropdown never opens.
                            // The hint fires only on ACTION_UP, giving one toast per tap rather
                            // than one per motion event.
                            holder.is_predefined.setOnTouchListener((v, event) -> {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    showPredefinedFinishedHint(v);
                                }
                                return true;
                            });
                            break;

                        default:
                            holder.is_predefined.setOnTouchListener((v, event) -> {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    showPredefinedLockedHint(v);
                                }
                                return true;
                            });
                            break;
                    }


                }
            }
        }
        //endregion

        //region ======= INPUT (Toggle) =======
        if (data.getStart() != 0) {
            // The toggle section appears when getStart() is nonzero. getStep() holds the state,
            // with nonzero meaning on, and both the description sentence and the switch position
            // follow it.
            holder.bool_layout.setVisibility(View.VISIBLE);
            holder.bool_title.setText(data.getSummary());

            if (data.getStep() != 0) {
                holder.bool_desc.setText("Status saat ini " + data.getSummary() + " Sudah Ada");
            } else {
                holder.bool_desc.setText("Status saat ini " + data.getSummary() + " Tidak Ada");
            }
            holder.is_bool.setOn(data.getStep() != 0);
            holder.is_bool.setLabelOn("Ada");
            holder.is_bool.setLabelOff("Tidak");
            // Setting View
            String status = data.getHeader();
            switch (status) {
                case "":
                case "Task Created":
                    // Each toggle publishes the new state as 1 for on and 0 for off in the
                    // getStep() slot.
                    holder.is_bool.setOnToggledListener((toggleView, isOn) -> {
                        onBoolToggled(data, toggleView, isOn);
                    });
                    break;

                case "Finished":
                case "Finish":
                case "TL/Coord Approved":
                    // The finished and locked cases only add a click listener that shows a toast.
                    holder.is_bool.setOnClickListener(this::showBoolFinishedHint);
                    break;

                default:
                    holder.is_bool.setOnClickListener(this::showBoolLockedHint);
                    break;
            }
        } else {
            holder.bool_layout.setVisibility(View.GONE);
        }
        //endregion
    }

    //region ======= INPUT (Text) =======
    private void showTextInputDialog(ConfigBundle data, View view) {
        // Opens the shared input dialog titled with the summary and category and prefilled with
        // the current label. The positive and cancel button texts come from string resources. The
        // submitted text goes to a TextInputListener holding this row.
        DialogFactory.showInputDialog(activity, data.getSummary(), data.getCategory(),
                !data.getLabel().equals("") ? data.getLabel() : "", 1,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel), new SiteInspectionDetailAdapter$TextInputListener(this, data));
    }

    private void showTextLockedHint(View view) {
        // Every section's locked hint uses this same string resource. Every finished hint shares
        // the next one, except the attachment section, which has its own.
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showTextFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Decimal) =======
    private void showDecimalInputDialog(ConfigBundle data, View view) {
        // Same dialog as the text input, prefilled with getDescription(); the result goes to
        // DecimalInputListener.
        DialogFactory.showInputDialog(activity, data.getSummary(), data.getCategory(),
                !data.getDescription().equals("") ? data.getDescription() : "", 1,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel), new SiteInspectionDetailAdapter$DecimalInputListener(this, data));
    }

    private void showDecimalLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showDecimalFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Number) =======
    private void showNumberInputDialog(ConfigBundle data, View view) {
        // Same dialog but passes 2 where the text and decimal dialogs pass 1. It is prefilled with
        // getNote(), and the result goes to NumberInputListener.
        DialogFactory.showInputDialog(activity, data.getSummary(), data.getCategory(),
                !data.getNote().equals("") ? data.getNote() : "", 2,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel), new SiteInspectionDetailAdapter$NumberInputListener(this, data));
    }

    private void showNumberLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showNumberFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Date) =======
    private void onDatePicked(Calendar cal, ConfigBundle data, DatePicker view, int year, int month, int dayOfMonth) {
        // Update the calendar
        cal.set(Calendar.YEAR, year);
        // cal comes from showDatePicker and still holds the time it was created, so only the date
        // fields change. Example: picking 1 April 2022 in a picker opened at 14:05:09 gives
        // "2022-04-01 14:05:09". DatePicker and Calendar both count months from zero, so month
        // passes through unchanged.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String selectedDate = DateUtils.formatCalendar(cal, "yyyy-MM-dd HH:mm:ss");
        // The formatted string replaces the getTag() slot, which the date field reads on its next
        // bind.
        handler.postDelayed(() -> {
            EventBus.getDefault().post(new ConfigBundle(
                    data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(),
                    data.getSummary(), data.getCategory(), data.getQuantity(), data.getLimit(),
                    data.getLabel(), data.getRank(), data.getFlags(),
                    data.getNote(), data.getOffset(), data.getSize(),
                    data.getDescription(), data.getWidth(), data.getHeight(), selectedDate,
                    data.getStart(), data.getEnd(), data.getStep(), data.getWeight(),
                    data.getScore(), data.getDetail(), 1, 0, 0, 0,
                    data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                    data.getSuffix(), data.getCaption(), data.getCode()
            ));
        }, 100);
    }

    private void showDatePicker(ConfigBundle data, View view) {
        // The picker opens on the current date, not on the stored tag.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datePicked = (dateView, year, month, day) -> onDatePicked(cal, data, dateView, year, month, day);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                datePicked,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    private void showDateLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showDateFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Predefined) =======
    private void showPredefinedLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showPredefinedFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Engineer) =======
    private void saveEngineerValue(ConfigBundle data, View view) {
        // Same copy as the EventBus edits, except argument 25 is 0 instead of 1 and nothing is
        // posted here. What happens after the selection dialog is left to the callback.
        ConfigBundle d = new ConfigBundle(
                data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(),
                data.getSummary(), data.getCategory(), data.getQuantity(), data.getLimit(),
                data.getLabel(), data.getRank(), data.getFlags(),
                data.getNote(), data.getOffset(), data.getSize(), data.getDescription(),
                data.getWidth(), data.getHeight(), data.getTag(), data.getStart(),
                data.getEnd(), data.getStep(), data.getWeight(), data.getScore(),
                data.getDetail(), 0, 0, 0, 0,
                data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                data.getSuffix(), data.getCaption(), data.getCode()
        );
        callback.showSelectionDialog(d);
    }

    private void showEngineerLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showEngineerFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Boolean) =======
    private static void publishBoolValue(ConfigBundle data, boolean value) {
        // The toggle value goes into the getStep() slot as 1 or 0; every other field is copied.
        EventBus.getDefault().post(new ConfigBundle(
                data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(),
                data.getSummary(), data.getCategory(), data.getQuantity(), data.getLimit(),
                data.getLabel(), data.getRank(), data.getFlags(),
                data.getNote(), data.getOffset(), data.getSize(), data.getDescription(),
                data.getWidth(), data.getHeight(), data.getTag(), data.getStart(),
                data.getEnd(), value ? 1 : 0, data.getWeight(), data.getScore(),
                data.getDetail(), 1, 0, 0, 0,
                data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                data.getSuffix(), data.getCaption(), data.getCode()
        ));
    }

    private void onBoolToggled(ConfigBundle data, ToggleableView toggleSwitchView, boolean value) {
        // Delayed like the other edits, so the post runs after the toggle callback returns.
        handler.postDelayed(() -> {
            publishBoolValue(data, value);
        }, 100);
    }

    private void showBoolLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showBoolFinishedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }
    //endregion

    //region ======= INPUT (Attachment) =======
    private void requestPermissionsAndCapture(ConfigBundle data) {
        // Builds the permission list, asks Dexter for all of it at once, and on full grant
        // publishes the row and starts a camera intent.
        ArrayList<String> globalStoragePermission = new ArrayList<>();
        // permissions depend on the Android version
        switch (Math.min(Build.VERSION.SDK_INT, Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            // Math.min folds every SDK above Android 14 into the Android 14 branch; e.g. SDK 35
            // becomes 34 and asks for READ_MEDIA_IMAGES. Android 10 to 12L ask for read storage
            // access only, and anything below Android 10 falls to the default, which adds write
            // access. Every branch also asks for both location permissions and the camera.
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                globalStoragePermission.add(Manifest.permission.READ_MEDIA_IMAGES);
                globalStoragePermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                globalStoragePermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
                globalStoragePermission.add(Manifest.permission.CAMERA);
                break;

            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                globalStoragePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                globalStoragePermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                globalStoragePermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
                globalStoragePermission.add(Manifest.permission.CAMERA);
                break;

            default:
                globalStoragePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                globalStoragePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                globalStoragePermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                globalStoragePermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
                globalStoragePermission.add(Manifest.permission.CAMERA);
                break;
        }
        MultiplePermissionsListener listener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // All permissions must be granted; a partial grant only shows "Permission needed".
                if (report.areAllPermissionsGranted()) {
                    if (editable) {
                        // The subfolder name is built the same way as for the preview path in
                        // onBindViewHolder. The row is published before the camera starts, with 1,
                        // 0, 0, 0 in arguments 25 to 28 as in the other edits.
                        String selectedFolder = data.getTitle().replaceAll("-", "_");
                        EventBus.getDefault().post(new ConfigBundle(
                                data.getSequence(), data.getPriority(), data.getTypeCode(), data.getTitle(),
                                data.getSummary(), data.getCategory(), data.getQuantity(), data.getLimit(),
                                data.getLabel(), data.getRank(), data.getFlags(),
                                data.getNote(), data.getOffset(), data.getSize(), data.getDescription(),
                                data.getWidth(), data.getHeight(), data.getTag(), data.getStart(),
                                data.getEnd(), data.getStep(), data.getWeight(), data.getScore(),
                                data.getDetail(), 1, 0, 0, 0,
                                data.getDepth(), data.getHeader(), data.getFooter(), data.getPrefix(),
                                data.getSuffix(), data.getCaption(), data.getCode()
                        ));
                        Intent captureIntent;
                        // On Android 7.0 and below, the system camera app receives the URI from
                        // createCaptureUri as EXTRA_OUTPUT. Later versions prepare the file and
                        // open the in-app CameraX screen instead. Both receive the priority,
                        // subfolder and sequence as strings.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                            Uri photoUri = FileUtils.createCaptureUri(context, folder, String.valueOf(data.getPriority()), selectedFolder, String.valueOf(data.getSequence()));

                            // Installs an empty VmPolicy for the whole process before the intent
                            // is built, replacing any VM policy set elsewhere.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.VmPolicy vmPolicy = builder.build();
                            StrictMode.setVmPolicy(vmPolicy);

                            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        } else {
                            FileUtils.prepareCaptureFile(context, folder, String.valueOf(data.getPriority()), selectedFolder, String.valueOf(data.getSequence()));

                            captureIntent = CameraxActivity.getStartIntent(activity);
                            captureIntent.putExtra("lens_facing", 1);
                        }
                        // The result of either intent goes to the launcher's registered callback,
                        // not to this adapter.
                        launcher.launch(captureIntent);
                    } else {
                        AppUtils.showToast(context, context.getString(2131886788));
                    }
                } else {
                    AppUtils.showToast(context, "Permission needed");

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues without showing an explanation, so the system permission dialog
                // appears again.
                token.continuePermissionRequest();
            }
        };
        // Errors reported by Dexter itself, rather than denials, end in the "Permission denied"
        // toast from onPermissionError.
        Dexter.withContext(context)
                .withPermissions(globalStoragePermission)
                .withListener(listener)
                .withErrorListener(this::onPermissionError).check();
    }

    private void onPermissionError(DexterError dexterError) {
        AppUtils.showToast(context, "Permission denied");
    }

    private void showAttachmentFinishedHint(View view) {
        // Uses its own finished string, unlike the other sections' finished hints.
        AppUtils.showToast(context, context.getString(2131887771));
    }

    private void showAttachmentLockedHint(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private boolean fileExists(File file) {
        // Returns false for null instead of throwing.
        return file != null && file.exists();
    }

    private void onAttachmentClick(ConfigBundle data, View view) {
        // The field tap and the icon tap both run the same flow.
        requestPermissionsAndCapture(data);
    }

    private void onAttachmentIconClick(ConfigBundle data, View view) {
        requestPermissionsAndCapture(data);
    }
    //endregion

    //region ======= Preview =======
    private void showAttachmentPreview(ConfigBundle data, View view) {
        // Here detail is the remote URL itself. The label joins title and category, e.g.
        // "front-door - Exterior".
        String path = data.getDetail();
        String label = data.getTitle() + " - " + data.getCategory();
        DialogFactory.showFilePreviewDialog(activity, label,true, path);
    }

    private void showLocalAttachmentPreview(ConfigBundle data, File file, View view) {
        String label = data.getTitle() + " - " + data.getCategory();
        // String.valueOf(File) gives the file's path string, the same as File.toString().
        DialogFactory.showFilePreviewDialog(activity, label,true, String.valueOf(file));
    }
    //endregion

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the id of a row changes when rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView never
        // reuses a holder from one position for another. Each position inflates its own holder.
        return position;
    }

    static class DetailSiteInspectionViewHolder extends RecyclerView.ViewHolder {
        //region ==========  IDE VIEW  ==========
        @BindView(R.id.attachment_layout)
        LinearLayout attachment_layout;
        @BindView(R.id.is_attachment)
        EditText is_attachment;
        @BindView(R.id.is_attachment_icon)
        LinearLayout is_attachment_icon;
        @BindView(R.id.attachment_title)
        TextView attachment_title;
        @BindView(R.id.attachment_view_layout)
        LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_view)
        ImageView attachment_view;
        @BindView(R.id.attachment_name)
        TextView attachment_name;
        @BindView(R.id.attachment_coordinate)
        TextView attachment_coordinate;
        @BindView(R.id.attachment_desc)
        TextView attachment_desc;

        @BindView(R.id.date_layout)
        LinearLayout date_layout;
        @BindView(R.id.date_title)
        TextView date_title;
        @BindView(R.id.is_date)
        EditText is_date;

        @BindView(R.id.text_layout)
        LinearLayout text_layout;
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.is_text)
        EditText is_text;

        @BindView(R.id.decimal_layout)
        LinearLayout decimal_layout;
        @BindView(R.id.decimal_title)
        TextView decimal_title;
        @BindView(R.id.is_decimal)
        EditText is_decimal;

        @BindView(R.id.number_layout)
        LinearLayout number_layout;
        @BindView(R.id.number_title)
        TextView number_title;
        @BindView(R.id.is_number)
        EditText is_number;

        @BindView(R.id.predefined_layout)
        LinearLayout predefined_layout;
        @BindView(R.id.predefined_title)
        TextView predefined_title;
        @BindView(R.id.is_predefined)
        Spinner is_predefined;


        @BindView(R.id.engineer_layout)
        LinearLayout engineer_layout;
        @BindView(R.id.engineer_title)
        TextView engineer_title;
        @BindView(R.id.is_engineer)
        EditText is_engineer;

        @BindView(R.id.bool_layout)
        LinearLayout bool_layout;
        @BindView(R.id.bool_title)
        TextView bool_title;
        @BindView(R.id.bool_desc)
        TextView bool_desc;
        @BindView(R.id.is_bool)
        LabeledSwitch is_bool;
        //endregion

        public DetailSiteInspectionViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the matching _ViewBinding class, and throws if
            // any of those ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
