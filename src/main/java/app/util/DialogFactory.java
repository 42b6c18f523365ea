/*
 * Builds and shows the app's modal dialogs on an Activity. Each static method inflates its own
 * layout, fills its views, wires its buttons and calls show() before it returns. Calls share no
 * state except the FileUtils.getCurrentFilePath() value, which the signature dialogs read back
 * after saveSignature has created the file. Most dialogs follow one order: inflate, set the texts
 * (through Html.fromHtml where the text may carry markup), set cancelability, create the
 * AlertDialog, attach click handlers that capture it, then show it. Later methods keep the names
 * the screens call and forward to these builders, reordering arguments or adapting one listener
 * type to another.
 */
package app.util;

import net.pelnolia.mobile.R;
import java.util.ArrayList;
import android.widget.ArrayAdapter;

import selectable.SelectableItem;
import app.callback2.DialogCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wang.avi.AVLoadingIndicatorView;

import crypto.StringCipher;

import app.callback2.AcknowledgeListener;
import app.callback2.ApprovalStepListener;
import app.callback2.AttachmentCallback;
import app.callback2.CaptureDialogCallback;
import app.callback2.CheckboxDialogListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.ContactFormListener;
import app.callback2.DateFormListener;
import app.callback2.DateSelectionCallback;
import app.callback2.DialogActionCallback;
import app.callback2.DocumentActionListener;
import callback.ListCallback;
import callback.OfficeSelectionListener;
import callback.OptionsDialogListener;
import callback.PermissionReasonListener;
import callback.RoleSelectListener;
import callbacks.SelectionCallback;
import permission.PermissionReason;
import java.util.function.IntConsumer;
import app.callback2.InputDialogListener;
import app.callback2.LocationListener;
import app.callback2.OfficeListener;
import app.callback2.OptionsCallback;
import app.callback2.PageItemListener;
import app.callback2.SignatureSaveCallback;
import app.callback2.SimpleCallback;
import app.callback2.TextSubmitCallback;
import app.callback2.TwoFieldListener;

import app.advance.ApprovalStep;

import office.Office;
import app.location.LocationItem;
import attachment2.OptionItem;
import app.vacancy.VacancyDetail;
import app.pastdate.DateEntry;
import app.conflict.ConflictItem;
import app.page.PageItem;

import app.adapter.ApprovalStepAdapter;
import app.adapter.ConflictAdapter;
import app.adapter.DateEntryAdapter;
import app.adapter.LocationAdapter;
import app.adapter.OfficeAdapter;
import app.adapter.OptionItemAdapter;
import app.adapter.PageItemAdapter;
import app.adapter.VacancyAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Builds and shows the app's dialogs.
 */
public class DialogFactory {

