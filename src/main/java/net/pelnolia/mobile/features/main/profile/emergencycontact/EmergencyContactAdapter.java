/*
 * Renders a list of emergency contacts as rows and reports a tap on a row to the listener as a
 * delete request carrying all of that contact's values. The list is held by reference and not
 * copied, so getItemCount and onBindViewHolder read whatever the list holds at that moment. Each
 * holder binds its row views once when it is created. onBindViewHolder refills those views and
 * replaces the click listener for every position it shows.
 */
package net.pelnolia.mobile.features.main.profile.emergencycontact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EmergencyContactActionListener;

import app.emergency.EmergencyContact;

import java.util.List;

import net.pelnolia.mobile.R;

public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.EmergencyContactViewHolder> {

    private final List<EmergencyContact> contacts;
    private final EmergencyContactActionListener listener;

    public EmergencyContactAdapter(List<EmergencyContact> contacts, EmergencyContactActionListener listener) {
        this.contacts = contacts;
        this.listener = listener;
    }

    /**
     * Passes the contact's username and last-update values as the listener's userId and nip
     * arguments, in that order.
     */
    private void onContactClicked(EmergencyContact contact, View view) {
        listener.confirmDelete(contact.getContactId(), contact.getName(), contact.getAddress(), contact.getPostCode(), contact.getPhoneNo(),
                contact.getMobileNo(), contact.getRelationship(), contact.getUsername(), contact.getLastUpdate());
    }

    @Override
    public EmergencyContactAdapter.EmergencyContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_emergency_contact, parent, false);
        return new EmergencyContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmergencyContactViewHolder holder, int position) {
        final EmergencyContact contact = contacts.get(position);
        holder.name.setText(contact.getName());
        // For example, address "Jl. Merdeka 1" with post code 12345 shows as "Jl. Merdeka 1 Kode
        // POS 12345"; on the next line, phone and mobile are joined by " - ".
        holder.address.setText(contact.getAddress() + " Kode POS " + contact.getPostCode());
        holder.relation.setText(contact.getRelationship());
        holder.phone.setText(contact.getPhoneNo() + " - " + contact.getMobileNo());
        // The listener is set on every bind because holders are reused for other positions; the
        // lambda captures the contact for this position.
        holder.layout.setOnClickListener(v -> onContactClicked(contact, v));
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    static class EmergencyContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.relation)
        TextView relation;

        @BindView(R.id.phone)
        TextView phone;

        /**
         * Binding here, once per inflated row, lets onBindViewHolder use the fields directly.
         */
        public EmergencyContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
