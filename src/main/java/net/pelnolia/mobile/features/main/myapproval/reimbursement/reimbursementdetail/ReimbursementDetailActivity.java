/*
 * Shows one reimbursement record and lets the user assigned to its current approval step act on
 * it. onCreate binds the views, attaches the AccountPresenter, and asks it to load the record
 * named by the "id" extra. The presenter answers through the AccountView callbacks: showItem fills
 * the screen, showCount sets the attachment count, and showLoadError shows the error state. Each
 * action button opens a dialog, and on confirmation calls the presenter with reimbursementId and
 * approvalId, where approvalId is only known once showItem has run. The success callbacks mark the
 * result as RESULT_OK and hide the action panel.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import callback.TwoFieldDialogListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.StatusText;

import java.util.List;

import app.account2.AccountPresenter;
import app.account2.AccountView;

import app.reimbursement2.ReimbursementProject2;
import app.reimbursement2.ReimbursementRecord;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach.ReimbursementAttachActivity;

import app.base.BaseActivity;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * Implements AccountView so the presenter can push loaded data, counts, errors and action outcomes
 * back into this screen.
 */
public class ReimbursementDetailActivity extends BaseActivity implements AccountView {
    
    /**
     * Read from the "id" extra in loadFromBundle; passed to every presenter call and forwarded as
     * "id" to the attachment screen.
     */
    private String reimbursementId;
    /**
     * Set only in showItem, from the step's above-step value; null until the first successful
     * load, and every action dialog sends it as it stands at confirm time.
     */
    private String approvalId;
    
    /**
     * Both arrows rest at 0 degrees while their section is collapsed and are turned to 180 degrees
     * by the listeners in setupExpandableSections when it opens.
     */
    @BindView (R.id.arrow_detail) ImageView   arrow_detail;
    @BindView (R.id.arrow_bank) ImageView  arrow_bank;
    
    @BindView (R.id.site) TextView    site;
    @BindView (R.id.requestor) TextView    requestor;
    @BindView (R.id.date) TextView    date;
    @BindView (R.id.id) TextView    id;
    @BindView (R.id.approval) TextView    approval;
    @BindView (R.id.beneficial) TextView    beneficial;
    @BindView (R.id.account) TextView    account;
    @BindView (R.id.bank_name) TextView    bank_name;
    @BindView (R.id.attach) TextView    attach;
    @BindView (R.id.company) TextView    company;
    /**
     * Holds the attachment count as text written by showCount; onAttachmentClick parses it back to
     * decide whether the attachment screen may open.
     */
    @BindView(R.id.attach_total) TextView    attach_total;
    @BindView(R.id.total) TextView   total;
    @BindView(R.id.purpose)  TextView   purpose;
    @BindView(R.id.place)  TextView   place;
    @BindView(R.id.nature)  TextView   nature;
    
    /**
     * Both sections start collapsed and are opened and closed by tapping bank_layout and
     * detail_layout.
     */
    @BindView(R.id.bank_data) ExpandableRelativeLayout   bank_data;
    @BindView(R.id.detail_data) ExpandableRelativeLayout  detail_data;
    
    @BindView(R.id.table)  TableLayout table;
    @BindView(R.id.toolbar) Toolbar   toolbar;
    /**
     * Switched between LOADING (onCreate, reloadDetail), CONTENT (showItem) and ERROR
     * (showLoadError).
     */
    @BindView(R.id.app_state) MultiStateView    state;
    @BindView(R.id.swipe) SwipeRefreshLayout   swipe;
    /**
     * These three rows are shown only for the "EEF" reimbursement type; showItem hides them for
     * every other type.
     */
    @BindView(R.id.nature_layout) TableRow nature_layout;
    @BindView(R.id.place_layout)  TableRow place_layout;
    @BindView(R.id.purpose_layout) TableRow  purpose_layout;
    
    @BindView(R.id.detail_layout)  LinearLayout detail_layout;
    @BindView(R.id.bank_layout)   LinearLayout  bank_layout;
    
    /**
     * Contains the four action buttons; showItem chooses which of them show, and any success
     * callback hides the whole panel.
     */
    @BindView (R.id.approval_layout) LinearLayout  approval_layout;
    
