/*
 * Shows reimbursement attachments in a RecyclerView, one row per MedicalReimbAttachment, read
 * straight from the caller's list. Each row shows the description and an icon chosen by file
 * extension. Tapping the icon shows images in a preview dialog and opens PDF and XLS/XLSX files in
 * PdfViewerActivity. Tapping delete passes the row's position and id to the AttachmentCallback;
 * the adapter itself never removes anything.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AttachmentCallback;

import app.util.DialogFactory;

import java.util.ArrayList;

import app.config2.MedicalReimbAttachment;

import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;
import net.pelnolia.mobile.shared.views.RoundedImageView;

public class MedicalAttachmentAdapter extends RecyclerView.Adapter<MedicalAttachmentAdapter.MedicalDetailViewHolder> {

    /**
     * The list is stored as given, not copied, so getItemCount and onBindViewHolder always read
     * the caller's current contents.
     */
    private final Activity activity;
    private final ArrayList<MedicalReimbAttachment> attachments;
    private final AttachmentCallback listener;

    public MedicalAttachmentAdapter(Activity activity, ArrayList<MedicalReimbAttachment> attachments, AttachmentCallback listener) {
        this.activity = activity;
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public MedicalDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medical_attachment, parent, false);
        return new MedicalDetailViewHolder(view);
    }

    @Override public void onBindViewHolder(final MedicalDetailViewHolder clinicViewHolder, int position) {
        final MedicalReimbAttachment medicalReimbAttachment = attachments.get(position);

        clinicViewHolder.desc.setText(medicalReimbAttachment.getDescription());

        // Extensions are compared without regard to case and must include the dot: ".JPG" takes
        // the first branch, but "jpg" without a dot falls through to the last drawable.
        if(medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".png") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".jpg") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".jpeg")){
            clinicViewHolder.viewImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131231153));
        } else if(medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".pdf")){
            clinicViewHolder.viewImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131231204));
        }else if(medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".csv") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".xls") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".xlsx")){
            clinicViewHolder.viewImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131231024));
        }else{
            clinicViewHolder.viewImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131231260));
        }

        // Listeners are set on every bind because holders are reused; each lambda captures this
        // row's attachment and replaces the one left from the previous item.
        clinicViewHolder.viewImage.setOnClickListener((v) -> onAttachmentViewClick(medicalReimbAttachment, clinicViewHolder, v));
        // The position passed to the callback is the value the row had when it was bound.
        clinicViewHolder.delete.setOnClickListener((v) -> onDeleteAttachment(position, medicalReimbAttachment, v));
    }

    @Override public int getItemCount() {
        return attachments.size();
    }

    /**
     * Images go to a preview dialog and PDF, XLS and XLSX go to PdfViewerActivity; tapping any
     * other extension does nothing.
     */
    private void onAttachmentViewClick(final MedicalReimbAttachment medicalReimbAttachment, final MedicalDetailViewHolder detViewHolder, View v) {
        if (medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".png") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".jpg") | medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".jpeg")) {
            openAttachment(medicalReimbAttachment, v);
        }else if (medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".pdf") || medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".xls") || medicalReimbAttachment.getFileExtension().equalsIgnoreCase(".xlsx")) {

            // The viewer receives the description as title, the attachment URL, mode "browser", a
            // toolbar flag, and lat/lng as the string "0.0".
            Intent intent = PdfViewerActivity.getStartIntent(activity);
            intent.putExtra("has_toolbar", true);
            intent.putExtra("title", medicalReimbAttachment.getDescription());
            intent.putExtra("mode", "browser");
            intent.putExtra("url", medicalReimbAttachment.getUrl());
            intent.putExtra("lat", "0.0");
            intent.putExtra("lng", "0.0");
            activity.startActivity(intent);
        }
    }

    /**
     * This only notifies the listener, so the list and the rows on screen stay as they are.
     */
    private void onDeleteAttachment(final int position, final MedicalReimbAttachment medicalReimbAttachment, View v) {
        listener.onAttachmentDeleted(position, medicalReimbAttachment.getId());
    }

    private void openAttachment(MedicalReimbAttachment medicalReimbAttachment, View view) {
        DialogFactory.showFilePreviewDialog(this.activity, medicalReimbAttachment.getDescription(), true, medicalReimbAttachment.getUrl());
    }

    /**
     * ButterKnife.bind fills these fields through
     * MedicalAttachmentAdapter$MedicalDetailViewHolder_ViewBinding, which looks them up by id in
     * the row layout.
     */
    static class MedicalDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView
        RoundedImageView viewImage;

        @BindView
        TextView desc;

        @BindView
        LinearLayout delete;

        public MedicalDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
