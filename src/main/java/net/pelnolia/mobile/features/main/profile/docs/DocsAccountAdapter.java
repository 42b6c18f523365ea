/*
 * Binds a list of workflow items to rows that show each item's current file and draft file as
 * circle-cropped thumbnails with status badges. It also drives the upload flow started from a row.
 * A tap on the row's icon asks Dexter for camera plus storage or media permissions. Once all are
 * granted, the item is posted as a sticky EventBus event and either a file picker is launched
 * through the caller's launcher or, for the label "TTD", an options dialog offers the picker or a
 * signature pad. The two dialogs live in fields shared by the methods that open, act on and
 * dismiss them. A saved signature is written through FileUtils, and its path, name and the item
 * label go into SharedPreferences before the docs activity is restarted.
 */
package net.pelnolia.mobile.features.main.profile.docs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import net.pelnolia.mobile.R;

import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import workflow.WorkflowItem;

import java.util.ArrayList;
import java.util.List;

public class DocsAccountAdapter extends RecyclerView.Adapter<DocsAccountAdapter.DocsAttachmentViewHolder> {
    /**
     * Kept as the caller's list without a copy, so updateAttachment changes the same item objects
     * the caller holds.
     */
    private final ArrayList<WorkflowItem> attachments;
    /**
     * The adapter only launches this; the picked file goes to whatever result callback the host
     * registered with it.
     */
    private final ActivityResultLauncher<Intent> pickFileLauncher;
    /**
     * Used to build the restart intent and to host the preview dialogs.
     */
    private final Activity activity;
    /**
     * Used for Glide, resources, both dialogs, SharedPreferences and toasts.
     */
    private final Context context;
    /**
     * Passed to FileUtils.saveSignatureBitmap when a signature is saved.
     */
    private final String accountId;
    /**
     * Each is created anew when shown and kept so later click handlers can dismiss it.
     * saveSignature dismisses both, which needs optionsDialog to exist; it does, because the
     * signature dialog only opens from the options dialog's sign button.
     */
    private Dialog signatureDialog, optionsDialog;

