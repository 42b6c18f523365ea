/*
 * Runs one step of a stepper form in which the user keeps a list of education records. On view
 * creation the fragment attaches itself to the presenter and asks it to load records. Results come
 * back through showEducations or showEmptyState, which switch the MultiStateView between its
 * loading, content, empty and error screens. Records are added through a validated dialog that
 * builds a JSON body and passes a new Education to the presenter, and removed after a confirmation
 * dialog raised from the adapter. The step counts as complete only while the entries list, shared
 * with the adapter, holds at least one record.
 */
package net.pelnolia.mobile.features.eaf.form.education;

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

import education.EducationPresenter;
import education.EducationView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.AcknowledgmentActionListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EAFHostCallback;

import com.kennyc.view.MultiStateView;
import com.stepstone.stepper.StepperLayout;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config2.Education;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class EducationEAFFragment extends BaseFragment implements EducationView, BlockingStep,
        AcknowledgmentActionListener {
    @BindView
    RecyclerView recyclerView;
    @BindView
    MultiStateView stateView;
    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the same list instance the adapter reads. It stays null until onViewCreated, and
     * hasEntries allows for that.
     */
    private List<Education> entries;
    private EducationEAFAdapter adapter;
    /**
     * The host activity, cast in onAttach; it is used only to report whether this step is
     * complete.
     */
    private EAFHostCallback navigator;

    EducationPresenter presenter;

    /**
     * Creates the fragment with an empty argument bundle, because the step takes no inputs.
     */
    public static EducationEAFFragment newInstance() {
        Bundle args = new Bundle();

        EducationEAFFragment fragment = new EducationEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement EAFHostCallback. Otherwise the cast fails and a
        // ClassCastException with a generic message is thrown.
        try {
            navigator = (EAFHostCallback) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eaf_education, container, false);

        // Dependencies are filled in from the host activity's component before the views are
        // bound.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the attachView call made in onViewCreated.
        presenter.detachView();
    }

    private void onEmptyAddClick(View view) {
        showAddDialog();
    }

    @OnClick
    public void onAddClick() {
        showAddDialog();
    }

    @Override
    public VerificationError verifyStep() {
        // A null result lets the stepper move on. With no entries the step fails, and the stepper
        // passes the error to onError, which shows it as a toast.
        return hasEntries() ? null : new VerificationError(
                requireActivity().getString(R.string.eaf_education_list_empty));
    }

    private static void dismissDialog(AlertDialog dialog,
                                      View view) {
        dialog.dismiss();
    }

    private void showAddDialog() {
        AlertDialog.Builder alBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_dialog_add_education, null);
        alBuilder.setView(dialogView);

        final EditText et_institute_input = dialogView.findViewById(R.id.etInstitute);
        final TextView et_institute_input_error = dialogView.findViewById(R.id.tvErrorInstitute);
        final EditText et_yearjoin_input = dialogView.findViewById(R.id.etYearJoin);
        final TextView et_yearjoin_input_error = dialogView.findViewById(R.id.tvErrorYearJoin);
        final EditText et_yearleft_input = dialogView.findViewById(R.id.etYearLeft);
        final TextView et_yearleft_input_error = dialogView.findViewById(R.id.tvErrorYearLeft);
        final EditText et_major_input = dialogView.findViewById(R.id.etMajor);
        final TextView et_major_input_error = dialogView.findViewById(R.id.tvErrorMajor);
        final EditText et_qualification_input = dialogView.findViewById(R.id.etQualification);
        final TextView et_qualification_input_error = dialogView.findViewById(
                R.id.tvErrorQualification);
        final EditText et_grade_input = dialogView.findViewById(R.id.etGrade);
        final TextView et_grade_input_error = dialogView.findViewById(R.id.tvErrorGrade);

        // Because the dialog is not cancelable, it closes only through Cancel, or through Save
        // once the input passes validation.
        alBuilder.setCancelable(false);
        final AlertDialog mDialog = alBuilder.create();

        Button butCancel = dialogView.findViewById(R.id.butCancel);
        Button butSave = dialogView.findViewById(R.id.butSave);

        butCancel.setOnClickListener(view -> dismissDialog(mDialog, view));
        // Save validates first. Invalid input leaves the dialog open with one error label shown.
        butSave.setOnClickListener(view -> validateAndSave(et_institute_input,
                et_institute_input_error, et_yearjoin_input, et_yearjoin_input_error,
                et_yearleft_input, et_yearleft_input_error, et_major_input,
                et_major_input_error, et_qualification_input, et_qualification_input_error,
                et_grade_input, et_grade_input_error, mDialog, view));

        mDialog.show();
    }

    private void validateAndSave(EditText et_institute_input,
                                 TextView et_institute_input_error,
                                 EditText et_yearjoin_input,
                                 TextView et_yearjoin_input_error,
                                 EditText et_yearleft_input,
                                 TextView et_yearleft_input_error,
                                 EditText et_major_input,
                                 TextView et_major_input_error,
                                 EditText et_qualification_input,
                                 TextView et_qualification_input_error,
                                 EditText et_grade_input,
                                 TextView et_grade_input_error,
                                 AlertDialog mDialog,
                                 View view) {
        // All error labels are hidden first, so after this call only the label for the current
        // failure is visible.
        et_institute_input_error.setVisibility(View.GONE);
        et_yearjoin_input_error.setVisibility(View.GONE);
        et_yearleft_input_error.setVisibility(View.GONE);
        et_major_input_error.setVisibility(View.GONE);
        et_qualification_input_error.setVisibility(View.GONE);
        et_grade_input_error.setVisibility(View.GONE);
        // Checks run in order and stop at the first failure, so each Save tap shows at most one
        // error. For example, a blank institute hides any year problem until the institute is
        // filled in.
        if (et_institute_input.getText().toString().trim().length() < 1) {
            et_institute_input_error.setVisibility(View.VISIBLE);
        } else if (et_yearjoin_input.getText().toString().trim().length() < 1 || et_yearjoin_input.getText().toString().trim().length() > 4) {
            et_yearjoin_input_error.setVisibility(View.VISIBLE);
        } else if (et_yearleft_input.getText().toString().trim().length() < 1 || et_yearleft_input.getText().toString().trim().length() > 4) {
            et_yearleft_input_error.setVisibility(View.VISIBLE);
        } else if (et_major_input.getText().toString().trim().length() < 1) {
            et_major_input_error.setVisibility(View.VISIBLE);

        } else if (et_qualification_input.getText().toString().trim().length() < 1) {
            et_qualification_input_error.setVisibility(View.VISIBLE);
        } else if (et_grade_input.getText().toString().trim().length() < 1) {
            et_grade_input_error.setVisibility(View.VISIBLE);
        } else {
            entries.clear();
            adapter.notifyDataSetChanged();

            mDialog.dismiss();

            // Request body for the new education entry
            JSONObject jObject2 = new JSONObject();
            try {
                jObject2.put("username_employee", presenter.getAccessToken());
                jObject2.put("institute", et_institute_input.getText().toString().trim());
                // Years and grade are sent as integers. Text such as "3.5" for grade throws
                // NumberFormatException, which the catch below turns into an error dialog.
                jObject2.put("year_join", Integer.parseInt(et_yearjoin_input.getText().toString().trim()));
                jObject2.put("year_left", Integer.parseInt(et_yearleft_input.getText().toString().trim()));
                jObject2.put("major", et_major_input.getText().toString().trim());
                jObject2.put("qualification", et_qualification_input.getText().toString().trim());
                jObject2.put("grade", Integer.parseInt(et_grade_input.getText().toString().trim()));
            } catch (JSONException | NumberFormatException e) {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.error_http_400),
                        false, getString(R.string.cta_ok), () -> doNothing());
            }

            // Now add To Education List
            presenter.updateEducation(new Education(
                            CurrencyFormatter.generateId(presenter.getDeviceId() + "_" + System.currentTimeMillis()),
                            et_institute_input.getText().toString().trim(),
                            et_yearjoin_input.getText().toString().trim(),
                            et_yearleft_input.getText().toString().trim(),
                            et_major_input.getText().toString().trim(),
                            et_qualification_input.getText().toString().trim(),
                            et_grade_input.getText().toString().trim()),
                    jObject2.toString());
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs before entries is created, so hasEntries reports false and the step starts out
        // incomplete.
        updateNavigation();

        // The list must exist before the adapter is built below, because the adapter keeps this
        // same instance.
        entries = new ArrayList<>();
        presenter.attachView(this);
        // The loading screen stays up until the presenter answers through showEducations or
        // showEmptyState.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadEducations();

        // Tapping the error screen retries the load, and tapping the empty screen opens the add
        // dialog. requireNonNull fails at once if the layout lacks either state view.
        View errorView = stateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorView).setOnClickListener(this::retryLoad);

        View emptyView = stateView.getView(MultiStateView.ViewState.EMPTY);
        Objects.requireNonNull(emptyView).setOnClickListener(this::onEmptyAddClick);

        // Pull-to-refresh reloads the list. The spinner stops when showEducations or
        // showEmptyState runs.
        swipeRefreshLayout.setOnRefreshListener(this::reloadEntries);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new EducationEAFAdapter(entries, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does the same as reloadEntries, but takes the tapped View so that it fits
     * setOnClickListener.
     */
    private void retryLoad(View view) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        entries.clear();
        presenter.loadEducations();
    }

    private void reloadEntries() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        entries.clear();
        presenter.loadEducations();
    }

    @Override
    public void showEmptyState() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getErrorMessage());
    }

    @Override
    public void showMessage(String message) {
        presenter.isValidToken(message);

        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.inform_submit_success));
    }

    @Override
    public void showDetail(String token,
                           String body) {
        // Forwards the token and body to the presenter and shows the completion toast without
        // waiting for a result.
        presenter.submitWithToken(token, body);
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.inform_all_done));
    }

    @Override
    public void showEducations(List<Education> educations) {
        // Only a non-empty result replaces the list and shows the content screen. An empty result
        // switches to the empty screen and leaves entries as it was.
        if (educations.size() > 0) {
            entries.clear();
            entries.addAll(educations);
            adapter.notifyDataSetChanged();

            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // The pull-to-refresh spinner is stopped on both paths.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Empty callback for dialogs whose OK button needs no action.
     */
    private static void doNothing() {
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Completing the form and going back need no checks in this step.
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Shows the stepper's progress overlay; after 2000 ms it moves to the next step and hides
        // the overlay.
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");

        // The handler uses the calling thread's looper, so the delayed step change runs on that
        // same thread.
        new Handler(Looper.myLooper()).postDelayed(
                () -> finishStepAfterDelay(callback),
                2_000);
    }

    private static void finishStepAfterDelay(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    private void updateNavigation() {
        // navigator is null before onAttach has run, and in that case the completion flag is not
        // sent.
        if (navigator != null) {
            navigator.setStepComplete(hasEntries());
        }
    }

    private boolean hasEntries() {
        // Returns false both before entries is created and when it is empty.
        return entries != null && entries.size() > 0;
    }

    @Override
    public void onAcknowledgment(int position, String id) {
        // Removal waits for confirmation in a two-button dialog. Cancelling leaves the list
        // unchanged.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(),
                getString(R.string.session_expired_msg),
                false,
                getString(R.string.logout_title),
                getString(R.string.cta_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The row is removed locally first, and notifyItemRemoved animates out
                        // only that row. Navigation is then refreshed, because the list may now be
                        // empty and the step incomplete.
                        entries.remove(position);
                        adapter.notifyItemRemoved(position);
                        updateNavigation();

                        // The toast depends on presenter.isValidToken(id): the success text when
                        // it returns true, the failure text otherwise. The local row is already
                        // gone in both cases.
                        if (presenter.isValidToken(id)) {
                            AppUtils.showToast(requireActivity(), getString(R.string.item_remove_success));
                        } else {
                            AppUtils.showToast(requireActivity(), getString(R.string.item_remove_failed));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onSelected() {
        // The stepper calls this whenever the step becomes selected, so the completion flag is
        // refreshed each time.
        updateNavigation();
    }
}
