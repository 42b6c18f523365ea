/*
 * Lists the clinic entries of a reimbursement request in a RecyclerView, one row per
 * MedicalReimbClinic from the caller's list, which is kept by reference. Each row shows the date,
 * clinic name, actual charge, amount and description. Its delete control reports the row's
 * position and the entry's id to the DetailCallback and leaves the list unchanged.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailCallback;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.util.ArrayList;

import app.config2.MedicalReimbClinic;

public class MedicalDetailAdapter extends RecyclerView.Adapter<MedicalDetailAdapter.MedicalDetailViewHolder> {

    private final Context context;
    private final ArrayList<MedicalReimbClinic> details;
    private final DetailCallback listener;

    public MedicalDetailAdapter(Context context, ArrayList<MedicalReimbClinic> details, DetailCallback listener) {
        this.context = context;
        this.details = details;
        this.listener = listener;
    }

    @Override
    public MedicalDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medical_detail, parent, false);
        return new MedicalDetailViewHolder(view);
    }

    @Override public void onBindViewHolder(final MedicalDetailViewHolder detViewHolder, int position) {
        final MedicalReimbClinic medicalReimbClinic = details.get(position);

        // The stored date is read with the pattern yyyy-MM-dd and shown as dd MMMM yyyy, where
        // MMMM in date-format patterns gives the full month name.
        detViewHolder.detailDate.setText(DateUtils.reformatDate(medicalReimbClinic.getDate(), "yyyy-MM-dd","dd MMMM yyyy"));
        detViewHolder.detailClinic.setText(medicalReimbClinic.getClinicName());
        // Both money values are turned into strings and formatted by CurrencyFormatter; the "IDR "
        // prefix is added here, not by the formatter.
        detViewHolder.detail_ActualCharge.setText("IDR " + CurrencyFormatter.formatNumber(String.valueOf(medicalReimbClinic.getActualCharge())));
        detViewHolder.detailAmount.setText("IDR " + CurrencyFormatter.formatNumber(String.valueOf(medicalReimbClinic.getAmount())));
        detViewHolder.detailDesc.setText(medicalReimbClinic.getDescription());

        // The listener is set again on each bind because holders are reused, and it captures the
        // position as it was at bind time.
        detViewHolder.delete.setOnClickListener((v) -> onDeleteDetail(position, medicalReimbClinic, v));
    }

    @Override public int getItemCount() {
        return details.size();
    }

    /**
     * Deletion is left to the listener; this adapter neither removes the entry nor notifies
     * RecyclerView.
     */
    private void onDeleteDetail(final int position, final MedicalReimbClinic medicalReimbClinic, View v) {
        listener.onDetailDeleted(position, medicalReimbClinic.getId());
    }

    static class MedicalDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView detailDate;

        @BindView
        TextView detailClinic;

        @BindView
        TextView detail_ActualCharge;

        @BindView
        TextView detailAmount;

        @BindView
        TextView detailDesc;

        @BindView
        LinearLayout delete;

        public MedicalDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
