/*
 * Shows the contract decision options as radio rows and reports every change to an
 * AssessmentListener instead of storing it. A row with option id 1 carries a date field filled
 * from a DatePickerDialog. Id 2 carries a number field that is read when it loses focus, and any
 * other id is a plain choice. In DetailContractExtensionActivity the listener answers by calling
 * setSelection, which rewrites the shared ToggleItem list and redraws all rows. So the checked
 * state and bold text come from the items, not from the clicks themselves.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssessmentListener;

import app.model2.ToggleItem;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class DetailContractDecisionAdapter extends RecyclerView.Adapter<DetailContractDecisionAdapter.ContractDetailViewHolder> {

    private final Activity activity;
    /**
     * Contract end date, parsed by DateUtils.parseDateToMillis to set the earliest pickable day;
     * the activity passes it in yyyy-MM-dd form.
     */
    private final String expiredDate;
    /**
     * Same list object the caller owns: setSelection changes its items in place, and the caller
     * may fill it after construction.
     */
    private final List<ToggleItem> decisions;
    private final AssessmentListener listener;

    public DetailContractDecisionAdapter(Activity activity, String expiredDate, List<ToggleItem> decisions, AssessmentListener listener) {
        this.activity = activity;
        this.expiredDate = expiredDate;
        this.decisions = decisions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContractDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decision, parent, false);
        return new ContractDetailViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only at the same position and each row keeps the kind it was bound as.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final ContractDetailViewHolder holder, int position) {

        final ToggleItem decision = decisions.get(position);
        holder.title.setText(decision.getName());
        // The option id picks the row kind: 1 is a date choice, 2 a day count, and any other id
        // needs no extra input.
        switch (decision.getId()) {
            case 1: {

                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.layout.setVisibility(View.GONE);
                // Clicking the title of a date row selects it with an empty date and blanks the
                // shown text, so a newly chosen option starts without a value.
                holder.title.setOnClickListener(v -> clearDate(decision, holder, v));

                Calendar.getInstance().getTime();
                // One Calendar per bind, shared by both date listeners below; it starts at today,
                // and after a pick the dialog reopens on the picked day.
                final Calendar calendar = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) ->
                        onDatePicked(calendar, holder, decision, view, year, month, dayOfMonth);

                holder.dateLayout.setOnClickListener(v -> showDatePicker(dateSetListener, calendar, v));
                holder.date.setOnClickListener(v -> showDatePickerFromDate(dateSetListener, calendar, v));
                break;
            }
            case 2: {
                holder.dateLayout.setVisibility(View.GONE);
                holder.layout.setVisibility(View.VISIBLE);
                holder.title.setOnClickListener(v -> clearValue(decision, holder, v));
                // The number is reported only when the field loses focus, not on each keystroke.
                holder.value.setOnFocusChangeListener((v, hasFocus) -> onValueFocusChanged(decision, holder, v, hasFocus));
                break;
            }
            default: {
                holder.date.setVisibility(View.GONE);
                holder.layout.setVisibility(View.GONE);
                holder.title.setOnClickListener(v -> onTitleClick(decision, v));
            }
        }

        // Checked state is set from the item on every bind; for disabled items clearCheck on the
        // row's RadioGroup unchecks its button.
        if (decision.isEnabled()) {
            holder.title.setChecked(true);
            holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.titleLayout.clearCheck();
            holder.title.setTypeface(Typeface.DEFAULT);
        }
    }

    private void onTitleClick(ToggleItem decision, View view) {
        listener.onDecisionSelected(decision.getId(), decision.getName(), true);
    }

    private void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar, View v) {
        // The dialog opens on the calendar's current day, today until a date has been picked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // earliest selectable date is the day after the contract expires
        datePickerDialog.getDatePicker().setMinDate(DateUtils.parseDateToMillis(expiredDate) + (1000 * 60 * 60 * 24));
        datePickerDialog.show();
    }

    private void showDatePickerFromDate(DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar, View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Same minimum as showDatePicker: 1000*60*60*24 = 86,400,000 ms, one day, is added to the
        // parsed expiry time.
        datePickerDialog.getDatePicker().setMinDate(DateUtils.parseDateToMillis(expiredDate) + (1000 * 60 * 60 * 24));
        datePickerDialog.show();
    }

    /**
     * Stores the picked day in the shared calendar, shows it as day, month name and year, and
     * reports it in yyyy-MM-dd form with a count of 0. The month arrives zero-based from
     * DatePicker, which matches Calendar.MONTH.
     */
    private void onDatePicked(Calendar calendar, ContractDetailViewHolder holder, ToggleItem decision, DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        holder.date.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
        final String newDateFrom = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
        listener.onDecisionUpdated(decision.getId(), decision.getName(), 0, newDateFrom, true);
    }

    private void clearDate(ToggleItem decision, ContractDetailViewHolder holder, View v) {
        listener.onDecisionUpdated(decision.getId(), decision.getName(), 0, "", true);
        holder.date.setText("");
    }

    /**
     * Blank text counts as 0, and text that is not a whole number, such as "5.5", ends the method
     * with no callback. Example: "  12 " trims to "12" and reports 12 with an empty date.
     */
    private void onValueFocusChanged(ToggleItem decision, ContractDetailViewHolder holder, View v, boolean hasFocus) {
        if (!hasFocus) {
            final int value;
            try {
                value = holder.value.getText().toString().trim().equalsIgnoreCase("") ? 0 :
                        Integer.parseInt(holder.value.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            listener.onDecisionUpdated(decision.getId(), decision.getName(), value, "", true);
        }
    }

    private void clearValue(ToggleItem decision, ContractDetailViewHolder holder, View v) {
        listener.onDecisionUpdated(decision.getId(), decision.getName(), 0, "", true);
        holder.value.setText("");
    }

    @Override
    public int getItemCount() {
        return decisions.size();
    }

    /**
     * Every item whose id matches gets value as its count, date as its description and the given
     * enabled flag, and every other item is disabled, so at most one id stays enabled.
     * notifyDataSetChanged then rebinds all rows from the items.
     */
    public void setSelection(int selectedId, int selectedValue, String selectedDate, boolean isEnabled) {
        for (ToggleItem item : decisions) {
            if (item.getId() == selectedId) {
                item.setCount(selectedValue);
                item.setDescription(selectedDate);
                item.setEnabled(isEnabled);
            } else {
                item.setEnabled(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields.
     */
    static
    class ContractDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_layout)
        RadioGroup titleLayout;
        @BindView(R.id.title)
        RadioButton title;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.value)
        EditText value;
        @BindView(R.id.date_layout)
        LinearLayout dateLayout;
        @BindView(R.id.date)
        EditText date;

        public ContractDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
