/*
 * Feeds a list of language entries into a RecyclerView, one row per entry, and reports a tap on a
 * row's delete icon to a listener. The list is held by reference, so the owner edits it and then
 * calls a notify method for the rows to change. The adapter never modifies the list itself.
 */
package net.pelnolia.mobile.features.eaf.form.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import java.util.List;

import app.config2.LanguageEaf;

import net.pelnolia.mobile.R;

public class LanguageEAFAdapter extends RecyclerView.Adapter<LanguageEAFAdapter.LanguageEAFViewHolder> {
    private final AcknowledgmentActionListener listener;
    private final List<LanguageEaf> adapter;

    LanguageEAFAdapter(List<LanguageEaf> adapter, AcknowledgmentActionListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LanguageEAFViewHolder holder, int position) {
        LanguageEaf language = adapter.get(position);
        // Rows are numbered from one: position 0 shows "1. " and position 4 shows "5. ".
        holder.number.setText((position + 1) + ". ");
        holder.language.setText(language.getLanguage());
        holder.read.setText(language.getRead());
        holder.communication.setText(language.getCommunication());
        // The click listener is rebuilt on every bind, so a recycled row reports the position and
        // id of the entry it last showed.
        holder.remove.setOnClickListener(view -> onRemoveClick(position, language, view));
    }

    @Override
    public LanguageEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // False keeps the row unattached, because RecyclerView adds it to the parent itself.
        View view = inflater.inflate(R.layout.item_language_eaf, parent, false);
        return new LanguageEAFViewHolder(view);
    }

    private void onRemoveClick(int position, LanguageEaf language, View view) {
        listener.onAcknowledgment(position, language.getId());
    }

    @Override
    public int getItemCount() {
        return adapter.size();
    }

    static class LanguageEAFViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lang_number)
        TextView number;
        @BindView(R.id.tv_lang_bahasa)
        TextView language;
        @BindView(R.id.tv_lang_baca)
        TextView read;
        @BindView(R.id.tv_lang_bicara)
        TextView communication;
        @BindView(R.id.iv_lang_delete)
        ImageView remove;

        LanguageEAFViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
