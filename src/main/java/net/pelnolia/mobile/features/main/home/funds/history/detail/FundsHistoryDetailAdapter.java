/*
 * Lists a request's attachments in a RecyclerView, showing each one's name on a card. The card's
 * click action depends on whether the item has a link, a file path, or neither. Every action opens
 * a dialog through DialogFactory on the activity passed to the constructor.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import model.AttachmentItem;

import net.pelnolia.mobile.R;

import app.util.DialogFactory;

public class FundsHistoryDetailAdapter extends RecyclerView.Adapter<FundsHistoryDetailAdapter.FundsHistoryDetailViewHolder> {

  private final Activity activity;
  /**
   * Stored by reference, not copied. getItemCount and onBindViewHolder read this same list
   * directly.
   */
  private final List<AttachmentItem> items;

  public FundsHistoryDetailAdapter(final Activity activity, final List<AttachmentItem> items) {
    this.activity = activity;
    this.items = items;
  }

  @NonNull
  @Override
  public FundsHistoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.adapter_custodian_funds_history_detail_attachment,
        parent, false);
    return new FundsHistoryDetailViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull FundsHistoryDetailViewHolder holder, int position) {
    AttachmentItem item = items.get(position);
    holder.title.setText(item.getName());
    String link = item.getLink();
    String attach = item.getFilePath();
    // Three cases. A non-empty link with a null file path shows the link text. An empty link with
    // a file path is dispatched on its extension. Anything else, such as both being present, shows
    // the no-attachment message.
    if (!link.equals("") && attach == null) {
      holder.layout.setOnClickListener(v -> openAttachment(item, v));
    } else if (link.equals("") && attach != null) {
      // Documents open in the document viewer, images in the preview; other types get no action.
      String fileExtension = attach.substring(attach.lastIndexOf(".") + 1);
      // The extension is the text after the last dot and is matched case-sensitively.
      // "scan.final.pdf" gives "pdf", but "scan.PDF" gives "PDF", which matches no case and leaves
      // the card without a listener. A path with no dot yields the whole path.
      switch (fileExtension) {
        case "pdf":
        case "xls":
        case "xlsx":
        case "csv":
          holder.layout.setOnClickListener(v -> downloadAttachment(item, v));
          break;
        case "jpeg":
        case "jpg":
        case "png":
          holder.layout.setOnClickListener(v -> previewAttachment(item, v));
          break;

      }
    } else {
      holder.layout.setOnClickListener(v -> shareAttachment(item, v));
    }
  }

  private void openAttachment(AttachmentItem item, View view) {
    DialogFactory.showTwoTextDialog(activity, item.getName(), true, item.getLink());
  }

  private void previewAttachment(AttachmentItem item, View view) {
    DialogFactory.showFilePreviewDialog(activity, item.getName(), true, item.getFilePath());
  }
  private void downloadAttachment(AttachmentItem item, View view) {
    DialogFactory.showDocumentViewerDialog(activity, item.getName(), true, item.getFilePath());
  }
  private void shareAttachment(AttachmentItem item, View view) {
    DialogFactory.showTwoTextDialog(activity, item.getName(), true, activity.getString(R.string.text_no_attachment));
  }

  /**
   * Returning the position makes every row its own view type. A holder is then reused only for the
   * same position, so click listeners set in one bind never carry over to another item.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
  @Override
  public int getItemCount() {
    return items.size();
  }
  @Override
  public long getItemId(int position) { return position; }


  static class FundsHistoryDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView CardView layout;
    @BindView TextView title;

    public FundsHistoryDetailViewHolder(View itemView) {
      super(itemView);
      // Fills layout and title through the matching _ViewBinding class, which throws if either id
      // is absent from the inflated item view.
      ButterKnife.bind(this, itemView);
    }
  }

}