    @BindView(R.id.list_item) RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife and not assigned anywhere in this class; onCreate calls
     * getActivityComponent().inject(this) before the first use in attachView.
     */
    AccountPresenter            presenter;
    
    @BindView(R.id.btn_reject)  Button btn_reject;
    @BindView(R.id.btn_revise) Button btn_revise;
    @BindView(R.id.btn_confirm) Button  btn_confirm;
    @BindView(R.id.btn_accept)  Button btn_accept;
    
    /**
     * Populate table.
     *
     * @param rows List of Project.
     */
    private void populateTable (List<ReimbursementProject2> rows) {
        //Remove all views
        table.removeAllViews();
        
        //Populate
        
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Karla_Regular.ttf");
        // Each project adds three rows to the table (project code, project name, sub-project),
        // each made of a label from a string resource, a " : " separator and the value, all with
        // the same style and the typeface created once above the loop. The table is cleared first,
        // so a reload replaces rows instead of appending; an empty list leaves it empty.
        for (ReimbursementProject2 project : rows) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            
            //Row 1
            TextView field = new TextView(this);
            field.setText(R.string.coa_detail_field_coa);
            field.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            // setTextAppearance(int) exists only from API 23 (M); older devices need the overload
            // that takes a Context. The same branch repeats for every cell.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                field.setTextAppearance(R.style.HeadingText2);
            } else {
                field.setTextAppearance(this, R.style.HeadingText2);
            }
            
            field.setTypeface(typeface);
            row.addView(field);
            
