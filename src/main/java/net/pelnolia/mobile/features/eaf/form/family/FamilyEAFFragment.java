/*
 * Runs one step of a stepper form that lists family members, lets the user add them through a
 * dialog and asks before removing them. The presenter loads members into a list that the fragment
 * shares with its adapter, so changes are made in place on that list and followed by a notify
 * call. Adding validates the dialog fields, builds a JSON body and hands it with a new FamilyEaf
 * to the presenter, whose results come back through the view callbacks here. The host activity is
 * told whether members exist, and verifyStep blocks moving on while the list is empty.
 */
package net.pelnolia.mobile.features.eaf.form.family;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import presenter.ReimbursementView;
import presenter.ReimbursementPresenter;

import app.util.DialogFactory;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;

import app.config2.FamilyEaf;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

/**
 * Halaman form EAF yang berisi identitas keluarga.
 */
public class FamilyEAFFragment extends BaseFragment implements ReimbursementView, BlockingStep, AcknowledgmentActionListener {

    /**
     * Set by injection in onCreateView; onViewCreated and onDestroy use it with no null check, so
     * it must be set before the view is created.
     */
    ReimbursementPresenter presenter;
    @BindView(R.id.fragmentFamilyRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragmentFamilyStateView)
    MultiStateView stateView;
    @BindView(R.id.fragmentFamilySwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onViewCreated and handed to the adapter by reference, so this same instance must
     * be kept and changed in place; it is null before onViewCreated.
     */
    private List<FamilyEaf> items;
    private EAFHostCallback listener;
    private FamilyEAFAdapter adapter;
    /**
     * Picked date in yyyy-MM-dd form; empty means no date was chosen, which onSaveMember rejects.
     * Reset to empty on cancel and after a save.
     */
    private String selectedBirthdate = "";
    /**
     * Relation label sent with a new member. Set by the spinner and reset to "Ayah", the label for
     * spinner index 0, on cancel and after a save.
     */
    private String relation = "Ayah";

    /**
     * Treats a null list the same as an empty one, so callers need no null check.
     */
    private boolean hasItems() {
        return items != null && items.size() > 0;
    }

    /**
     * Runs from the delayed post in onNextClicked: moves to the next step, then hides the progress
     * shown there.
     */
    private static void continueStepper(StepperLayout.OnNextClickedCallback stepperLayout) {
        stepperLayout.goToNextStep();
        stepperLayout.getStepperLayout().hideProgress();
    }

    /**
     * Swipe-to-refresh handler: shows the loading state and empties the shared list before asking
     * the presenter to reload; results arrive in showReimbursements or showEmptyState.
     */
    private void onRefresh() {
        this.stateView.setViewState(MultiStateView.ViewState.LOADING);
        this.items.clear();
        this.presenter.loadReimbursements();
    }

    /**
     * Tap on the error layout; does the same reload as onRefresh.
     */
    private void onErrorRetry(View view) {
        this.stateView.setViewState(MultiStateView.ViewState.LOADING);
        this.items.clear();
        this.presenter.loadReimbursements();
    }

    /**
     * Date listener body: copies the picked values into the dialog's calendar, then stores the
     * request form and shows the display form. The month is zero-based as the picker gives it, so
     * year 1990, month 4, day 12 stores "1990-05-12" and shows "12 May 1990".
     */
    private void updateBirthdate(Calendar calendar, EditText textView, DatePicker datePicker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        this.selectedBirthdate = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
        textView.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
    }


    private void showBirthdateDialog(DatePickerDialog.OnDateSetListener listener, Calendar calendar, View v) {
        // Calendar.get(1), get(2) and get(5) read YEAR, MONTH and DAY_OF_MONTH to seed the dialog,
        // but updateDate below then moves the picker to year 2000, zero-based month 1, day 1, so
        // it opens there each time.
        DatePickerDialog dialog = new DatePickerDialog(this.requireActivity(), listener, calendar.get(1), calendar.get(2),
                calendar.get(5));
        dialog.getDatePicker().updateDate(2000, 1, 1);
        // Dates after the current moment can't be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Same picker as showBirthdateDialog, opened by tapping the text field instead of the layout
     * around it.
     */
    private void showBirthdateDialogFromField(DatePickerDialog.OnDateSetListener listener, Calendar calendar, View v) {
        DatePickerDialog dialog = new DatePickerDialog(this.requireActivity(), listener, calendar.get(1), calendar.get(2),
                calendar.get(5));
        dialog.getDatePicker().updateDate(2000, 1, 1);
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Cancel button: drops the picked date and relation so the next dialog starts with no date and
     * "Ayah", then closes without saving.
     */
    private void onCancelDialog(AlertDialog dialog, View v) {
        this.selectedBirthdate = "";
        this.relation = "Ayah";
        dialog.dismiss();
    }

    /**
     * Save button. Checks name, birthdate, age and work in that order; the first empty one, after
     * trimming, shows its error label and stops with the dialog still open. Error labels are only
     * shown here, never hidden again.
     */
    private void onSaveMember(EditText memberNameInput, TextView memberNameError, TextView memberBirthdateError, EditText memberAgeInput,
                              TextView memberAgeError, EditText memberWorkInput, TextView memberWorkError, AlertDialog dialog, View v) {
        if (memberNameInput.getText().toString().trim().length() < 1) {
            memberNameError.setVisibility(View.VISIBLE);
            return;
        }
        if (this.selectedBirthdate.length() < 1) {
            memberBirthdateError.setVisibility(View.VISIBLE);
            return;
        }
        if (memberAgeInput.getText().toString().trim().length() < 1) {
            memberAgeError.setVisibility(View.VISIBLE);
            return;
        }
        if (memberWorkInput.getText().toString().trim().length() < 1) {
            memberWorkError.setVisibility(View.VISIBLE);
            return;
        }
        int age;
        // Age must parse as a whole number: " 12 " trims to 12, while "12.5" or "abc" shows the
        // age error and keeps the dialog open.
        try {
            age = Integer.parseInt(memberAgeInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            memberAgeError.setVisibility(View.VISIBLE);
            return;
        }
        // From here the input is accepted: the shared list is emptied and the adapter notified
        // before the dialog closes.
        this.items.clear();
        this.adapter.notifyDataSetChanged();

        dialog.dismiss();

        // Request body for the presenter; age is the parsed int and the other values are trimmed
        // text.
        JSONObject fields = new JSONObject();
        try {
            fields.put("username_employee", presenter.getAuthUrl());
            fields.put("relationship", this.relation);
            fields.put("name", memberNameInput.getText().toString().trim());
            fields.put("date_of_birth", this.selectedBirthdate);
            // Age is sent as an int. Text that is not a whole number was rejected above.
            fields.put("age", age);
            fields.put("work", memberWorkInput.getText().toString().trim());
        } catch (JSONException e) {
            DialogFactory.showDataRosterDialog(this.requireActivity()
                    , this.getString(R.string.failed_send)
                    , false
                    , this.getString(R.string.OkBtn)
                    , () -> onErrorDialogClosed());
        }

        // Local id built from the presenter's remote URL, an underscore and the current time in
        // milliseconds. The item keeps age as the trimmed text, not the parsed int.
        String uniId = CurrencyFormatter.generateId(this.presenter.getRemoteUrl() + "_" + System.currentTimeMillis());
        FamilyEaf item = new FamilyEaf(
                uniId,
                memberNameInput.getText().toString().trim(),
                this.relation,
                this.selectedBirthdate,
                memberAgeInput.getText().toString().trim(),
                memberWorkInput.getText().toString().trim());

        // Hands the item and the JSON text to the presenter, then resets the dialog state so the
        // next add starts with no date and "Ayah".
        this.presenter.downloadAttachment(item, fields.toString());
        this.selectedBirthdate = "";
        this.relation = "Ayah";
    }


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read in this class.
     */
    public static FamilyEAFFragment newInstance() {
        Bundle b1 = new Bundle();
        FamilyEAFFragment f1 = new FamilyEAFFragment();
        f1.setArguments(b1);
        return f1;
    }


    /**
     * Builds the add-member dialog. setCancelable(false) stops back presses and outside taps from
     * closing it, so it closes only through its cancel or save buttons. Each dialog gets its own
     * views and its own birthdate calendar, which are passed into the handlers.
     */
    private void showAddDialog() {
        AlertDialog.Builder memberDialog = new AlertDialog.Builder(this.requireActivity());
        View dialogView = this.getLayoutInflater().inflate(R.layout.view_eaf_add_member, null);
        memberDialog.setView(dialogView);
        final Calendar birthdateCalendar = Calendar.getInstance();

        final EditText memberNameInput = dialogView.findViewById(R.id.addMemberNameEdit);
        final TextView memberNameError = dialogView.findViewById(R.id.addMemberNameErrorText);
        final Spinner memberRelationSpinner = dialogView.findViewById(R.id.addMemberRelationSpinner);

        final LinearLayout memberBirthdateLayout = dialogView.findViewById(R.id.addMemberBirthdateLayout);
        final EditText memberBirthdateInput = dialogView.findViewById(R.id.addMemberBirthdateEdit);
        final TextView memberBirthdateError = dialogView.findViewById(R.id.addMemberBirthdateErrorText);

        final EditText memberAgeInput = dialogView.findViewById(R.id.addMemberAgeEdit);
        final TextView memberAgeError = dialogView.findViewById(R.id.addMemberAgeErrorText);
        final EditText memberWorkInput = dialogView.findViewById(R.id.addMemberWorkEdit);
        final TextView memberWorkError = dialogView.findViewById(R.id.addMemberWorkErrorText);
        memberDialog.setCancelable(false);
        final AlertDialog stepperAlert = memberDialog.create();

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this.requireActivity()
                , R.array.ArrayRelationshipFamily
                , android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberRelationSpinner.setAdapter(spinnerAdapter);

        // Maps spinner positions 0 to 5 to fixed relation labels; any other position leaves
        // relation unchanged.
        memberRelationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                switch (index) {
                    case 0:

                        FamilyEAFFragment.this.relation = "Ayah";
                        break;
                    case 1:

                        FamilyEAFFragment.this.relation = "Ibu";
                        break;
                    case 2:

                        FamilyEAFFragment.this.relation = "Saudara";
                        break;
                    case 3:

                        FamilyEAFFragment.this.relation = "Istri";
                        break;
                    case 4:

                        FamilyEAFFragment.this.relation = "Suami";
                        break;
                    case 5:

                        FamilyEAFFragment.this.relation = "Anak";
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // One listener serves both ways of opening the picker, so both write the same calendar,
        // field and selectedBirthdate.
        DatePickerDialog.OnDateSetListener birthdateListener
                = (datePicker, year, month, dayOfMonth) ->
                updateBirthdate(birthdateCalendar, memberBirthdateInput, datePicker, year, month, dayOfMonth);

        memberBirthdateLayout.setOnClickListener(v ->
                showBirthdateDialog(birthdateListener, birthdateCalendar, v));


        memberBirthdateInput.setOnClickListener(v ->
                showBirthdateDialogFromField(birthdateListener, birthdateCalendar, v));


        Button memberCancel = dialogView.findViewById(R.id.addMemberCancelBtn);
        Button memberSave = dialogView.findViewById(R.id.addMemberSaveBtn);

        memberCancel.setOnClickListener(v -> onCancelDialog(stepperAlert, v));

        memberSave.setOnClickListener(v -> onSaveMember(memberNameInput
                , memberNameError
                , memberBirthdateError
                , memberAgeInput
                , memberAgeError
                , memberWorkInput
                , memberWorkError
                , stepperAlert, v));


        stepperAlert.show();
    }


    /**
     * Tells the host whether the list has members; skipped when no host was attached.
     */
    private void notifyListener() {
        if (this.listener != null) {
            this.listener.setHasItems(hasItems());
        }
    }

    /**
     * Returns null when at least one member exists. Otherwise it returns an VerificationError with the
     * empty-family text.
     */
    @Override
    public VerificationError verifyStep() {
        return hasItems() ? null : new VerificationError(this.requireActivity().getString(R.string.empty_family_eaf_reimbursement));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws ClassCastException unless getActivity() returns an EAFHostCallback. The original
        // exception is not chained.
        try {
            this.listener = (EAFHostCallback) this.getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback stepperLayout) {
        // Back goes straight to the previous step with no checks.
        stepperLayout.goToPrevStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_eaf, container, false);


        // Injects the presenter before the views are bound; onViewCreated relies on both.
        this.getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the fragment is destroyed, not when its view is.
        this.presenter.detachView();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback stepperLayout) {
        stepperLayout.complete();
    }

    @Override
    public void onSelected() {
        // Runs when the stepper shows this step, refreshing the host's members flag.
        notifyListener();
    }

    @Override
    public void onError(VerificationError errorMessage) {
        // Shows the message of the error returned by verifyStep as a toast.
        AppUtils.showToast(this.requireActivity(), errorMessage.getMessage());
    }

    /**
     * Remove request from a row's delete icon. On confirm the shared list is emptied and the
     * adapter notified, then the presenter's isSessionValid result for the id picks the success or
     * failure toast; cancel does nothing.
     */
    @Override
    public void onAcknowledgment(int index, String id) {
        DialogFactory.showTitledTwoButtonDialog(this.requireActivity()
                , this.getString(R.string.drop_item)
                , false
                , this.getString(R.string.label_cancel)
                , this.getString(R.string.OK)
                , new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                FamilyEAFFragment.this.items.clear();
                FamilyEAFFragment.this.adapter.notifyDataSetChanged();
                if (presenter.isSessionValid(id)) {

                    AppUtils.showToast(FamilyEAFFragment.this.requireActivity(), FamilyEAFFragment.this.getString(R.string.delete_success));
                } else {
                    AppUtils.showToast(FamilyEAFFragment.this.requireActivity(), FamilyEAFFragment.this.getString(R.string.delete_failed));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback stepperLayout) {
        // Shows stepper progress; the step moves on only when the post on this thread's looper
        // runs 2000 ms later.
        stepperLayout.getStepperLayout().showProgress("Operation in progress, please wait...");
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> continueStepper(stepperLayout), 2000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before items is assigned, so on first creation hasItems sees null and the host is
        // told there are no members.
        notifyListener();
        this.items = new ArrayList<>();
        // The view is bound before loading so the presenter has a target for its results.
        this.presenter.bindView(this);

        this.stateView.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadReimbursements();

        // requireNonNull fails here at once if the state view has no error or empty layout.
        // Tapping the error layout reloads; tapping the empty layout opens the add dialog.
        View errorView = this.stateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorView);
        errorView.setOnClickListener(this::onErrorRetry);

        View emptyView = this.stateView.getView(MultiStateView.ViewState.EMPTY);
        Objects.requireNonNull(emptyView);
        emptyView.setOnClickListener(this::onEmptyRetry);
        this.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list instance, so later in-place changes show after a notify.
        this.adapter = new FamilyEAFAdapter(this.items, this);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Tap on the empty layout opens the add dialog instead of reloading.
     */
    private void onEmptyRetry(View view) {
        showAddDialog();
    }

    // Nothing to do once the error dialog is closed.
    private static void onErrorDialogClosed() {
    }

    /**
     * Presenter callback: switches the state view to its error layout, whose tap reloads, and
     * stops the refresh spinner.
     */
    @Override
    public void showEmptyState() {
        MultiStateView multiStateView = this.stateView;
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
        this.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Presenter callback with loaded members. A non-empty result replaces the shared list and
     * shows the content; an empty one shows the empty layout and leaves the list as it was. The
     * refresh spinner stops in both cases.
     */
    @Override
    public void showReimbursements(List<FamilyEaf> reimbursements) {
        if (reimbursements.size() > 0) {
            this.items.clear();
            this.items.addAll(reimbursements);
            this.adapter.notifyDataSetChanged();
            this.stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            this.stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

        this.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Presenter callback: passes the message to isSessionValid, ignoring its result, and shows the
     * send-failed toast.
     */
    @Override
    public void showMessage(String message) {
        presenter.isSessionValid(message);
        AppUtils.showToast(this.requireActivity(), this.requireActivity().getString(R.string.send_failed));
    }

    /**
     * Presenter callback: passes both ids to submitReimbursement, then shows the success toast.
     */
    @Override
    public void openAttachment(String uniqueId, String serverId) {
        presenter.submitReimbursement(uniqueId, serverId);
        AppUtils.showToast(this.requireActivity(), this.requireActivity().getString(R.string.success_send));
    }

    /**
     * Floating add button; the generated view binding wires this click.
     */
    @OnClick({R.id.fragmentFamilyFabAdd})
    public void onAddClick() {
        showAddDialog();
    }
}
