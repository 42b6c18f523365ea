/*
 * Runs one step of a stepper form that lists the user's work experience, adds an entry through a
 * dialog and removes one after confirmation. onAttach takes the host activity as the step
 * callback, and onCreateView injects the presenter and binds the views. onViewCreated attaches
 * this view to the presenter, starts a load and wraps the items list in the adapter. The presenter
 * answers through the ItemListView methods, which refill the list and pick the loading, content,
 * empty or error state. A valid add dialog sends a new entry and its JSON to
 * presenter.openItemDetail, and the stepper callbacks report the step as always passable.
 */
package net.pelnolia.mobile.features.eaf.form.experience;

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

import app.callback2.AcknowledgmentActionListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EAFHostCallback;

import com.kennyc.view.MultiStateView;
import com.stepstone.stepper.StepperLayout;

import app.feature.items.ItemListPresenter;
import app.feature.items.ItemListView;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.ExperienceEaf;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class ExperienceEAFFragment extends BaseFragment implements ItemListView, BlockingStep, AcknowledgmentActionListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView stateView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the host component's inject call in onCreateView. onViewCreated and onDestroy both
     * use it, so injection has to happen first.
     */
    ItemListPresenter presenter;

    private ExperienceEAFAdapter adapter;
    /**
     * Created in onViewCreated and handed by reference to the adapter, so it is cleared and
     * refilled in place and never swapped for a new list.
     */
    private List<ExperienceEaf> items;
    /**
     * The host activity, set in onAttach; notifyCallback checks for null before using it.
     */
    private EAFHostCallback callback;

    /**
     * These hold the picked dates as yyyy-MM-dd and are sent as they are, so they stay empty until
     * a date is picked. They live on the fragment, not the dialog, so each new dialog empties them.
     */
    private String fromDate = "";
    private String toDate = "";

    public ExperienceEAFFragment() {
        /* Required empty public constructor */
    }

    /**
     * The arguments start as an empty bundle, and nothing in this class reads them.
     */
    public static ExperienceEAFFragment newInstance() {
        Bundle args = new Bundle();
        ExperienceEAFFragment fragment = new ExperienceEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement EAFHostCallback fails here, and the cast error is
            // rethrown with a user-facing message in place of the class names.
            callback = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eaf_list_view, container, false);
        // Injection comes before binding and before onViewCreated, which calls into the presenter
        // straight away.
        getHostActivityComponent().inject(ExperienceEAFFragment.this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the host the step can proceed; canProceed returns true, so the host always
        // receives true.
        notifyCallback();
        items = new ArrayList<>();
        presenter.attachView(this);

        // The loading state stays until showItems or showEmpty sets another one.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();

        // requireNonNull fails at once if the state layout has no error or empty view. Tapping the
        // error view reloads, and tapping the empty view opens the add dialog.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::retryLoad);
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.EMPTY))
                .setOnClickListener(this::onEmptyRetry);

        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ExperienceEAFAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }

    private void onEmptyRetry(View v) {
        showAddDialog();
    }

    private void retryLoad(View v) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.loadItems();
    }

    /**
     * This is the swipe-to-refresh path and does the same as retryLoad; showItems or showEmpty
     * stops the refresh spinner afterwards.
     */
    private void reloadData() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.loadItems();
    }

    @Override
    public void showItems(List<ExperienceEaf> list) {
        // A non-empty result replaces the list contents and shows them. An empty result only
        // switches to the empty view and leaves the list as it was, which after a reload is
        // already cleared. Either way the refresh spinner stops.
        if (list.size() > 0) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Despite the method name, this selects the error view, whose tap runs retryLoad.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        presenter.isCodeValid(message);
        AppUtils.showToast(requireActivity(), requireActivity().getString(2131887371));
    }

    @Override
    public void openItem(String id, String item) {
        presenter.submitRecord(id, item);
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.upload_successful));
    }

    @Override
    public void onAcknowledgment(final int position, final String id) {
        // Called by the adapter's remove icon. The confirm handler first empties and refreshes the
        // shown list, then the boolean from presenter.isCodeValid(id) picks the success or failure
        // toast. Cancel leaves everything as it was.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.remove_item_title),
                false, getString(R.string.message_remove_item), getString(R.string.yes), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        items.clear();
                        adapter.notifyDataSetChanged();
                        if (presenter.isCodeValid(id))
                            AppUtils.showToast(requireActivity(), getString(R.string.remove_success));
                        else
                            AppUtils.showToast(requireActivity(), getString(R.string.remove_failed));
                    }

                    @Override
                    public void onCancel() {
                        /* Do nothing */
                    }
                });
    }

    @OnClick
    public void onAddClick() {
        showAddDialog();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");
        // The step advances after a fixed 2000 ms delay on the calling thread's looper, and the
        // stepper's progress overlay is shown in the meantime.
        new Handler(Looper.myLooper()).postDelayed(() -> completeStep(callback), 2000L);
    }

    /**
     * Because this method is static, the delayed task captures only the callback and holds no
     * reference to the fragment.
     */
    private static void completeStep(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    @Override
    public void onSelected() {
        notifyCallback();
    }

    @Override
    public VerificationError verifyStep() {
        // A null result lets the stepper move on; since canProceed returns true, the error branch
        // is not reached.
        return canProceed() ? null : new VerificationError(requireActivity().getString(R.string.error_no_dependents));
    }

    private boolean canProceed() {
        return true;
    }

    @Override
    public void onError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getMessage());
    }

    /**
     * Runs when the view is created and each time the step is selected; callback is null before
     * onAttach.
     */
    private void notifyCallback() {
        if (callback != null)
            callback.setCanProceed(canProceed());
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Builds the add dialog afresh on each call. It inflates the form, resets the picked dates,
     * gives each date field its own calendar starting at today, and wires up Cancel and Submit.
     * Because the dialog is not cancelable, only Cancel or a valid Submit closes it.
     */
    private void showAddDialog() {
        /* View components */
        EditText inputCompany;
        TextView errCompany;
        EditText inputPosition;
        TextView errPosition;
        LinearLayout contentFromDate;
        EditText inputFromDate;
        LinearLayout contentToDate;
        EditText inputToDate;
        EditText inputReason;

        /* Dialog builder */
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final View view = getLayoutInflater().inflate(R.layout.view_eaf_experience_submit, null);
        builder.setView(view);
        // Each calendar starts at the current date and keeps the last picked date, so reopening a
        // picker starts where the user left it.
        final Calendar fromCalendar = Calendar.getInstance();
        final Calendar toCalendar = Calendar.getInstance();
        fromDate = "";
        toDate = "";

        inputCompany = view.findViewById(R.id.eaf_company_input);
        errCompany = view.findViewById(R.id.eaf_comapny_err);
        inputPosition = view.findViewById(R.id.eaf_position_input);
        errPosition = view.findViewById(R.id.eaf_position_err);
        contentFromDate = view.findViewById(R.id.eaf_join_date_container);
        inputFromDate = view.findViewById(R.id.eaf_join_date_input);
        contentToDate = view.findViewById(R.id.eaf_resign_date_container);
        inputToDate = view.findViewById(R.id.eaf_resign_date_input);
        inputReason = view.findViewById(R.id.eaf_reason_input);

        builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();

        // The from listener and the to listener each write into their own calendar, field and date
        // string. The container and the field both open the same picker.
        final DatePickerDialog.OnDateSetListener fromListener = (view1, year, monthOfYear, dayOfMonth) -> onFromDateSet(fromCalendar, inputFromDate, view1, year, monthOfYear, dayOfMonth);
        contentFromDate.setOnClickListener((View v) -> showFromDatePicker(fromListener, fromCalendar, v));
        inputFromDate.setOnClickListener((View v) -> showFromDateInput(fromListener, fromCalendar, v));

        final DatePickerDialog.OnDateSetListener toListener = (view12, year, monthOfYear, dayOfMonth) -> onToDateSet(toCalendar, inputToDate, view12, year, monthOfYear, dayOfMonth);
        contentToDate.setOnClickListener((View v) -> showToDatePicker(toListener, toCalendar, v));
        inputToDate.setOnClickListener((View v) -> showToDateInput(toListener, toCalendar, v));

        Button buttonCancel = view.findViewById(R.id.btn_eaf_cancel);
        Button buttonSubmit = view.findViewById(R.id.btn_eaf_submit);

        buttonCancel.setOnClickListener((View v) -> dismissDialog(alertDialog, v));
        buttonSubmit.setOnClickListener((View v) -> submitForm(inputCompany, errCompany, inputPosition, errPosition, alertDialog, inputReason, v));

        alertDialog.show();
    }

    /**
     * Passed as the close callback of the upload error dialog.
     */
    private static void doNothing() {
        /* No action after the error dialog is closed */
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void showFromDateInput(DatePickerDialog.OnDateSetListener listener, Calendar c, View v) {
        // The picker opens on the calendar's current date, and setMaxDate with the present time
        // rules out future days.
        DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }

    private void showFromDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar c, View v) {
        DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }

    private void onFromDateSet(Calendar c, EditText inputFromDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar.MONTH, so they go in unchanged: the third
        // month arrives as monthOfYear 2 and the yyyy-MM-dd pattern writes it as 03. fromDate
        // keeps that form for sending, while the field shows the dd MMMM yyyy form.
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        fromDate = DateUtils.formatCalendar(c, "yyyy-MM-dd");
        inputFromDate.setText(DateUtils.formatCalendar(c, "dd MMMM yyyy"));
    }

    private void showToDateInput(DatePickerDialog.OnDateSetListener listener, Calendar c, View v) {
        DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }

    private void showToDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar c, View v) {
        DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }

    private void onToDateSet(Calendar toCalendar, EditText inputToDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Mirrors onFromDateSet for the resign date and stores the result in toDate.
        toCalendar.set(Calendar.YEAR, year);
        toCalendar.set(Calendar.MONTH, monthOfYear);
        toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        toDate = DateUtils.formatCalendar(toCalendar, "yyyy-MM-dd");
        inputToDate.setText(DateUtils.formatCalendar(toCalendar, "dd MMMM yyyy"));
    }

    /**
     * Only the first empty field gets its error shown, company before position, and trim makes a
     * whitespace-only entry count as empty. On success the shown list is cleared and the dialog
     * closes before the entry is sent.
     */
    private void submitForm(EditText inputCompany, TextView errCompany, EditText inputPosition, TextView errPost, AlertDialog alertDialog, EditText inputReason, View v) {
        /* Validation */
        if (inputCompany.getText().toString().trim().length() < 1) {
            errCompany.setVisibility(View.VISIBLE);
        } else if (inputPosition.getText().toString().trim().length() < 1) {
            errPost.setVisibility(View.VISIBLE);
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            alertDialog.dismiss();

            // These keys are sent to the presenter as JSON text; from and to are empty strings
            // when no date was picked in this dialog.
            JSONObject data = new JSONObject();
            try {
                data.put("username_employee", presenter.getUsernameEaf());
                data.put("from", fromDate);
                data.put("to", toDate);
                data.put("company_name", inputCompany.getText().toString().trim());
                data.put("position", inputPosition.getText().toString().trim());
                data.put("alasan_keluar", inputReason.getText().toString().trim());
            } catch (JSONException e) {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.upload_failed),
                        false, getString(R.string.ok), ExperienceEAFFragment::doNothing);
            }

            // The entry id is CurrencyFormatter.generateId applied to the user id, an underscore
            // and the current time in milliseconds, so entries made at different milliseconds feed
            // it different input.
            presenter.openItemDetail(
                    new ExperienceEaf(CurrencyFormatter.generateId(presenter.getUserIdEaf() + "_" + System.currentTimeMillis()),
                            inputCompany.getText().toString().trim(),
                            inputPosition.getText().toString().trim(),
                            fromDate, toDate,
                            inputReason.getText().toString().trim()),
                            data.toString());
        }
    }
}
