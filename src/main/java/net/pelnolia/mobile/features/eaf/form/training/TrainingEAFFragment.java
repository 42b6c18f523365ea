/*
 * Runs one step of a stepper form that lists trainings, each a named date range, and lets the user
 * add or remove them through dialogs. After the view is created it attaches itself to the
 * presenter and asks it to load records. The presenter answers through showReimbursements or
 * showLoadError, which fill the shared trainings list and switch between the loading, content,
 * empty and error states. Adding builds a JSON payload and a DateRange from the add dialog and
 * passes both to the presenter; removal asks for confirmation first. Moving to the next step waits
 * two seconds behind a progress overlay.
 */
package net.pelnolia.mobile.features.eaf.form.training;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.EAFHostCallback;
import app.callback2.AcknowledgmentActionListener;

import com.kennyc.view.MultiStateView;
import com.stepstone.stepper.StepperLayout;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.config2.DateRange;

import app.reimbursement.presenter.ReimbursementPresenter;
import app.reimbursement.presenter.ReimbursementView;

import net.pelnolia.mobile.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class TrainingEAFFragment extends BaseFragment implements ReimbursementView, BlockingStep,AcknowledgmentActionListener{
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.states) MultiStateView stateView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    ReimbursementPresenter presenter;
    /**
     * Host activity, cast in onAttach; it is told whether this step may proceed.
     */
    private EAFHostCallback host;
    /**
     * Backing list shared with the adapter by reference and created in onViewCreated; its contents
     * are replaced when the presenter delivers a non-empty result.
     */
    private List<DateRange> trainings;
    private TrainingEAFAdapter adapter;
    /**
     * Dates picked in the add dialog, stored as yyyy-MM-dd. They stay empty if no date is picked
     * and are reset each time the dialog opens.
     */
    private String fromDate = "";
    private String toDate = "";

    /**
     * Runs after the delay posted in onNextClicked.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback continuation) {
        // The step advances first, and the progress overlay from onNextClicked is removed
        // afterwards.
        continuation.goToNextStep();
        continuation.getStepperLayout().hideProgress();
    }

    public static TrainingEAFFragment newInstance() {
        // The arguments bundle is empty; the step takes no parameters.
        Bundle args = new Bundle();
        TrainingEAFFragment fragment = new TrainingEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a non-cancelable dialog with a course name and two date fields. Each date has its own
     * Calendar that lives only as long as this dialog, so reopening a picker starts on the date
     * last chosen there, or on today.
     */
    private void showAddDialog() {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireActivity());
        final View dlgView = getLayoutInflater().inflate(R.layout.dialog_training, null);
        mBuilder.setView(dlgView);

        Calendar calendarFrom = Calendar.getInstance();
        Calendar calendarTo = Calendar.getInstance();
        // Clearing the fields here keeps dates from an earlier dialog out of the next payload.
        this.fromDate = "";
        this.toDate = "";

        final EditText etTrainingCourse = dlgView.findViewById(R.id.training_course);
        final TextView txtRequired = dlgView.findViewById(R.id.training_required);
        final LinearLayout laFrom = dlgView.findViewById(R.id.layoutFrom);
        final EditText etFrom = dlgView.findViewById(R.id.dialog_from_date);
        final LinearLayout laTo = dlgView.findViewById(R.id.layoutTo);
        final EditText etTo = dlgView.findViewById(R.id.dialog_to_date);

        mBuilder.setCancelable(false);
        final AlertDialog mAlert = mBuilder.create();

        // These listeners share the names fromDate and toDate with the fields only. The set
        // methods they call are what write the fields.
        DatePickerDialog.OnDateSetListener fromDate = (datePicker, year, month, day) -> setFromDate(calendarFrom, etFrom, datePicker, year, month, day);
        // The row layout and the text field both open the same picker with the same Calendar.
        laFrom.setOnClickListener(v -> showFromDatePicker(fromDate, calendarFrom, v));
        etFrom.setOnClickListener(v -> showFromDatePickerFromField(fromDate, calendarFrom, v));
        DatePickerDialog.OnDateSetListener toDate = (datePicker, year, month, day) -> setToDate(calendarTo, etTo, datePicker, year, month, day);
        laTo.setOnClickListener(v -> showToDatePicker(toDate, calendarTo, v));
        etTo.setOnClickListener(v -> showToDatePickerFromField(toDate, calendarTo, v));

        Button btnCancel = dlgView.findViewById(R.id.btnCancel);
        Button btnAdd = dlgView.findViewById(R.id.btnSubmit);

        btnCancel.setOnClickListener(v -> dismissDialog(mAlert, v));
        // Only the add button checks the input; the dialog stays open until cancel or a valid
        // submit.
        btnAdd.setOnClickListener(v -> submitTraining(etTrainingCourse, txtRequired, mAlert, v));

        mAlert.show();
    }

    private static void dismissDialog(AlertDialog mAlert, View v) {
        mAlert.dismiss();
    }

    private void submitTraining(EditText etTrainingCourse, TextView txtRequired, AlertDialog mAlert, View v) {
        // A name that is empty after trimming, such as three spaces, shows the required hint and
        // keeps the dialog open.
        if (etTrainingCourse.getText().toString().trim().length() < 1) {
            txtRequired.setVisibility(View.VISIBLE);
        } else {
            // The list is emptied and the adapter refreshed before the submit, so no rows show
            // until records are delivered again.
            trainings.clear();
            adapter.notifyDataSetChanged();
            mAlert.dismiss();

            JSONObject jsonobj = new JSONObject();
            try {
                // The username_employee key carries the value of presenter.getPosition().
                jsonobj.put("username_employee",this.presenter.getPosition());
                jsonobj.put("training_name",etTrainingCourse.getText().toString().trim());
                jsonobj.put("from",fromDate);
                jsonobj.put("to",toDate);
            } catch (JSONException e) {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.lbl_error_dialog_title),
                        false, getString(R.string.lbl_ok), () -> noOp());

            }

            // The new DateRange's id is generated from the username and the current time in
            // milliseconds. The same name and dates are sent both in this object and in the JSON
            // string.
            presenter.submitDetail(new DateRange(CurrencyFormatter.generateId(presenter.getUsername() + "_" + System.currentTimeMillis()),
                    etTrainingCourse.getText().toString().trim(),
                    fromDate,
                    toDate
                    ),
                    jsonobj.toString());

        }
    }

    private static void noOp() {
    }

    private void setFromDate(Calendar calendarFrom, EditText etFrom, DatePicker datePicker, int year, int month, int day) {
        calendarFrom.set(Calendar.YEAR, year);
        calendarFrom.set(Calendar.MONTH, month);
        calendarFrom.set(Calendar.DAY_OF_MONTH, day);

        // DatePicker months are zero-based like Calendar.MONTH, so the value passes through
        // unchanged. The stored form is yyyy-MM-dd, while the field shows the full month name.
        fromDate = DateUtils.formatCalendar(calendarFrom, "yyyy-MM-dd");
        etFrom.setText(DateUtils.formatCalendar(calendarFrom, "dd MMMM yyyy"));
    }

    private void showFromDatePicker(DatePickerDialog.OnDateSetListener fromDate, Calendar calendarFrom, View v) {
        DatePickerDialog dp = new DatePickerDialog(requireActivity(), fromDate, calendarFrom.get(Calendar.YEAR), calendarFrom
                .get(Calendar.MONTH), calendarFrom
                .get(Calendar.DAY_OF_MONTH));

        // The latest selectable day is today, so a picked date cannot lie in the future.
        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();

    }

    private void showFromDatePickerFromField(DatePickerDialog.OnDateSetListener fromDate, Calendar calendarFrom, View v) {
        DatePickerDialog dp = new DatePickerDialog(requireActivity(), fromDate, calendarFrom.get(Calendar.YEAR), calendarFrom
                .get(Calendar.MONTH), calendarFrom
                .get(Calendar.DAY_OF_MONTH));

        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();

    }

    private void setToDate(Calendar calendarTo, EditText etTo, DatePicker datePicker, int year, int month, int day) {
        calendarTo.set(Calendar.YEAR, year);
        calendarTo.set(Calendar.MONTH, month);
        calendarTo.set(Calendar.DAY_OF_MONTH, day);

        toDate = DateUtils.formatCalendar(calendarTo, "yyyy-MM-dd");
        etTo.setText(DateUtils.formatCalendar(calendarTo, "dd MMMM yyyy"));

    }

    private void showToDatePicker(DatePickerDialog.OnDateSetListener toDate, Calendar calendarTo, View v) {
        DatePickerDialog dp = new DatePickerDialog(requireActivity(), toDate, calendarTo.get(Calendar.YEAR), calendarTo
                .get(Calendar.MONTH), calendarTo
                .get(Calendar.DAY_OF_MONTH));

        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();
    }

    private void showToDatePickerFromField(DatePickerDialog.OnDateSetListener toDate, Calendar calendarTo, View v) {
        DatePickerDialog dp = new DatePickerDialog(requireActivity(), toDate, calendarTo.get(Calendar.YEAR), calendarTo
                .get(Calendar.MONTH), calendarTo
                .get(Calendar.DAY_OF_MONTH));

        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();
    }

    /**
     * Reports canProceed to the host; while host is null, nothing is sent.
     */
    private void notifyHost() {
        if (host != null) {
            host.onStepValidated(canProceed());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() must return an EAFHostCallback. Otherwise attaching fails with a ClassCastException
        // carrying a user-facing message.
        try {
            host = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_training, container, false);
        // Injection must come before onViewCreated, which uses the presenter.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onAcknowledgment(int position, String itemId) {

        DialogFactory.showTitledTwoButtonDialog(requireActivity(),
                getString(R.string.training_remove_title),
                false,
                getString(R.string.action_button_remove),
                getString(R.string.action_button_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming empties the visible list first. The toast then reports the
                        // boolean that presenter.isAccessAllowed returns for the item's id.
                        trainings.clear();
                        adapter.notifyDataSetChanged();

                        if (presenter.isAccessAllowed(itemId))
                            AppUtils.showToast(requireActivity(), getString(R.string.delete_record_success));
                        else
                            AppUtils.showToast(requireActivity(), getString(R.string.delete_record_failed));
                    }

                    @Override
                    public void onCancel() {
                        // no-op
                    }
                }
        );

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback continuation) {
        continuation.getStepperLayout().showProgress("Operation in progress, please wait...");

        // Moves on to the next step after a short delay
        new Handler(Looper.myLooper()).postDelayed(() -> finishStep(continuation), 2000L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is told before any data loads; canProceed does not depend on the list.
        notifyHost();

        // The list must exist before loading starts and before the adapter is built on it.
        trainings = new ArrayList<>();
        presenter.attachView(this);

        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadReimbursements();

        View errorView = stateView.getView(MultiStateView.ViewState.ERROR);
        // Both state views must exist in the layout; requireNonNull fails at once if either is
        // missing.
        Objects.requireNonNull(errorView).setOnClickListener(this::onErrorRetry);

        View emptyView = stateView.getView(MultiStateView.ViewState.EMPTY);
        Objects.requireNonNull(emptyView).setOnClickListener(this::onEmptyViewClick);

        swipeRefreshLayout.setOnRefreshListener(this::reloadTrainings);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TrainingEAFAdapter(trainings, this);
        recyclerView.setAdapter(adapter);

    }

    private void onEmptyViewClick(View view) {
        showAddDialog();
    }

    private void onErrorRetry(View view) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        // A retry drops the current rows and reloads. The adapter is not notified here and is
        // refreshed only when showReimbursements receives a non-empty result.
        trainings.clear();
        presenter.loadReimbursements();
    }


    private void reloadTrainings() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh follows the same path as an error retry.
        trainings.clear();
        presenter.loadReimbursements();
    }


    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showReimbursements(List<DateRange> records) {
        // An empty result switches to the empty view without touching the list; a non-empty one
        // replaces the list's contents. In both cases the refresh spinner is stopped.
        if (records.size() > 0) {
            trainings.clear();
            trainings.addAll(records);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showPendingToken(String pendingToken) {
        // The return value is not used; the success toast follows whatever the call does.
        presenter.isAccessAllowed(pendingToken);

        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.sign_request_success_message));
    }

    @Override
    public void showSelectedItem(String alias, String request) {

        // The toast follows this call directly; nothing here waits on a result.
        presenter.submitSignedRequest(alias, request);

        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.token_generate_success));

    }

    @Override
    public void onFragmentReady() {
        notifyHost();
    }

    @Override
    public VerificationError validate() {
        // canProceed returns true here, so validation passes and returns null.
        return canProceed() ? null : new VerificationError(requireActivity().getString(R.string.dialog_eaf_failed_message));
    }

    @Override
    public void showErrorMessage(VerificationError errorMessage) {
        AppUtils.showToast(requireActivity(), errorMessage.getMessage());
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback continuation) {
        continuation.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback continuation) {
        continuation.goToPrevStep();
    }

    private boolean canProceed() {
        return true;
    }

    /**
     * The generated view binding calls this when the add button is clicked.
     */
    @OnClick
    public void onAddClick() {
        showAddDialog();
    }


}
