/*
 * Shows a request's attachments as a list of cards and decides, for each item, what a tap on its
 * card does. When showIcons is on, each card shows an icon for its approval state and opens an
 * approval dialog. The answers from that dialog flow through
 * DetailRequestFundsAdapter$DocumentCallback to the RequestActionCallback. When showIcons is off,
 * the icon is hidden and a tap opens a text, image, file or default dialog, chosen from the
 * comment and the URL's extension.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.RequestActionCallback;

import app.advance.Attachment;

import app.util.DialogFactory;

import com.bumptech.glide.Glide;

import java.util.List;

public class DetailRequestFundsAdapter extends RecyclerView.Adapter<DetailRequestFundsAdapter.DetailRequestFundsViewHolder> {

    /**
     * The list is kept exactly as passed in, and DocumentCallback changes its items in place
     * before it asks for a redraw.
     */
    private final List<Attachment> items;
    private final boolean showIcons;
    /**
     * This field and callback are package-private so that DocumentCallback can start activities
     * and report results through the adapter.
     */
    final Activity activity;
    final RequestActionCallback callback;

    public DetailRequestFundsAdapter(Activity activity, boolean showIcons, List<Attachment> items, RequestActionCallback callback) {
        this.activity = activity;
        this.showIcons = showIcons;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public DetailRequestFundsAdapter.DetailRequestFundsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_request_clearance_attachment, parent, false);
        return new DetailRequestFundsAdapter.DetailRequestFundsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailRequestFundsAdapter.DetailRequestFundsViewHolder holder, int position) {
        Attachment item = items.get(position);

        holder.title.setText(item.getTitle());

        // The icon shows the three-state approved flag: true, false and null (not yet decided)
        // each load a different fixed drawable id.
        if (showIcons) {
            if (item.getApproved() != null) {
                if (item.getApproved()) {
                    Glide.with(activity).load(2131231059).into(holder.icon);
                } else {
                    Glide.with(activity).load(2131231225).into(holder.icon);
                }
            } else {
                Glide.with(activity).load(2131231275).into(holder.icon);
            }
        } else {
            // showIcons is fixed for the whole adapter, so no row here ever needs its icon made
            // visible again.
            holder.icon.setVisibility(View.GONE);
        }

        if (showIcons) {
            holder.layout.setOnClickListener(v -> openApprovalDialog(item, v));
        } else {
            // Only the comment and the URL decide the action. A comment with no URL opens the
            // comment text, and a URL with an empty comment opens a dialog chosen by file type.
            // Having both or neither falls to the default dialog. getComment must not return null,
            // because equals is called on its result.
            if (!item.getComment().equals("") && item.getUrl() == null) {
                holder.layout.setOnClickListener(v -> openTextDetail(item, v));
            } else if (item.getComment().equals("") && item.getUrl() != null) {
                String url = item.getUrl();
                // The extension is everything after the last dot. For files/report.PDF it is PDF,
                // which matches no case because the comparison is case-sensitive. A URL with no
                // dot makes lastIndexOf return -1, so the whole string is used.
                int lastIndex = url.lastIndexOf(".");
                String filename = url.substring(lastIndex+1);
                // An extension missing from this list leaves the card without any click listener.
                switch (filename) {
                    case "jpg":
                    case "jpeg":
                    case "png":
                        holder.layout.setOnClickListener(v -> openImagePreview(item, v));
                        break;
                    // Spreadsheet, CSV and PDF files all open the same file dialog.
                    case "xls":
                    case "xlsx":
                        holder.layout.setOnClickListener(v -> openFileDownload(item, v));
                        break;
                    case "csv":
                        holder.layout.setOnClickListener(v -> openFileDownload(item, v));
                        break;
                    case "pdf":
                        holder.layout.setOnClickListener(v -> openFileDownload(item, v));
                        break;
                }
            } else {
                holder.layout.setOnClickListener(v -> openDefaultDetail(item, v));
            }
        }
    }

    /**
     * This dialog shows the title with a fixed string resource in place of a comment.
     */
    private void openDefaultDetail(Attachment item, View v) {
        DialogFactory.showTextDialog(activity,
                item.getTitle(),
                true,
                activity.getString(2131886696)
        );
    }

    /**
     * This passes the URL, the attachment type, and the comment or the fixed fallback string when
     * the comment is empty. It also passes a callback tied to this item, so the answer updates and
     * reports the right attachment.
     */
    private void openApprovalDialog(Attachment item, View v) {
        DialogFactory.showApprovalDialog(activity,
                item.getTitle(),
                true,
                item.getUrl(),
                item.getComment().equals("") ? activity.getString(2131886696) : item.getComment(),
                item.getType(),
                new DetailRequestFundsAdapter$DocumentCallback(this, item)
        );
    }

    private void openTextDetail(Attachment item, View v) {
        DialogFactory.showTextDialog(activity,
                item.getTitle(),
                true,
                item.getComment()
        );
    }

    private void openFileDownload(Attachment item, View v) {
        DialogFactory.showFileDialog(activity,
                item.getTitle(),
                true,
                item.getUrl()
        );
    }

    private void openImagePreview(Attachment item, View v) {
        DialogFactory.showImageDialog(activity,
                item.getTitle(),
                true,
                item.getUrl()
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Item ids equal the position, so they stay stable only while items are not inserted, removed
     * or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then reuses a holder
     * only for the same position and creates a new holder for each other row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * View Holder
     */
    static class DetailRequestFundsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_detail_attachment_layout) CardView layout;
        @BindView(R.id.item_list_detail_attachment_title) TextView title;
        @BindView(R.id.item_list_detail_attachment_icon) ImageView icon;

        public DetailRequestFundsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
