/*
 * Lists a payment's attachments as labeled cards and opens, previews or downloads a file on tap.
 * onBindViewHolder picks the click route by file extension: pdf, xls and xlsx open a dialog that
 * offers download or viewing in a document viewer, and other types go straight to a file preview
 * dialog. Entries with an empty path are hidden. Downloads go to the system DownloadManager under
 * a folder for each user. The presenter is used only to read that username.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment.detail;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ConfirmDialogListener;

import app.util.DialogFactory;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;

import app.payment.model.Attachment;

import app.info.InfoPresenter;

public class DetailAttachShipPaymentAdapter extends RecyclerView.Adapter<DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder> {
    private final Activity activity;
    private final Context context;

    private final List<Attachment> attachments;
    /**
     * Read only for the username in the download folder path.
     */
    private InfoPresenter presenter;

    public DetailAttachShipPaymentAdapter(Context context, Activity activity, List<Attachment> attachments, InfoPresenter presenter) {
        this.context = context;
        this.activity = activity;
        this.attachments = attachments;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder holder, final int i) {
        final Attachment item = this.attachments.get(i);
        holder.label.setText(item.getLabel());
        // Both branches set visibility, so a recycled card that was hidden for an empty path shows
        // again when bound to the next item.
        if (!item.getPath().equals("")){
            holder.layout.setVisibility(View.VISIBLE);
            // Documents get the download/open choice, anything else is previewed directly
            if (item.getExt().equalsIgnoreCase("pdf") || item.getExt().equalsIgnoreCase("xls") || item.getExt().equalsIgnoreCase("xlsx")) {
                holder.layout.setOnClickListener(view -> onAttachmentClick(item, view));
            } else {
                holder.layout.setOnClickListener(view -> openAttachmentLink(item, view));
            }
        } else{
            holder.layout.setVisibility(View.GONE);
        }
    }

    @Override
    public DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytask_attachment, parent, false);
        return new DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder(v);
    }

    private void onAttachmentClick(Attachment item, View view) {
        showAttachmentOptions(item);
    }

    private void showAttachmentOptions(Attachment item) {
        String message = context.getString(R.string.confirmation_download) + " " + item.getLabel();
        // The dialog is cancelable; its positive button is Download, and its negative button is
        // Open File, which shows the path in a document viewer dialog.
        DialogFactory.showTitledTwoButtonDialog(activity, message, true, context.getString(R.string.dialogDownload), context.getString(R.string.dialogOpenFile), new ConfirmDialogListener() {
            @Override
            public void onNegative() {
                DialogFactory.showDocumentViewerDialog(activity, item.getLabel(), true, item.getPath());
            }

            @Override
            public void onPositive() {
                downloadAttachment(item);
            }
        });
    }

    private void openAttachmentLink(Attachment item, View view) {
        DialogFactory.showFilePreviewDialog(activity, item.getLabel(), true, item.getPath());
    }

    private void downloadAttachment(Attachment item) {
        // Any exception in this block, for example while parsing or queueing the download, is
        // swallowed, and then no confirmation dialog appears.
        try {
            // For example, username "u1" and file name "a.pdf" give "PTNWFiles/u1/Shipping
            // Payment/a.pdf" inside the public Downloads directory.
            String folder = File.separator + presenter.getUsername() + File.separator + "Shipping Payment";
            String destination = "PTNWFiles" + folder + File.separator + item.getNameFile();

            Uri uri = Uri.parse(item.getPath());
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setTitle("");
            request.setDescription("");
            // Forwards the cookies that the WebView CookieManager holds for this URL, so the
            // download request carries the same cookies as web content from that address.
            String cookie = CookieManager.getInstance().getCookie(item.getPath());
            request.addRequestHeader("cookie", cookie);
            // Keeps the system notification visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destination);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue only queues the download, so the dialog below appears at once, before the
            // file has finished.
            manager.enqueue(request);

            // The message repeats the destination folder and file name, built from the same values
            // as the destination path.
            String messageDownload = String.format("Foto Berhasil Diunduh. Lokasi File di Storage > PTNWFiles > %s > Shipping Payment > %s", presenter.getUsername(), item.getNameFile());
            DialogFactory.showDataRosterDialog(activity, messageDownload, false, context.getString(R.string.dialogOk), () -> onDownloadDone());

        } catch (Exception ignored) {
        }
    }

    private static void onDownloadDone() {

    }

    @Override
    public int getItemCount() {
        // Counts every attachment, including those with an empty path that are bound as hidden
        // cards.
        return this.attachments.size();
    }

    static class DetailAttachShipPaymentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        CardView layout;
        @BindView(R.id.label)
        TextView label;

        public DetailAttachShipPaymentHolder(View itemView) {
            super(itemView);
            // Assigns the layout and label fields when the holder is created, so onBindViewHolder
            // can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
