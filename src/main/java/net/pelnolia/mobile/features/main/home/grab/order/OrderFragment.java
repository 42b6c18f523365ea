/*
 * Collects an order's origin, destination, date and reason, and submits them through the
 * presenter. onCreateView has to inject, bind views and attach the presenter in that order,
 * because bindFormValidation receives the bound EditTexts and needs a non-null presenter. A
 * DatePickerDialog fills both the visible date text and formattedDate, and formattedDate, not the
 * field text, is what gets submitted. The presenter calls back into the four setXFieldValid
 * methods while the form is edited and into onRegisterSucceeded after a submission, which empties
 * the form and refreshes the host's cart icon.
 */
package net.pelnolia.mobile.features.main.home.grab.order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.register.RegisterPresenter;
import app.register.RegisterView;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.grab.GrabActivity;

public class OrderFragment extends BaseFragment implements RegisterView {

    // Variables
    RegisterPresenter presenter;

    /**
     * Captured once in onCreateView, and the picker's minimum date is derived from it, so a view
     * kept open past midnight still allows the day it was created on.
     */
    private Date today;
    /**
     * Holds the last picked date and starts at view creation time. onDateSet changes only year,
     * month and day, so the hour, minute and second from creation carry into formattedDate.
     */
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Machine-format date sent on submit. It is empty until a date is picked and is reset to empty
     * after a successful registration.
     */
    private String formattedDate = "";

    // Views
    @BindView(R.id.order_origin)
    EditText orderOrigin;
    @BindView(R.id.order_destination)
    EditText orderDestination;
    @BindView(R.id.order_date)
    EditText orderDate;
    @BindView(R.id.order_reason)
    EditText orderReason;
    @BindView(R.id.order_submit)
    Button orderSubmit;

    @BindView(R.id.origin_alert)
    TextView origin_alert;
    @BindView(R.id.destination_alert)
    TextView destination_alert;
    @BindView(R.id.date_alert)
    TextView date_alert;

    /**
     * Attaches an empty arguments bundle, because the fragment takes no parameters.
     */
    public static OrderFragment newInstance() {
        Bundle bundles = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundles);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_grab, container, false);
        // The presenter field gets no value anywhere in this class, so injection must come before
        // attachView and bindFormValidation below.
        getHostActivityComponent().inject(this);
        // Binding must precede bindFormValidation, which is handed the EditText fields and would
        // otherwise receive nulls.
        ButterKnife.bind(this, inflate);
        presenter.attachView(this);
        presenter.bindFormValidation(orderOrigin, orderDestination, orderDate, orderReason);
        today = Calendar.getInstance().getTime();
        calendar = Calendar.getInstance();
        dateSetListener = this::onDateSet;
        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so each view creation attaches once and each view
        // destruction detaches once.
        presenter.detachView();
    }
    @Override
    public void onRegisterSucceeded() {
        orderOrigin.setText("");
        orderDestination.setText("");
        orderDate.setText("");
        orderReason.setText("");
        // formattedDate is cleared too, because submit sends it and it would otherwise keep the
        // previous date after the visible field is emptied.
        formattedDate = "";
        // Drops focus from whichever field still holds it after the reset.
        requireActivity().getWindow().getDecorView().clearFocus();
        AppUtils.showToast(requireActivity(), getString(R.string.order_registration_success));
        ((GrabActivity) requireActivity()).updateCartIcon();
    }

    // Calendar
    @OnClick(value = {
            R.id.order_date,
            R.id.order_date_label})
    public void onDateClick() {
        // Opens on the calendar's current value, so a reopened picker shows the last chosen date,
        // or the creation date if none was chosen.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Earliest selectable date is the start of the current day
        Calendar startOfDay = Calendar.getInstance();
        // Worked example: a today value at 14:37:12.500 becomes 00:00:00.000 of the same day, so
        // the current day stays selectable while earlier days are disabled.
        startOfDay.setTime(today);
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        datePickerDialog.getDatePicker().setMinDate(startOfDay.getTimeInMillis());
        datePickerDialog.show();
    }
    /**
     * DatePicker passes a zero-based month, the same convention Calendar.MONTH uses, so the value
     * is stored unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateFields();
    }
    private void updateDateFields() {
        // The submitted value keeps the time of day from the calendar in yyyy-MM-dd HH:mm:ss,
        // while the field shows only the day, the full month name and the year.
        formattedDate = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
        orderDate.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
    }

    @Override
    public void setFirstFieldValid(Boolean isValid) {
        if (isValid) {
            origin_alert.setVisibility(View.VISIBLE);
        } else {
            origin_alert.setVisibility(View.GONE);
        }
    }
    @Override
    public void setSecondFieldValid(Boolean isValid) {
        if (isValid) {
            destination_alert.setVisibility(View.VISIBLE);
        } else {
            destination_alert.setVisibility(View.GONE);
        }
    }
    @Override
    public void setThirdFieldValid(Boolean isValid) {
        if (isValid) {
            date_alert.setVisibility(View.VISIBLE);
        } else {
            date_alert.setVisibility(View.GONE);
        }
    }
    @Override
    public void setFourthFieldValid(Boolean isValid) {
        // Submit is enabled and fully opaque when the flag is true, and disabled at 0.5 alpha
        // otherwise.
        orderSubmit.setEnabled(isValid);
        if (isValid) {
            orderSubmit.setAlpha(1f);
        } else {
            orderSubmit.setAlpha(.5f);
        }
    }

    @OnClick(value = {R.id.order_submit})
    public void onSubmitClick() {

        // When presenter.getSavedId() is 2 or above, only a dialog with a close button is shown
        // and nothing is submitted. Otherwise the trimmed texts and formattedDate go to
        // submitRegistration.
        if (presenter.getSavedId() >= 2) {
            DialogFactory.showDataRosterDialog(requireActivity(),
                    getString(R.string.dialog_order_taxi),
                    false,
                    getString(R.string.dialog_close_button),
                    OrderFragment::noOp
            );
        } else {
            // The date is sent as formattedDate, so the presenter receives yyyy-MM-dd HH:mm:ss, or
            // an empty string when no date was picked.
            presenter.submitRegistration(orderOrigin.getText().toString().trim(), orderDestination.getText().toString().trim(), formattedDate, orderReason.getText().toString().trim());
        }
    }
    /**
     * Close-button action that adds nothing beyond what the dialog itself does.
     */
    private static void noOp() { }
}
