/*
 * Shows the detail lines of one voucher request and lets the current approver approve selected
 * lines, approve all, or reject all, optionally after picking another project code. The presenter
 * answers through showVoucherDetail, setPosition, onCompleted and onError. showVoucherDetail fills
 * voucherItems and a parallel selections list, one ApproverItem per line in the same order, and
 * the bulk handlers index both lists together. Row toggles come back through onApprovalChanged,
 * which rewrites that line's status and selection and recounts the accept button. Each submit
 * sends the presenter a map from detail id to selected flag, and onCompleted sets RESULT_OK for
 * the list screen.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.callback2.ApprovalStepListener;
import callback.ConfirmCallback;

import app.base.BaseActivity;

import app.model2.ApproverItem;

import app.util.DialogFactory;

import com.kennyc.view.MultiStateView;

import approvaldetail.VoucherDetailPresenter;
import approvaldetail.VoucherDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivity;

import voucher.VoucherDetail;
import androidx.activity.result.contract.ActivityResultContracts;

public class VoucherDetailActivity extends BaseActivity implements VoucherDetailView, ApprovalStepListener {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.multi_state_view) MultiStateView stateView;
  @BindView(R.id.txt_name) TextView name;
  @BindView(R.id.project_manager) LinearLayout projectManager;
  @BindView(R.id.project_code) TextView p_code;
  @BindView(R.id.project_name) TextView p_name;
  @BindView(R.id.project_manager_assign) TextView p_manager;
  @BindView(R.id.senior_project_manager) LinearLayout seniorProjectManager;
  @BindView(R.id.s_project_manager_assign) TextView s_projectmanager;
  @BindView(R.id.change_project_code) TextView change_pcode;
  @BindView(R.id.layout_button) LinearLayout btn_layout;
  @BindView(R.id.accept_button) Button btn_accept;
  @Inject VoucherDetailPresenter presenter;

  /**
   * Set by showVoucherDetail and read by accept-all and onApprovalChanged to pick the approved
   * status, so it is null until the detail arrives.
   */
  private String role;
  private VoucherDetailAdapter adapter;
  /**
   * Kept so onDestroy can clear the bound view fields.
   */
  private Unbinder unbinder;
  /**
   * Taken from the "id" extra and sent back with every submitApproval.
   */
  private String voucherId;
  /**
   * Parallel to voucherItems: index i in both describes the same detail line.
   */
  private List<ApproverItem> selections;
  private List<VoucherDetail> voucherItems;
  /**
   * Count of selected lines; onAcceptClick only confirms when it is above 0.
   */
  private int selectedCount = 0;
  /**
   * Set by setPosition; with the empty default, accept-all for role PM picks "PM Approved".
   */
  private String position = "";
  /**
   * Starts as the loaded project code, is replaced by a code picked through search, and is sent
   * with each submission.
   */
  private String projectCode = "";

  private ApprovalStepListener listener;
  private ActivityResultLauncher<Intent> pcodeLauncher;

  /**
   * The caller adds an "id" extra and optionally "notif_id"; without extras loadArguments finishes
   * the screen.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, VoucherDetailActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voucher_detail);

    getActivityComponent().inject(this);
    // The Unbinder is kept so onDestroy can clear the bindings.
    unbinder = ButterKnife.bind(this);

    selections = new ArrayList<>();
    voucherItems = new ArrayList<>();
    listener = this;
    // Registered in onCreate because AndroidX requires result launchers to be registered before
    // the activity is started.
    registerPcodeLauncher();

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    // Attached before loadArguments, which already calls presenter.loadVoucher.
    presenter.attachView(this);
    loadArguments(getIntent().getExtras());
    presenter.loadApprovers();

    // Stays in loading until showVoucherDetail or showError replaces it.
    stateView.setViewState(MultiStateView.ViewState.LOADING);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
  }

  /**
   * On RESULT_OK the picked code and name are shown and the code is kept for submission; any other
   * result keeps the previous code.
   */
  private void onPcodeResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      p_code.setText(result.getData().getStringExtra("code"));
      p_name.setText(result.getData().getStringExtra("name"));
      projectCode = result.getData().getStringExtra("code");
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Nulls the bound views before the presenter is detached.
    unbinder.unbind();
    presenter.detachView();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    return true;
  }

  /**
   * Called as an RxJava Consumer, hence the throws clause. Example: three lines with one selected
   * gives selectedCount 1, and 1 is put into accept_x_button.
   */
  private void updateAcceptCount(List list) throws Exception {
    selectedCount = list.size();
    btn_accept.setText(String.format(getString(R.string.accept_x_button), list.size()));
  }

  /**
   * Same body as updateAcceptCount; used once the detail has loaded.
   */
  private void updateAcceptCountOnLoad(List list) throws Exception {
    selectedCount = list.size();
    btn_accept.setText(String.format(getString(R.string.accept_x_button), list.size()));
  }

  /**
   * A notif_id of 0 is read as absent; any other value is marked read. With no extras at all the
   * screen finishes.
   */
  private void loadArguments(Bundle bundle) {
    if (bundle != null) {
      voucherId = bundle.getString("id");
      presenter.loadVoucher(voucherId);

      if (bundle.getInt("notif_id", 0) != 0) {
        int id = bundle.getInt("notif_id");
        presenter.markNotificationRead(id);
      }
    } else {
      finish();
    }
  }

  @Override public void onError() {
    DialogFactory.showTextOkDialog(this, getString(R.string.approve_failed),
        false, getString(R.string.ok_button), VoucherDetailActivity::onErrorDismissed);
  }

  /**
   * RESULT_OK makes GrabApprovalActivity reload its list. When newVoucher is true the locally
   * updated statuses are pushed to the adapter; rows are then locked. This relies on
   * showVoucherDetail having created the adapter.
   */
  @Override public void onCompleted(boolean newVoucher) {
    setResult(Activity.RESULT_OK, new Intent());
    btn_layout.setVisibility(View.GONE);
    if (newVoucher)
      adapter.setItems(voucherItems);
    adapter.setSelectable(false);
    DialogFactory.showSuccessDialog(this, getString(R.string.approve_success),
        false, getString(R.string.close_button), VoucherDetailActivity::onCompletedDismissed);
  }

  /**
   * Only lines in "Reject" or "Request" change, and the role decides the new status: TL gives "TL
   * Approved"; PM gives "PM PC Approved" when position is "Project Controller", otherwise "PM
   * Approved"; SPM gives "SPM Approved". Example: role PM, position empty, statuses Request,
   * Reject, SPM Approved become PM Approved, PM Approved, SPM Approved.
   */
  @OnClick public void onAcceptAllClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.accept_all_message),
        false, getString(R.string.yes_button), getString(R.string.no_button), new ConfirmCallback() {
          @Override public void onConfirm() {
            for (int i = 0; i < voucherItems.size(); i++) {
              switch (voucherItems.get(i).getStatusApproval()) {
                case "Reject":
                case "Request":
                  if (role.equalsIgnoreCase("TL")) {
                    voucherItems.get(i).setStatusApproval("TL Approved");
                  }

                  if (role.equalsIgnoreCase("PM")) {
                    if (position.equalsIgnoreCase("Project Controller")) {
                      voucherItems.get(i).setStatusApproval("PM PC Approved");
                    } else {
                      voucherItems.get(i).setStatusApproval("PM Approved");
                    }
                  }

                  if (role.equalsIgnoreCase("SPM")) {
                    voucherItems.get(i).setStatusApproval("SPM Approved");
                  }
                  break;
                default:
                  break;
              }
              // A line is selected unless its status is still Reject; this indexes selections with
              // the index of voucherItems.
              selections.get(i).setSelected(!voucherItems.get(i).getStatusApproval().equalsIgnoreCase("Reject"));
            }

            // Keys are the detail ids as strings, so a repeated id keeps its last flag.
            HashMap<String, Boolean> approval = new HashMap<>();
            for (ApproverItem item : selections) {
              approval.put(String.valueOf(item.getId()), item.isSelected());
            }
            // Submitted as an approval (second argument true) with the accept-all flag (fourth
            // argument) set.
            presenter.submitApproval(voucherId, true, approval, true, projectCode);
          }

          @Override public void onCancel() {
          }
        });
  }

  /**
   * With nothing selected an info dialog is shown instead of the confirmation.
   */
  @OnClick public void onAcceptClick() {
    if (selectedCount > 0) {
      DialogFactory.showTitledTwoButtonDialog(this, String.format(getString(R.string.accept_x), selectedCount),
          false, getString(R.string.yes_button), getString(R.string.no_button), new ConfirmCallback() {
            @Override public void onConfirm() {
              boolean hasAnySelected = false;
              HashMap<String, Boolean> approval = new HashMap<>();

              for (ApproverItem item : selections) {
                approval.put(String.valueOf(item.getId()), item.isSelected());
                // Once any item is selected, hasAnySelected stays true for the rest of the loop;
                // the map still collects every item.
                if (hasAnySelected || item.isSelected()) {
                  hasAnySelected = true;
                  continue;
                }
              }
              presenter.submitApproval(voucherId, hasAnySelected, approval, false, projectCode);
            }

            @Override public void onCancel() {
            }
          });
    } else {
      DialogFactory.showTextOkDialog(this, getString(R.string.no_selection_message),
          false, getString(R.string.ok_button), VoucherDetailActivity::onNoSelectionDismissed);
    }
  }

  /**
   * role is stored even when the list is empty. The name shown comes from the first line. Each
   * line starts selected unless its status equals "Reject", ignoring case.
   */
  @Override public void showVoucherDetail(List<VoucherDetail> items,String role, String projectManager, String projectCode, String projectName, String projectManagerAssign, String seniorProjectManager) {
    this.role = role;
    if (items.size() > 0) {
      name.setText(items.get(0).getPicName());
      p_code.setText(projectCode);
      p_name.setText(projectName);
      p_manager.setText(projectManagerAssign);
      s_projectmanager.setText(seniorProjectManager);

      this.projectCode = projectCode;

      for (VoucherDetail item : items) {
        selections.add(new ApproverItem(item.getDetailRequestId(), !item.getStatusApproval().equalsIgnoreCase("Reject")));
      }
      voucherItems.addAll(items);
      adapter = new VoucherDetailAdapter(voucherItems, listener);
      recyclerView.setAdapter(adapter);
      // fromIterable and toList run synchronously here, so the button count is set before dispose
      // returns.
      Observable.fromIterable(selections).filter(ApproverItem::isSelected).toList().subscribe(this::updateAcceptCountOnLoad).dispose();
      stateView.setViewState(MultiStateView.ViewState.CONTENT);
    } else {
      stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }
  }

  @Override public void showError() {
    stateView.setViewState(MultiStateView.ViewState.ERROR);
  }

  /**
   * Every line is set to Reject and deselected, then submitted with approval false.
   */
  @OnClick public void onRejectClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.reject_all_message),
        false, getString(R.string.yes_button), getString(R.string.no_button), new ConfirmCallback() {
          @Override public void onConfirm() {
            for (int i = 0; i < voucherItems.size(); i++) {
              voucherItems.get(i).setStatusApproval("Reject");
              selections.get(i).setSelected(false);
            }

            HashMap<String, Boolean> approval = new HashMap<>();
            for (ApproverItem item : selections) {
              approval.put(String.valueOf(item.getId()), item.isSelected());
            }

            presenter.submitApproval(voucherId, false, approval, false, projectCode);
          }

          @Override public void onCancel() {
          }
        });
  }

  /**
   * Only the line whose detail id equals id changes. With value false the line always becomes
   * "Reject". With value true, "Reject" and "Request" become "TL Approved" whatever the role. "TL
   * Approved" stays the same for role TL and becomes "PM Approved" for any other role. The other
   * approved statuses stay as they are, and unknown statuses are left alone. The matching
   * selection is updated and the button is recounted.
   */
  @Override public void onApprovalChanged(Integer id, boolean value) {
    for (VoucherDetail item : voucherItems) {
      if (item.getDetailRequestId().equals(id)) {
        String status = item.getStatusApproval();
        switch (status) {
          case "Reject":
          case "Request":
            if (value) {item.setStatusApproval("TL Approved"); }
            else {item.setStatusApproval("Reject"); }
            break;

          case "SPM Approved":
            if (value) {item.setStatusApproval("SPM Approved"); }
            else { item.setStatusApproval("Reject"); }
            break;

          case "PM Approved":
            if (value) {item.setStatusApproval("PM Approved"); }
            else { item.setStatusApproval("Reject"); }
            break;

          case "PM PC Approved":
            if (value) {item.setStatusApproval("PM PC Approved"); }
            else { item.setStatusApproval("Reject"); }
            break;

          case "TL Approved":
            if (role.equalsIgnoreCase("TL")) {
              if (value) {item.setStatusApproval("TL Approved"); }
              else {item.setStatusApproval("Reject"); }
            } else {
              if (value) {item.setStatusApproval("PM Approved"); }
              else {item.setStatusApproval("Reject"); }
            }
            break;

          default:
            break;
        }
      }
    }

    for (ApproverItem item : selections) {
      if (item.getId().equals(id)) {
        item.setSelected(value);
      }
    }
    Observable.fromIterable(selections).filter(ApproverItem::isSelected).toList().subscribe(this::updateAcceptCount).dispose();
  }

  /**
   * Picks which blocks are visible. PM and Project Controller hide the senior PM block. PD, SPM
   * and DO hide both manager blocks. Finance hides the PM block and the change-code link. Any
   * other position hides the change-code link and the senior PM block.
   */
  @Override public void setPosition(String position) {
    this.position = position;
    switch (position) {
      case "PM":
      case "Project Controller":
        seniorProjectManager.setVisibility(View.GONE);
        break;
      case "PD":
      case "SPM":
      case "DO":
        projectManager.setVisibility(View.GONE);
        seniorProjectManager.setVisibility(View.GONE);
        break;
      case "Finance":
        projectManager.setVisibility(View.GONE);
        change_pcode.setVisibility(View.GONE);
        break;
      default:
        change_pcode.setVisibility(View.GONE);
        seniorProjectManager.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Opens the search screen in "pcode" mode; the result returns through onPcodeResult.
   */
  @OnClick public void onChangePcodeCLick() {
    Intent startIntent = SearchActivity.getStartIntent(this);
    startIntent.putExtra("type", "pcode");
    pcodeLauncher.launch(startIntent);
  }

  /**
   * This callback and the two below are passed to dialogs as dismiss callbacks, and closing the
   * dialog does nothing more.
   */
  private static void onNoSelectionDismissed() {
  }

  private static void onErrorDismissed() {
  }

  private static void onCompletedDismissed() {
  }

  private void registerPcodeLauncher() {
    pcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPcodeResult);
  }
}