            TextView colon = new TextView(this);
            colon.setText(" : ");
            colon.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colon.setTextAppearance(R.style.HeadingText2);
            } else {
                colon.setTextAppearance(this, R.style.HeadingText2);
            }
            colon.setTypeface(typeface);
            row.addView(colon);
            
            TextView value = new TextView(this);
            value.setText(project.getProjectCode());
            value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                value.setTextAppearance(R.style.HeadingText2);
            } else {
                value.setTextAppearance(this, R.style.HeadingText2);
            }
            value.setTypeface(typeface);
            row.addView(value);
            // Each row gets MATCH_PARENT width so it spans the whole table.
            table.addView(row,
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            
            //Row 2
            TableRow row2 = new TableRow(this);
            row2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            
            TextView field2 = new TextView(this);
            field2.setText(R.string.coa_detail_field_name);
            field2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                field2.setTextAppearance(R.style.HeadingText2);
            } else {
                field2.setTextAppearance(this, R.style.HeadingText2);
            }
            field2.setTypeface(typeface);
            row2.addView(field2);
            
            TextView colon2 = new TextView(this);
            colon2.setText(" : ");
            colon2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colon2.setTextAppearance(R.style.HeadingText2);
            } else {
                colon2.setTextAppearance(this, R.style.HeadingText2);
            }
            colon2.setTypeface(typeface);
            row2.addView(colon2);
            
            TextView value2 = new TextView(this);
            value2.setText(project.getProjectName());
            value2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                value2.setTextAppearance(R.style.HeadingText2);
            } else {
                value2.setTextAppearance(this, R.style.HeadingText2);
            }
            value2.setTypeface(typeface);
            row2.addView(value2);
            table.addView(row2,
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            
            //Row Activity
            TableRow row3 = new TableRow(this);
            row3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            
            TextView field3 = new TextView(this);
            field3.setText(R.string.coa_detail_field_activity);
            field3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                field3.setTextAppearance(R.style.HeadingText2);
            } else {
                field3.setTextAppearance(this, R.style.HeadingText2);
            }
            field3.setTypeface(typeface);
            row3.addView(field3);
            
            TextView colon3 = new TextView(this);
            colon3.setText(" : ");
            colon3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colon3.setTextAppearance(R.style.HeadingText2);
            } else {
                colon3.setTextAppearance(this, R.style.HeadingText2);
            }
            colon3.setTypeface(typeface);
            row3.addView(colon3);
            
            TextView value3 = new TextView(this);
            value3.setText(project.getSubProject());
            value3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                value3.setTextAppearance(R.style.HeadingText2);
            } else {
                value3.setTextAppearance(this, R.style.HeadingText2);
            }
            value3.setTypeface(typeface);
            row3.addView(value3);
            table.addView(row3,
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            
        }
    }
    
    /**
     * Collapses both sections so the arrows' resting angle of 0 matches the collapsed state, makes
     * each header toggle its section, and keeps each arrow in step by rotating it 0 to 180 on open
     * and 180 back to 0 on close.
     */
    private void setupExpandableSections () {
        detail_data.collapse();
        detail_layout.setOnClickListener(this::toggleDetail);
        
        detail_data.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed () {
                AnimationUtils2.createRotation(arrow_detail, 180f, 0f).start();
            }
            
            @Override
            public void onOpened () {
                AnimationUtils2.createRotation(arrow_detail, 0f, 180f).start();
            }
        });
        bank_data.collapse();
        bank_layout.setOnClickListener(this::toggleBank);
        
        bank_data.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed () {
                AnimationUtils2.createRotation(arrow_bank, 180f, 0f).start();
            }
            
            @Override
            public void onOpened () {
                AnimationUtils2.createRotation(arrow_bank, 0f, 180f).start();
            }
        });
    }
    
    /**
     * Click handler for detail_layout; the rotation happens in the listener, not here, so it
     * follows the layout's actual open or close.
     */
    private void toggleDetail (View v) {
        detail_data.toggle();
        
    }
    
    private void toggleBank (View v) {
        bank_data.toggle();
    }
    
    /**
     * Swipe-to-refresh handler: shows the loading state and asks for the same record again; the
     * spinner is stopped by showItem or showLoadError.
     */
    private void reloadDetail () {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetails(reimbursementId);
    }
    
    /**
     * With no extras the screen closes, since there is no record to show. With extras, the "id"
     * value is loaded, and a nonzero "notif_id" is passed to presenter.delete; for example
     * notif_id 7 calls delete(7), while a missing key reads as 0 and skips it.
     */
    private void loadFromBundle (Bundle bundle) {
        if (bundle != null) {
            reimbursementId = bundle.getString("id");
            presenter.loadDetails(reimbursementId);
            if (bundle.getInt("notif_id", 0) != 0) {
                int notif = bundle.getInt("notif_id");
                presenter.delete(notif);
            }
        } else {
            finish();
        }
    }
    
    /**
     * Stops the swipe spinner too, because a failed reload would otherwise leave it spinning.
     */
    @Override
    public void showLoadError () {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }
    
    @Override
    public void onDeleteSuccess () {
        // An empty result intent with RESULT_OK tells the calling screen that the record changed.
        // Hiding the panel removes all action buttons, so the same action cannot be sent again
        // from this screen; the dialog's callback does nothing, so the activity stays open.
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, getString(R.string.reimbursement_success_deleting), false, getString(R.string.button_dismiss),
                ReimbursementDetailActivity::ignoreCallbackT);
    }
    
    @Override
    public void onEditSuccess () {
        // Same outcome handling as onDeleteSuccess, with the edit success message.
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, getString(R.string.reimbursement_success_edit), false, getString(R.string.button_dismiss),
                ReimbursementDetailActivity::ignoreCallbackE);
    }
    
    @Override
    public void onCreateSuccess () {
        // Same outcome handling, with the general reimbursement success message.
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, getString(R.string.reimbursement_success), false, getString(R.string.button_dismiss),
                ReimbursementDetailActivity::ignoreCallbackD);
    }
    
    @Override
    public void onUpdateSuccess () {
        // Same outcome handling, with the approval success message.
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, getString(R.string.reimbursement_success_approval), false, getString(R.string.button_dismiss),
                ReimbursementDetailActivity::ignoreCallbackC);
    }
    
    /**
     * No-op dismiss callbacks for the success dialogs: closing the dialog only closes it.
     */
    private static void ignoreCallbackT () {
    }
    
    private static void ignoreCallbackE () {
    }
    
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind finds views in it, the
        // presenter must be injected before attachView, and attachView must come before
        // loadFromBundle because that already calls the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_form2);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        presenter.attachView(this);
        loadFromBundle(getIntent().getExtras());
        setupExpandableSections();
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh reuses reloadDetail, which only works after loadFromBundle has set
        // reimbursementId.
        swipe.setOnRefreshListener(this::reloadDetail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the detail list scrolls with the screen around it instead of
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }
    
    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Releases the view attached in onCreate, so the presenter no longer holds this destroyed
        // activity.
        presenter.detachView();
    }
    
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // Only the toolbar's home arrow is handled (it closes the screen), yet true is returned
        // for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
    
    @OnClick (R.id.btn_reject)
    public void onRejectClick () {
        // Cancellable yes/no dialog; Yes sends presenter.create with the record and approval ids,
        // No does nothing.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.reimbursement_reject_s), true,
                getString(R.string.button_yes), getString(R.string.button_no), new ConfirmDialogListener() {
                    @Override
                    public void onNegative () {
                        //Nothing
                    }
                    
                    @Override
                    public void onPositive () {
                        presenter.create(reimbursementId, approvalId);
                    }
                });
    }
    
    @OnClick (R.id.btn_revise)
    public void onReviseClick () {
        // First step of a revise: asks for a remark, trims it, then asks for a second confirmation
        // in confirmRevise. Which inputs count as invalid is left to DialogFactory; invalid input
        // is ignored here.
        DialogFactory.showTextInputDialog(this, getString(R.string.reimbursement_remark), false, getString(R.string.button_save),
                getString(R.string.coa_action_dismiss), new InputDialogListener() {
                    @Override
                    public void onCancel () {
                        //Nothing
                    }
                    
                    @Override
                    public void onInvalidInput () {
                        //Nothing
                    }
                    
                    @Override
                    public void onSubmit (EditText field) {
                        String value = field.getText().toString().trim();
                        confirmRevise(value);
                    }
                });
    }
    
    /**
     * The remark is captured by the listener and sent only if the user answers Yes.
     */
    private void confirmRevise (String remark) {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.reimbursement_revise), true, getString(R.string.button_yes),
                getString(R.string.button_no), new ConfirmDialogListener() {
                    @Override
                    public void onNegative () {
                        //Nothing
                    }
                    
                    @Override
                    public void onPositive () {
                        presenter.change(reimbursementId, remark, approvalId);
                    }
                });
    }
    
    @OnClick (R.id.btn_confirm)
    public void onConfirmClick () {
        // Asks for two values; invalid input shows a toast and sends nothing.
        DialogFactory.showTwoFieldDialog(this, false, getString(R.string.coa_action_dismiss),
                getString(R.string.button_save), new TwoFieldDialogListener() {
                    @Override
                    public void onCancel () {
                        //Nothing
                    }
                    
                    @Override
                    public void onInvalidInput () {
                        AppUtils.showToast(ReimbursementDetailActivity.this, getString(R.string.reimbursement_success_approval_edit));
                    }
                    
                    @Override
                    public void onSubmit (EditText num, EditText date) {
                        
                        // The listener receives the fields as (num, date), but presenter.update
                        // takes the trimmed date text before the trimmed num text.
                        presenter.update(reimbursementId, approvalId, date.getText().toString().trim(), num.getText().toString().trim());
                    }
                });
    }
    
    private static void ignoreCallbackD () {
    }
    
    /**
     * Cancellable yes/no dialog; Yes sends presenter.save with the record and approval ids.
     */
    @OnClick (R.id.btn_accept)
    public void onAcceptClick () {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.reimbursement_accept), true,
                getString(R.string.button_yes), getString(R.string.button_no), new ConfirmDialogListener() {
                    @Override
                    public void onNegative () {
                        //Nothing
                    }
                    
                    @Override
                    public void onPositive () {
                        presenter.save(reimbursementId, approvalId);
                    }
                });
    }
    
    @OnClick (R.id.attachment_0ff3)
    public void onAttachmentClick () {
        // The count comes from the text showCount wrote. For example "3" opens the attachment
        // screen with the same "id" extra, while "0" only shows a toast.
        int attachment = Integer.parseInt(attach_total.getText().toString());
        if (attachment > 0) {
            Intent intent = ReimbursementAttachActivity.getStartIntent(this);
            intent.putExtra("id", reimbursementId);
            startActivity(intent);
        } else {
            AppUtils.showToast(this, getString(R.string.picture_empty));
        }
        
    }
    
    private static void ignoreCallbackC () {
    }
    
    /**
     * Callers must add an "id" extra (and, optionally, "notif_id"); an intent with no extras makes
     * the screen close at once in loadFromBundle.
     */
    public static Intent getStartIntent (Context context) {
        return new Intent(context, ReimbursementDetailActivity.class);
    }
    
    @Override
    public void showItem (ReimbursementRecord data) {
        // The above-step number is kept as text, e.g. 12 becomes "12", and the action dialogs send
        // it.
        approvalId = String.valueOf(data.getStep().getAboveStep());
        id.setText(data.getReimbursement().getReimbursementNumber());
        populateTable(data.getProjects());
        // Converts the request date from the yyyy-MM-dd pattern into day, full month name and year
        // (dd MMMM yyyy).
        date.setText(DateUtils.reformatDate(data.getReimbursement().getDateRequest(), "yyyy-MM-dd", "dd MMMM yyyy"));
        requestor.setText(data.getRequestor().getName());
        site.setText(StatusText.orDash(data.getReimbursement().getSiteName()));
        String positionLevel = data.getReimbursement().getReimbursementType();
        // Case-insensitive, so "eef" also matches. For other types the three extra rows are hidden
        // and company gets a fixed string instead of the record's company.
        boolean condition = positionLevel.equalsIgnoreCase("EEF");
        if (condition) {
            purpose.setText(data.getReimbursement().getPurpose());
            nature.setText(data.getReimbursement().getNatureOfEntertained());
            place.setText(data.getReimbursement().getEntertainmentPlace());
            company.setText(data.getReimbursement().getCompany());
        } else {
            purpose_layout.setVisibility(View.GONE);
            nature_layout.setVisibility(View.GONE);
            place_layout.setVisibility(View.GONE);
            company.setText(R.string.reimbursement_security);
        }
        
        // A new adapter is built on every load, so a refresh replaces the list contents.
        ReimbursementDetailAdapter adapter = new ReimbursementDetailAdapter(data.getDetails());
        recyclerView.setAdapter(adapter);
        // The formatted total gets the "IDR " prefix, so it reads "IDR " followed by whatever
        // CurrencyFormatter.format returns.
        total.setText("IDR" + " " + CurrencyFormatter.format(data.getTotal()));
        bank_name.setText(data.getReimbursement().getBankName());
        account.setText(data.getReimbursement().getBankAccount());
        beneficial.setText(data.getReimbursement().getBankBeneficiaryName());
        attach.setText(getText(R.string.reimbursement_attachment));
        approval.setText(data.getReimbursement().getStatusApproval());
        // Picks buttons from the step's view name: "form confirm" shows only confirm, "form
        // revise" shows revise and accept, "form approval" shows reject and accept, and any other
        // name hides the panel.
        switch (data.getStep().getViewName()) {
            case "form confirm":
                approval_layout.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.GONE);
                btn_revise.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                break;
            case "form revise":
                approval_layout.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.GONE);
                btn_revise.setVisibility(View.VISIBLE);
                btn_accept.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.GONE);
                break;
            case "form approval":
                approval_layout.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.VISIBLE);
                btn_revise.setVisibility(View.GONE);
                btn_accept.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.GONE);
                break;
            default:
                approval_layout.setVisibility(View.GONE);
        }
        
        // Runs after the switch and overrides it: the panel is hidden whenever the step's username
        // differs, ignoring case, from presenter.getUsername(), so only the assigned user sees
        // actions.
        if (!data.getStep().getUsername().equalsIgnoreCase(presenter.getUsername())) {
            approval_layout.setVisibility(View.GONE);
        }
        
        // Content is revealed and the spinner stopped only after every field is filled.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }
    
    @Override
    public void showCount (int count) {
        // Stored as text because onAttachmentClick reads this same view back as its gate.
        attach_total.setText(String.valueOf(count));
    }
}
