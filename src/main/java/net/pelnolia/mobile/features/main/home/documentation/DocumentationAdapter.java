/*
 * Turns a list of Attachment entries into folder and file rows for a RecyclerView. The list
 * belongs to the caller and is read by position on every bind, so the caller edits it and then
 * calls notifyDataSetChanged. A row click passes the entry's id, type, url and name to a
 * DocumentationItemListener.
 */
package net.pelnolia.mobile.features.main.home.documentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import attachment.Attachment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DocumentationItemListener;
import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class DocumentationAdapter extends RecyclerView.Adapter<DocumentationAdapter.DocumentationViewHolder> {

    /**
     * Holds the reference it was given, not a copy, so getItemCount and onBindViewHolder see the
     * caller's changes.
     */
    private final List<Attachment> items;
    private final DocumentationItemListener listener;

    public DocumentationAdapter(List<Attachment> items, DocumentationItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocumentationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_documentation, parent, false);
        return new DocumentationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentationViewHolder holder, int position) {
        Attachment item = items.get(position);
        // Type is compared ignoring case. Folders show the folder icon and folder_prev, while
        // files show the file icon and get ".pdf" added to the shown name, so "Report" appears as
        // "Report.pdf".
        if (item.getType().equalsIgnoreCase("folder")) {
            holder.name.setText(item.getName());
            holder.folder_icon.setVisibility(View.VISIBLE);
            holder.file_icon.setVisibility(View.GONE);
            holder.folder_prev.setVisibility(View.VISIBLE);
        } else if (item.getType().equalsIgnoreCase("file")) {
            holder.name.setText(item.getName() + ".pdf");
            holder.folder_icon.setVisibility(View.GONE);
            holder.file_icon.setVisibility(View.VISIBLE);
            holder.folder_prev.setVisibility(View.GONE);
        }
        // A null modification time shows "not set" instead of reaching DateUtils.
        if (item.getModifiedAt() != null) {
            holder.date.setText(DateUtils.dateTimeToLongDate(item.getModifiedAt()));

        } else {
            holder.date.setText("not set");
        }

        // The listener is set again on every bind, so a recycled holder reports the entry it now
        // shows.
        holder.folder_layout.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(Attachment item, View v) {
        // The id is passed as a String through String.valueOf, and the name is passed without the
        // ".pdf" shown on screen.
        listener.onItemClick(String.valueOf(item.getId()), item.getType(), item.getUrl(), item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Built once per row view through ButterKnife.bind, then reused across positions by the
     * RecyclerView.
     */
    static class DocumentationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.folder_icon)
        ImageView folder_icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.folder_layout)
        LinearLayout folder_layout;
        @BindView(R.id.file_icon)
        ImageView file_icon;
        @BindView(R.id.folder_prev)
        ImageView folder_prev;

        public DocumentationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
