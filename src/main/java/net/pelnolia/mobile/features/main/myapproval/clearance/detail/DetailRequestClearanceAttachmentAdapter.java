/*
 * Lists attachments as tappable cards that lead to a PDF viewer. Binding a row sets its title from
 * the attachment description and attaches a click listener. A click opens a DialogFactory dialog
 * with the description and file url. The url that the dialog hands back goes to PdfViewerActivity
 * through intent extras. The activity given at construction supplies the context for both the
 * dialog and the viewer launch.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.advance.Attachment;

import app.util.DialogFactory;

import java.util.List;

import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

public class DetailRequestClearanceAttachmentAdapter extends RecyclerView.Adapter<DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder> {

  private final Activity activity;
  /**
   * Held by reference; getItemCount and onBindViewHolder read it live on each call.
   */
  private final List<Attachment> attachments;

  public DetailRequestClearanceAttachmentAdapter(Activity activity, List<Attachment> attachments){
    this.activity = activity;
    this.attachments = attachments;
  }

  /**
   * The viewer is started in browser mode with a toolbar titled by the description, and the
   * coordinate extras are sent as strings rather than numbers.
   */
  private void openPdfViewer(Attachment attachment, String url){
    Intent intent = PdfViewerActivity.getStartIntent(activity);
    intent.putExtra("has_toolbar", true);
    intent.putExtra("title", attachment.getAttachmentDesc());
    intent.putExtra("mode", "browser");
    intent.putExtra("url", url);
    intent.putExtra("lat", "0.0");
    intent.putExtra("lng", "0.0");
    activity.startActivity(intent);
  }

  private void onAttachmentClick(Attachment attachment, View view){
    // openPdfViewer receives the url from the dialog's callback argument, not from
    // getAttachmentFileUrl directly.
    DialogFactory.showAttachmentDialog(activity, attachment.getAttachmentDesc(), true, attachment.getAttachmentFileUrl(), (url) ->  openPdfViewer(attachment, url));
  }

  @Override
  public void onBindViewHolder(DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder holder, int position) {

    Attachment a = attachments.get(position);
    holder.title.setText(a.getAttachmentDesc());
    // A fresh listener is set on every bind, so a reused card opens the attachment now at this
    // position.
    holder.layout.setOnClickListener((view) -> onAttachmentClick(a, view));
  }

  @Override
  public DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.item_detail_request_clearance_attachment, parent, false);
    final DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder holder = new DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder(view);
    return holder;
  }

  @Override
  public int getItemCount() {
    return attachments.size();
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the item id
    return position;
  }

  /**
   * Because of this, RecyclerView only reuses a holder for the same position, while
   * onCreateViewHolder ignores viewType and inflates the same layout each time.
   */
  @Override
  public int getItemViewType(int position) {
    // Every position gets its own view type
    return position;
  }

  static class DetailRequestClearanceAttachmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_list_detail_attachment_layout)
    CardView layout;

    @BindView(R.id.item_list_detail_attachment_title)
    TextView title;

    public DetailRequestClearanceAttachmentViewHolder(View itemView) {
      super(itemView);
      // ButterKnife
      ButterKnife.bind(this, itemView);
    }
  }
}
