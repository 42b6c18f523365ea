/*
 * Stepper step that lists the user's allowances and lets the user add or remove them. On view
 * creation it asks the presenter to load items. showItems, hideList and the retry, refresh and
 * empty-state handlers move a MultiStateView between loading, content, empty and error. Adding
 * goes through a non-cancelable dialog, whose form saveAllowance turns into both an Allowance and
 * a JSON string for presenter.submit. Removing starts from the adapter's remove icon, asks for
 * confirmation and removes the row only if presenter.isValid accepts its id.
 */
package net.pelnolia.mobile.features.eaf.form.allowance;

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

import app.allowance.AllowanceView;
import app.allowance.AllowancePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.EAFHostCallback;
import app.callback2.AcknowledgmentActionListener;

import com.kennyc.view.MultiStateView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;

import app.util.DialogFactory;
import app.util.CurrencyFormatter;
import app.util.AppUtils;
import app.util.ThousandSeparatorWatcher;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config2.Allowance;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;

/**
 * Serves as the presenter's AllowanceView, the stepper's BlockingStep and the adapter's remove
 * listener.
 */
public class AllowanceEAFFragment extends BaseFragment implements AllowanceView, BlockingStep, AcknowledgmentActionListener {
    AllowancePresenter presenter;

    @BindView(R.id.recycler_view_allowance_item)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh_allowance_item)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView_allowance_item)
    MultiStateView stateView;

    private AllowanceEAFAdapter adapter;
    /**
     * Single list shared with the adapter. The fragment changes it in place and then notifies the
     * adapter.
     */
    private List<Allowance> allowances;
    /**
     * Taken from getHost() in onAttach and null-checked in refreshStepState before each use.
     */
    private EAFHostCallback stepCallback;

    public static AllowanceEAFFragment newInstance() {
        Bundle b = new Bundle();
        AllowanceEAFFragment f = new AllowanceEAFFragment();
        f.setArguments(b);
        return f;
    }

    private void refreshStepState() {
        if (stepCallback != null) {
            stepCallback.setStepCompleted(isStepValid());
        }
    }

    /**
     * Has no condition, so the host always sees this step as complete and verifyStep never returns
     * an error.
     */
    private boolean isStepValid() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement EAFHostCallback causes a new ClassCastException with a
        // user-facing message and no cause. A null host leaves stepCallback null.
        try {
            stepCallback = (EAFHostCallback) getHost();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_allowance_eaf, container, false);

        // Injection runs before onViewCreated, which attaches to presenter and loads through it.
        getActivityComponent().injectAllowanceEAF(this);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }

    @Override
    public void onAcknowledgment(final int position, final String allowanceId) {
        DialogFactory.showConfirmDialog(getActivity(),
                getString(R.string.confirm_action_dialog_title),
                false,
                getString(R.string.confirm_delete),
                getString(R.string.cancel), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        //confirmed, remove the item

                        if (presenter.isValid(allowanceId)) {
                            allowances.remove(position);
                            adapter.notifyItemRemoved(position);
                            AppUtils.showToast(getActivity(), getString(R.string.success_remove_item));
                        } else {
                            AppUtils.showToast(getActivity(), getString(R.string.error_remove_item));
                        }
                    }

                    @Override
                    public void onCancel() {
                        //do nothing
                    }
                });
    }

    /**
     * Called when user requests to move to next step.
     *
     * @param callback implementation to callback to continue or go back.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        callback.getStepperLayout().showProgress("Operation in progress, please wait...");

        // After 2000 ms finishStep advances the stepper; until then the progress set above stays
        // visible.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            finishStep(callback);
        }, /* time in millis */ 2000L);
    }

    /**
     * Called when this step's view is selected in the step pager.
     */
    @Override
    public void onSelected() {
        // Reports completion again each time this step comes into view.
        refreshStepState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports completion before anything loads; isStepValid has no condition, so the result
        // doesn't depend on the list.
        refreshStepState();

        // A fresh list for each view creation; the adapter built below wraps this same instance.
        allowances = new ArrayList<>();

        presenter.attachView(this);

        // Loading stays shown until showItems or hideList sets the next state.
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        presenter.loadItems();

        // Objects.requireNonNull throws NullPointerException if the layout has no error or empty
        // view. Tapping the error view retries the load, and tapping the empty view opens the add
        // dialog.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetry);
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.EMPTY)).setOnClickListener(this::onEmptyViewClick);
        // Pull to refresh clears and reloads; showItems and hideList stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::reloadAllowances);

        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new AllowanceEAFAdapter(allowances, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideList() {
        // The error state is tappable to retry through onErrorRetry.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(List<Allowance> items) {
        // Only a non-empty result replaces the list. An empty one switches to the empty state and
        // leaves the list untouched; each reload path here clears it first.
        if (items.size() > 0) {
            allowances.clear();
            allowances.addAll(items);

            // Notifies for the whole list, since every element may have been replaced.
            adapter.notifyDataSetChanged();

            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }


        // Runs in both branches, so the pull-to-refresh spinner always stops.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSuccess(String response) {
        presenter.isValid(response);
        AppUtils.showToast(getActivity(), getActivity().getString(R.string.allowance_success));
    }

    @Override
    public void showAllowance(String response, String accountId) {
        presenter.issueToken(response, accountId);
        AppUtils.showToast(getActivity(), getActivity().getString(R.string.allowance_error));
    }

    /**
     * Advances the stepper, then hides the progress shown in onNextClicked. Because it is static,
     * the delayed runnable keeps no reference to the fragment.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    /**
     * Clears the list and requests it again; showItems refills it, or hideList returns to the
     * error state.
     */
    private void onErrorRetry(View v) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        allowances.clear();

        presenter.loadItems();
    }

    /**
     * An empty list offers the add dialog directly.
     */
    private void onEmptyViewClick(View v) {
        showAddDialog();
    }

    private void reloadAllowances() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        allowances.clear();

        presenter.loadItems();
    }

    @OnClick(R.id.addItemFab)
    public void onAddClick() {
        showAddDialog();
    }

    /**
     * The form is inflated without a parent, so only the dialog attaches it. Each of the five
     * amount fields gets a ThousandSeparatorWatcher, and its text goes through stripDots before it
     * is placed in the Allowance.
     */
    private void showAddDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.dialog_add_allowance, null);
        builder.setView(v);

        final EditText allowanceCompany = v.findViewById(R.id.add_company_allowance);
        final TextView allowanceCompanyMessage = v.findViewById(R.id.add_company_allowance_eaf_message);
        final EditText allowanceFood = v.findViewById(R.id.add_food_allowance);
        allowanceFood.addTextChangedListener(new ThousandSeparatorWatcher(allowanceFood));
        final EditText allowanceTransport = v.findViewById(R.id.add_transport_allowance);
        allowanceTransport.addTextChangedListener(new ThousandSeparatorWatcher(allowanceTransport));
        final EditText allowanceOvertime = v.findViewById(R.id.add_overtime_allowance);
        allowanceOvertime.addTextChangedListener(new ThousandSeparatorWatcher(allowanceOvertime));
        final EditText allowanceBonus = v.findViewById(R.id.add_bonus_allowance);
        allowanceBonus.addTextChangedListener(new ThousandSeparatorWatcher(allowanceBonus));
        final EditText allowanceOther = v.findViewById(R.id.add_other_allowance);
        allowanceOther.addTextChangedListener(new ThousandSeparatorWatcher(allowanceOther));
        // With cancelable off, back presses and outside taps don't close the dialog; only the
        // cancel button or a submit with a company name do.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        final Button cancel = v.findViewById(R.id.cancel_allowance);
        final Button submit = v.findViewById(R.id.add_allowance);
        cancel.setOnClickListener(view -> dismissDialog(dialog, view));
        // Passes transport before food, matching the order of saveAllowance's parameters.
        submit.setOnClickListener(view -> saveAllowance(
                allowanceCompany,
                allowanceCompanyMessage,
                dialog,
                allowanceTransport,
                allowanceFood,
                allowanceOvertime,
                allowanceOther,
                allowanceBonus,
                view
        ));

        dialog.show();
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void saveAllowance(EditText allowanceCompany, TextView allowanceCompanyMessage, AlertDialog dialog, EditText allowanceTransport, EditText allowanceFood, EditText allowanceOvertime, EditText allowanceOther, EditText allowanceBonus, View view) {
        // A company name that is empty after trimming shows the inline message and keeps the
        // dialog open with the entered values. The amounts are not checked.
        if (allowanceCompany.getText().toString().trim().length() < 1) {
            allowanceCompanyMessage.setVisibility(View.VISIBLE);
        } else {
            // For a valid form, the list is cleared and the dialog closed before the request is
            // built.
            allowances.clear();
            dialog.dismiss();
            // The JSON payload carries each field's trimmed text as typed, separators included,
            // while the Allowance below gets the values from stripDots.
            JSONObject job = new JSONObject();
            try {
                job.put("username_employee", presenter.getUsernameEaf());
                job.put("company_name", allowanceCompany.getText().toString().trim());
                job.put("transportation_allowance", allowanceTransport.getText().toString().trim());
                job.put("meal_allowance", allowanceFood.getText().toString().trim());
                job.put("overtime_allowance", allowanceOvertime.getText().toString().trim());
                job.put("others_allowance", allowanceOther.getText().toString().trim());
                job.put("bonus", allowanceBonus.getText().toString().trim());
            } catch (JSONException e) {
                // A JSON failure shows an info dialog whose OK action is the no-op doNothing.
                DialogFactory.showDataRosterDialog(getActivity(), getString(R.string.data_allowance_msg), false, getString(R.string.Ok), AllowanceEAFFragment::doNothing);
            }
            // The id is CurrencyFormatter.generateId applied to the user id, an underscore and the
            // current time in milliseconds. After the company, the amounts are passed in the order
            // food, transport, overtime, bonus, other.
            presenter.submit(
                    new Allowance(
                            CurrencyFormatter.generateId(presenter.getUserIdEaf() + "_" + System.currentTimeMillis()),
                            allowanceCompany.getText().toString().trim(),
                            ThousandSeparatorWatcher.stripDots(allowanceFood.getText().toString()),
                            ThousandSeparatorWatcher.stripDots(allowanceTransport.getText().toString()),
                            ThousandSeparatorWatcher.stripDots(allowanceOvertime.getText().toString()),
                            ThousandSeparatorWatcher.stripDots(allowanceBonus.getText().toString()),
                            ThousandSeparatorWatcher.stripDots(allowanceOther.getText().toString())
                    ), job.toString()
            );
        }
    }

    /**
     * No-op callback for the OK button of the JSON error dialog.
     */
    private static void doNothing() {
    }

    /**
     * Shows the given error as a toast.
     *
     * @param message provides a description of the error.
     */
    @Override
    public void onError(VerificationError message) {
        /*generic error method*/
        AppUtils.showToast(getActivity(), message.getErrorMessage());
    }

    /**
     * Called when user requests to move to the next step on last step.
     *
     * @param callback implementation to callback to complete stepper.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    /**
     * Called when user requests to go back to the previous step.
     *
     * @param callback implementation to callback to continue or go back.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Returns null because isStepValid always holds. The error branch reuses the additional step's
     * message string.
     */
    @Override
    public VerificationError verifyStep() {
        /*return null if the user can go to the next step, create a new error to show a message to the user */
        if (isStepValid())
            return null;
        else return new VerificationError(getActivity().getString(R.string.additional_eaf_error_message));
    }
}
