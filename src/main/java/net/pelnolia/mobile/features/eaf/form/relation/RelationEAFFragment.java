/*
 * Runs one step of a multi-step form in which the user lists relations, each with a company, name,
 * relation, job, phone and address. On view creation it makes the list, attaches itself to the
 * presenter and asks it to load items. showItems or showLoadFailure then switch the state view
 * between content, empty and error. New entries come from a dialog whose save button checks the
 * fields and hands a built item plus a JSON body to presenter.confirmItem. Remove taps from the
 * adapter go through a confirmation dialog to presenter.validateCode. The step passes verification
 * only while the list has entries.
 */
package net.pelnolia.mobile.features.eaf.form.relation;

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

import app.util.DialogFactory;
import app.util.CurrencyFormatter;
import app.util.AppUtils;

import app.presenter.signature.SignatureView;
import app.presenter.signature.SignaturePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config2.RelationItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;


import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class RelationEAFFragment extends BaseFragment implements SignatureView, BlockingStep, AcknowledgmentActionListener {
	/**
	 * The adapter reads this same list, so changes show as rows only after an adapter notify call;
	 * it is null until onViewCreated.
	 */
	private List<RelationItem> relations;
	/**
	 * Package-visible so RelationEAFPresenterInjector can assign it.
	 */
	SignaturePresenter presenter;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.stateView)
	MultiStateView stateView;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * The host activity, cast in A9; while it is null, notifyHostContent does nothing.
	 */
	private EAFHostCallback callback;
	private RelationEAFAdapter adapter;

	/**
	 * Runs after the delay in onNextClicked: it moves to the next step, then hides the progress
	 * shown there.
	 */
	private static void unlockStep(StepperLayout.OnNextClickedCallback host) {
		host.goToNextStep();
		host.getStepperLayout().hideProgress();
	}

	/**
	 * Tap handler for the error view: it returns to the loading state and reloads from the
	 * presenter.
	 */
	private void retryLoad(View view) {
		stateView.setViewState(MultiStateView.ViewState.LOADING);
		relations.clear();
		presenter.loadItems();
	}

	/**
	 * Swipe-to-refresh handler; showItems or showLoadFailure turns the spinner off once the load
	 * answers.
	 */
	private void reloadRelations() {
		stateView.setViewState(MultiStateView.ViewState.LOADING);
		relations.clear();
		presenter.loadItems();
	}

	/**
	 * Checks the fields in order after trimming and shows only the error label of the first blank
	 * one, leaving the dialog open. When all six fields are filled, it clears the list, closes the
	 * dialog, and builds the JSON body and the item. It then passes both to presenter.confirmItem.
	 */
	private void saveRelation(EditText company, TextView companyError, EditText name, TextView nameError, EditText relation, TextView relationError, EditText job, TextView jobError,
							  EditText phone, TextView phoneError, EditText address, TextView addressError, AlertDialog dialog, View view) {
		if (company.getText().toString().trim().length() < 1) {
			companyError.setVisibility(View.VISIBLE);
		} else if (name.getText().toString().trim().length() < 1) {
			nameError.setVisibility(View.VISIBLE);
		} else if (relation.getText().toString().trim().length() < 1) {
			relationError.setVisibility(View.VISIBLE);
		} else if (job.getText().toString().trim().length() < 1) {
			jobError.setVisibility(View.VISIBLE);
		} else if (phone.getText().toString().trim().length() < 1) {
			phoneError.setVisibility(View.VISIBLE);
		} else if (address.getText().toString().trim().length() < 1) {
			addressError.setVisibility(View.VISIBLE);
		} else {
			relations.clear();
			adapter.notifyDataSetChanged();
			dialog.dismiss();
			// The body holds the session user plus the six trimmed fields, with job sent as work,
			// relation as relationship and phone as phone_no.
			JSONObject jsonData = new JSONObject();
			try {
				jsonData.put("username_employee", presenter.getSessionUser());
				jsonData.put("name", name.getText().toString().trim());
				jsonData.put("phone_no", phone.getText().toString().trim());
				jsonData.put("address", address.getText().toString().trim());
				jsonData.put("work", job.getText().toString().trim());
				jsonData.put("company", company.getText().toString().trim());
				jsonData.put("relationship", relation.getText().toString().trim());
			} catch (JSONException ex) {
				DialogFactory.showDataRosterDialog(requireActivity(),
						getString(R.string.default_title_failed),
						false, getString(R.string.default_button_ok),
						RelationEAFFragment::doNothing);
			}
			// The id comes from generateId applied to the session key, an underscore and the
			// current time in milliseconds.
			RelationItem model = new RelationItem(
					CurrencyFormatter.generateId(presenter.getSessionKey() + "_" + System.currentTimeMillis()),
					company.getText().toString().trim(),
					name.getText().toString().trim(),
					relation.getText().toString().trim(),
					job.getText().toString().trim(),
					phone.getText().toString().trim(),
					address.getText().toString().trim());
			presenter.confirmItem(model, jsonData.toString());
		}
	}

	public static RelationEAFFragment newInstance() {
		Bundle args = new Bundle();
		RelationEAFFragment fragment = new RelationEAFFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds a new dialog on each call, so the fields start empty. It cannot be cancelled by back
	 * or an outside tap, so only close or a successful save dismisses it.
	 */
	private void showAddDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
		LayoutInflater inflater = this.getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.fragment_dialog_relative, null);
		builder.setView(dialogView);

		EditText company = dialogView.findViewById(R.id.inputCompany);
		TextView companyError = dialogView.findViewById(R.id.companyError);
		EditText name = dialogView.findViewById(R.id.inputName);
		TextView nameError = dialogView.findViewById(R.id.nameError);
		EditText relation = dialogView.findViewById(R.id.inputRelation);
		TextView relationError = dialogView.findViewById(R.id.relationError);
		EditText job = dialogView.findViewById(R.id.inputJob);
		TextView jobError = dialogView.findViewById(R.id.jobError);
		EditText phone = dialogView.findViewById(R.id.inputPhone);
		TextView phoneError = dialogView.findViewById(R.id.phoneError);
		EditText address = dialogView.findViewById(R.id.inputAddress);
		TextView addressError = dialogView.findViewById(R.id.addressError);

		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();

		Button close = dialogView.findViewById(R.id.close);
		Button save = dialogView.findViewById(R.id.save);
		close.setOnClickListener(v -> dismissDialog(dialog, v));
		save.setOnClickListener(v -> saveRelation(company, companyError, name, nameError, relation, relationError, job, jobError, phone, phoneError, address, addressError, dialog, v));

		dialog.show();
	}

	/**
	 * Tells the host whether the step holds at least one entry; this runs on view creation and
	 * whenever the step is selected.
	 */
	private void notifyHostContent() {
		if (callback != null) {
			callback.setHasData(hasRelations());
		}
	}

	/**
	 * A null list counts as empty, so the report made in onViewCreated, before the list exists, is
	 * false.
	 */
	private boolean hasRelations() {
		return relations != null && relations.size() > 0;
	}

	@OnClick(R.id.fab)
	public void onAddClick() {
		showAddDialog();
	}

	/**
	 * An activity that is not an EAFHostCallback fails here with a ClassCastException carrying a
	 * generic message.
	 */
	@Override
	public void A9(Context context) {
		super.A9(context);
		try {
			callback = (EAFHostCallback) getActivity();
		} catch (ClassCastException ex) {
			throw new ClassCastException("Error in retrieving data. Please try again");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_relative, container, false);
		// The presenter must be injected before onViewCreated, which attaches and loads through it.
		getActivityComponent().inject(this);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onSelected() {
		notifyHostContent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	public VerificationError verifyStep() {
		if (!hasRelations()) {
			return new VerificationError(requireActivity().getString(R.string.value_eaf_relation_error));
		}
		return null;
	}

	@Override
	public void onError(VerificationError error) {
		AppUtils.showToast(requireActivity(), error.getMessage());
	}

	@Override
	public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback host) {
		host.complete();
	}

	@Override
	public void onBackClicked(StepperLayout.OnBackClickedCallback host) {
		host.goToPrevStep();
	}

	/**
	 * Holds back the step change: it shows progress, then after 2000 ms on the calling thread's
	 * looper calls unlockStep.
	 */
	@Override
	public void onNextClicked(StepperLayout.OnNextClickedCallback host) {
		host.getStepperLayout().showProgress("Operation in progress, please wait...");
		Looper mLooper = Looper.myLooper();
		new Handler(mLooper).postDelayed(() -> unlockStep(host), 2000);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		notifyHostContent();
		// The list is created before loadItems because showItems writes into it.
		relations = new ArrayList<>();
		presenter.attachView(this);
		stateView.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadItems();
		// The error and empty views must exist in the state view. A tap on the error view retries,
		// and a tap on the empty view opens the add dialog.
		View error = stateView.getView(MultiStateView.ViewState.ERROR);
		Objects.requireNonNull(error);
		error.setOnClickListener(this::retryLoad);
		View empty = stateView.getView(MultiStateView.ViewState.EMPTY);
		Objects.requireNonNull(empty);
		empty.setOnClickListener(this::onEmptyAddClick);
		swipeRefreshLayout.setOnRefreshListener(this::reloadRelations);
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		adapter = new RelationEAFAdapter(relations, this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void showLoadFailure() {
		stateView.setViewState(MultiStateView.ViewState.ERROR);
		swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * An empty result only switches to the empty state and leaves the list as it was, while a
	 * non-empty one replaces the list. In both cases the refresh spinner stops.
	 */
	@Override
	public void showItems(List<RelationItem> models) {
		if (models.size() > 0) {
			relations.clear();
			relations.addAll(models);
			adapter.notifyDataSetChanged();
			stateView.setViewState(MultiStateView.ViewState.CONTENT);
		} else {
			stateView.setViewState(MultiStateView.ViewState.EMPTY);
		}
		swipeRefreshLayout.setRefreshing(false);
	}

	private void onEmptyAddClick(View view) {
		showAddDialog();
	}

	/**
	 * Shows a toast only when the presenter accepts the code; otherwise nothing appears.
	 */
	@Override
	public void showReference(String refId) {
		if (presenter.validateCode(refId)) {
			AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.value_eaf_unlock_success));
		}
	}

	/**
	 * The adapter calls this with the row position and item id. Only proceed acts: it clears the
	 * shown list, asks presenter.validateCode about the id and shows the outcome as a toast.
	 * Cancel does nothing, and the position is not used.
	 */
	@Override
	public void onAcknowledgment(int position, String code) {
		DialogFactory.showTitledTwoButtonDialog(requireActivity(),
				getString(R.string.text_save_relation),
				false,
				getString(R.string.text_proceed),
				getString(R.string.message_cancel),
				new ConfirmDialogListener() {
					@Override
					public void onConfirm() {
						relations.clear();
						adapter.notifyDataSetChanged();
						if (presenter.validateCode(code)) {
							AppUtils.showToast(requireActivity(), getString(R.string.text_save_relation_ok));
						} else {
							AppUtils.showToast(requireActivity(), getString(R.string.text_save_relation_failed));
						}
					}

					@Override
					public void onCancel() {
					}
				});
	}

	/**
	 * The toast appears straight after the call, without waiting for any result from
	 * signAndSubmit.
	 */
	@Override
	public void showConfirmation(String code, String action) {
		presenter.signAndSubmit(code, action);
		AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.value_eaf_action_confirmed));
	}

	private static void dismissDialog(AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	/**
	 * The failure dialog's button needs a callback, but nothing follows the tap.
	 */
	private static void doNothing() {
	}
}
