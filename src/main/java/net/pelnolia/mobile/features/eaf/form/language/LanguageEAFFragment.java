/*
 * Runs one step of a stepper form in which the user lists the languages they know, each with a
 * write and a speak level. Lifecycle order matters: onAttach takes the host callback, onCreateView
 * injects the presenter and binds views, and onViewCreated attaches the presenter, starts loading
 * and builds the adapter over the shared languages list. Results come back through the AccountView
 * callbacks, which refill that list and switch the state view between loading, content, empty and
 * error. Adding goes through a dialog that posts a JSON record, removal goes through a confirm
 * dialog and the presenter, and the step itself never blocks moving on.
 */
package net.pelnolia.mobile.features.eaf.form.language;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

import app.account.presenter.AccountView;
import app.account.presenter.AccountPresenter;

import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config2.LanguageEaf;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class LanguageEAFFragment extends BaseFragment implements AccountView, BlockingStep, AcknowledgmentActionListener {
    /**
     * Assigned from outside the class (LanguageEAFPresenterInjector writes this field) and used
     * from onViewCreated on, so it must be set before then.
     */
    AccountPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multi_state_view)
    MultiStateView stateView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The host activity, cast in onAttach and told by attachListener whether the step may proceed.
     */
    private EAFHostCallback listener;
    private LanguageEAFAdapter adapter;
    /**
     * The same list instance the adapter reads. It is created in onViewCreated, and code that
     * clears or fills it must call notifyDataSetChanged for the rows to follow.
     */
    private List<LanguageEaf> languages;
    /**
     * Levels picked in the open add dialog. Both start empty, are set by the spinners, are cleared
     * only by cancel, and are sent as they stand on submit.
     */
    private String writeLevel = "", speakLevel = "";

    /**
     * Runs after the delay set in onNextClicked: it advances the stepper, then hides the progress
     * shown there.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    /**
     * Shows loading, drops the current rows and reloads, leaving showItems or showLoadError to end
     * the reload.
     */
    private void onErrorRetry(View view) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        languages.clear();
        presenter.loadItems();
    }

    /**
     * Swipe-refresh handler with the same steps as the error retry. The refresh spinner it starts
     * is stopped by showItems or showLoadError.
     */
    private void reloadLanguages() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        languages.clear();
        presenter.loadItems();
    }

    /**
     * Clears both levels so that a later dialog does not submit values picked in this one.
     */
    private void onDialogCancel(AlertDialog dialog, View view) {
        writeLevel = "";
        speakLevel = "";
        dialog.dismiss();
    }

    private void onDialogSubmit(EditText etLanguage, TextView tvLanguageWarning, AlertDialog dialog, View view) {
        // A blank or whitespace-only name shows the warning and leaves the dialog open, and
        // nothing is sent.
        if (etLanguage.getText().toString().trim().length() < 1) {
            tvLanguageWarning.setVisibility(View.VISIBLE);
        } else {
            // Rows are emptied before sending, so the list stays blank until showItems fills it
            // again.
            languages.clear();
            adapter.notifyDataSetChanged();
            dialog.dismiss();
            // The request body has four keys: employee username, trimmed language name, write
            // level and speak level.
            JSONObject json = new JSONObject();
            try {
                json.put("username_employee", presenter.getUsernameEaf());
                json.put("language", etLanguage.getText().toString().trim());
                json.put("write", writeLevel);
                json.put("speak", speakLevel);
            } catch (JSONException e) {
                DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.dialog_message_not_appropriate), false,
                        getString(R.string.dialog_button_confirm), LanguageEAFFragment::doNothing);
            }
            // The local entry gets an id hashed from the user id, an underscore and the current
            // milliseconds. For example, user 7 gives the hash of "7_" followed by the time, so
            // two adds differ unless they are made in the same millisecond.
            LanguageEaf tempLanguage = new LanguageEaf(CurrencyFormatter.hash(
                    presenter.getUserIdEaf() + "_" + System.currentTimeMillis()),
                    etLanguage.getText().toString().trim(), writeLevel, speakLevel);
            presenter.loadDetail(tempLanguage, json.toString());
        }
    }

    /**
     * The arguments bundle is empty, and the fragment takes all its data from the presenter.
     */
    public static LanguageEAFFragment newInstance() {
        Bundle args = new Bundle();
        LanguageEAFFragment fragment = new LanguageEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a non-cancelable dialog, so only its two buttons close it. Both level spinners use
     * one options array and feed the level fields.
     */
    private void showAddLanguageDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_language, null);
        dialogBuilder.setView(dialogView);

        EditText etLanguage = dialogView.findViewById(R.id.et_language);
        TextView tvLanguageWarning = dialogView.findViewById(R.id.tv_warning_language);
        Spinner spinnerWriteLevel = dialogView.findViewById(R.id.spinner_language_write);
        Spinner spinnerSpeakLevel = dialogView.findViewById(R.id.spinner_language_speak);

        dialogBuilder.setCancelable(false);
        final AlertDialog languageDialog = dialogBuilder.create();

        ArrayAdapter<CharSequence> writeLevelAdapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.spinner_eaf_competency_assessments, android.R.layout.simple_spinner_item);
        writeLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWriteLevel.setAdapter(writeLevelAdapter);
        spinnerWriteLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0, 1 and 2 map to the three level strings in array order, and any other
                // index leaves writeLevel unchanged.
                switch (i) {
                    case 0:
                        writeLevel = "Cukup";
                        break;
                    case 1:
                        writeLevel = "Baik";
                        break;
                    case 2:
                        writeLevel = "Sangat Baik";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        ArrayAdapter<CharSequence> speakLevelAdapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.spinner_eaf_competency_assessments, android.R.layout.simple_spinner_item);
        speakLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSpeakLevel.setAdapter(speakLevelAdapter);
        spinnerSpeakLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the same mapping as the write spinner, stored in speakLevel.
                switch (i) {
                    case 0:
                        speakLevel = "Cukup";
                        break;
                    case 1:
                        speakLevel = "Baik";
                        break;
                    case 2:
                        speakLevel = "Sangat Baik";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        Button btnCancel = dialogView.findViewById(R.id.btn_language_cancel);
        Button btnSubmit = dialogView.findViewById(R.id.btn_language_submit);

        btnCancel.setOnClickListener(view -> onDialogCancel(languageDialog, view));

        btnSubmit.setOnClickListener(view -> onDialogSubmit(etLanguage,
                tvLanguageWarning, languageDialog, view));

        languageDialog.show();
    }

    private void attachListener() {
        // Skipped until onAttach has set the host. Because canProceed is constant, the host always
        // hears true.
        if (listener != null) listener.setCanProceed(canProceed());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The object returned by getActivity() must implement EAFHostCallback. Otherwise attaching fails
        // with a ClassCastException.
        try {
            listener = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            // The rethrown exception carries a fixed message instead of the cast failure's own
            // message.
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eaf_language, container, false);
        // Injection runs before binding and before onViewCreated, which is the first place the
        // presenter is used.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onAcknowledgment(int position, String itemId) {
        // Removal waits for confirmation, and choosing No changes nothing.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.dialog_datarosterbranch_title_delete_confirm),
                false, getString(R.string.string_yes), getString(R.string.string_no), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Rows are cleared first, and the boolean from checkValid picks the
                        // deleted toast or the error toast.
                        languages.clear();
                        adapter.notifyDataSetChanged();
                        if (presenter.checkValid(itemId))
                            AppUtils.showToast(requireActivity(), getString(R.string.message_data_deleted));
                        else AppUtils.showToast(requireActivity(), getString(R.string.message_global_error));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Progress stays visible for a fixed 2000 ms on the current thread's looper before
        // finishStep moves on, and no data is checked here.
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");
        new Handler(Looper.myLooper())
                .postDelayed(() -> finishStep(callback), 2000L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachListener();
        // The list must exist before loading starts and before the adapter is built over it.
        languages = new ArrayList<>();
        presenter.attachView(this);
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
        // requireNonNull fails fast if the state view has no error or empty layout. Tapping the
        // error view retries, and tapping the empty view opens the add dialog.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetry);
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.EMPTY)).setOnClickListener(this::onEmptyClick);
        swipeRefreshLayout.setOnRefreshListener(this::reloadLanguages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LanguageEAFAdapter(languages, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadError() {
        // Also stops a swipe-refresh spinner if one is running.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(List<LanguageEaf> items) {
        // Non-empty results replace the rows and show content. An empty result only switches to
        // the empty view and leaves the list as it was. Both paths stop the refresh spinner.
        if (items.size() > 0) {
            languages.clear();
            languages.addAll(items);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else stateView.setViewState(MultiStateView.ViewState.EMPTY);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // The result of checkValid is not used, and the success toast shows either way.
        presenter.checkValid(message);
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.message_global_success));
    }

    @Override
    public void showDetail(String eafJson, String username) {
        // Passes the JSON and username to submitAccount, then confirms the add to the user.
        presenter.submitAccount(eafJson, username);
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.message_eaf_added));
    }

    /**
     * Constant true, so verifyStep returns null and attachListener reports true.
     */
    private boolean canProceed() {
        return true;
    }

    private void onEmptyClick(View v) {
        showAddLanguageDialog();
    }

    private static void doNothing() {

    }

    @Override
    public void onSelected() {
        attachListener();
    }

    @Override
    public void onError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getMessage());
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
     * Has no id here, because the generated binding attaches it to the nav-bar right action view.
     */
    @OnClick
    public void onAddClick() {
        showAddLanguageDialog();
    }

    @Override
    public VerificationError verifyStep() {
        // Null means the step passes. The error branch is reached only if canProceed returns
        // false.
        return canProceed() ? null : new VerificationError(requireActivity().getString(R.string.eaf_error_language_validation));
    }
}
