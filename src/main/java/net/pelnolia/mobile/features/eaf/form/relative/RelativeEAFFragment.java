/*
 * Runs one blocking step of a stepper form that lists emergency contacts, adds one through a
 * dialog and confirms the removal of one. onViewCreated creates the contacts list, attaches the
 * presenter and asks it to load. The presenter answers through showVouchers or showLoadError,
 * which move the MultiStateView between loading, content, empty and error. The adapter holds the
 * same list object, so updates fill or clear it in place and then notify the adapter. The host
 * activity learns through refreshHost whether any contact exists, and verifyStep refuses to
 * advance while the list is empty.
 */
package net.pelnolia.mobile.features.eaf.form.relative;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import app.util.CurrencyFormatter;
import app.util.AppUtils;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.voucher.submit.VoucherSubmitView;
import app.voucher.submit.VoucherSubmitPresenter;

import app.config2.EmergencyContact;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

/**
 * Plays three roles: it receives the presenter's view callbacks, it is the stepper's step, and it
 * is the adapter's listener for remove taps.
 */
public class RelativeEAFFragment extends BaseFragment
        implements VoucherSubmitView, BlockingStep, AcknowledgmentActionListener {

    @BindView
    RecyclerView recyclerView;

    @BindView
    MultiStateView stateView;

    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Package-private so RelativeEAFFragmentInjector can assign it. It is used from onViewCreated
     * onward, so it must be set before the view is created.
     */
    VoucherSubmitPresenter presenter;

    /**
     * Created in onViewCreated and shared by reference with the adapter; before that it is null,
     * which hasRelatives allows for.
     */
    private List<EmergencyContact> relatives;
    private RelativeEAFAdapter adapter;

    /**
     * Holds the activity cast in onAttach; refreshHost skips the call while this is null.
     */
    private EAFHostCallback host;

    /**
     * The fragment reads no arguments, so the bundle stays empty.
     */
    public static RelativeEAFFragment newInstance() {
        Bundle args = new Bundle();
        RelativeEAFFragment fragment = new RelativeEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs when the error view is tapped: it shows LOADING, empties the shared list and asks the
     * presenter again. The answer arrives in showVouchers or showLoadError. It takes the same
     * steps as reloadRelatives.
     */
    private void onErrorRetry(View v) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        relatives.clear();
        presenter.loadVouchers();
    }

    /**
     * Called through the debounced listener that RelativeEAFFragment_ViewBinding puts on the add
     * button.
     */
    @OnClick
    public void onAddClick() {
        showAddDialog();
    }

    /**
     * Tapping the empty view opens the add dialog rather than reloading.
     */
    private void onEmptyRetry(View v) {
        showAddDialog();
    }

    /**
     * The stepper calls this when this step becomes the current one, so the host is told on each
     * visit whether contacts exist.
     */
    @Override
    public void onSelected() {
        refreshHost();
    }

    private void reloadRelatives() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        relatives.clear();
        presenter.loadVouchers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Casts the hosting activity, not the context argument. An activity that does not
            // implement EAFHostCallback fails here with a ClassCastException that carries a
            // generic message instead of the cast details.
            host = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_relative_eaf, container, false);
        // onViewCreated is the first place that uses the presenter, so the presenter must be set
        // by then. ButterKnife.bind fills the bound views used there as well.
        getHostActivityComponent().inject(this);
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
    public void onAcknowledgment(int position, String voucherCode) {

        // voucherCode is the contact id passed on from the adapter's remove icon. Confirm asks
        // presenter.isEligible about that id and shows one of two toasts depending on the answer.
        // Cancel does nothing.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(),
                getString(2131886608),
                false, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        relatives.clear();

                        if(!presenter.isEligible(voucherCode)){
                            AppUtils.showToast(requireActivity(), getString(2131886629));
                        }
                        else{
                            AppUtils.showToast(requireActivity(), getString(2131886669));
                        }
                     }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback navigator) {
        // Shows the stepper's progress overlay. After a fixed 2000 ms on the calling thread's
        // looper, finishStep moves on.
        navigator.getStepperLayout().showProgress("Operation in progress, please wait...");
        Handler mainHandler = new Handler(Looper.myLooper());
        mainHandler.postDelayed(() -> finishStep(navigator), 2000);

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Finishes the stepper as soon as complete is tapped on this step.
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back always goes to the previous step, with no confirmation.
        callback.goToPrevStep();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs before relatives is assigned. On first creation hasRelatives sees null and the
        // host is told false. After the view is recreated, the field still holds the earlier list.
        refreshHost();

        // Created before attachView and loadVouchers, so the presenter's answer has a list to
        // fill.
        relatives = new ArrayList<>();
        presenter.attachView(this);

        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadVouchers();

        // requireNonNull makes a MultiStateView without an error or empty view fail here at setup.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetry);
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.EMPTY)).setOnClickListener(this::onEmptyRetry);

        // A pull-to-refresh runs the same reload as the error retry; both showVouchers and
        // showLoadError stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::reloadRelatives);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the same list object, so refilling relatives and calling
        // notifyDataSetChanged is enough to redraw the rows.
        adapter = new RelativeEAFAdapter(relatives, this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        // The refresh spinner is stopped here as well, so a failed pull-to-refresh does not keep
        // spinning.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showVouchers(List<EmergencyContact> _relatives) {
        // A non-empty result replaces the shared list in place and shows CONTENT, so three
        // contacts give rows "1. " to "3. ". An empty result only switches to EMPTY and leaves the
        // list as it was; after a reload, the list is already cleared.
        if (_relatives.size() > 0) {
            relatives.clear();
            relatives.addAll(_relatives);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSelectedVoucher(String code, String voucherType) {

        // Passes the code and type to submitVoucherRequest and shows the toast right away, without
        // waiting for onSubmitted.
        presenter.submitVoucherRequest(code, voucherType);
        AppUtils.showToast(requireActivity(), requireActivity().getString(2131887374));

    }

    @Override
    public void onSubmitted(String code) {
        presenter.isEligible(code);
        AppUtils
                .showToast(requireActivity(),
                        requireActivity().getString(2131887371));
    }

    @Override
    public void onError(VerificationError errorMessage) {
        // The stepper calls this with the error that verifyStep returned; its message is shown as
        // a toast.
        AppUtils.showToast(requireActivity(),errorMessage.getErrorMessage());
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null lets the stepper move on. With no contacts, it returns an error, which
        // the stepper passes to onError.
        return hasRelatives() ? null : new VerificationError(requireActivity().getString(2131887706));

    }

    /**
     * Runs after the delay set in onNextClicked: it moves to the next step, then removes the
     * progress overlay shown there.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback navigator) {
        navigator.goToNextStep();
        navigator.getStepperLayout().hideProgress();
    }

    /**
     * The clicked view is not used; only the dialog is closed.
     */
    private static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Each tap shows the error only for the first blank field (or a post code that is not digits),
     * checked in this order. No error label is hidden again here.
     */
    private void saveRelative(
            EditText name, TextView nameEr,
            EditText relation, TextView relationEr,
            EditText address, TextView addressEr,
            EditText postal, TextView postalEr,
            EditText phone, TextView phoneEr,
            EditText mobile, TextView mobileEr,
            AlertDialog alertDialog, View view) {

        // Every field is trimmed before it is checked, so a name made only of spaces counts as
        // blank.
        if (name.getText().toString().trim().length() < 1) {
            nameEr.setVisibility(View.VISIBLE);
        } else if (relation.getText().toString().trim().length() < 1) {
            relationEr.setVisibility(View.VISIBLE);
        } else if (address.getText().toString().trim().length() < 1) {
            addressEr.setVisibility(View.VISIBLE);
        } else if (!postal.getText().toString().trim().matches("\\d{1,9}")) {
            postalEr.setVisibility(View.VISIBLE);
        } else if (phone.getText().toString().trim().length() < 1) {
            phoneEr.setVisibility(View.VISIBLE);
        } else if (mobile.getText().toString().trim().length() < 1) {
            mobileEr.setVisibility(View.VISIBLE);
        }

        else {
            relatives.clear();

            // The dialog closes only once every check passes, so a failed tap keeps the typed
            // input.
            alertDialog.dismiss();

            // Builds the request body from the trimmed inputs plus the presenter's employee name.
            // post_code goes out as a number and every other field as a string.
            JSONObject json = new JSONObject();

            try {
                json.put("username_employee",presenter.getEmployeeName());
                json.put("name",name.getText().toString().trim());
                json.put("address",address.getText().toString().trim());
                // The post code must parse as an int, so "12345" goes out as 12345. Only digit
                // strings reach this point, so the parse does not throw.
                json.put("post_code", Integer.parseInt(postal.getText().toString().trim()));
                json.put("relationship",relation.getText().toString().trim());
                json.put("phone_no",phone.getText().toString().trim());
                json.put("mobile_no",mobile.getText().toString().trim());
                } catch (JSONException e) {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(2131886633), false,
                        getString(R.string.yes), RelativeEAFFragment::doNothing);
            }

            // The id comes from the department and the current time in milliseconds. The contact
            // keeps the post code as trimmed text, so "0123" stays "0123" here but is sent as 123
            // in the JSON. The contact and the JSON text then go to presenter.selectVoucher
            // together.
            EmergencyContact contact = new EmergencyContact(
                    CurrencyFormatter.generateId(presenter.getDepartment() + "_" + System.currentTimeMillis()),
                    name.getText().toString().trim(),
                    relation.getText().toString().trim(),
                    address.getText().toString().trim(),
                    postal.getText().toString().trim(),
                    phone.getText().toString().trim(),
                    mobile.getText().toString().trim()
            );

            presenter.selectVoucher(contact, json.toString());
        }
    }

    /**
     * No-op callback for the single button of the JSON error dialog.
     */
    private static void doNothing() {

    }

    private void showAddDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflated with no parent because the dialog supplies its own window.
        View view = getLayoutInflater().inflate(R.layout.dialog_add_relative_eaf, null);
        builder.setView(view);

        EditText name = view.findViewById(R.id.name_input);
        TextView nameEr = view.findViewById(R.id.name_error);

        EditText relation = view.findViewById(R.id.relation_input);
        TextView relationEr = view.findViewById(R.id.relation_error);

        EditText address = view.findViewById(R.id.address_input);
        TextView addressEr = view.findViewById(R.id.address_error);

        EditText postal = view.findViewById(R.id.postal_input);
        TextView postalEr = view.findViewById(R.id.postal_error);

        EditText phone = view.findViewById(R.id.phone_input);
        TextView phoneEr = view.findViewById(R.id.phone_error);

        EditText mobile = view.findViewById(R.id.mobile_input);
        TextView mobileEr = view.findViewById(R.id.mobile_error);

        // Not cancellable, so the back button and outside taps do nothing. The dialog closes only
        // through the close button or a save that passes every check.
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();

        Button close = view.findViewById(R.id.close);
        Button save = view.findViewById(R.id.save);

        close.setOnClickListener(vw -> dismissDialog(alertDialog, vw));

        // The lambda captures this dialog's own views, so each save reads the fields of the dialog
        // it belongs to.
        save.setOnClickListener(vw -> saveRelative(
                name, nameEr,
                relation, relationEr,
                address, addressEr,
                postal, postalEr,
                phone, phoneEr,
                mobile, mobileEr,
                alertDialog, vw));

        alertDialog.show();
    }

    private void refreshHost() {
        // host is null until onAttach, so calls made before then are skipped.
        if (host != null) {
            host.setHasRelatives(hasRelatives());
        }
    }

    private boolean hasRelatives() {
        // The null check is needed because onViewCreated calls refreshHost before it creates the
        // list.
        return relatives != null && relatives.size() > 0;
    }


}
