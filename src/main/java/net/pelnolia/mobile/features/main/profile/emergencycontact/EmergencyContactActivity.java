/*
 * Shows the user's emergency contacts in a list and lets them add one through a form dialog or
 * delete one after a confirmation. Every load goes through the injected presenter, which answers
 * through the view callbacks showContacts, showErrorState, showRetryDialog and showSuccess. Each
 * reload first switches the state view to LOADING. showContacts then moves it to CONTENT or EMPTY,
 * showErrorState moves it to ERROR, and both stop the swipe spinner. The presenter is attached in
 * onCreate before onResume starts the first load, and it is detached in onDestroy. Row taps reach
 * confirmDelete because each adapter is handed this activity as its action listener.
 */
package net.pelnolia.mobile.features.main.profile.emergencycontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.ContactFormListener;
import app.callback2.EmergencyContactActionListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;

import app.emergency.EmergencyContact;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;

import booking.BookingPresenter;
import booking.BookingView;

import net.pelnolia.mobile.R;

public class EmergencyContactActivity extends BaseActivity implements BookingView, EmergencyContactActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    com.kennyc.view.MultiStateView state;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    BookingPresenter presenter;

    /**
     * Set to this activity in onCreate and passed to each new adapter, so row taps come back to
     * confirmDelete.
     */
    private EmergencyContactActionListener actionListener;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, EmergencyContactActivity.class);
    }

    /**
     * Click handler for the button in the ERROR view; it takes a View only to match the click
     * listener signature.
     */
    private void retryLoad(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadBookings();
    }

    /**
     * Refresh handler for the swipe layout; the spinner it starts is stopped in showContacts or
     * showErrorState.
     */
    private void reloadOnSwipe() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadBookings();
    }

    /**
     * Retry action of the load-error dialog; unlike the other reloads, it also asks the presenter
     * for its options.
     */
    private void reloadContacts() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadBookings();
        presenter.loadOptions();
    }

    /**
     * Opens the add form when the floating button is clicked; the generated binding wires this
     * handler to the button with a debouncing listener.
     */
    @OnClick(R.id.fabButton)
    public void onAddEmergencyContact() {
        DialogFactory.showMultiFieldFormDialog(this, false, getString(R.string.text_fill_emergency),
                getString(R.string.text_close), new ContactFormListener() {
                    @Override
                    public void onSubmit(EditText etName, EditText etAddress, EditText etPostCode, EditText etCity, EditText etPhoneNo, EditText etMobileNo, EditText etRelationship, EditText etDirectorate) {
                        // New contacts are sent with id 0 and action "add", and each text field is
                        // trimmed first. Integer.parseInt throws NumberFormatException if the post
                        // code field is blank or not a number, and the country string from the
                        // presenter is parsed the same way.
                        presenter.submitBooking(0, etName.getText().toString().trim(),
                                etAddress.getText().toString().trim(), Integer.parseInt(etPostCode.getText().toString().trim()),
                                etRelationship.getText().toString().trim() + etPhoneNo.getText().toString().trim(),
                                etDirectorate.getText().toString().trim() + etMobileNo.getText().toString().trim(),
                                etCity.getText().toString().trim(), presenter.getRegion(),
                                Integer.parseInt(presenter.getCountry()), presenter.getRegion(), "", "add");
                    }

                    // Closing the form submits nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Pressing back reports RESULT_OK with an empty intent before the normal back handling
     * finishes the activity. Leaving through the toolbar home button calls finish without setting
     * a result.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        // Injection and view binding must both run before the toolbar, the state view or the
        // presenter are touched below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        actionListener = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.text_emergency));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        presenter.attachView(this);
        // requireNonNull makes setup fail at once if the state layout has no ERROR view, instead
        // of failing later when a click is wired.
        View btnState = Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR));
        btnState.setOnClickListener(this::retryLoad);
        swipe.setOnRefreshListener(this::reloadOnSwipe);

        // No adapter is set here; a new one is created on each non-empty load in showContacts.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Returns true for every item, so the event counts as handled even when it is not the home
     * button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) finish();
        return true;
    }

    /**
     * Reloads each time the screen comes to the front, including the first start right after
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadBookings();
    }

    @Override
    public void showContacts(List<EmergencyContact> contactList) {
        // An empty list shows the EMPTY state and keeps the previous adapter in place. A non-empty
        // list replaces the adapter with a new one built on that list.
        if (contactList.size() > 0) {
            EmergencyContactAdapter adapter = new EmergencyContactAdapter(contactList, actionListener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else state.setViewState(MultiStateView.ViewState.EMPTY);

        swipe.setRefreshing(false);
    }

    @Override
    public void showErrorState() {
        // Also stops the spinner, so a failed swipe refresh does not keep spinning.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showRetryDialog() {
        // Offers a reload without changing the state view; choosing it runs reloadContacts, which
        // also fetches options.
        DialogFactory.showTextOkDialog(this, getString(R.string.text_load_err_msg),
                false, getString(R.string.text_reload), this::reloadContacts);
    }

    /**
     * A contact was added or deleted: the list is loaded again.
     */
    @Override
    public void showSuccess() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadBookings();
    }

    /**
     * Asks for confirmation and, on confirm, resubmits the tapped contact's values with its own id
     * and action "delete", adding the presenter's region and the parsed country.
     */
    @Override
    public void confirmDelete(int contactId, String name, String address, int postCode, String phoneNo, String mobileNo, String relationship, String userId, String nip) {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.text_confirm_delete_msg),
                false, getString(R.string.text_confirm), getString(R.string.text_close), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.submitBooking(contactId, name, address, postCode, phoneNo,
                                mobileNo, relationship, presenter.getRegion(), Integer.parseInt(presenter.getCountry()),
                                userId, nip, "delete");
                    }

                    // Cancelling leaves the contact in place.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
