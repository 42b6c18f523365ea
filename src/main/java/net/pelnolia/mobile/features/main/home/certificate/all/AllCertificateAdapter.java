/*
 * Shows a list of Attachment items as rows, each giving the item's name with a .pdf suffix and its
 * modified date. A tap on a row is reported to a CertificateListener with the item's url and name.
 * The list is held by reference, so the owner changes entries in that same list and then notifies
 * the adapter, and getItemCount reads its size on every call.
 */
package net.pelnolia.mobile.features.main.home.certificate.all;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelnolia.mobile.R;

import app.callback2.CertificateListener;

import attachment.Attachment;

import app.util.DateUtils;

import java.util.List;

public class AllCertificateAdapter extends RecyclerView.Adapter<AllCertificateAdapter.AllCertificateViewHolder>{

    private final List<Attachment> items;
    private final CertificateListener listener;

    public AllCertificateAdapter(List<Attachment> items, CertificateListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AllCertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_folder_template, parent, false);
        return new AllCertificateViewHolder(view);
    }

    /**
     * Passes the url first and the name second to the listener.
     */
    private void onFolderClick(Attachment obj, View v) {
        listener.openCertificate(obj.getUrl(), obj.getName());
    }

    @Override
    public void onBindViewHolder(AllCertificateViewHolder holder, int position) {
        final Attachment obj = items.get(position);

        // The suffix is for display only: a name "report" shows as report.pdf, while the listener
        // still receives "report".
        holder.name.setText(obj.getName() + ".pdf");
        holder.date.setText(DateUtils.dateTimeToLongDate(obj.getModifiedAt()));
        // Each bind sets a new listener that captures this position's item, so a recycled row
        // never opens the item it showed before.
        holder.folder_layout.setOnClickListener(v -> onFolderClick(obj, v));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-visible rather than private so that the view binding class can assign
     * them.
     */
    static class AllCertificateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.folder_layout)
        LinearLayout folder_layout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;

        public AllCertificateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