    /**
     * Shows the given locations as a list, or a summary line with the coordinates when the list is
     * empty. Tapping a row dismisses the dialog and hands that item to onSelected. The refresh-id
     * button calls onClose and the positive-id button, which carries buttonText, calls onAction.
     * showOfficeListDialog has the same layout and flow over Office items.
     */
    public static void showLocationListDialog(Activity activity, List<LocationItem> items, boolean isCheckIn,
            boolean cancelable, String buttonText, double latitude, double longitude, LocationListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null root means the layout's root layout_ attributes are not applied; the AlertDialog
        // sizes the inflated view itself. Every dialog below inflates the same way.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_location_list, null);
        builder.setView(view);
        Button closeButton = view.findViewById(R.id.dialog_listview_refresh);
        Button actionButton = view.findViewById(R.id.dialog_listview_positive);
        actionButton.setText(buttonText);
        TextView summaryView = view.findViewById(R.id.dialog_listview_nooffice);
        ListView listView = view.findViewById(R.id.dialog_listview_content);
        builder.setCancelable(cancelable);
        // The dialog is created before any listener is attached because the lambdas below capture
        // it to dismiss it. A local variable captured by a lambda must be assigned exactly once,
        // so it cannot be created after them.
        AlertDialog dialog = builder.create();
        // A null list throws NullPointerException here. With, for example, two items, the list is
        // shown and the summary hidden; with none, the list is hidden and no row listener is set.
        if (items.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            summaryView.setVisibility(View.GONE);
            BaseAdapter adapter = new LocationAdapter(activity, items);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                dialog.dismiss();
                // The clicked row index is used directly as an index into items, so the adapter
                // has to present its rows in the list's own order.
                listener.onSelected(items.get(position));
            });
        } else {
            // isCheckIn only chooses which of two string resources starts the summary. The
            // coordinates follow as Double.toString values, so latitude 1.5 and longitude 2.0 end
            // the line with ". (lat: 1.5, lng: 2.0)".
            if (isCheckIn) {
                summaryView.setText(activity.getString(2131887682) + ". (lat: " + latitude + ", lng: " + longitude + ")");
            } else {
                summaryView.setText(activity.getString(2131887695) + ". (lat: " + latitude + ", lng: " + longitude + ")");
            }
            listView.setVisibility(View.GONE);
            summaryView.setVisibility(View.VISIBLE);
        }
        // Both buttons dismiss the dialog before calling back, so the listener runs with the
        // dialog already closing.
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        actionButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAction();
        });
        dialog.show();
    }

    /**
     * Single-line text prompt: title, hint and optional starting value are parsed as HTML. The
     * field is forced to one line. OK passes the EditText itself to onSubmit without checking its
     * content, and Cancel calls onCancel; both dismiss first.
     */
    public static void showSingleLineInputDialog(Activity activity, String title, String hint, String value,
            int inputType, boolean cancelable, String okText, String cancelText, InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_single_line_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_department_content);
        TextView titleView = view.findViewById(R.id.titleView_11ce);
        // Html.fromHtml(String, int) exists from API 24 (N); older releases only have the
        // one-argument form, which behaves like FROM_HTML_MODE_LEGACY. The same version split
        // recurs in most dialogs below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            input.setHint(Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY));
            // An empty value leaves the field empty so the hint stays visible. A null value throws
            // NullPointerException at equalsIgnoreCase.
            if (!value.equalsIgnoreCase("")) {
                input.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            titleView.setText(Html.fromHtml(title));
            input.setHint(Html.fromHtml(hint));
            if (!value.equalsIgnoreCase("")) {
                input.setText(Html.fromHtml(value));
            }
        }
        // The check is case-sensitive: a hint of "Phone number" switches to the digits-only
        // listener, while "Number" does not and keeps inputType.
        if (hint.contains("number")) {
            // The key listener accepts only the characters 0–9 and '.', and setKeyListener also
            // sets the field's input type from it. On this branch the inputType argument is
            // therefore never applied.
            input.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            input.setInputType(inputType);
        }
        // These run after the key listener or input type has been chosen, so the one-line setting
        // is applied last and is not overwritten by them.
        input.setSingleLine(true);
        input.setMaxLines(1);
        input.setMinLines(1);
        // Swallow Enter and Tab so the input stays on one line
        input.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_TAB);
        Button cancelButton = view.findViewById(R.id.dialog_department_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_department_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        // There is no validation here: an empty field still dismisses the dialog and reaches
        // onSubmit. The listener receives the view and reads its text itself.
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSubmit(input);
        });
        dialog.show();
    }

    /**
     * Previews a file by path or URL. Remote URLs and png/jpg/jpeg files are drawn by Glide into a
     * zoomable PhotoView. pdf, csv, zip/rar and every other extension get a fixed drawable each.
     * The share icon either downloads the image and shares a JPEG copy, or shares the local file
     * itself. The close button only dismisses; this dialog has no callback.
     */
    public static void showFilePreviewDialog(Activity activity, String title, boolean cancelable, String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The extension is the text after the last dot, compared ignoring case. "scan.PDF" gives
        // "PDF". A path without a dot makes lastIndexOf return -1, so the whole path becomes the
        // "extension" and falls to the generic icon.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_file_preview, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_photo_loading);
        TextView titleView = view.findViewById(R.id.dialog_title_photo);
        ImageView shareButton = view.findViewById(R.id.dialog_share_photo);
        PhotoView photoView = view.findViewById(R.id.dialog_photoView);
        Button closeButton = view.findViewById(R.id.dialog_photo_positive);
        titleView.setText(title);
        loadingView.setVisibility(View.GONE);
        // contains matches anywhere in the string, so any path with "http" in it takes the remote
        // branch, even a local folder name holding those letters.
        if (path.contains("http")) {
            // override(612, 816) makes Glide decode at that size instead of the PhotoView's
            // measured size, which keeps memory bounded for large photos.
            Glide.with(activity).load(path).apply(new RequestOptions().override(612, 816)).into(photoView);
        } else if (extension.equalsIgnoreCase("png") | extension.equalsIgnoreCase("jpg")
                | extension.equalsIgnoreCase("jpeg")) {
            Glide.with(activity).load(new File(path)).apply(new RequestOptions().override(612, 816))
                    .into(photoView);
        } else if (extension.equalsIgnoreCase("pdf")) {
            // Each non-image extension maps to its own drawable resource; zip and rar share one,
            // and anything unmatched gets the last one.
            photoView.setImageDrawable(ContextCompat.getDrawable(activity, 2131231204));
        } else if (extension.equalsIgnoreCase("csv")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(activity, 2131231024));
        } else if (extension.equalsIgnoreCase("zip") | extension.equalsIgnoreCase("rar")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(activity, 2131231071));
        } else {
            photoView.setImageDrawable(ContextCompat.getDrawable(activity, 2131231260));
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // The share action is chosen by the same "http" test as the preview above, so the two
        // branches stay consistent.
        if (path.contains("http")) {
            // FutureTarget.get() blocks until Glide has downloaded and decoded the bitmap, which
            // is why the whole share runs on a new thread rather than on the main thread.
            shareButton.setOnClickListener(v -> new Thread(() -> {
                FutureTarget<Bitmap> futureTarget = Glide.with(activity).asBitmap().load(path).submit();
                try {
                    Bitmap bitmap = futureTarget.get();
                    // From Android Q the app's private files directory is used. Before that,
                    // external storage is used when mounted and the files directory otherwise.
                    File directory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? activity.getFilesDir()
                            : Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                            ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                    // The copy goes into a subfolder of that directory, named from the current
                    // time: at 1000 ms it would be temp_1000.jpg. Nothing here creates the
                    // subfolder; if it is absent, FileOutputStream throws, the IOException is
                    // printed and no chooser opens.
                    File file = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator,
                            "temp_" + System.currentTimeMillis() + ".jpg");
                    try {
                        OutputStream stream = new FileOutputStream(file);
                        // The bitmap is written as JPEG at quality 100. The stream is closed
                        // before sharing so the receiving app reads a complete file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.close();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The authority must match a FileProvider declared for the app, and the
                        // file must lie under one of its configured paths. Otherwise getUriForFile
                        // throws IllegalArgumentException, which this catch does not handle.
                        Uri uri = FileProvider.getUriForFile(activity, "net.pelnolia.mobile", file);
                        intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                        // The grant flags let whichever app the user picks open the content URI,
                        // since the file itself is private to this app.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
                // Runs after success and after a caught failure alike, releasing the bitmap Glide
                // held for this FutureTarget.
                Glide.with(activity).clear(futureTarget);
            }).start());
        } else {
            // A local path is shared as it is, without copying. It goes through the same
            // FileProvider authority, so the path must lie inside the provider's configured paths.
            shareButton.setOnClickListener(v -> new Thread(() -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri uri = FileProvider.getUriForFile(activity, "net.pelnolia.mobile", new File(path));
                intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)));
            }).start());
        }
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Two-button HTML message. The negative button calls onNegative and the positive button
     * onPositive, each after dismissing. showYesNoDialog, showChoiceDialog, showConfirmDialog and
     * showPromptDialog follow the same flow over their own layouts.
     */
    public static void showConfirmationDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_confirmation, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_statement_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button negativeButton = view.findViewById(R.id.dialog_statement_negative);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.dialog_statement_positive);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Shows a photo with a delete button and a done button. Delete dismisses and calls onPositive;
     * done dismisses and calls onNegative.
     */
    public static void showDeletablePhotoDialog(Activity activity, String title, boolean cancelable, String imageUrl,
            int mode, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_deletable_photo, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_photo_loading_opname);
        TextView titleView = view.findViewById(R.id.dialog_title_photo_opname);
        PhotoView photoView = view.findViewById(R.id.dialog_photo_opname);
        Button deleteButton = view.findViewById(R.id.dialog_photo_opname_retake);
        Button doneButton = view.findViewById(R.id.dialog_photo_opname_close);
        titleView.setText(title);
        loadingView.setVisibility(View.GONE);
        // Only mode 1 hides the delete button; any other value, 0 included, leaves it visible.
        if (mode == 1) {
            deleteButton.setVisibility(View.GONE);
        }
        // Glide's load(String) accepts a URL or a file path, so imageUrl can be either.
        Glide.with(activity).load(imageUrl).apply(new RequestOptions().override(612, 816)).into(photoView);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        deleteButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        doneButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        dialog.show();
    }

    /**
     * One-button dialog whose text is a string-resource pattern with value inserted by
     * String.format. If the pattern has no format specifier, the extra argument is ignored and
     * value does not appear.
     */
    public static void showFormattedMessageDialog(Activity activity, boolean cancelable, String value,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_formatted_message, null);
        builder.setView(view);
        ((TextView) view.findViewById(2131362985)).setText(String.format(activity.getString(2131886804), value));
        Button button = view.findViewById(R.id.button);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // Unlike the other single-button dialogs, the callback runs before dismiss, so the dialog
        // is still on screen while onAction executes.
        button.setOnClickListener(v -> {
            callback.onAction();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * HTML message with a checkbox and two buttons. The buttons dismiss and call onPositive or
     * onNegative; the checkbox never closes the dialog.
     */
    public static void showCheckboxConfirmDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, CheckboxDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_checkbox_confirm, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_suggestion_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        CheckBox checkBox = view.findViewById(R.id.dialog_suggestion_check);
        Button positiveButton = view.findViewById(R.id.dialog_suggestion_positive);
        positiveButton.setText(positiveText);
        Button negativeButton = view.findViewById(R.id.dialog_suggestion_neutral);
        negativeButton.setText(negativeText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // Each click hands the CheckBox itself to the listener, which reads isChecked() to get the
        // new state.
        checkBox.setOnClickListener(v -> listener.onCheckChanged(checkBox));
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * HTML title and message with a checkbox and one button. The checkbox forwards itself to
     * onCheckChanged; the button dismisses and calls onConfirm.
     */
    public static void showCheckboxNoticeDialog(Activity activity, String title, String message, boolean cancelable,
            String buttonText, AcknowledgeListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_checkbox_notice, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.dialog_suggestion_opname_title);
        TextView messageView = view.findViewById(R.id.dialog_suggestion_opname_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleView.setText(Html.fromHtml(title));
            messageView.setText(Html.fromHtml(message));
        }
        CheckBox checkBox = view.findViewById(R.id.dialog_suggestion_opname_check);
        Button button = view.findViewById(R.id.dialog_suggestion_opname_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        checkBox.setOnClickListener(v -> listener.onCheckChanged(checkBox));
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
        dialog.show();
    }

    /**
     * Only the button text is set here; any message comes from the layout itself. The button
     * dismisses and then calls onAction.
     */
    public static void showSingleButtonDialog(Activity activity, String buttonText, boolean cancelable,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_single_button, null);
        builder.setView(view);
        Button button = view.findViewById(R.id.dialog_suggestion_gps_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Plain-text message, not parsed as HTML, with one button that dismisses and calls onAction.
     */
    public static void showMessageDialog(Activity activity, String buttonText, String message, boolean cancelable,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_suggestion_login_message);
        // A null message shows the camera_capture_error string resource instead of the caller's
        // text.
        if (message == null) {
            messageView.setText(R.string.camera_capture_error);
        } else {
            messageView.setText(message);
        }
        Button button = view.findViewById(R.id.dialog_suggestion_login_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * HTML message with one button that dismisses and calls onAction. Several aliases below route
     * here.
     */
    public static void showInfoDialog(Activity activity, String message, boolean cancelable, String buttonText,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_thanks_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button button = view.findViewById(R.id.dialog_thanks_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Same two-button flow as showConfirmationDialog over another layout: negative calls
     * onNegative, positive calls onPositive.
     */
    public static void showYesNoDialog(Activity activity, String message, boolean cancelable, String positiveText,
            String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_yes_no, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_toc_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button negativeButton = view.findViewById(R.id.dialog_toc_negative);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.dialog_toc_positive);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Same two-button flow again over another layout. It is the ConfirmDialogListener overload;
     * the SimpleCallback and three-argument overloads further down route elsewhere.
     */
    public static void showChoiceDialog(Activity activity, String message, boolean cancelable, String positiveText,
            String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_choice, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_update_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button negativeButton = view.findViewById(R.id.dialog_update_negative);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.dialog_update_positive);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * HTML message with one button; the target of several one-button aliases below.
     */
    public static void showNoticeDialog(Activity activity, String message, boolean cancelable, String buttonText,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_notice, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_success_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button button = view.findViewById(R.id.dialog_success_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Lists page items with no empty-state view. Tapping a row dismisses the dialog and passes
     * items.get(position) to onSelected; the button dismisses and calls onClose.
     */
    public static void showPageItemListDialog(Activity activity, List<PageItem> items, boolean cancelable,
            String buttonText, PageItemListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_page_item_list, null);
        builder.setView(view);
        Button button = view.findViewById(R.id.dialog_position_negative);
        button.setText(buttonText);
        ListView listView = view.findViewById(R.id.dialog_position_content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        BaseAdapter adapter = new PageItemAdapter(activity, items);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            dialog.dismiss();
            listener.onSelected(items.get(position));
        });
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
    }

    /**
     * Agreement-and-signature form. It fills an HTML template with the person's details, shows it
     * in a WebView, and reveals the signature pad once the page has loaded. Saving writes the
     * pad's bitmap to a PNG through saveSignature. On success the dialog closes and the callback
     * gets the saved path and file name; on failure only a toast appears.
     */
    public static void showAgreementSignatureDialog(Activity activity, String title, String userId, String name,
            String encryptedIdNumber, String employeeNumber, String position, String location, String template,
            boolean cancelable, SignatureSaveCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_agreement_signature, null);
        builder.setView(view);
        LinearLayout loadingLayout = view.findViewById(R.id.loadingLayout);
        LinearLayout signatureLayout = view.findViewById(R.id.signatureLayout);
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        TextView titleView = view.findViewById(R.id.titleView_11c9);
        TextView nameView = view.findViewById(R.id.nameView);
        WebView webView = view.findViewById(R.id.webView_12c7);
        SignaturePad signaturePad = view.findViewById(R.id.signaturePad_00e7);
        titleView.setText(title);
        nameView.setText(name);
        // JavaScript is enabled for the template page. Overview mode zooms out so the page's full
        // width fits the view.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // The ID number arrives encrypted; its plain form is hexadecimal
        String idNumber = String.valueOf(Long.parseLong(new StringCipher("CIPHER_KEY_PLACEHOLDER").decrypt(encryptedIdNumber), 16));
        // Each placeholder is replaced literally, in every occurrence. The person's values are
        // HTML-escaped first, so a name "A & B" is inserted as "A &amp; B" and shows as typed;
        // $date takes DateUtils.currentDate() unescaped. The null base URL loads the page as data
        // with no origin.
        webView.loadDataWithBaseURL(null,
                ("<html><body>" + template + "</body></html>").replace("$name", TextUtils.htmlEncode(name))
                .replace("$ktp", TextUtils.htmlEncode(idNumber)).replace("$nik", TextUtils.htmlEncode(employeeNumber))
                .replace("$position", TextUtils.htmlEncode(position))
                .replace("$location", TextUtils.htmlEncode(location)).replace("$date", DateUtils.currentDate()),
                "text/html", "utf-8", null);
        // When the page has finished loading, the loading layout is hidden and the signature pad
        // and scroll view are made visible.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView finishedView, String url) {
                loadingLayout.setVisibility(View.GONE);
                signatureLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
            }
        });
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        ((Button) view.findViewById(2131362988)).setOnClickListener(v -> signaturePad.clear());
        ((Button) view.findViewById(2131362989)).setOnClickListener(v -> {
            // An empty pad only shows a toast from a string resource; nothing is saved and the
            // dialog stays open.
            if (signaturePad.isEmpty()) {
                AppUtils.showToast(activity, activity.getString(2131886617));
            } else {
                // The user id and current time make the name unique per save: user "42" at 1000 ms
                // gives signature_42_1000.png.
                String fileName = "signature_" + userId + "_" + System.currentTimeMillis() + ".png";
                // The transparent bitmap keeps only the strokes, without a filled background.
                if (saveSignature(signaturePad.getTransparentSignatureBitmap(), activity, fileName)) {
                    AppUtils.showToast(activity, "Signature saved");
                    dialog.dismiss();
                    // The path is read back from FileUtils after saving rather than built here.
                    // The callback therefore gets whatever path createFile registered for this
                    // file name.
                    callback.onSaved(FileUtils.getCurrentFilePath(), fileName);
                } else {
                    // After a failed save the dialog stays open, so the user can try again without
                    // redrawing.
                    AppUtils.showToast(activity, "Unable to store the signature");
                }
            }
        });
        dialog.show();
    }

    /**
     * HTML title and message with one button that dismisses and calls onAction. The SDK level is
     * read once and used for both texts.
     */
    public static void showTwoMessageDialog(Activity activity, String title, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_two_message, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.dialog_verification_code);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleView.setText(Html.fromHtml(title));
        }
        TextView messageView = view.findViewById(R.id.dialog_verification_message);
        if (sdkVersion >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button button = view.findViewById(R.id.dialog_verification_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Single-field prompt prefilled with value as plain text; a null value shows an empty field.
     * OK only closes when the field holds non-blank text.
     */
    public static void showEditTextDialog(Activity activity, boolean cancelable, String value,
            InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_edit_text, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.input);
        Button cancelButton = view.findViewById(R.id.cancelButton);
        Button okButton = view.findViewById(R.id.okButton);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        input.setText(value);
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            // Text made only of spaces trims to length 0, so it calls onInvalid and the dialog
            // stays open for correction.
            if (input.getText().toString().trim().length() < 1) {
                listener.onInvalid();
            } else {
                dialog.dismiss();
                listener.onSubmit(input);
            }
        });
        dialog.show();
    }

    /**
     * Prompt that edits a value after its first two characters. The close icon calls onClose;
     * submit passes the EditText to onSubmit without checking it. Both dismiss first.
     */
    public static void showPrefixedInputDialog(Activity activity, boolean cancelable, String value,
            TextSubmitCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_prefixed_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_verify_number_phone);
        // The first two characters are a prefix that is not edited
        input.setText(value.substring(2));
        ImageView closeButton = view.findViewById(R.id.dialog_verify_number_negative);
        Button submitButton = view.findViewById(R.id.dialog_verify_number_positive);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onClose();
        });
        submitButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onSubmit(input);
        });
        dialog.show();
    }

    /**
     * Shows either a web page or an HTML fragment under a title, with one button that dismisses
     * and calls onAction.
     */
    public static void showWebContentDialog(Activity activity, String title, boolean cancelable, String content,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_web_content, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.titleView_11cb);
        WebView webView = view.findViewById(R.id.webView_12c9);
        titleView.setText(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        String html = "<html><body>" + content + "</body></html>";
        // Only a leading "http" counts here, unlike the contains test in showFilePreviewDialog.
        // Content that merely mentions a URL is rendered as HTML.
        if (content.startsWith("http")) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView loadingView, String url) {
                    loadingView.loadUrl(url);
                    return false;
                }
            });
            webView.loadUrl(content);
        } else {
            // Non-URL content is wrapped in html and body tags and loaded as UTF-8 data with no
            // base URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        ((Button) view.findViewById(2131363002)).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Shows a remote document inside a WebView through Google's embedded gview page, with zoom
     * controls and JavaScript enabled. Two views show short toasts and the close button only
     * dismisses; there is no callback.
     */
    public static void showDocumentViewerDialog(Activity activity, String title, boolean cancelable, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_document_viewer, null);
        builder.setView(view);
        ImageView iconButton = view.findViewById(R.id.dialog_info_attach);
        TextView titleView = view.findViewById(R.id.dialog_title_attach);
        WebView webView = view.findViewById(R.id.webView_12ca);
        Button closeButton = view.findViewById(R.id.dialog_photo_positive);
        TextView infoView = view.findViewById(R.id.infoView);
        titleView.setText(title);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The url is appended to the query string exactly as passed.
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
        // Neither toast closes the dialog; each shows a fixed string resource.
        infoView.setOnClickListener(v -> Toast.makeText(activity, activity.getString(2131886149), Toast.LENGTH_SHORT)
                .show());
        iconButton.setOnClickListener(v -> Toast.makeText(activity, activity.getString(2131886454), Toast.LENGTH_SHORT)
                .show());
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same two-button flow over its own layout; showTwoButtonHtmlDialog forwards here.
     */
    public static void showConfirmDialog(Activity activity, String message, boolean cancelable, String positiveText,
            String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.messageView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button negativeButton = view.findViewById(R.id.negativeButton);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.positiveButton);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Title and plain text with no buttons wired here. Closing depends on cancelable, that is,
     * back or an outside tap.
     */
    public static void showTextDialog(Activity activity, String title, boolean cancelable, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_text, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.dialog_title_attach);
        TextView textView = view.findViewById(R.id.dialog_content_attach);
        titleView.setText(title);
        textView.setText(text);
        builder.setCancelable(cancelable);
        builder.create().show();
    }

    /**
     * Two tappable options and a cancel button, each dismissing before calling back: first option
     * calls onFirstOptionClick, second onSecondOptionClick, and the button onCancel.
     */
    public static void showTwoOptionDialog(Activity activity, boolean cancelable, String buttonText,
            CaptureDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_two_option, null);
        builder.setView(view);
        LinearLayout firstOption = view.findViewById(R.id.dialog_assets_action_assign);
        LinearLayout secondOption = view.findViewById(R.id.dialog_assets_action_send);
        Button cancelButton = view.findViewById(R.id.dialog_assets_action_positive);
        cancelButton.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        firstOption.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onFirstOptionClick();
        });
        secondOption.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onSecondOptionClick();
        });
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.show();
    }

    /**
     * HTML error message with one button that dismisses and calls onAction. A null message shows
     * nothing at all, and a message containing "Data Roster" is replaced by a string resource.
     */
    public static void showErrorDialog(Activity activity, String message, boolean cancelable, String buttonText,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_error, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_warning_message);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // With a null message, a dialog is built and dismissed without being shown, then
                // the method returns. The callback is never called.
                if (message == null) {
                    builder.setCancelable(true);
                    builder.create().dismiss();
                    return;
                }
                // The match is case-sensitive and anywhere in the text; any message containing the
                // phrase gets the resource text in full instead.
                if (message.contains("Data Roster")) {
                    messageView.setText(activity.getString(2131887952));
                } else {
                    messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                }
            } else {
                if (message == null) {
                    builder.setCancelable(true);
                    builder.create().dismiss();
                    return;
                }
                if (message.contains("Data Roster")) {
                    messageView.setText(activity.getString(2131887952));
                } else {
                    messageView.setText(Html.fromHtml(message));
                }
            }
        } catch (ExceptionInInitializerError e) {
            Toast.makeText(activity,
                    "Terjadi kesalahan. Clear cache aplikasi, pastikan koneksi internet dan coba kembali",
                    Toast.LENGTH_SHORT).show();
        }
        Button button = view.findViewById(R.id.dialog_warning_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Previews an attachment: png/jpg/jpeg are drawn by Glide, pdf/csv show a tappable file frame
     * that calls listener.onFileClick(path) without closing, and any other extension shows
     * neither. The share icon always goes through Glide's bitmap decode; close only dismisses.
     */
    public static void showAttachmentPreviewDialog(Activity activity, String title, boolean cancelable, String path,
            DocumentActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The extension is taken as in showFilePreviewDialog: the text after the last dot,
        // compared ignoring case.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_attachment_preview, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_attachment_loading);
        TextView titleView = view.findViewById(R.id.dialog_title_attachment);
        ImageView shareButton = view.findViewById(R.id.dialog_share_attachment);
        PhotoView photoView = view.findViewById(R.id.dialog_attachment_view);
        LinearLayout fileLayout = view.findViewById(R.id.dialog_attachment_frame);
        Button closeButton = view.findViewById(R.id.dialog_attachment_positive);
        titleView.setText(title);
        // Both content views start hidden; exactly one branch below may reveal one of them.
        photoView.setVisibility(View.GONE);
        fileLayout.setVisibility(View.GONE);
        if (extension.equalsIgnoreCase("png") | extension.equalsIgnoreCase("jpg")
                | extension.equalsIgnoreCase("jpeg")) {
            loadingView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.GONE);
            Glide.with(activity).load(path).apply(new RequestOptions().override(612, 816)).into(photoView);
        } else if (extension.equalsIgnoreCase("pdf") | extension.equalsIgnoreCase("csv")) {
            loadingView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            fileLayout.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            fileLayout.setVisibility(View.GONE);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // Sharing decodes path as a bitmap whatever its extension, then shares a JPEG copy as in
        // showFilePreviewDialog. A path Glide cannot decode ends in the catch below.
        shareButton.setOnClickListener(v -> new Thread(() -> {
            FutureTarget<Bitmap> futureTarget = Glide.with(activity).asBitmap().load(path).submit();
            try {
                Bitmap bitmap = futureTarget.get();
                File directory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? activity.getFilesDir()
                        : Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                        ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                File file = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator,
                        "temp_" + System.currentTimeMillis() + ".jpg");
                try {
                    OutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    Uri uri = FileProvider.getUriForFile(activity, "net.pelnolia.mobile", file);
                    intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                // The toast is posted to the main thread because this catch runs on the background
                // thread.
                activity.runOnUiThread(() -> AppUtils.showToast(activity, "Unable to share this file"));
            }
            Glide.with(activity).clear(futureTarget);
        }).start());
        fileLayout.setOnClickListener(v -> listener.onFileClick(path));
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Review view of an attachment or a text note with accept and decline buttons. It shows a file
     * image, a file frame or the note, plus an optional remark. The file frame calls
     * onFileClick(fileUrl) without closing; positive and negative dismiss first.
     */
    public static void showAttachmentReviewDialog(Activity activity, String title, boolean cancelable, String fileUrl,
            String note, String remark, AttachmentCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_attachment_review, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_attachment_verification_loading);
        TextView titleView = view.findViewById(R.id.dialog_title_attachment_verification);
        ImageView shareButton = view.findViewById(R.id.dialog_share_attachment_verification);
        PhotoView photoView = view.findViewById(R.id.dialog_attachment_verification_view);
        LinearLayout fileLayout = view.findViewById(R.id.dialog_attachment_verification_frame);
        LinearLayout noteLayout = view.findViewById(R.id.noteLayout);
        TextView noteView = view.findViewById(R.id.noteView);
        Button positiveButton = view.findViewById(R.id.dialog_attachment_verification_positive);
        Button negativeButton = view.findViewById(R.id.dialog_attachment_verification_negative);
        LinearLayout remarkLayout = view.findViewById(R.id.remarkLayout);
        TextView remarkView = view.findViewById(R.id.remarkView);
        titleView.setText(title);
        // The loading indicator starts visible and every branch below hides it again.
        loadingView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
        fileLayout.setVisibility(View.GONE);
        noteLayout.setVisibility(View.GONE);
        // The file is shown only when the note is empty and a URL is present. Note "" with
        // "x/y.pdf" shows the file frame, note "" with "x/y.jpg" loads the image, and any
        // non-empty note shows the note instead. A null note or URL throws NullPointerException.
        if (note.equalsIgnoreCase("") && !fileUrl.equalsIgnoreCase("")) {
            String extension = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
            if (!extension.equalsIgnoreCase("png") && !extension.equalsIgnoreCase("jpg")
                    && !extension.equalsIgnoreCase("jpeg")) {
                loadingView.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                fileLayout.setVisibility(View.VISIBLE);
                noteLayout.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                fileLayout.setVisibility(View.GONE);
                noteLayout.setVisibility(View.GONE);
                Glide.with(activity).load(fileUrl).apply(new RequestOptions().override(612, 816)).into(photoView);
            }
        } else {
            loadingView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            fileLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
            noteView.setText(note);
        }
        // Only null hides the remark. An empty remark still shows the row, with the text "Remark :
        // ".
        if (remark == null) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.VISIBLE);
            remarkView.setText("Remark : " + remark);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // Shares fileUrl as a JPEG copy on a new thread, the same way as showFilePreviewDialog. A
        // failure is only printed, with no toast.
        shareButton.setOnClickListener(v -> new Thread(() -> {
            FutureTarget<Bitmap> futureTarget = Glide.with(activity).asBitmap().load(fileUrl).submit();
            try {
                Bitmap bitmap = futureTarget.get();
                File directory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? activity.getFilesDir()
                        : Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                        ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                File file = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator,
                        "temp_" + System.currentTimeMillis() + ".jpg");
                try {
                    OutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    Uri uri = FileProvider.getUriForFile(activity, "net.pelnolia.mobile", file);
                    intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            Glide.with(activity).clear(futureTarget);
        }).start());
        fileLayout.setOnClickListener(v -> callback.onFileClick(fileUrl));
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPositive();
        });
        dialog.show();
    }

    /**
     * Reason plus start and end dates for a request of the given type. The start picker's earliest
     * date depends on the type. The end picker only opens once a start exists, and its latest date
     * is the start plus a type-dependent span. OK requires a reason of at least 10 characters and
     * a start date, then dismisses and hands all three fields to onSubmit.
     */
    public static void showTypedDateRangeDialog(Activity activity, boolean cancelable, String okText,
            String cancelText, String type, DateFormListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_typed_date_range, null);
        builder.setView(view);
        LinearLayout startDateLayout = view.findViewById(R.id.startDateLayout_0bf4);
        LinearLayout endDateLayout = view.findViewById(R.id.endDateLayout_0bd2);
        EditText reasonInput = view.findViewById(R.id.dialog_reason_content);
        EditText startDateInput = view.findViewById(R.id.startDateInput_1126);
        EditText endDateInput = view.findViewById(R.id.endDateInput_070d);
        TextView startDateError = view.findViewById(R.id.startDateError_1127);
        // Captured once when the dialog is built, so the lower bound does not move if the dialog
        // stays open past midnight.
        Date today = Calendar.getInstance().getTime();
        // Type 23 starts no earlier than the start of today in the device's local time zone.
        long minDay = DateUtils.startOfDay(today);
        // These two calendars persist across picks: each listener writes the chosen date into its
        // calendar, and the next picker opens on that date.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DATE, 1);
        monthStart.getTime();
        Calendar currentDay = Calendar.getInstance();
        currentDay.set(Calendar.DATE, currentDay.get(Calendar.DATE));
        // Applies a newly picked start date. If an end date is already filled in and now falls
        // before the new start, the end is cleared.
        DatePickerDialog.OnDateSetListener startListener = (picker, year, month, day) -> {
            // Both dates are compared by parsing DateUtils.toServerDate output with the same
            // pattern, so the comparison does not depend on the display text.
            if (!DateUtils.toServerDate(endDateInput.getText().toString().trim()).equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // If either parse fails, the ParseException is printed and the start field
                    // keeps its previous text; startCalendar may already hold the new date by
                    // then.
                    Date endDate = format.parse(DateUtils.toServerDate(endDateInput.getText().toString().trim()));
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DATE, day);
                    // The new start is formatted to display text and parsed back through the same
                    // path as the end date, so both instants come from one conversion.
                    Date startDate = format.parse(DateUtils.toServerDate(DateUtils.formatCalendar(startCalendar,
                            "dd MMMM yyyy")));
                    // An end date before the new start date is no longer valid
                    if (Objects.requireNonNull(endDate).getTime() < Objects.requireNonNull(startDate).getTime()) {
                        endDateInput.getText().clear();
                    }
                    startDateInput.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // With no end date there is nothing to compare, so the pick is applied directly.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DATE, day);
                startDateInput.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
            }
        };
        // The end picker already bounds the choice, so the picked date is stored and shown without
        // further checks.
        DatePickerDialog.OnDateSetListener endListener = (picker, year, month, day) -> {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.DATE, day);
            endDateInput.setText(DateUtils.formatCalendar(endCalendar, "dd MMMM yyyy"));
        };
        startDateLayout.setOnClickListener(v -> {
            // Opening the start picker empties the end field first, so an end chosen for an older
            // start never survives a new start.
            endDateInput.setText("");
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, startListener,
                    startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
            if (type.equalsIgnoreCase("23")) {
                pickerDialog.getDatePicker().setMinDate(minDay);
            } else {
                // SimpleDateFormat uses the device's default locale, so the month names returned
                // by DateUtils must parse in that locale.
                DateFormat format = new SimpleDateFormat("d MMMM yyyy");
                try {
                    // Earliest date is the 16th that starts the current period
                    Date minDate = Integer.parseInt(DateUtils.currentDay()) <= 15
                            ? format.parse("16 " + DateUtils.previousMonthYear())
                            : format.parse("16 " + DateUtils.currentMonthYear());
                    // At the boundary, currentDay() 15 still takes the previousMonthYear branch
                    // and 16 takes currentMonthYear. If parsing fails, the trace is printed and
                    // the picker opens with no lower bound.
                    pickerDialog.getDatePicker().setMinDate(minDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            pickerDialog.show();
        });
        // Tapping the field itself behaves exactly as tapping the start layout above.
        startDateInput.setOnClickListener(v -> {
            endDateInput.setText("");
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, startListener,
                    startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
            if (type.equalsIgnoreCase("23")) {
                pickerDialog.getDatePicker().setMinDate(minDay);
            } else {
                DateFormat format = new SimpleDateFormat("d MMMM yyyy");
                try {
                    Date minDate = Integer.parseInt(DateUtils.currentDay()) <= 15
                            ? format.parse("16 " + DateUtils.previousMonthYear())
                            : format.parse("16 " + DateUtils.currentMonthYear());
                    pickerDialog.getDatePicker().setMinDate(minDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            pickerDialog.show();
        });
        endDateLayout.setOnClickListener(v -> {
            // Without a start date the picker does not open and the listener's onStartDateMissing
            // is called instead.
            if (!startDateInput.getText().toString().trim().equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // parse reads only the leading yyyy-MM-dd part, so any time text after it is
                    // ignored. Failures are printed and no picker opens.
                    Date startDate = format.parse(DateUtils.toServerDate(startDateInput.getText().toString().trim()));
                    DatePickerDialog pickerDialog = new DatePickerDialog(activity, endListener,
                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
                    // The end can never precede the start.
                    pickerDialog.getDatePicker().setMinDate(Objects.requireNonNull(startDate).getTime());
                    // The allowed range depends on the type
                    if (type.equalsIgnoreCase("23")) {
                        // Type "23" gets the same day as its minimum and maximum, so only the
                        // start day can be chosen.
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime());
                    } else if (type.equalsIgnoreCase("5")) {
                        // 7,689,600,000 ms is 89 × 86,400,000, so the end may fall up to 89 days
                        // after the start.
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 7689600000L);
                    } else if (!type.equalsIgnoreCase("6") && !type.equalsIgnoreCase("10")
                            && !type.equalsIgnoreCase("14")) {
                        // Any type other than 23, 5, 6, 10 and 14 gets 518,400,000 ms, six days: a
                        // start on the 1st allows ends up to the 7th.
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 518400000L);
                    } else {
                        // Types 6, 10 and 14 get 172,800,000 ms, two days: a start on the 1st
                        // allows ends up to the 3rd.
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 172800000L);
                    }
                    pickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onStartDateMissing();
            }
        });
        // Tapping the end field itself follows the same rules as the end layout above.
        endDateInput.setOnClickListener(v -> {
            if (!startDateInput.getText().toString().trim().equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startDate = format.parse(DateUtils.toServerDate(startDateInput.getText().toString().trim()));
                    DatePickerDialog pickerDialog = new DatePickerDialog(activity, endListener,
                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
                    pickerDialog.getDatePicker().setMinDate(Objects.requireNonNull(startDate).getTime());
                    if (type.equalsIgnoreCase("23")) {
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime());
                    } else if (type.equalsIgnoreCase("5")) {
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 7689600000L);
                    } else if (!type.equalsIgnoreCase("6") && !type.equalsIgnoreCase("10")
                            && !type.equalsIgnoreCase("14")) {
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 518400000L);
                    } else {
                        pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 172800000L);
                    }
                    pickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onStartDateMissing();
            }
        });
        Button cancelButton = view.findViewById(R.id.dialog_reason_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_reason_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        // Checks run in order and stop at the first failure; the end date is not checked and may
        // still be empty when submitted.
        okButton.setOnClickListener(v -> {
            // "sick" trims to 4 characters and calls onReasonTooShort; "high fever" has exactly 10
            // and passes. The dialog stays open either way.
            if (reasonInput.getText().toString().trim().length() < 10) {
                listener.onReasonTooShort();
            } else if (startDateInput.getText().toString().trim().length() < 3) {
                startDateError.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
                listener.onSubmit(reasonInput, startDateInput, endDateInput);
            }
        });
        dialog.show();
    }

    /**
     * Three HTML texts with an optional icon and two buttons. The secondary button calls
     * onPositive. The main button, carrying buttonText, dismisses and calls onNegative.
     */
    public static void showResultDialog(Activity activity, boolean showIcon, String title, String subtitle,
            String message, boolean cancelable, String buttonText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_result, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.dialog_attendance_title);
        TextView subtitleView = view.findViewById(R.id.dialog_attendance_message);
        TextView messageView = view.findViewById(R.id.dialog_attendance_code);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            subtitleView.setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY));
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleView.setText(Html.fromHtml(title));
            subtitleView.setText(Html.fromHtml(subtitle));
            messageView.setText(Html.fromHtml(message));
        }
        ImageView iconView = view.findViewById(R.id.dialog_attendance_icon);
        // showIcon only toggles visibility; the image itself comes from the layout.
        if (showIcon) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        Button secondaryButton = view.findViewById(R.id.dialog_attendance_copy);
        Button button = view.findViewById(R.id.dialog_attendance_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // This action leaves the dialog open
        secondaryButton.setOnClickListener(v -> listener.onPositive());
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        dialog.show();
    }

    /**
     * Same layout as showSingleLineInputDialog, but with no starting value, no input type and no
     * one-line settings, so the field keeps the layout's own configuration.
     */
    public static void showInputDialog(Activity activity, String title, String hint, boolean cancelable,
            String okText, String cancelText, InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_single_line_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_department_content);
        TextView titleView = view.findViewById(R.id.titleView_11ce);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            input.setHint(Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleView.setText(Html.fromHtml(title));
            input.setHint(Html.fromHtml(hint));
        }
        Button cancelButton = view.findViewById(R.id.dialog_department_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_department_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSubmit(input);
        });
        dialog.show();
    }

    /**
     * Two tappable areas, each dismissing first: the first calls onNegative and the second
     * onPositive.
     */
    public static void showTwoChoiceDialog(Activity activity, boolean cancelable, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_two_choice, null);
        builder.setView(view);
        LinearLayout firstChoice = view.findViewById(R.id.dialog_choose_camera);
        LinearLayout secondChoice = view.findViewById(R.id.dialog_choose_gallery);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        firstChoice.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        secondChoice.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Photo with a single button that dismisses and calls onAction; Glide loads imageUrl at the
     * fixed 612 × 816 size.
     */
    public static void showPhotoDialog(Activity activity, String title, boolean cancelable, String imageUrl,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_photo, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_photo_loading_profile);
        TextView titleView = view.findViewById(R.id.dialog_title_photo_profile);
        PhotoView photoView = view.findViewById(R.id.dialog_photo_profile);
        Button button = view.findViewById(R.id.dialog_photo_profile_retake);
        titleView.setText(title);
        loadingView.setVisibility(View.GONE);
        Glide.with(activity).load(imageUrl).apply(new RequestOptions().override(612, 816)).into(photoView);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Single date field. Both the layout and the field open a date picker capped at the moment the
     * dialog was built. OK requires at least 3 characters of text and then passes the EditText to
     * onSubmit.
     */
    public static void showDateInputDialog(Activity activity, boolean cancelable, DateSelectionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_date_input, null);
        builder.setView(view);
        LinearLayout dateLayout = view.findViewById(R.id.dialog_date_layout);
        EditText dateInput = view.findViewById(R.id.dialog_date);
        TextView errorView = view.findViewById(R.id.dialog_date_alert);
        Date today = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        // The calendar keeps the last pick, so reopening the picker starts on that date.
        DatePickerDialog.OnDateSetListener dateListener = (picker, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            dateInput.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
        };
        dateLayout.setOnClickListener(v -> {
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, dateListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // The maximum is the build-time instant, so future dates cannot be picked.
            pickerDialog.getDatePicker().setMaxDate(today.getTime());
            pickerDialog.show();
        });
        dateInput.setOnClickListener(v -> {
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, dateListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            pickerDialog.getDatePicker().setMaxDate(today.getTime());
            pickerDialog.show();
        });
        Button cancelButton = view.findViewById(R.id.dialog_date_negative);
        Button okButton = view.findViewById(R.id.dialog_date_positive);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        okButton.setOnClickListener(v -> {
            // With no pick the field stays empty and the error label appears; the dialog stays
            // open.
            if (dateInput.getText().toString().trim().length() < 3) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
                callback.onSubmit(dateInput);
            }
        });
        dialog.show();
    }

    /**
     * HTML message above a list of conflicts. Rows have no click handling; the single button
     * dismisses and calls onAction.
     */
    public static void showConflictListDialog(Activity activity, String message, List<ConflictItem> items,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_conflict_list, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_permission_date_title);
        ListView listView = view.findViewById(R.id.dialog_permission_date_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        listView.setAdapter(new ConflictAdapter(activity, items));
        Button button = view.findViewById(R.id.dialog_permission_date_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Same layout and flow as showConflictListDialog, with DateEntry rows.
     */
    public static void showDateEntryListDialog(Activity activity, String message, List<DateEntry> items,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_conflict_list, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_permission_date_title);
        ListView listView = view.findViewById(R.id.dialog_permission_date_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        listView.setAdapter(new DateEntryAdapter(activity, items));
        Button button = view.findViewById(R.id.dialog_permission_date_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Disclaimer with a checkbox: close dismisses and calls onNegative, agree dismisses and calls
     * onPositive. The agree button's starting enabled state comes from the layout.
     */
    public static void showAgreementDialog(Activity activity, boolean cancelable, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_agreement, null);
        builder.setView(view);
        CheckBox checkBox = view.findViewById(R.id.dialog_disclaimer_check);
        Button agreeButton = view.findViewById(R.id.dialog_disclaimer_positive);
        Button closeButton = view.findViewById(R.id.dialog_disclaimer_neutral);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // The agree button is only usable while the box is checked
        checkBox.setOnClickListener(v -> {
            agreeButton.setEnabled(checkBox.isChecked());
            if (checkBox.isChecked()) {
                // Full opacity while enabled and half while disabled, so the disabled state is
                // visible.
                agreeButton.setAlpha(1.0F);
            } else {
                agreeButton.setAlpha(0.5F);
            }
        });
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        agreeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Six-field form with two phone-prefix fields. OK reveals the error label of the first empty
     * field, or else dismisses and hands all eight EditTexts to onSubmit. Cancel dismisses and
     * calls onCancel.
     */
    public static void showContactFormDialog(Activity activity, boolean cancelable, String okText, String cancelText,
            ContactFormListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_contact_form, null);
        builder.setView(view);
        EditText firstInput = view.findViewById(R.id.dialog_emergency_contact_name);
        TextView firstError = view.findViewById(R.id.dialog_emergency_contact_name_alert);
        EditText secondInput = view.findViewById(R.id.dialog_emergency_contact_address);
        TextView secondError = view.findViewById(R.id.dialog_emergency_contact_address_alert);
        EditText thirdInput = view.findViewById(R.id.dialog_emergency_contact_pos);
        TextView thirdError = view.findViewById(R.id.dialog_emergency_contact_pos_alert);
        EditText fourthInput = view.findViewById(R.id.dialog_emergency_contact_relationship);
        TextView fourthError = view.findViewById(R.id.dialog_emergency_contact_relationship_alert);
        EditText fifthInput = view.findViewById(R.id.dialog_emergency_contact_phone);
        TextView fifthError = view.findViewById(R.id.dialog_emergency_contact_phone_alert);
        EditText sixthInput = view.findViewById(R.id.dialog_emergency_contact_mobile);
        TextView sixthError = view.findViewById(R.id.dialog_emergency_contact_mobile_alert);
        EditText firstPhoneInput = view.findViewById(R.id.dialog_emergency_contact_phoneprefix);
        EditText secondPhoneInput = view.findViewById(R.id.dialog_emergency_contact_mobileprefix);
        Button cancelButton = view.findViewById(R.id.btn_emergency_contact_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.btn_emergency_contact_positive);
        okButton.setText(okText);
        // Both prefix fields start as "+62". They are never validated, so the user may clear or
        // change them.
        firstPhoneInput.setText("+62");
        secondPhoneInput.setText("+62");
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            // Whitespace-only counts as empty. An error label revealed by an earlier press stays
            // visible after the field is filled; only the first empty field's label is added on
            // each press.
            if (firstInput.getText().toString().trim().length() < 1) {
                firstError.setVisibility(View.VISIBLE);
            } else if (secondInput.getText().toString().trim().length() < 1) {
                secondError.setVisibility(View.VISIBLE);
            } else if (thirdInput.getText().toString().trim().length() < 1) {
                thirdError.setVisibility(View.VISIBLE);
            } else if (fourthInput.getText().toString().trim().length() < 1) {
                fourthError.setVisibility(View.VISIBLE);
            } else if (fifthInput.getText().toString().trim().length() < 1) {
                fifthError.setVisibility(View.VISIBLE);
            } else if (sixthInput.getText().toString().trim().length() < 1) {
                sixthError.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
                listener.onSubmit(firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput,
                        firstPhoneInput, secondPhoneInput);
            }
        });
        dialog.show();
    }

    /**
     * Shows a local File through Glide at the fixed 612 × 816 size, reusing the file preview
     * layout without its share handling; close only dismisses.
     */
    public static void showImageFileDialog(Activity activity, String title, boolean cancelable, File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_file_preview, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_photo_loading);
        TextView titleView = view.findViewById(R.id.dialog_title_photo);
        PhotoView photoView = view.findViewById(R.id.dialog_photoView);
        Button closeButton = view.findViewById(R.id.dialog_photo_positive);
        titleView.setText(title);
        loadingView.setVisibility(View.GONE);
        Glide.with(activity).load(file).apply(new RequestOptions().override(612, 816)).into(photoView);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Two required fields. OK closes only when both trim to non-empty text, and otherwise calls
     * onEmptyField and stays open. Cancel dismisses and calls onCancel.
     */
    public static void showTwoFieldInputDialog(Activity activity, boolean cancelable, String okText,
            String cancelText, TwoFieldListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_two_field_input, null);
        builder.setView(view);
        EditText firstInput = view.findViewById(R.id.dialog_expedition_number);
        EditText secondInput = view.findViewById(R.id.dialog_expedition_name);
        Button cancelButton = view.findViewById(R.id.dialog_expedition_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_expedition_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(secondInput.getText().toString().trim())
                    && !TextUtils.isEmpty(firstInput.getText().toString().trim())) {
                dialog.dismiss();
                listener.onSubmit(firstInput, secondInput);
            } else {
                listener.onEmptyField();
            }
        });
        dialog.show();
    }

    /**
     * HTML message with a plain-text detail line, an action button and a close button.
     */
    public static void showInfoWithActionDialog(Activity activity, String message, String detail, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info_with_action, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_grab_code);
        TextView detailView = view.findViewById(R.id.dialog_grab_expired);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        detailView.setText(detail);
        ((Button) view.findViewById(R.id.dialog_grab_message)).setOnClickListener(v -> callback.onAction());
        Button closeButton = view.findViewById(R.id.dialog_grab_positive);
        closeButton.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // Close dismisses without any callback.
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * HTML message with a caller-chosen drawable, an optional close icon and a main button. The
     * main button passes the dialog to the callback and leaves dismissal to it; the close icon
     * dismisses and calls onClose.
     */
    public static void showIconDialog(Activity activity, int iconRes, int closeVisibility, String message,
            boolean cancelable, String buttonText, DialogActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_icon, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_home_reminder_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        ((ImageView) view.findViewById(R.id.dialog_home_reminder_logo)).setImageDrawable(ContextCompat.getDrawable(activity, iconRes));
        ImageView closeButton = view.findViewById(R.id.dialog_home_reminder_negative);
        Button button = view.findViewById(R.id.dialog_home_reminder_positive);
        // closeVisibility goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        closeButton.setVisibility(closeVisibility);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // The callback decides when to dismiss
        button.setOnClickListener(v -> callback.onAction(dialog));
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onClose();
        });
        dialog.show();
    }

    /**
     * Round-cropped image with a title and subtitle, and two buttons that dismiss first: one calls
     * onPositive and the other onNegative.
     */
    public static void showImageConfirmDialog(Activity activity, String title, String subtitle, boolean cancelable,
            String imageUrl, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_image_confirm, null);
        builder.setView(view);
        ImageView imageView = view.findViewById(R.id.pinalty);
        Button positiveButton = view.findViewById(R.id.btn_idcard_return);
        Button negativeButton = view.findViewById(R.id.btn_idcard_close);
        TextView titleView = view.findViewById(R.id.name_idcard);
        TextView subtitleView = view.findViewById(R.id.nik_idcard);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // circleCropTransform crops the loaded image to a circle before display.
        Glide.with(activity).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(imageView);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        dialog.show();
    }

    /**
     * HTML message with one button that dismisses and calls onAction; showHtmlOkDialog and
     * showWarningDialog forward here.
     */
    public static void showAlertDialog(Activity activity, String message, boolean cancelable, String buttonText,
            SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_alert, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_information_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button button = view.findViewById(R.id.dialog_information_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAction();
        });
        dialog.show();
    }

    /**
     * Lists approval steps. Tapping a row dismisses and passes that step to onSelected; the button
     * dismisses and calls onClose.
     */
    public static void showApprovalStepListDialog(Activity activity, List<ApprovalStep> items, boolean cancelable,
            String buttonText, ApprovalStepListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_approval_step_list, null);
        builder.setView(view);
        ListView listView = view.findViewById(R.id.dialog_leave_content);
        listView.setAdapter(new ApprovalStepAdapter(activity, items));
        Button button = view.findViewById(R.id.dialog_leave_positive);
        button.setText(buttonText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            dialog.dismiss();
            listener.onSelected(items.get(position));
        });
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
    }

    /**
     * Plain titleless progress dialog. Unlike every other builder here it returns the dialog, so
     * the caller must keep it and dismiss it when the work ends.
     */
    public static Dialog showLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(true);
        // Back can cancel it, but a tap outside cannot.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(2131363388)).setText(message);
        dialog.show();
        return dialog;
    }

    /**
     * Same layout and flow as showLocationListDialog, over Office items through OfficeAdapter.
     */
    public static void showOfficeListDialog(Activity activity, List<Office> items, boolean isCheckIn,
            boolean cancelable, String buttonText, double latitude, double longitude, OfficeListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_location_list, null);
        builder.setView(view);
        Button closeButton = view.findViewById(R.id.dialog_listview_refresh);
        Button actionButton = view.findViewById(R.id.dialog_listview_positive);
        actionButton.setText(buttonText);
        TextView summaryView = view.findViewById(R.id.dialog_listview_nooffice);
        ListView listView = view.findViewById(R.id.dialog_listview_content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        if (items.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            summaryView.setVisibility(View.GONE);
            BaseAdapter adapter = new OfficeAdapter(activity, items);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                dialog.dismiss();
                listener.onSelected(items.get(position));
            });
        } else {
            if (isCheckIn) {
                summaryView.setText(activity.getString(2131887682) + ". (lat: " + latitude + ", lng: " + longitude + ")");
            } else {
                summaryView.setText(activity.getString(2131887695) + ". (lat: " + latitude + ", lng: " + longitude + ")");
            }
            listView.setVisibility(View.GONE);
            summaryView.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        actionButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAction();
        });
        dialog.show();
    }

    /**
     * Reason plus start and end dates with fixed rules. The start picker's earliest date is the
     * 16th that starts the period, as in showTypedDateRangeDialog; the end lies between the start
     * and a fixed span after it. The start listener and the OK checks match
     * showTypedDateRangeDialog.
     */
    public static void showDateRangeDialog(Activity activity, boolean cancelable, String okText, String cancelText,
            DateFormListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_date_range, null);
        builder.setView(view);
        LinearLayout startDateLayout = view.findViewById(R.id.startDateLayout_0bf5);
        LinearLayout endDateLayout = view.findViewById(R.id.endDateLayout_0bd3);
        EditText reasonInput = view.findViewById(R.id.dialog_reason_content_medical);
        EditText startDateInput = view.findViewById(R.id.startDateInput_1129);
        EditText endDateInput = view.findViewById(R.id.endDateInput_070e);
        TextView startDateError = view.findViewById(R.id.startDateError_1128);
        Calendar.getInstance().getTime();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener startListener = (picker, year, month, day) -> {
            if (!DateUtils.toServerDate(endDateInput.getText().toString().trim()).equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date endDate = format.parse(DateUtils.toServerDate(endDateInput.getText().toString().trim()));
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DATE, day);
                    Date startDate = format.parse(DateUtils.toServerDate(DateUtils.formatCalendar(startCalendar,
                            "dd MMMM yyyy")));
                    // An end date before the new start date is no longer valid
                    if (Objects.requireNonNull(endDate).getTime() < Objects.requireNonNull(startDate).getTime()) {
                        endDateInput.getText().clear();
                    }
                    startDateInput.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DATE, day);
                startDateInput.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
            }
        };
        DatePickerDialog.OnDateSetListener endListener = (picker, year, month, day) -> {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.DATE, day);
            endDateInput.setText(DateUtils.formatCalendar(endCalendar, "dd MMMM yyyy"));
        };
        // Clears the end field first, so a stale end never outlives a new start.
        startDateLayout.setOnClickListener(v -> {
            endDateInput.setText("");
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, startListener,
                    startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
            DateFormat format = new SimpleDateFormat("d MMMM yyyy");
            try {
                // Earliest date is the 16th that starts the current period
                Date minDate = Integer.parseInt(DateUtils.currentDay()) <= 15
                        ? format.parse("16 " + DateUtils.previousMonthYear())
                        : format.parse("16 " + DateUtils.currentMonthYear());
                // As in the typed variant: currentDay() 15 takes the previous month's 16th and 16
                // the current month's. A failed parse leaves the picker without a lower bound.
                pickerDialog.getDatePicker().setMinDate(minDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            pickerDialog.show();
        });
        startDateInput.setOnClickListener(v -> {
            endDateInput.setText("");
            DatePickerDialog pickerDialog = new DatePickerDialog(activity, startListener,
                    startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
            DateFormat format = new SimpleDateFormat("d MMMM yyyy");
            try {
                Date minDate = Integer.parseInt(DateUtils.currentDay()) <= 15
                        ? format.parse("16 " + DateUtils.previousMonthYear())
                        : format.parse("16 " + DateUtils.currentMonthYear());
                pickerDialog.getDatePicker().setMinDate(minDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            pickerDialog.show();
        });
        endDateLayout.setOnClickListener(v -> {
            // Without a start the listener's onStartDateMissing runs and no picker opens.
            if (!startDateInput.getText().toString().trim().equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startDate = format.parse(DateUtils.toServerDate(startDateInput.getText().toString().trim()));
                    DatePickerDialog pickerDialog = new DatePickerDialog(activity, endListener,
                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
                    pickerDialog.getDatePicker().setMinDate(Objects.requireNonNull(startDate).getTime());
                    // 540,000,000 ms is six days and six hours. From a start at midnight the cap
                    // lands inside the sixth day after, so a start on the 1st allows ends up to
                    // the 7th.
                    pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 540000000L);
                    pickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onStartDateMissing();
            }
        });
        endDateInput.setOnClickListener(v -> {
            if (!startDateInput.getText().toString().trim().equals("")) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startDate = format.parse(DateUtils.toServerDate(startDateInput.getText().toString().trim()));
                    DatePickerDialog pickerDialog = new DatePickerDialog(activity, endListener,
                            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
                    pickerDialog.getDatePicker().setMinDate(Objects.requireNonNull(startDate).getTime());
                    pickerDialog.getDatePicker().setMaxDate(startDate.getTime() + 540000000L);
                    pickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onStartDateMissing();
            }
        });
        Button cancelButton = view.findViewById(R.id.dialog_reason_negative_medical);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_reason_positive_medical);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        // The reason needs at least 10 trimmed characters, then the start at least 3; the end is
        // not checked.
        okButton.setOnClickListener(v -> {
            if (reasonInput.getText().toString().trim().length() < 10) {
                listener.onReasonTooShort();
            } else if (startDateInput.getText().toString().trim().length() < 3) {
                startDateError.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
                listener.onSubmit(reasonInput, startDateInput, endDateInput);
            }
        });
        dialog.show();
    }

    /**
     * Same two-button flow over its own layout; showTwoButtonMessageDialog forwards here.
     */
    public static void showPromptDialog(Activity activity, String message, boolean cancelable, String positiveText,
            String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_prompt, null);
        builder.setView(view);
        TextView messageView = view.findViewById(R.id.dialog_notification_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button negativeButton = view.findViewById(R.id.dialog_notification_negative);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.dialog_notification_positive);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Confirmation with a title, subtitle, a label/value pair and two detail lines, all parsed as
     * HTML, and two buttons that dismiss first.
     */
    public static void showDetailConfirmDialog(Activity activity, String title, String subtitle, String label,
            String value, String firstDetail, String secondDetail, boolean cancelable, String positiveText,
            String negativeText, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_detail_confirm, null);
        builder.setView(view);
        TextView titleView = view.findViewById(R.id.dialog_notification_ec_message);
        TextView subtitleView = view.findViewById(R.id.dialog_notification_ec_employee);
        TextView labelView = view.findViewById(R.id.dialog_notification_ec_decision);
        TextView valueView = view.findViewById(R.id.dialog_notification_ec_decision_value);
        TextView firstDetailView = view.findViewById(R.id.dialog_notification_ec_pcode);
        TextView secondDetailView = view.findViewById(R.id.dialog_notification_ec_pname);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            subtitleView.setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY));
            // An empty value moves the label's text into the value slot under a fixed "Decision"
            // label: label "Approved" with value "" shows "Decision" / "Approved". A null value
            // throws NullPointerException.
            if (value.equalsIgnoreCase("")) {
                labelView.setText(Html.fromHtml("Decision", Html.FROM_HTML_MODE_LEGACY));
                valueView.setText(Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY));
            } else {
                labelView.setText(Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY));
                valueView.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
            }
            firstDetailView.setText(Html.fromHtml(firstDetail, Html.FROM_HTML_MODE_LEGACY));
            secondDetailView.setText(Html.fromHtml(secondDetail, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleView.setText(Html.fromHtml(title));
            subtitleView.setText(Html.fromHtml(subtitle));
            if (value.equalsIgnoreCase("")) {
                labelView.setText(Html.fromHtml("Decision"));
                valueView.setText(Html.fromHtml(label));
            } else {
                labelView.setText(Html.fromHtml(label));
                valueView.setText(Html.fromHtml(value));
            }
            firstDetailView.setText(Html.fromHtml(firstDetail));
            secondDetailView.setText(Html.fromHtml(secondDetail));
        }
        Button negativeButton = view.findViewById(R.id.dialog_notification_ec_negative);
        negativeButton.setText(negativeText);
        Button positiveButton = view.findViewById(R.id.dialog_notification_ec_positive);
        positiveButton.setText(positiveText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Shows a remote image in the file preview layout. The loading indicator stays up until Glide
     * reports the image ready; close only dismisses.
     */
    public static void showLoadingImageDialog(Activity activity, String title, boolean cancelable, String imageUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_file_preview, null);
        builder.setView(view);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.dialog_photo_loading);
        TextView titleView = view.findViewById(R.id.dialog_title_photo);
        PhotoView photoView = view.findViewById(R.id.dialog_photoView);
        Button closeButton = view.findViewById(R.id.dialog_photo_positive);
        titleView.setText(title);
        Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                // Returning false lets Glide go on to show its error handling on the view. The
                // loading indicator is never hidden on failure, so it keeps spinning.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable on the PhotoView itself.
                return false;
            }
        }).into(photoView);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Two tappable options, each dismissing first: the first calls onNegative and the second
     * onPositive.
     */
    public static void showOptionPickerDialog(Activity activity, boolean cancelable, ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_option_picker, null);
        builder.setView(view);
        LinearLayout firstOption = view.findViewById(R.id.dialog_taking_photo);
        LinearLayout secondOption = view.findViewById(R.id.dialog_taking_video);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        firstOption.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        secondOption.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        dialog.show();
    }

    /**
     * Writes the signature bitmap to the file FileUtils.createFile registers for fileName. It
     * reports success by whether that file exists afterwards, and an IOException from either step
     * gives false.
     */
    private static boolean saveSignature(Bitmap bitmap, Activity activity, String fileName) {
        boolean exists;
        try {
            FileUtils.createFile(activity, fileName);
            File file = new File(FileUtils.getCurrentFilePath());
            FileUtils.saveBitmap(bitmap, file);
            exists = file.exists();
        } catch (IOException e) {
            e.printStackTrace();
            exists = false;
        }
        return exists;
    }

    /**
     * Same list layout and flow as showPageItemListDialog, over OptionItem rows.
     */
    public static void showOptionListDialog(Activity activity, List<OptionItem> items, boolean cancelable,
            String buttonText, OptionsCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_page_item_list, null);
        builder.setView(view);
        Button button = view.findViewById(R.id.dialog_position_negative);
        button.setText(buttonText);
        ListView listView = view.findViewById(R.id.dialog_position_content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        BaseAdapter adapter = new OptionItemAdapter(activity, items);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            dialog.dismiss();
            callback.onSelected(items.get(position));
        });
        button.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onClose();
        });
        dialog.show();
    }

    /**
     * HTML message with a text field. OK requires at least 10 trimmed characters, else calls
     * onInvalid and stays open; a valid entry dismisses and passes the EditText to onSubmit.
     */
    public static void showReasonInputDialog(Activity activity, String message, boolean cancelable, String okText,
            String cancelText, InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_reason_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_reason_content);
        TextView messageView = view.findViewById(R.id.dialog_reason_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button cancelButton = view.findViewById(R.id.dialog_reason_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_reason_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            if (input.getText().toString().trim().length() < 10) {
                listener.onInvalid();
            } else {
                dialog.dismiss();
                listener.onSubmit(input);
            }
        });
        dialog.show();
    }

    /**
     * Same as showReasonInputDialog over its own layout, except that any non-blank text passes.
     */
    public static void showTextInputDialog(Activity activity, String message, boolean cancelable, String okText,
            String cancelText, InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_text_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_remark_content);
        TextView messageView = view.findViewById(R.id.dialog_remark_message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(message));
        }
        Button cancelButton = view.findViewById(R.id.dialog_remark_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_remark_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            if (input.getText().toString().trim().length() < 1) {
                listener.onInvalid();
            } else {
                dialog.dismiss();
                listener.onSubmit(input);
            }
        });
        dialog.show();
    }

    /**
     * Reuses the single-line input layout as a multi-line field at least three lines tall. When
     * isNumber is set, the starting value is shown with thousands separators and every later edit
     * is reformatted by a ThousandSeparatorWatcher. OK and Cancel dismiss without validation.
     */
    public static void showMultiLineInputDialog(Activity activity, String title, String hint, String value,
            int inputType, boolean isNumber, boolean cancelable, String okText, String cancelText,
            InputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_single_line_input, null);
        builder.setView(view);
        EditText input = view.findViewById(R.id.dialog_department_content);
        TextView titleView = view.findViewById(R.id.titleView_11ce);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            input.setHint(Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY));
            if (isNumber) {
                // Both "" and "0" leave the field empty so the hint shows. Any other value goes
                // through ThousandSeparatorWatcher.formatThousands before display.
                if (!value.equalsIgnoreCase("") && !value.equalsIgnoreCase("0")) {
                    input.setText(Html.fromHtml(ThousandSeparatorWatcher.formatThousands(value), Html.FROM_HTML_MODE_LEGACY));
                }
            } else if (!value.equalsIgnoreCase("")) {
                input.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            titleView.setText(Html.fromHtml(title));
            input.setHint(Html.fromHtml(hint));
            if (isNumber) {
                if (!value.equalsIgnoreCase("") && !value.equalsIgnoreCase("0")) {
                    input.setText(Html.fromHtml(ThousandSeparatorWatcher.formatThousands(value)));
                }
            } else if (!value.equalsIgnoreCase("")) {
                input.setText(Html.fromHtml(value));
            }
        }
        // The input type is applied after the text has been set. setSingleLine(false) follows it,
        // so the multi-line setting is not lost.
        input.setInputType(inputType);
        // Gravity TOP keeps the text at the top of the taller box instead of centred vertically.
        input.setGravity(Gravity.TOP);
        input.setMinLines(3);
        input.setSingleLine(false);
        if (isNumber) {
            // The watcher is added after the starting text is set, so it only reacts to the user's
            // edits and not to the initial value.
            input.addTextChangedListener(new ThousandSeparatorWatcher(input));
        }
        Button cancelButton = view.findViewById(R.id.dialog_department_negative);
        cancelButton.setText(cancelText);
        Button okButton = view.findViewById(R.id.dialog_department_positive);
        okButton.setText(okText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSubmit(input);
        });
        dialog.show();
    }

    /**
     * Read-only vacancy list with no buttons or row clicks; it closes only through cancelable. An
     * empty list shows a string resource instead of the list.
     */
    public static void showVacancyListDialog(Activity activity, List<VacancyDetail> items, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_vacancy_list, null);
        builder.setView(view);
        TextView emptyView = view.findViewById(R.id.dialog_sip_budget_empty);
        ListView listView = view.findViewById(R.id.dialog_sip_budget_content);
        builder.setCancelable(cancelable);
        Dialog dialog = builder.create();
        if (items.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            BaseAdapter adapter = new VacancyAdapter(activity, items);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(2131887670);
        }
        dialog.show();
    }

    /**
     * Signature pad with clear and save buttons. Saving follows the same path as in
     * showAgreementSignatureDialog: the pad must not be empty, the PNG name is built from userId
     * and the current time, and the callback gets the saved path and name.
     */
    public static void showSignatureDialog(Activity activity, String userId, String title, boolean cancelable,
            SignatureSaveCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_signature, null);
        builder.setView(view);
        SignaturePad signaturePad = view.findViewById(R.id.signaturePad_1080);
        ((TextView) view.findViewById(2131366015)).setText(title);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        ((Button) view.findViewById(R.id.dialog_signature_negative)).setOnClickListener(v -> signaturePad.clear());
        ((Button) view.findViewById(R.id.dialog_signature_positive)).setOnClickListener(v -> {
            if (signaturePad.isEmpty()) {
                AppUtils.showToast(activity, activity.getString(2131886617));
            } else {
                String fileName = "signature_" + userId + "_" + System.currentTimeMillis() + ".png";
                if (saveSignature(signaturePad.getTransparentSignatureBitmap(), activity, fileName)) {
                    AppUtils.showToast(activity, "Signature saved");
                    dialog.dismiss();
                    callback.onSaved(FileUtils.getCurrentFilePath(), fileName);
                } else {
                    AppUtils.showToast(activity, "Unable to store the signature");
                }
            }
        });
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------
    // The dialogs above under the names the screens call them, adapting the screens' listeners.

    public static void showDataRosterDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Forwards to showInfoDialog unchanged.
        showInfoDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showTextOkDialog(Activity activity, String message, boolean cancelable,
            String buttonText, Runnable callback) {
        // The method reference adapts the caller's Runnable to a SimpleCallback, so clicking runs
        // callback.run() through showNoticeDialog.
        showNoticeDialog(activity, message, cancelable, buttonText, callback::run);
    }

    public static void showHtmlOkDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Forwards to showAlertDialog unchanged.
        showAlertDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showChoiceDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Chosen over the ConfirmDialogListener overload by its SimpleCallback argument; it shows
        // a one-button info dialog, not a two-choice one.
        showInfoDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showTitledTwoButtonDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Despite its name, this overload shows the one-button info dialog; the
        // ConfirmDialogListener overload further down gives two buttons.
        showInfoDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showWarningDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Forwards to showAlertDialog unchanged.
        showAlertDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showConfirmDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // The SimpleCallback overload; it shows the one-button info dialog, while the
        // ConfirmDialogListener overload shows two buttons.
        showInfoDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showResultDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // The five-argument overload shows the one-button notice dialog. The eight-argument
        // overload with an icon flag is the three-text result dialog.
        showNoticeDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showOneButtonDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Forwards to showNoticeDialog unchanged.
        showNoticeDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showSuccessDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Forwards to showNoticeDialog unchanged.
        showNoticeDialog(activity, message, cancelable, buttonText, callback);
    }

    public static void showTitledMessageDialog(Activity activity, String title, String message,
            boolean cancelable, SimpleCallback callback) {
        // The button text is the platform's own localized OK string instead of a caller-supplied
        // label.
        showTwoMessageDialog(activity, title, message, cancelable, activity.getString(android.R.string.ok),
                callback);
    }

    public static void showHtmlMessageDialog(Activity activity, String title, String message,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        // Forwards to showTwoMessageDialog unchanged.
        showTwoMessageDialog(activity, title, message, cancelable, buttonText, callback);
    }

    public static void showLabeledMessageDialog(Activity activity, String title, String message,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        // Forwards to showTwoMessageDialog unchanged.
        showTwoMessageDialog(activity, title, message, cancelable, buttonText, callback);
    }

    public static void showMessageDialog(Activity activity, String message, boolean cancelable,
            String buttonText, SimpleCallback callback) {
        // Takes message before buttonText and swaps them into the order the core showMessageDialog
        // expects.
        showMessageDialog(activity, buttonText, message, cancelable, callback);
    }

    public static void showSingleButtonDialog(Activity activity, boolean cancelable, String buttonText,
            SimpleCallback callback) {
        // Takes cancelable before buttonText and reorders them for the core builder.
        showSingleButtonDialog(activity, buttonText, cancelable, callback);
    }

    public static void showOkDialog(Activity activity, String buttonText, boolean cancelable,
            SimpleCallback callback) {
        // Forwards to showSingleButtonDialog unchanged.
        showSingleButtonDialog(activity, buttonText, cancelable, callback);
    }

    public static void showInfoDialog(Activity activity, String buttonText, boolean cancelable,
            SimpleCallback callback) {
        // This four-argument overload has no message: it shows the single-button layout, unlike
        // the five-argument showInfoDialog.
        showSingleButtonDialog(activity, buttonText, cancelable, callback);
    }

    public static void showTitledTwoButtonDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, ConfirmDialogListener listener) {
        // Forwards to showConfirmationDialog, keeping positive before negative.
        showConfirmationDialog(activity, message, cancelable, positiveText, negativeText, listener);
    }

    public static void showYesNoHtmlDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, ConfirmDialogListener listener) {
        // Forwards to showYesNoDialog unchanged.
        showYesNoDialog(activity, message, cancelable, positiveText, negativeText, listener);
    }

    /** The confirm button's text comes first, as the login and main screens pass it. */
    public static void showTwoButtonHtmlDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, ConfirmDialogListener listener) {
        showConfirmDialog(activity, message, cancelable, positiveText, negativeText, listener);
    }

    /** The positive button's text comes before the negative one's, as the callers pass them. */
    public static void showTwoButtonMessageDialog(Activity activity, String message, boolean cancelable,
            String positiveText, String negativeText, ConfirmDialogListener listener) {
        showPromptDialog(activity, message, cancelable, positiveText, negativeText, listener);
    }

    public static void showThreeTextDialog(Activity activity, boolean showIcon, String title, String subtitle,
            String message, boolean cancelable, String buttonText, ConfirmDialogListener listener) {
        // Forwards to showResultDialog, so its secondary button calls onPositive without closing
        // and the main button calls onNegative.
        showResultDialog(activity, showIcon, title, subtitle, message, cancelable, buttonText, listener);
    }

    public static void showDecisionDialog(Activity activity, String title, String subtitle, String label,
            String value, String firstDetail, String secondDetail, boolean cancelable, String negativeText,
            String positiveText, ConfirmDialogListener listener) {
        // Callers pass the negative text before the positive one; the two are swapped into
        // showDetailConfirmDialog's order.
        showDetailConfirmDialog(activity, title, subtitle, label, value, firstDetail, secondDetail, cancelable,
                positiveText, negativeText, listener);
    }

    public static void showChoiceDialog(Activity activity, boolean cancelable, ConfirmDialogListener listener) {
        // The three-argument overload shows the two-area choice layout, with the first area
        // calling onNegative and the second onPositive.
        showTwoChoiceDialog(activity, cancelable, listener);
    }

    public static void showImagePreviewDialog(Activity activity, boolean cancelable,
            ConfirmDialogListener listener) {
        // Despite its name, it shows the two-option picker with no image; the first option calls
        // onNegative.
        showOptionPickerDialog(activity, cancelable, listener);
    }

    public static void showCheckboxChoiceDialog(Activity activity, boolean cancelable,
            ConfirmDialogListener listener) {
        // Shows the disclaimer whose agree button follows the checkbox.
        showAgreementDialog(activity, cancelable, listener);
    }

    public static void showImagePreviewDialog(Activity activity, String title, boolean cancelable,
            String imageUrl, int mode, ConfirmDialogListener listener) {
        // Forwards to showDeletablePhotoDialog; mode 1 hides the delete button.
        showDeletablePhotoDialog(activity, title, cancelable, imageUrl, mode, listener);
    }

    public static void showImageDialog(Activity activity, String title, boolean cancelable, String imageUrl,
            int mode, ConfirmDialogListener listener) {
        // Same target as the six-argument showImagePreviewDialog; the four-argument
        // showImageDialog overload shows the loading image dialog instead.
        showDeletablePhotoDialog(activity, title, cancelable, imageUrl, mode, listener);
    }

    public static void showImageWithOkDialog(Activity activity, String title, boolean cancelable,
            String imageUrl, SimpleCallback callback) {
        // Forwards to showPhotoDialog, a single-button photo view.
        showPhotoDialog(activity, title, cancelable, imageUrl, callback);
    }

    public static void showGlideImageDialog(Activity activity, String title, boolean cancelable,
            String imageUrl) {
        // Forwards to showLoadingImageDialog.
        showLoadingImageDialog(activity, title, cancelable, imageUrl);
    }

    public static void showImageDialog(Activity activity, String title, boolean cancelable, String imageUrl) {
        // Same target as showGlideImageDialog.
        showLoadingImageDialog(activity, title, cancelable, imageUrl);
    }

    public static void showFileImageDialog(Activity activity, String title, boolean cancelable, File file) {
        // Forwards to showImageFileDialog for a local File.
        showImageFileDialog(activity, title, cancelable, file);
    }

    public static void showTwoTextDialog(Activity activity, String title, boolean cancelable, String text) {
        // Forwards to showTextDialog, which has no buttons wired.
        showTextDialog(activity, title, cancelable, text);
    }

    public static void showFileDialog(Activity activity, String title, boolean cancelable, String url) {
        // Forwards to showDocumentViewerDialog, so url is shown through the embedded viewer page.
        showDocumentViewerDialog(activity, title, cancelable, url);
    }

    public static void showInputDialog(Activity activity, String title, String hint, String value,
            int inputType, boolean cancelable, String okText, String cancelText, InputDialogListener listener) {
        // The overload with a value and input type goes to the single-line builder; the overload
        // without them goes to the plainer showInputDialog.
        showSingleLineInputDialog(activity, title, hint, value, inputType, cancelable, okText, cancelText,
                listener);
    }

    public static void showHintInputDialog(Activity activity, String title, String hint, boolean cancelable,
            String okText, String cancelText, InputDialogListener listener) {
        // Resolves to the seven-argument showInputDialog, which shows no starting value.
        showInputDialog(activity, title, hint, cancelable, okText, cancelText, listener);
    }

    public static void showMultilineInputDialog(Activity activity, String title, String hint, String value,
            int inputType, boolean isNumber, boolean cancelable, String okText, String cancelText,
            InputDialogListener listener) {
        // Forwards to showMultiLineInputDialog unchanged.
        showMultiLineInputDialog(activity, title, hint, value, inputType, isNumber, cancelable, okText,
                cancelText, listener);
    }

    public static void showValidatedInputDialog(Activity activity, String message, boolean cancelable,
            String okText, String cancelText, InputDialogListener listener) {
        // Forwards to showReasonInputDialog, so the 10-character minimum applies.
        showReasonInputDialog(activity, message, cancelable, okText, cancelText, listener);
    }

    public static void showSearchInputDialog(Activity activity, boolean cancelable, String value,
            InputDialogListener listener) {
        // Forwards to showEditTextDialog, which rejects blank text.
        showEditTextDialog(activity, cancelable, value, listener);
    }

    public static void showDateFieldDialog(Activity activity, boolean cancelable,
            DateSelectionCallback callback) {
        // Forwards to showDateInputDialog; the callback's single-field onSubmit receives the date
        // field.
        showDateInputDialog(activity, cancelable, callback);
    }

    public static void showDateFormDialog(Activity activity, boolean cancelable, String okText,
            String cancelText, DateSelectionCallback callback) {
        // Wraps the callback so the fixed-rule date range dialog can report through it.
        showDateRangeDialog(activity, cancelable, okText, cancelText, dateForm(callback));
    }

    public static void showDateRangeFormDialog(Activity activity, boolean cancelable, String okText,
            String cancelText, String type, DateSelectionCallback callback) {
        // Same wrapping for the typed variant; type picks the pickers' limits.
        showTypedDateRangeDialog(activity, cancelable, okText, cancelText, type, dateForm(callback));
    }

    /**
     * Maps each DateFormListener event onto the DateSelectionCallback. A reason under 10
     * characters reaches the callback as onInvalidDate, and a missing start date as onEmpty.
     */
    private static DateFormListener dateForm(DateSelectionCallback callback) {
        return new DateFormListener() {
            @Override
            public void onSubmit(EditText reason, EditText startDate, EditText endDate) {
                // Passes the three fields through unchanged.
                callback.onSubmit(reason, startDate, endDate);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onReasonTooShort() {
                // The short-reason case is reported under the callback's invalid-date event.
                callback.onInvalidDate();
            }

            @Override
            public void onStartDateMissing() {
                // A missing start date is reported as the callback's empty event.
                callback.onEmpty();
            }
        };
    }

    /** The cancel button's text comes before the save button's. */
    public static void showTwoFieldDialog(Activity activity, boolean cancelable, String cancelText,
            String okText, TwoFieldListener listener) {
        showTwoFieldInputDialog(activity, cancelable, okText, cancelText, listener);
    }

    public static void showMultiFieldFormDialog(Activity activity, boolean cancelable, String okText,
            String cancelText, ContactFormListener listener) {
        // Forwards to showContactFormDialog unchanged.
        showContactFormDialog(activity, cancelable, okText, cancelText, listener);
    }

    public static void showSignatureFormDialog(Activity activity, String title, String userId, String name,
            String encryptedIdNumber, String employeeNumber, String position, String location, String template,
            boolean cancelable, SignatureSaveCallback callback) {
        // Forwards to showAgreementSignatureDialog unchanged.
        showAgreementSignatureDialog(activity, title, userId, name, encryptedIdNumber, employeeNumber, position,
                location, template, cancelable, callback);
    }

    public static void showAttachmentDialog(Activity activity, String title, boolean cancelable, String path,
            DocumentActionListener listener) {
        // Forwards to showAttachmentPreviewDialog unchanged.
        showAttachmentPreviewDialog(activity, title, cancelable, path, listener);
    }

    public static void showApprovalDialog(Activity activity, String title, boolean cancelable, String fileUrl,
            String note, String remark, DocumentActionListener listener) {
        // Adapts the DocumentActionListener to the review dialog's AttachmentCallback: file taps
        // pass through, positive becomes onAccepted and negative onDeclined.
        showAttachmentReviewDialog(activity, title, cancelable, fileUrl, note, remark, new AttachmentCallback() {
            @Override
            public void onFileClick(String url) {
                listener.onFileClick(url);
            }

            @Override
            public void onPositive() {
                listener.onAccepted();
            }

            @Override
            public void onNegative() {
                listener.onDeclined();
            }
        });
    }

    public static void showCheckboxDialog(Activity activity, String title, String message, boolean cancelable,
            String buttonText, CaptureDialogCallback callback) {
        // Adapts a CaptureDialogCallback to the notice dialog: its button reaches onCapture and
        // each checkbox click reaches onCheckedChanged.
        showCheckboxNoticeDialog(activity, title, message, cancelable, buttonText, new AcknowledgeListener() {
            @Override
            public void onConfirm() {
                callback.onCapture();
            }

            @Override
            public void onCheckChanged(CheckBox checkBox) {
                callback.onCheckedChanged(checkBox);
            }
        });
    }

    public static void showOptionsDialog(Activity activity, boolean cancelable, String buttonText,
            OptionsDialogListener listener) {
        // Adapts an OptionsDialogListener to the two-option dialog's three events.
        showTwoOptionDialog(activity, cancelable, buttonText, new CaptureDialogCallback() {
            @Override
            public void onFirstOptionClick() {
                listener.onFirstOption();
            }

            @Override
            public void onSecondOptionClick() {
                listener.onSecondOption();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    public static void showOptionsDialog(Activity activity, List<PageItem> items, boolean cancelable,
            String buttonText, SelectionCallback callback) {
        // Adapts a SelectionCallback to the page item list: a picked item goes to onSelected and
        // the close button to onDismissed.
        showPageItemListDialog(activity, items, cancelable, buttonText, new PageItemListener() {
            @Override
            public void onSelected(PageItem item) {
                callback.onSelected(item);
            }

            @Override
            public void onClose() {
                callback.onDismissed();
            }
        });
    }

    public static void showBmLocationDialog(Activity activity, List<Office> items, boolean isCheckIn,
            boolean cancelable, String buttonText, double latitude, double longitude,
            OfficeSelectionListener listener) {
        // Passes the listener to showOfficeListDialog as its OfficeListener.
        showOfficeListDialog(activity, items, isCheckIn, cancelable, buttonText, latitude, longitude, listener);
    }

    public static void showAdapterListDialog(Activity activity, String message, List<ConflictItem> items,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        // Forwards to showConflictListDialog unchanged.
        showConflictListDialog(activity, message, items, cancelable, buttonText, callback);
    }

    public static void showDateListDialog(Activity activity, String message, List<DateEntry> items,
            boolean cancelable, String buttonText, SimpleCallback callback) {
        // Forwards to showDateEntryListDialog unchanged.
        showDateEntryListDialog(activity, message, items, cancelable, buttonText, callback);
    }

    public static void showPermissionReasonDialog(Activity activity, List<PermissionReason> items,
            boolean cancelable, String buttonText, RoleSelectListener listener) {
        // The picked row index is mapped back to its PermissionReason before reaching onSelect.
        showReasonListDialog(activity, items, cancelable, buttonText,
                position -> listener.onSelect(items.get(position)), listener::onCancel);
    }

    public static void showBnListDialog(Activity activity, List<PermissionReason> items, boolean cancelable,
            String buttonText, PermissionReasonListener listener) {
        // Same mapping as showPermissionReasonDialog, for a PermissionReasonListener.
        showReasonListDialog(activity, items, cancelable, buttonText,
                position -> listener.onSelect(items.get(position)), listener::onCancel);
    }

    /**
     * Builds one label per reason, in list order, so the index the list reports is also the item's
     * index in items.
     */
    private static void showReasonListDialog(Activity activity, List<PermissionReason> items,
            boolean cancelable, String buttonText, IntConsumer onPick, Runnable onClose) {
        // An empty list gives an empty array, and the dialog then shows only its button.
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getReason();
        }
        showPickListDialog(activity, labels, cancelable, buttonText, onPick, onClose);
    }

    /**
     * Labels each vacancy as position and level, as in "Clerk (3)". A picked index maps back to
     * the same item, and the button calls onDismiss.
     */
    public static void showListDialog(Activity activity, List<VacancyDetail> items, boolean cancelable,
            String buttonText, ListCallback callback) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getPosition() + " (" + items.get(i).getLevel() + ")";
        }
        showPickListDialog(activity, labels, cancelable, buttonText,
                position -> callback.onItemSelected(items.get(position)), callback::onDismiss);
    }

    // A plain list of labels with one close button.
    private static void showPickListDialog(Activity activity, String[] labels, boolean cancelable,
            String buttonText, IntConsumer onPick, Runnable onClose) {
        // A platform AlertDialog item list with one negative button. Each handler dismisses before
        // calling back, and which is the tapped row's index.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(labels, (d, which) -> {
                    d.dismiss();
                    onPick.accept(which);
                })
                .setNegativeButton(buttonText, (d, which) -> {
                    d.dismiss();
                    onClose.run();
                })
                .setCancelable(cancelable)
                .create();
        dialog.show();
    }

    /**
     * The sites near the position (nearest-site requests), in the location list dialog: a picked
     * site goes to onItemSelected, the layout's Refresh button searches again (onConfirm), the
     * button with the caller's text closes (onCancel), as in showOfficeListDialog.
     */
    public static void showLocationPickerDialog(Activity activity, List<SelectableItem> items, boolean isCheckIn,
            boolean cancelable, String buttonText, double latitude, double longitude, DialogCallback callback) {
        // Shares the location list layout. Here the positive-id button carries buttonText and
        // calls onCancel, while the refresh-id button calls onConfirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_location_list, null);
        builder.setView(view);
        Button closeButton = view.findViewById(R.id.dialog_listview_positive);
        Button actionButton = view.findViewById(R.id.dialog_listview_refresh);
        closeButton.setText(buttonText);
        TextView summaryView = view.findViewById(R.id.dialog_listview_nooffice);
        ListView listView = view.findViewById(R.id.dialog_listview_content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        if (items.size() > 0) {
            List<String> rows = new ArrayList<>();
            for (SelectableItem item : items) {
                // Each row reads as site name and distance: a site "Depot A" at 120 gives "Depot A
                // (120 m)".
                rows.add(item.getSiteName() + " (" + item.getDistance() + " m)");
            }
            listView.setVisibility(View.VISIBLE);
            summaryView.setVisibility(View.GONE);
            // Plain one-line rows from the platform's simple_list_item_1 layout. The row order
            // matches items, so position indexes items directly.
            listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                dialog.dismiss();
                callback.onItemSelected(items.get(position));
            });
        } else {
            // With no sites, the summary uses one of two string resources chosen by isCheckIn,
            // followed by the coordinates.
            summaryView.setText(activity.getString(isCheckIn ? 2131887682 : 2131887695)
                    + ". (lat: " + latitude + ", lng: " + longitude + ")");
            listView.setVisibility(View.GONE);
            summaryView.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        actionButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onConfirm();
        });
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------
    // The click handlers app.util's click listeners hand their captured arguments to.

    /** Clears the dependent field and opens the date picker from the 16th that starts the period. */
    public static void openDatePickerWithLimit(EditText dependentInput, Activity activity,
            DatePickerDialog.OnDateSetListener listener, Calendar calendar, DateSelectionCallback callback,
            View view) {
        // The dependent field is emptied before the picker opens, so a value chosen for an older
        // date never survives.
        dependentInput.setText("");
        DatePickerDialog pickerDialog = new DatePickerDialog(activity, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        DateFormat format = new SimpleDateFormat("d MMMM yyyy");
        try {
            // The earliest date follows the same rule as the date range dialogs: day 15 uses the
            // previous month's 16th and day 16 the current month's. A parse failure leaves the
            // picker unbounded.
            Date minDate = Integer.parseInt(DateUtils.currentDay()) <= 15
                    ? format.parse("16 " + DateUtils.previousMonthYear())
                    : format.parse("16 " + DateUtils.currentMonthYear());
            pickerDialog.getDatePicker().setMinDate(minDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pickerDialog.show();
    }

    /** Opens the date picker with the title, from the given date on. */
    public static void openDatePickerWithRule(EditText input, Activity activity,
            DatePickerDialog.OnDateSetListener listener, Calendar calendar, String title, Date minDate, View view) {
        // The picker opens on the calendar's date, and the listener receives the pick.
        DatePickerDialog pickerDialog = new DatePickerDialog(activity, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // A null title keeps the picker's default title, and a null minDate leaves it without a
        // lower bound.
        if (title != null) {
            pickerDialog.setTitle(title);
        }
        if (minDate != null) {
            pickerDialog.getDatePicker().setMinDate(minDate.getTime());
        }
        pickerDialog.show();
    }

    /**
     * Shows the error label of the first empty field of the six; when none is empty, closes the
     * dialog and hands the fields and the two phone fields to the listener.
     */
    public static void validateFormFields(EditText firstInput, TextView firstError, EditText secondInput,
            TextView secondError, EditText thirdInput, TextView thirdError, EditText fourthInput,
            TextView fourthError, EditText fifthInput, TextView fifthError, EditText sixthInput,
            TextView sixthError, AlertDialog dialog, ContactFormListener listener, EditText firstPhoneInput,
            EditText secondPhoneInput, View view) {
        // Example: an empty third field reveals only thirdError, even if later fields are empty
        // too. Labels revealed earlier stay visible, and the dialog stays open until all six
        // fields have text.
        if (firstInput.getText().toString().trim().length() < 1) {
            firstError.setVisibility(View.VISIBLE);
        } else if (secondInput.getText().toString().trim().length() < 1) {
            secondError.setVisibility(View.VISIBLE);
        } else if (thirdInput.getText().toString().trim().length() < 1) {
            thirdError.setVisibility(View.VISIBLE);
        } else if (fourthInput.getText().toString().trim().length() < 1) {
            fourthError.setVisibility(View.VISIBLE);
        } else if (fifthInput.getText().toString().trim().length() < 1) {
            fifthError.setVisibility(View.VISIBLE);
        } else if (sixthInput.getText().toString().trim().length() < 1) {
            sixthError.setVisibility(View.VISIBLE);
        } else {
            dialog.dismiss();
            listener.onSubmit(firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput,
                    firstPhoneInput, secondPhoneInput);
        }
    }
}
