/*
 * Runs one stepper step that lists the user's acknowledgments (activity, achievement, group) and
 * lets the user add or remove entries through a VerifyPresenter. Data flows from
 * presenter.loadData into showItems, which fills the list shared with AcknowledgmentEAFAdapter and
 * switches the MultiStateView between loading, content, empty and error. Adding goes through a
 * dialog that checks the input and builds a JSON payload and a hashed id, then passes both to
 * submitOrder; removal asks for confirmation first. As a BlockingStep it holds Next for two
 * seconds behind a progress overlay, and it reports its validity to the host activity when created
 * and whenever selected.
 */
package net.pelnolia.mobile.features.eaf.form.acknowledgment;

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

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import app.config2.Acknowledgment;


import verify.VerifyPresenter;
import verify.VerifyView;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class AcknowledgmentEAFFragment extends BaseFragment implements VerifyView, BlockingStep, AcknowledgmentActionListener {

  /**
   * Assigned by the host component's inject call in onCreateView; attached in onViewCreated and
   * detached in onDestroy.
   */
  VerifyPresenter presenter;
  /**
   * Holds the activity cast in onAttach; it is null until then, which updateHostState checks.
   */
  private EAFHostCallback hostListener;
  @BindView RecyclerView recyclerView;
  @BindView MultiStateView stateView;
  @BindView SwipeRefreshLayout swipeRefreshLayout;
  private AcknowledgmentEAFAdapter adapter;
  /**
   * This is the same list instance the adapter renders, so changes made here need a notify call
   * before they appear.
   */
  private List<Acknowledgment> acknowledgments;

  /**
   * Serves as the no-op callback for the JSON error dialog's button.
   */
  private static void doNothing() {
  }

  /**
   * Always true, so verifyStep() always returns null and the host is always told true.
   */
  private boolean isValid() {
    return true;
  }

  /**
   * v is unused; the parameter only matches the click lambda's shape.
   */
  private static void dismissDialog(AlertDialog dialog, View v) {
    dialog.dismiss();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The result of getActivity() must implement RelationEAFHost. If it does not, a ClassCastException with
    // a generic message is thrown in place of the original one.
    try {
      this.hostListener = (EAFHostCallback) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException("Error in retrieving data. Please try again");
    }
  }

  @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    View view = layoutInflater.inflate(R.layout.fragment_acknowledgment_eaf, container, false);
    // Injection must run here, before onViewCreated uses presenter.
    getHostActivityComponent().inject(this);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    callback.getStepperLayout().showProgress("Operation in progress, please wait...");
    // Looper.myLooper() is the calling thread's looper, here the one running the stepper callback,
    // so completeStep runs on that thread after 2000 ms.
    new Handler(Looper.myLooper()).postDelayed(() -> completeStep(callback), 2000L);
  }

  /**
   * Moves on first, then removes the overlay shown in onNextClicked.
   */
  private static void completeStep(StepperLayout.OnNextClickedCallback callback) {
    callback.goToNextStep();
    callback.getStepperLayout().hideProgress();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Tells the host the step's validity as soon as the view exists, before any data loads.
    updateHostState();

    // Created before the adapter below, which keeps this same reference.
    acknowledgments = new ArrayList<>();

    presenter.attachView(this);
    stateView.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadData();

    View errorView = stateView.getView(MultiStateView.ViewState.ERROR);
    // requireNonNull throws NullPointerException if the MultiStateView has no error layout; the
    // empty view below is checked the same way.
    Objects.requireNonNull(errorView).setOnClickListener(this::onErrorRetryClick);
    View emptyView = stateView.getView(MultiStateView.ViewState.EMPTY);
    Objects.requireNonNull(emptyView).setOnClickListener(this::onEmptyRetryClick);
    swipeRefreshLayout.setOnRefreshListener(this::onRefreshData);

    LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(requireActivity());
    recyclerView.setLayoutManager(recyclerLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    adapter = new AcknowledgmentEAFAdapter(acknowledgments, this);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Tapping the empty view opens the add dialog instead of reloading.
   */
  private void onEmptyRetryClick(View view) {
    showAddDialog();
  }

  /**
   * Reloads from scratch: it sets the loading state, empties the list, then calls loadData again,
   * whose result arrives in showItems or onEmpty.
   */
  private void onErrorRetryClick(View view) {
    stateView.setViewState(MultiStateView.ViewState.LOADING);
    acknowledgments.clear();
    presenter.loadData();
  }

  /**
   * Performs the same reload as the error view, triggered by pull-to-refresh.
   */
  private void onRefreshData() {
    stateView.setViewState(MultiStateView.ViewState.LOADING);
    acknowledgments.clear();
    presenter.loadData();
  }

  /**
   * Shows the error view, whose click handler reloads, and stops the pull-to-refresh spinner.
   */
  @Override public void onEmpty() {
    stateView.setViewState(MultiStateView.ViewState.ERROR);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void onError(VerificationError message) {
    AppUtils.showToast(requireActivity(), message.getErrorMessage());
  }

  /**
   * A non-empty result replaces the list and shows content. An empty one only switches to the
   * empty view and leaves the list as it was, since the reload paths clear it beforehand. The
   * refresh spinner stops in both cases.
   */
  @Override public void showItems(List<Acknowledgment> acknowledgmentList) {
    if (acknowledgmentList.size() > 0) {
      acknowledgments.clear();
      acknowledgments.addAll(acknowledgmentList);
      adapter.notifyDataSetChanged();
      stateView.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Passes rowId to presenter.isValid without using its boolean, then shows the removed-item
   * toast.
   */
  @Override public void showMessage(String rowId) {
    presenter.isValid(rowId);
    AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.message_remove_deleted));
  }

  /**
   * The dialog is not cancelable, so it closes only through its cancel button or a save that
   * passes the checks.
   */
  private void showAddDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

    View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_acknowledgment, null);
    builder.setView(dialogView);

    EditText activity = dialogView.findViewById(R.id.input_activity);
    TextView activityError = dialogView.findViewById(R.id.activity_error);

    EditText acknowledgment = dialogView.findViewById(R.id.input_acknowledgment);
    TextView acknowledgmentError = dialogView.findViewById(R.id.acknowledgment_error);

    EditText group = dialogView.findViewById(R.id.input_group);

    builder.setCancelable(false);

    AlertDialog dialog = builder.create();

    Button buttonCancel = dialogView.findViewById(R.id.button_cancel);
    Button buttonConfirm = dialogView.findViewById(R.id.button_confirm);

    buttonCancel.setOnClickListener(view -> dismissDialog(dialog, view));

    buttonConfirm.setOnClickListener(view -> saveAcknowledgment(activity, activityError, acknowledgment, acknowledgmentError, dialog, group, view));

    dialog.show();
  }

  /**
   * Checks the activity field first, then the achievement field, both after trimming.
   * Whitespace-only input counts as empty, reveals that field's error text and keeps the dialog
   * open. For example, activity "  " shows activityError even if the achievement is also blank.
   * The group field may be empty.
   */
  private void saveAcknowledgment(EditText activity, TextView activityError, EditText acknowledgment, TextView acknowledgmentError, AlertDialog dialog, EditText group, View v) {
    if (activity.getText().toString().trim().length() < 1) {
      activityError.setVisibility(View.VISIBLE);
    } else if (acknowledgment.getText().toString().trim().length() < 1) {
      acknowledgmentError.setVisibility(View.VISIBLE);
    } else {
      // The list is emptied and redrawn before the save request goes out.
      acknowledgments.clear();
      adapter.notifyDataSetChanged();
      dialog.dismiss();

      JSONObject orderItem = new JSONObject();

      try {
        orderItem.put("username_employee", presenter.getDeviceId());
        orderItem.put("activity_name", activity.getText().toString().trim());
        orderItem.put("achievement", acknowledgment.getText().toString().trim());
        orderItem.put("group_name", group.getText().toString().trim());
      } catch (JSONException e) {
        DialogFactory.showDataRosterDialog(requireActivity(), getString(R.string.sync_dialog_title_err), false, getString(R.string.ok), () -> doNothing());
      }

      // The new entry's id is the hash of the session id joined by "_" to the current time in
      // milliseconds; for example, session "s1" at 1000 gives hash("s1_1000"). The trimmed field
      // values and the JSON text go to submitOrder.
      presenter.submitOrder(new Acknowledgment(CurrencyFormatter.hash(presenter.getSessionId() + "_" + System.currentTimeMillis()), activity.getText().toString().trim(), acknowledgment.getText().toString().trim(), group.getText().toString().trim()), orderItem.toString());
    }
  }

  /**
   * Passes the save status and row id to presenter.authenticate, then shows the added-item toast.
   */
  @Override public void showResult(String status, String rowId) {
    presenter.authenticate(status, rowId);
    AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.message_add_success));
  }

  /**
   * The arguments bundle is empty because the fragment takes no parameters.
   */
  public static AcknowledgmentEAFFragment newInstance() {
    Bundle args = new Bundle();
    AcknowledgmentEAFFragment fragment = new AcknowledgmentEAFFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The adapter's remove icon triggers this. The position is not used; only the id reaches the
   * presenter, and only after the user confirms.
   */
  @Override public void onAcknowledgment(int position, String acknowledgmentId) {
    DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.confirm_remove_title), false, getString(R.string.remove_button), getString(R.string.cancel_button), new ConfirmDialogListener() {
      @Override public void onConfirm() {
        // The list is cleared and redrawn before removal; the boolean from presenter.isValid
        // selects the success or failure toast.
        acknowledgments.clear();
        adapter.notifyDataSetChanged();

        if(presenter.isValid(acknowledgmentId)) {
          AppUtils.showToast(requireActivity(), getString(R.string.message_remove_success));
        } else {
          AppUtils.showToast(requireActivity(), getString(R.string.message_remove_failed));
        }
      }

      @Override public void onCancel() {

      }
    });
  }

  @OnClick public void onAddClick() {
    showAddDialog();
  }

  /**
   * The stepper calls this when the step becomes current; it sends validity to the host again so
   * the buttons match this step.
   */
  @Override public void onSelected() {
    updateHostState();
  }

  /**
   * Passes isValid() to the host's setVerificationFailed; skipped when no host has been attached
   * yet.
   */
  private void updateHostState() {
    if (hostListener != null) {
      hostListener.setVerificationFailed(isValid());
    }
  }

  @Override public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    // Ends the stepper, which notifies its listener's onCompleted, where FormEAFActivity shows the
    // success dialog.
    callback.complete();
  }

  /**
   * Returning null lets the stepper advance; a VerificationError blocks it and is passed to
   * onError.
   */
  @Override public VerificationError verifyStep() {
    return isValid() ? null : new VerificationError(requireActivity().getString(R.string.validation_error_city));
  }

  /**
   * Steps back with no delay or check.
   */
  @Override public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
    callback.goToPrevStep();
  }
}
