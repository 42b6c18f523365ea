/*
 * Shows each interviewer's value as a row and reports taps to an ERSearchResultListener. It
 * renders the list it was constructed with directly. What is shown therefore changes both when the
 * activity appends and calls notifyDataSetChanged and when the adapter's own setInterviewers runs.
 */
package net.pelnolia.mobile.features.main.home.employee.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ERSearchResultListener;

import app.model2.KeyValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class SearchInterviewerAdapter extends RecyclerView.Adapter<SearchInterviewerAdapter.SearchInterviewerViewHolder> {
    /**
     * Held by reference, not copied; the activity owns the same list.
     */
    private final List<KeyValue> interviewers;
    private final ERSearchResultListener listener;

    static class SearchInterviewerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout)
        LinearLayout layout;

        SearchInterviewerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(SearchInterviewerViewHolder holder, int position) {
        KeyValue item = interviewers.get(position);

        holder.name.setText(item.getValue());

        // The listener is set on every bind because holders are recycled across positions, and the
        // lambda captures this position's item.
        holder.layout.setOnClickListener(view -> onItemClicked(item, view));
    }

    @Override
    public SearchInterviewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_interviewer, parent, false);

        return new SearchInterviewerViewHolder(itemView);
    }

    public void setInterviewers(List<KeyValue> interviewers) {
        // Passing this adapter's own list empties it, since clear runs before addAll reads it.
        this.interviewers.clear();

        this.interviewers.addAll(interviewers);

        notifyDataSetChanged();
    }

    private void onItemClicked(KeyValue item, View view) {
        listener.onInterviewerSelected(item);
    }

    SearchInterviewerAdapter(List<KeyValue> interviewers, ERSearchResultListener listener) {
        super();

        this.interviewers = interviewers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return interviewers.size();
    }
}