    public DocsAccountAdapter(Activity activity,
                              Context context,
                              ArrayList<WorkflowItem> attachments,
                              ActivityResultLauncher<Intent> pickFileLauncher,
                              String accountId
                              ) {
        this.activity = activity;
        this.context = context;
        this.attachments = attachments;
        this.pickFileLauncher = pickFileLauncher;
        this.accountId = accountId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public DocsAttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_docs_account_01e2, parent, false);
        return new DocsAttachmentViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull DocsAttachmentViewHolder holder, int position) {
        // getCurrentUrl(), getDraftUrl(), getCurrentStatus() and getDraftStatus() must not be null
        // here, because each is dereferenced to compare with "".
        WorkflowItem item = attachments.get(position);

        holder.attach_title.setText(item.getLabel());
        // An empty current URL hides the whole current block. The else branch matters because a
        // rebound holder may still show the block from an earlier bind.
        if(!item.getCurrentUrl().equals("")){
            holder.lay_attachment.setVisibility(View.VISIBLE);

            // Glide shows the placeholder until the image loads and crops the result to a circle.
            Glide.with(context)
                    .load(item.getCurrentUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(2131231035)
                    .into(holder.imageView_attach);
            // Tapping the thumbnail previews the current URL; the draft thumbnail below does the
            // same with the draft URL.
            holder.imageView_attach.setOnClickListener(v -> openAttachment(item, v));
            holder.attach_name.setText(item.getCurrentStatus());
            holder.lay_statusCurrent.setBackgroundTintList(context.getResources().getColorStateList(2131099808));
        }else{
            holder.lay_attachment.setVisibility(View.GONE);
        }

        if(!item.getDraftUrl().equals("")){
            holder.lay_draft.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getDraftUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(2131231035)
                    .into(holder.iv_draft);
            holder.iv_draft.setOnClickListener(v -> openDraft(item, v));

            // An empty draft status shows the fixed text "Draft" in white with one badge tint. Any
            // other status is shown as it is, with a different tint.
            if (item.getDraftStatus().equalsIgnoreCase("")) {
                holder.attach_name_draft.setText("Draft");
                holder.attach_name_draft.setTextColor(context.getResources().getColor(R.color.white));
                holder.lay_statusDraft.setBackgroundTintList(context.getResources().getColorStateList(2131100339));
            } else {
                holder.attach_name_draft.setText(item.getDraftStatus());
                holder.lay_statusDraft.setBackgroundTintList(context.getResources().getColorStateList(2131100373));
            }
        }else{
            holder.lay_draft.setVisibility(View.GONE);
        }


        // The button is enabled only when the draft status is exactly "" and the current status is ""
        // or "Current" (case-insensitive). Any pending draft status, including "On Going Verify",
        // disables it. A disabled view ignores taps, so the listener below fires only in the
        // enabled case.
        if (item.getCurrentStatus().equalsIgnoreCase("") && item.getDraftStatus().equals("")) {
            holder.lay_icon.setEnabled(true);
        } else if (item.getCurrentStatus().equalsIgnoreCase("Current") && item.getDraftStatus().equals("")) {
            holder.lay_icon.setEnabled(true);
        } else if (item.getCurrentStatus().equalsIgnoreCase("") && item.getDraftStatus().equals("On Going Verify")) {
            holder.lay_icon.setEnabled(false);
        } else {
            holder.lay_icon.setEnabled(false);
        }
        // The listener is set on every bind whatever the enabled state, and it captures the item
        // for this position.
        holder.lay_icon.setOnClickListener(v -> onAttachClick(item, v));

    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Matches items by label, ignoring case, and gives every match the new draft URL and note. The
     * whole list is redrawn once per match. Example: label "Photo" updates an item labeled
     * "PHOTO". With no match, nothing changes and no redraw happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateAttachment(String note, String label, String draftURL) {
        for (WorkflowItem att : attachments) {
            if (att.getLabel().equalsIgnoreCase(label)) {
                att.setDraftUrl(draftURL);
                att.setNote(note);
                this.notifyDataSetChanged(); // Notify the adapter to update the view
            }
        }
    }



    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so they are null before that call and after unbind.
     */
    static class DocsAttachmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attach_title)
        TextView attach_title;
        @BindView(R.id.lay_icon)
        LinearLayout lay_icon;
        @BindView(R.id.lay_attachment)
        LinearLayout lay_attachment;
        @BindView(R.id.imageView)
        ImageView imageView_attach;
        @BindView(R.id.attach_name)
        TextView attach_name;
        @BindView(R.id.lay_draft)
        LinearLayout lay_draft;
        @BindView(R.id.iv_draft)
        ImageView iv_draft;
        @BindView(R.id.attach_name_draft)
        TextView attach_name_draft;
        @BindView(R.id.lay_statusCurrent)
        LinearLayout lay_statusCurrent;
        @BindView(R.id.lay_statusDraft)
        LinearLayout lay_statusDraft;

        public DocsAttachmentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The dialog is built without a title and cannot be cancelled, so only its own buttons close
     * it. The pen starts black. The two color buttons switch the pen and the color label, clear
     * wipes the pad, save stores the signature and restarts, and cancel closes this dialog only,
     * leaving the options dialog open.
     */
    private void showSignatureDialog(WorkflowItem item) {
        signatureDialog = new Dialog(context);
        signatureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        signatureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        signatureDialog.setContentView(R.layout.item_docs_account_0114);
        signatureDialog.setCancelable(false);

        signatureDialog.show();
        final Button clearBtn = signatureDialog.findViewById(R.id.clear_button);
        final Button saveBtn = signatureDialog.findViewById(R.id.save_button);
        SignaturePad mSignaturePad = signatureDialog.findViewById(R.id.signature_pad);
        final Button cancelBtn = signatureDialog.findViewById(R.id.btn_closee);

        final View btnBlue = signatureDialog.findViewById(R.id.btn_blue);
        final View btnBlack = signatureDialog.findViewById(R.id.btn_black);
        final TextView tvColor = signatureDialog.findViewById(R.id.tv_color);

        mSignaturePad.setPenColor(Color.BLACK);

        btnBlue.setOnClickListener(view -> setBluePen(mSignaturePad, tvColor, view));
        btnBlack.setOnClickListener(view -> setBlackPen(mSignaturePad, tvColor, view));
        clearBtn.setOnClickListener(view -> clearSignature(mSignaturePad, view));
        saveBtn.setOnClickListener(view -> saveSignature(mSignaturePad, item, view));
        cancelBtn.setOnClickListener(this::dismissSignatureDialog);
    }

    /**
     * Takes the pad's bitmap with a transparent background and has FileUtils write it under the
     * account id. It then reads the signature name and path from FileUtils.
     */
    private void saveSignature(SignaturePad mSignaturePad, WorkflowItem item, View v) {
        Bitmap signatureBitmap = mSignaturePad.getTransparentSignatureBitmap();
        FileUtils.saveSignatureBitmap(context, this.accountId, signatureBitmap);
        String nameSignature = FileUtils.getSignatureName();
        String pathTTD = FileUtils.getSignaturePath();

        // Initialize the SharedPreferences reference
        SharedPreferences sharedPreference = context.getApplicationContext().getSharedPreferences("path_esign", Context.MODE_PRIVATE);
        // Using the edit() method to write data to SharedPreferences
        SharedPreferences.Editor editor = sharedPreference.edit();
        // Writing the key-value pair to SharedPreferences
        editor.putString("e_sign", pathTTD);
        // All three values go into the "path_esign" file. apply updates the in-memory values at
        // once and writes to disk in the background.
        editor.putString("e_sign_name", nameSignature);
        editor.putString("remark", item.getLabel());
        editor.apply(); // Save the changes

        // Restarts the docs screen with CLEAR_TOP and CLEAR_TASK set. Both dialogs are dismissed
        // after the start is requested.
        Intent intent = DocsAccountActivity.getStartIntent(this.activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        signatureDialog.dismiss();
        optionsDialog.dismiss();

    }

    /**
     * Sets the pen color and changes the label's text and color to match. setBlackPen does the
     * same for black.
     */
    private static void setBluePen(SignaturePad mSignaturePad, TextView tvColor, View view) {
        mSignaturePad.setPenColor(Color.BLUE);
        tvColor.setText("biru");
        tvColor.setTextColor(Color.BLUE);
    }

    private static void setBlackPen(SignaturePad mSignaturePad, TextView tvColor, View view) {
        mSignaturePad.setPenColor(Color.BLACK);
        tvColor.setText("hitam");
        tvColor.setTextColor(Color.BLACK);
    }

    private static void clearSignature(SignaturePad mSignaturePad, View v) {
        mSignaturePad.clear();
        mSignaturePad.clear();
    }

    private void dismissSignatureDialog(View v) {
        signatureDialog.dismiss();
    }

    /**
     * The constructor's ACTION_PICK and content URI are overridden. setType clears the data URI
     * and setAction replaces the action, so the launched intent is a GET_CONTENT for any type. The
     * options dialog is closed after launching.
     */
    private void openFilePicker(View v) {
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
        pickFileLauncher.launch(intent);
        optionsDialog.dismiss();
    }

    private void openSignatureDialog(WorkflowItem item, View v) {
        showSignatureDialog(item);
    }

    /**
     * The sign option is visible only when the label equals "TTD", ignoring case. Choose file and
     * close are always shown.
     */
    private void showOptionsDialog(WorkflowItem item) {
        optionsDialog = new Dialog(context);
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        optionsDialog.setContentView(R.layout.item_docs_account_014e);
        optionsDialog.setCancelable(false);
        optionsDialog.show();

        final LinearLayout btnChooseFile = optionsDialog.findViewById(R.id.option_chooseFile);
        final LinearLayout btnSign = optionsDialog.findViewById(R.id.option_sign);
        final Button cancelBtn = optionsDialog.findViewById(R.id.btn_close);

        if (item.getLabel().equalsIgnoreCase("TTD")) {
            btnSign.setVisibility(View.VISIBLE);
        } else {
            btnSign.setVisibility(View.GONE);
        }

        btnChooseFile.setOnClickListener(this::openFilePicker);
        btnSign.setOnClickListener(v -> openSignatureDialog(item, v));
        cancelBtn.setOnClickListener(this::dismissOptionsDialog);
    }

    private void dismissOptionsDialog(View v) {
        optionsDialog.dismiss();
    }

    /**
     * Builds the permission list for the running API level and has Dexter check it as one request.
     */
    private void requestPermissionsThenPick(WorkflowItem item) {
        ArrayList<String> permissionsList = new ArrayList<>();

        // CAMERA is always requested. API 33 and above add READ_MEDIA_IMAGES. API 29–32 add
        // READ_EXTERNAL_STORAGE. Every lower level takes the default branch with both storage
        // permissions.
        permissionsList.add(Manifest.permission.CAMERA);
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                break;
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
            case Build.VERSION_CODES.Q:
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            default:
                // Levels above UPSIDE_DOWN_CAKE also fall into default. They get READ_MEDIA_IMAGES
                // and break before the two storage permissions are added.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                }
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }

        MultiplePermissionsListener allPermissionsListener =
                new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Every permission must be granted; a single denial only shows a toast. A
                        // sticky post stays stored in EventBus, so a subscriber that registers
                        // later still receives the item.
                        if (report.areAllPermissionsGranted()) {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(item);
                            if (item.getLabel().equalsIgnoreCase("TTD")) {
                                showOptionsDialog(item);
                            } else {
                                // Builds the same intent as openFilePicker and launches it
                                // directly. On this path no options dialog is created.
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
                                pickFileLauncher.launch(intent);
                            }



                        } else {
                            AppUtils.showToast(context, "Permission needed");
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once without showing any rationale.
                        token.continuePermissionRequest();
                    }
                };
        // check() starts the request. Dexter's own errors go to onPermissionError, separately from
        // a user's denial.
        Dexter.withContext(context)
                .withPermissions(permissionsList)
                .withListener(allPermissionsListener)
                .withErrorListener(this::onPermissionError)
                .check();
    }

    private void onPermissionError(DexterError error) {
       AppUtils.showToast(context, "Permission denied");
    }

    private void onAttachClick(WorkflowItem item, View v) {
        requestPermissionsThenPick(item);
    }



    /**
     * Passes the item's label and current URL to DialogFactory's file preview. openDraft passes
     * the draft URL instead.
     */
    private void openAttachment(WorkflowItem item, View v) {
        DialogFactory.showFilePreviewDialog(activity, item.getLabel(), true, item.getCurrentUrl());
    }

    private void openDraft(WorkflowItem item, View v) {
        DialogFactory.showFilePreviewDialog(activity, item.getLabel(), true, item.getDraftUrl());
    }
}
