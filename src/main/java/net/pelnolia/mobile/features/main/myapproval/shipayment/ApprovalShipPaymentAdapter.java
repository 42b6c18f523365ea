/*
 * Lists ship-payment invoices, showing each invoice's number, vendor, amount with an "IDR "
 * prefix, and creation date. Tapping a row passes that invoice's id to the supplied
 * AssetMediaActionListener. Opening the detail screen is therefore left to the listener, which is
 * the hosting activity.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelnolia.mobile.R;

import app.callback2.AssetMediaActionListener;

import app.util.CurrencyFormatter;

import app.util.DateUtils;

import java.util.List;

import app.invoice4.InvoiceDetail;

public class ApprovalShipPaymentAdapter extends RecyclerView.Adapter<ApprovalShipPaymentAdapter.ShipPaymentRequestViewHolder> {
    private final Context context;
    /**
     * Held by reference. Position lookups and getItemCount read it directly, so it must not shrink
     * without the adapter being notified.
     */
    private final List<InvoiceDetail> items;
    private final AssetMediaActionListener listener;

    public ApprovalShipPaymentAdapter(Context context, List<InvoiceDetail> items, AssetMediaActionListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ShipPaymentRequestViewHolder viewHolder, final int position) {
        final InvoiceDetail item = items.get(position);

        viewHolder.invoice.setText(item.getInvoiceNumber());
        viewHolder.vendor.setText(item.getVendorName());
        // CurrencyFormatter produces the digits. The currency label is always the literal "IDR ".
        viewHolder.amountt.setText("IDR " + CurrencyFormatter.format(item.getAmount()));
        // The creation time is parsed as yyyy-MM-dd HH:mm:ss and shown as dd MMMM yyyy, without
        // the time.
        viewHolder.created.setText(DateUtils.reformatDate(item.getCreatedAt(),"yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));

        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        viewHolder.layout.setOnClickListener(view -> openDetail(item, view));
    }

    @Override
    public ShipPaymentRequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_payment_request, viewGroup, false);

        return new ShipPaymentRequestViewHolder(view);
    }

    private void  openDetail(InvoiceDetail invoice, View view){
        // Only the invoice id is passed on; the listener decides what to do with it.
        listener.onInvoiceSelected(invoice.getInvoiceId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShipPaymentRequestViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.invoice) TextView invoice;
        @BindView(R.id.vendor) TextView vendor;
        @BindView(R.id.amountt) TextView amountt;
        @BindView(R.id.created) TextView created;

        public ShipPaymentRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
