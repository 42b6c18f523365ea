/*
 * Shows one request's details, fetched by hash through a RequestPresenter, and lets the user
 * approve, reject or revise it. onCreate reads the hash and an optional notif_id from the intent
 * extras and starts loadDetail. The presenter replies through showResult, showFailure, onApproved
 * or onRejected. showResult fills the fields and both lists, chooses the visible action buttons
 * from the request's form value, and stores the transaction type that onAcceptClick branches on.
 * After an approval or rejection the screen sets RESULT_OK and finishes once its dialog is
 * dismissed, which makes SIPFloatingActivity reload its list.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.DateFieldListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import app.requests2.RequestPresenter;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.base.BaseActivity;


import app.requests2.RequestView;

import app.advance2.AdvanceRequest;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * Implements RequestView so the presenter can deliver the loaded request and the outcome of a
 * submitted decision.
 */
public class DetailSIPFloatingActivity extends BaseActivity implements RequestView {
  @BindView
  MultiStateView state;

  @BindView
  Toolbar toolbar;

  @BindView
  SwipeRefreshLayout swipe;

  @BindView
  TextView pcode;

  @BindView
  TextView pname;

  @BindView
  TextView sub_project;

  @BindView
  TextView requestor;

  @BindView
  TextView date;

  @BindView
  TextView sow;

  @BindView
  TextView purpose;

  @BindView
  RecyclerView recyclerView;

  @BindView
  TextView amount;

  @BindView
  LinearLayout bank_layout;

  @BindView
  ImageView bank_arrow;

  @BindView
  ExpandableRelativeLayout bank;

  @BindView
  TextView bank_name;

  @BindView
  TextView bank_account;

  @BindView
  TextView bank_number;

  @BindView
  TextView area;

  @BindView
  RecyclerView step;

  @BindView
  LinearLayout approval;

  @BindView
  Button accept;

  @BindView
  Button reject;

  @BindView
  Button confirm;

  @BindView
  Button revise;

  /**
   * Package-private and set from outside the class; it must be non-null before onCreate calls
   * attachView.
   */
  RequestPresenter presenter;

  /**
   * Stays "" until readIntentHash runs. It becomes null if the extras lack a "hash" key, because
   * Bundle.getString returns null for a missing key.
   */
  private String hash = "";
  /**
   * Stays "" until showResult stores the loaded value, so an accept tap before the load finishes
   * takes the plain confirmation branch.
   */
  private String transactionType = "";


  /**
   * The swipe gesture is the only reload path set up in this class, so after a failure the user
   * refreshes by swiping.
   */
  @Override
  public void showFailure() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * The confirm button is also wired to this method. A "Floating Payment" type, matched ignoring
   * case, asks for a date; any other type asks only for confirmation and sends empty strings for
   * both the reason and the date.
   */
  @OnClick
  public void onAcceptClick() {
    if(transactionType.equalsIgnoreCase("Floating Payment")) {
      DialogFactory.showDateFieldDialog(this, false, new DateFieldListener() {
        @Override
        public void onSubmit(EditText text) {
          // The date is entered as "dd MMMM yyyy", trimmed, and sent to the presenter reformatted
          // as "yyyy-MM-dd".
          presenter.submitApproval(hash, "approve", "", DateUtils.reformatDate(text.getText().toString().trim(), "dd MMMM yyyy", "yyyy-MM-dd"));
        }

        @Override
        public void onCancel() {

        }
      });
    }else {
      DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_approve_confirmation), true, getString(R.string.action_submit_capitalize), getString(R.string.action_cancel_capitalize), new ConfirmDialogListener() {
        @Override
        public void onConfirm() {
          presenter.submitApproval(hash, "approve", "", "");
        }

        @Override
        public void onCancel() {

        }
      });
    }
  }

  /**
   * On submit, the trimmed text becomes the rejection reason with action "reject" and an empty
   * date. onEmptyInput only shows a toast asking for a reason and submits nothing.
   */
  @OnClick
  public void onRejectClick() {
    DialogFactory.showTextInputDialog(this, getString(R.string.reject_message), false, getString(R.string.action_reject_capitalize), getString(R.string.action_cancel_capitalize),
            new InputDialogListener() {
              @Override
              public void onSubmit(EditText text) {
                presenter.submitApproval(hash, "reject", text.getText().toString().trim(), "");
              }

              @Override
              public void onEmptyInput() {
                AppUtils.showToast(DetailSIPFloatingActivity.this, getString(R.string.hint_enter_reason));
              }

              @Override
              public void onCancel() {

              }
            });
  }

  /**
   * On confirm this sends the same arguments as the non-floating accept path: action "approve"
   * with an empty reason and an empty date.
   */
  @OnClick
  public void onReviseClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.revise_message), false, getString(R.string.action_submit), getString(R.string.action_cancel_capitalize), new ConfirmDialogListener() {
      @Override
      public void onConfirm() {
        presenter.submitApproval(hash, "approve", "", "");
      }

      @Override
      public void onCancel() {

      }
    });
  }

  /**
   * Takes a View only so it fits bank_layout's OnClickListener method reference.
   */
  private void toggleBank(View v) {
    bank.toggle();
  }

  /**
   * The panel starts collapsed with the arrow at 0 degrees. Each expand turns the arrow from 0 to
   * 180 and each collapse turns it back, so the arrow tracks the panel's state. This must run
   * after ButterKnife.bind, since it uses the bound views.
   */
  private void setupBankExpansion() {
    bank.collapse();
    bank_layout.setOnClickListener(this::toggleBank);
    bank.setListener(new ExpandableLayoutListenerAdapter() {
      @Override
      public void onExpand() {
        AnimationUtils2.createRotation(bank_arrow, 0f, 180f)
                .start();
      }

      @Override
      public void onCollapse() {
        AnimationUtils2.createRotation(bank_arrow, 180f, 0f)
                .start();
      }
    });
  }

  /**
   * Reloads with the hash read in onCreate; a missing hash reloads with null.
   */
  private void reloadDetail() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadDetail(hash);
  }

  /**
   * Hiding the approval bar stops a second submission. setResult comes before finish, so
   * SIPFloatingActivity's launcher receives RESULT_OK, and finish runs only from the dialog's
   * button.
   */
  @Override
  public void onApproved() {
    approval.setVisibility(View.GONE);
    Intent intent = new Intent();
    setResult(Activity.RESULT_OK,intent);
    DialogFactory.showTextOkDialog(this, getString(R.string.approved_message), false, getString(R.string.action_submit_capitalize), this::finish);
  }

  /**
   * Same flow as onApproved with the rejection message, so the list screen also reloads after a
   * rejection.
   */
  @Override
  public void onRejected() {
    approval.setVisibility(View.GONE);
    Intent intent = new Intent();
    setResult(Activity.RESULT_OK,intent);
    DialogFactory.showTextOkDialog(this, getString(R.string.rejected_message), false, getString(R.string.action_reject_capitalize), this::finish);
  }

  /**
   * A null bundle means the intent carried no extras, and the screen closes. Otherwise the detail
   * load starts right away, and a non-zero notif_id also loads its category. For example,
   * openDetail passes 0, so loadCategory is skipped, while an id of 5 would call loadCategory(5).
   */
  private void readIntentHash(Bundle bundle) {
    if(bundle!=null){
      hash = bundle.getString("hash");
      presenter.loadDetail(hash);
      // The default of 0 makes a missing key behave like an explicit 0.
      if(bundle.getInt("notif_id", 0)!=0){
        int id = bundle.getInt("notif_id");
        presenter.loadCategory(id);
      }
    }else{
      finish();
    }
  }

  /**
   * getAdvance() and getStepApproval() must be non-null, since both are dereferenced without
   * checks.
   */
  @Override
  public void showResult(AdvanceRequest request) {
    pcode.setText(request.getAdvance().getProjectCode());
    pname.setText(request.getAdvance().getProjectName());
    sub_project.setText(request.getAdvance().getSubProject());
    // Shown as "code - name".
    requestor.setText(request.getAdvance().getRequestorCode()+ " - "+request.getAdvance().getRequestorName());
    date.setText(DateUtils.reformatDate(request.getAdvance().getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    sow.setText(request.getAdvance().getSow());
    purpose.setText(request.getAdvance().getPurpose());

    DetailSIPFloatingAdapter adapter = new DetailSIPFloatingAdapter(request.getDetail());
    recyclerView.setAdapter(adapter);

    // The amount goes straight to CurrencyFormatter, without the DecimalFormat rounding step the
    // list adapter applies first.
    amount.setText("IDR "+CurrencyFormatter.format(request.getAdvance().getAmount()));
    bank_name.setText(request.getAdvance().getBankName());
    bank_account.setText(request.getAdvance().getBankAccount());
    bank_number.setText(request.getAdvance().getBankNumber());
    area.setText(request.getAdvance().getArea());

    // An empty approval-step list hides the step view rather than showing an empty list.
    if(request.getStepApproval().size()>0) {
      DetailSIPFloatingApprovalAdapter approvalAdapter = new DetailSIPFloatingApprovalAdapter(request.getStepApproval());
      step.setAdapter(approvalAdapter);
    } else {
      step.setVisibility(View.GONE);
    }

    // Stored for onAcceptClick, which picks its dialog from this value.
    transactionType = request.getAdvance().getTransactionType();
    // The form value chooses the visible buttons and is matched case-sensitively. It must not be
    // null, because a switch on a null String throws NullPointerException. Only "form confirm"
    // shows confirm; revise appears in both revise forms.
    switch (request.getAdvance().getForm()) {
      case "form approval":
        approval.setVisibility(View.VISIBLE);
        accept.setVisibility(View.VISIBLE);
        reject.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        revise.setVisibility(View.GONE);
        break;
      case "form revise":
        approval.setVisibility(View.VISIBLE);
        accept.setVisibility(View.GONE);
        reject.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        revise.setVisibility(View.VISIBLE);
        break;
      case "form revise approval":
        approval.setVisibility(View.VISIBLE);
        accept.setVisibility(View.VISIBLE);
        reject.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        revise.setVisibility(View.VISIBLE);
        break;
      case "form confirm":
        approval.setVisibility(View.VISIBLE);
        accept.setVisibility(View.GONE);
        reject.setVisibility(View.GONE);
        confirm.setVisibility(View.VISIBLE);
        revise.setVisibility(View.GONE);
        break;
      // Any other form hides the whole bar; the individual buttons keep whatever visibility they
      // had before.
      default:
        approval.setVisibility(View.GONE);
        break;
    }

    // CONTENT is shown only after every field and adapter is filled.
    state.setViewState(MultiStateView.ViewState.CONTENT);
    swipe.setRefreshing(false);
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    setContentView(R.layout.activity_detail_sip_floating);

    // The inject call and ButterKnife.bind must come before attachView and readIntentHash, which
    // use the presenter and the bound views.
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    presenter.attachView(this);

    // Needs the presenter attached, since readIntentHash starts loadDetail straight away.
    readIntentHash(getIntent().getExtras());

    setupBankExpansion();

    state.setViewState(MultiStateView.ViewState.LOADING);
    swipe.setOnRefreshListener(this::reloadDetail);

    // Each RecyclerView needs a layout manager before it can lay out rows. Nested scrolling is
    // turned off for both lists.
    LinearLayoutManager lm = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(lm);
    recyclerView.setNestedScrollingEnabled(false);

    LinearLayoutManager lm2 = new LinearLayoutManager(this);
    step.setLayoutManager(lm2);
    step.setNestedScrollingEnabled(false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * Returns true for every item, so no menu item reaches the superclass; only home also closes the
   * screen.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to a click on the "Up" arrow button in the app bar
    if(item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * Callers add the "hash" and "notif_id" extras that readIntentHash reads, as
   * SIPFloatingActivity.openDetail does.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context,DetailSIPFloatingActivity.class);
  }
}
