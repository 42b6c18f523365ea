/*
 * Shows the user's cart of vouchers, each with an origin, destination, date and reason, and lets
 * the user pick a project code, team leader or project manager through a search screen before
 * submitting. The presenter sends data in through showOrders, showProjectName, showSuccess,
 * showFailure and showLoadError. The role string set by showProjectName then decides which pickers
 * are visible, which presenter send method submitCart calls, and which success text appears. The
 * project details sit in a bottom sheet: the checkout button first expands the sheet and, once it
 * is expanded, submits. The cartItems list is shared with CartAdapter, whose remove icon calls
 * back into onAcknowledgment.
 */
package net.pelnolia.mobile.features.main.home.grab.cart;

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
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.AcknowledgmentActionListener;
import app.callback2.ConfirmDialogListener;

import app.base.BaseActivity;

import app.order.ProjectOrderPresenter;
import app.order.ProjectOrderView;

import app.util.AppUtils;
import app.util.DialogFactory;

import app.config2.GrabVoucher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the adapter's remove-click listener.
 */
public class CartActivity extends BaseActivity implements
        ProjectOrderView,
        AcknowledgmentActionListener {

    /**
     * Filled by getActivityComponent().inject in onCreate, or by CartActivityInjector, and it must
     * be set before attachView runs.
     */
    @Inject ProjectOrderPresenter cartPresenter;

    @BindView(R.id.cart_toolbar) Toolbar cartToolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_view) MultiStateView stateView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_checkout) Button btn_checkout;
    @BindView(R.id.bottom_sheet) LinearLayout bottomSheet;

    @BindView(R.id.project_code) TextView project_code;
    @BindView(R.id.project_name) TextView project_name;
    @BindView(R.id.team_leader) TextView team_leader;
    @BindView(R.id.project_manager) TextView project_manager;
    @BindView(R.id.total) TextView total;

    @BindView(R.id.txt_tl) TextView txt_tl;
    @BindView(R.id.txt_pm) TextView txt_pm;
    @BindView(R.id.cart_notice) TextView cart_notice;

    @BindView(R.id.layout_tl) LinearLayout layout_tl;
    @BindView(R.id.layout_pm) LinearLayout layout_pm;

    @BindView(R.id.change_pcode) TextView change_pcode;
    @BindView(R.id.change_tl) TextView change_tl;
    @BindView(R.id.change_pm) TextView change_pm;
    @BindView(R.id.separator_bottom) View separator_bottom;

    /**
     * Current picker selections, all empty at first. selectedProjectCode is sent by the PM and
     * PD/DO/SPM submit paths, selectedPmCode only by the PM path, and the two name fields are used
     * only in showSuccess messages.
     */
    private String selectedProjectCode = "";
    private String selectedTeamLeader = "";
    private String selectedProjectManager = "";
    private String selectedPmCode = "";

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Created once in onCreate and handed to CartAdapter by reference, so it must be changed in
     * place (clear, addAll) and never reassigned, or the adapter keeps showing the old list.
     */
    private List<GrabVoucher> cartItems;

    private CartAdapter cartAdapter;

    /**
     * Role text from showProjectName. It stays empty until that call, and an empty role falls into
     * the default branch of both role switches.
     */
    private String role = "";

    /**
     * Runs when the project-code search returns. On RESULT_OK it expects result data carrying code
     * and name extras, keeps the code for submission and shows both; any other result code, such
     * as a back-press cancel, leaves the current selection as it was.
     */
    private void handleProjectResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            selectedProjectCode = result.getData().getStringExtra("code");
            project_code.setText(result.getData().getStringExtra("code"));
            project_name.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * Keeps both the PM name, used in the success text, and the PM code; a non-empty code is what
     * lets a PM-role submit get past the missing-PM check in submitCart.
     */
    private void handlePmResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            selectedProjectManager = result.getData().getStringExtra("name");
            selectedPmCode = result.getData().getStringExtra("code");
            project_manager.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * Only the TL name is kept; no submit path sends a TL code.
     */
    private void handleTlResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            selectedTeamLeader = result.getData().getStringExtra("name");
            team_leader.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * One launcher per picker so each result reaches its own handler; all three are registered in
     * onCreate, because registerForActivityResult has to run before the activity is started.
     */
    private ActivityResultLauncher<Intent> pcodeLauncher;
    private ActivityResultLauncher<Intent> tlLauncher;
    private ActivityResultLauncher<Intent> pmLauncher;

    private void registerPcodeLauncher() {
        pcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        handleProjectResult(result);
                    }
                });
    }

    private void registerPmLauncher() {
        pmLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        handlePmResult(result);
                    }
                });
    }

    private void registerTlLauncher() {
        tlLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        handleTlResult(result);
                    }
                });
    }

    /**
     * Pull-to-refresh path: the shared list is emptied first so the addAll in showOrders does not
     * duplicate rows, then the loading state is shown and the presenter is asked again.
     */
    private void refreshCart() {
        cartItems.clear();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        cartPresenter.loadOrders();
    }

    /**
     * Called by CartAdapter when a row's remove icon is tapped, with that row's voucher code; the
     * position is not used here.
     */
    @Override
    public void onAcknowledgment(int position, String voucherCode) {
        // Collapsing also fires the sheet callback from onCreate, which sets the button back to
        // Checkout.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        DialogFactory.showTitledTwoButtonDialog(
                this,
                getString(R.string.remove_voucher_alert),
                false,
                getString(R.string.delete),
                getString(R.string.cancel),
                new ConfirmDialogListener() {
                    // The local list is emptied before canSubmit runs, and canSubmit's boolean
                    // result picks the success or failure toast.
                    @Override
                    public void onConfirm() {
                        cartItems.clear();
                        if (cartPresenter.canSubmit(voucherCode)) {
                            AppUtils.showToast(CartActivity.this, getString(R.string.activation_success));
                        } else {
                            AppUtils.showToast(CartActivity.this, getString(R.string.activation_failed));
                        }
                    }

                    @Override
                    public void onCancel() {
                        //nothing to do
                    }

                });

    }

    /**
     * Every branch shows a dialog whose OK closes the activity with finish(). The switch compares
     * roles case-sensitively. PD, DO and SPM get a fixed string resource; Project Controller and
     * TL are pointed to selectedProjectManager; Finance to selectedTeamLeader; PM to the chosen
     * SPM, which handlePmResult also stores in selectedProjectManager. Any other role, including
     * an empty one, gets both names, each wrapped in <b> tags.
     */
    @Override
    public void showSuccess() {
		        switch (role) {
            case "PD":
            case "DO":
            case "SPM":
                DialogFactory.showTextOkDialog(
                    this,
                    getString(R.string.grab_send_pd_do_spm_success),
                    false,
                    getString(R.string.ok),
                    () -> finish());
                break;
            case "Project Controller":
            case "TL":
                DialogFactory.showTextOkDialog(
                    this,
                    String.format("Pesanan Anda telah berhasil dikirim, Silakan hubungi PM Anda : <b>%s</b> untuk mempercepat proses persetujuan.", selectedProjectManager),
                    false,
                    getString(R.string.ok),
                    () -> finish());
                break;
            case "Finance":
                DialogFactory.showTextOkDialog(
                    this,
                    String.format("Pesanan Anda telah berhasil dikirim, Silakan hubungi TL Anda : <b>%s</b> untuk mempercepat proses persetujuan.", selectedTeamLeader),
                    false,
                    getString(R.string.ok),
                    () -> finish());
                break;
            case "PM":
                DialogFactory.showTextOkDialog(
                    this,
                    String.format("Pesanan Anda telah berhasil dikirim, Silakan hubungi SPM yang Anda pilih : <b>%s</b> untuk mempercepat proses persetujuan.", selectedProjectManager),
                    false,
                    getString(R.string.ok),
                    () -> finish());
                break;
            default:
                DialogFactory.showTextOkDialog(
                    this,
                    String.format("Pesanan Anda telah berhasil dikirim, Silakan hubungi TL Anda : <b>%s</b> dan PM Anda : <b>%s</b> untuk mempercepat proses persetujuan.", selectedTeamLeader, selectedProjectManager),
                    false,
                    getString(R.string.ok),
                    () -> finish());
                break;
        }
    }

    /**
     * Turns the cart into a JSON array and, after a confirm dialog, sends it by role. Two vouchers
     * give [{"origin":…,"destination":…,"date":…,"reason":…},{…}]; the voucher code is not part of
     * the payload.
     */
    public void submitCart() {
		JSONArray vouchers = new JSONArray();
        for (GrabVoucher voucher : cartItems) {
            JSONObject object = new JSONObject();

            // vouchers.put comes last in the try, so a failing put shows the error dialog and
            // leaves that voucher out, and the loop goes on with the next one.
            try {
                object.put("origin", voucher.origin());
                object.put("destination", voucher.destination());
                object.put("date", voucher.date());
                object.put("reason", voucher.reason());
				vouchers.put(object);
            } catch (JSONException exc) {
                DialogFactory.showDataRosterDialog(
                        CartActivity.this,
                        getString(R.string.error_data_send),
                        false,
                        getString(R.string.try_again),
                        () -> doNothingOnJsonError());
            }

        }

		// An empty array, from an empty cart or from every item failing, shows the send-error
		// dialog and submits nothing.
		if (vouchers.length() > 0) {

			// A PM must have chosen an SPM first: selectedPmCode is set only by handlePmResult and
			// is cleared by showOrders for this role.
			if(this.role.equalsIgnoreCase("PM")) {

				if (selectedPmCode.equals("")) {
					DialogFactory.showDataRosterDialog(
							CartActivity.this,
							getString(R.string.error_no_pm),
							false,
							getString(R.string.try_again),
							() -> doNothingOnPmMissing());

				} else {
					DialogFactory.showTitledTwoButtonDialog(
							this,
							getString(R.string.confirm_submit),
							false,
							getString(R.string.ok),
							getString(R.string.cancel),
							new ConfirmDialogListener() {
								// Sends the project code, the PM code and the serialized array.
								// The array was built before the dialog opened, so changes to the
								// cart while it is open do not change what is sent.
								@Override
								public void onConfirm() {

									//submit vouchers with the code selected by PM
									cartPresenter.sendProjectOrders(
											selectedProjectCode,
											selectedPmCode,
											vouchers.toString()
									);
								}

								@Override
								public void onCancel() {
									//nothing to do
								}

							});
				}
			
			}else {
                // Every other role also confirms first, and the role then picks the send method.
                DialogFactory.showTitledTwoButtonDialog(
						this,
						getString(R.string.confirm_submit),
						false,
						getString(R.string.ok),
						getString(R.string.cancel),
						new ConfirmDialogListener() {
							@Override
							public void onConfirm() {

								// PD, DO and SPM keep the project-code picker, so their chosen
								// code is sent; all remaining roles send only the vouchers.
								if(role.equalsIgnoreCase("PD") || role.equalsIgnoreCase("DO") || role.equalsIgnoreCase("SPM")) {
									//PD / DO / SPM project picker
									cartPresenter.sendOrdersWithProject(
										selectedProjectCode,
										vouchers.toString()
									);
								}else {
									cartPresenter.sendOrders(vouchers.toString());
								}
							}

							@Override
							public void onCancel() {
								//nothing to do
							}

						});
            }


        } else {
            DialogFactory.showDataRosterDialog(
                    CartActivity.this,
                    getString(R.string.error_data_send),
                    false,
                    getString(R.string.try_again),
                    () -> doNothingAfterRetry());
        }
    }

    /**
     * Replaces any earlier picker selections with the values the presenter loaded.
     */
    @Override
    public void showOrders(
            List<GrabVoucher> orders,
            String projectCode,
            String projectName,
            String teamLeader, String projectManager) {

        selectedProjectCode = projectCode;
        project_code.setText(projectCode);
        project_name.setText(projectName);
        selectedTeamLeader = teamLeader;
        team_leader.setText(teamLeader);
        selectedProjectManager = projectManager;
        project_manager.setText(projectManager);

        // For PM the loaded manager is dropped so the user has to pick an SPM, which pairs with
        // the selectedPmCode check in submitCart.
        if(role.equalsIgnoreCase("PM")) {
            selectedPmCode = "";
            project_manager.setText("");
        }

        // Three orders display as "3 Voucher(s)".
        total.setText(String.format("%d Voucher(s)", orders.size()));
        // Orders are appended to the shared list, which relies on refreshCart having cleared it.
        // An empty result shows the empty state and hides the bottom sheet together with its
        // checkout button.
        if (orders.size() > 0) {
            cartItems.addAll(orders);
            cartAdapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
            bottomSheet.setVisibility(View.VISIBLE);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
            bottomSheet.setVisibility(View.GONE);
        }
        // Stops the pull-to-refresh spinner in both cases.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A load failure shows the error state and also stops the refresh spinner.
     */
    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The three picker handlers differ only in the type extra (pcode, pm or tl) and in the
     * launcher, which routes the result to the matching handler.
     */
    @OnClick(R.id.change_pcode)
    public void onChangePcodeCLick() {
        Intent intent = SearchActivity.getStartIntent(this);
        intent.putExtra("type", "pcode");
        pcodeLauncher.launch(intent);
    }

    @OnClick(R.id.change_pm)
    public void onChangePmCLick() {
        Intent intent = SearchActivity.getStartIntent(this);
        intent.putExtra("type", "pm");
        pmLauncher.launch(intent);
    }

    @OnClick(R.id.change_tl)
    public void onChangeTlCLick() {
        Intent intent = SearchActivity.getStartIntent(this);
        intent.putExtra("type", "tl");
        tlLauncher.launch(intent);
    }

    /**
     * Order matters here: the layout and ButterKnife binding come before any view use, injection
     * comes before attachView, and the launchers are registered while the activity is still being
     * created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_cart);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        cartItems = new ArrayList<>();
        registerPcodeLauncher();
        registerTlLauncher();
        registerPmLauncher();

        setSupportActionBar(cartToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_white_18dp);
        }
        // Attaching before the two load calls lets the presenter deliver showOrders and
        // showProjectName to this view.
        cartPresenter.attachView(this);
        cartPresenter.loadOrders();
        cartPresenter.loadProjectName();
        swipeRefreshLayout.setOnRefreshListener(() -> refreshCart());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this same list instance, which is why refreshCart and showOrders
        // change it in place.
        cartAdapter = new CartAdapter(cartItems, this);
        recyclerView.setAdapter(cartAdapter);

        // The sheet callback keeps the button in step with the sheet: collapsed shows Checkout on
        // the default gradient, expanded shows Submit on the green one, and other states such as
        // dragging leave it unchanged.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        bottomSheetBehavior.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                btn_checkout.setText("Checkout");
                                btn_checkout.setBackgroundResource(R.drawable.button_gradient);
                                break;
                            case BottomSheetBehavior.STATE_EXPANDED:
                                btn_checkout.setText("Submit");
                                btn_checkout.setBackgroundResource(R.drawable.button_gradient_green);
                                break;
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {}
                });
    }

    @Override
    protected void onDestroy() {
        // Detaching here stops the presenter from calling back into the destroyed activity.
        super.onDestroy();
        cartPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and every item is reported as handled, including items other
        // than home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Two-step checkout: a tap while the sheet is in any state other than expanded opens it and
     * relabels the button, and a tap while it is expanded submits.
     */
    @OnClick(R.id.btn_checkout)
    public void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btn_checkout.setText("Submit");
        } else {
            submitCart();
        }
    }

    /**
     * Keeps the role for submitCart, showOrders and showSuccess and hides the rows and pickers
     * that role does not use.
     */
    @Override
    public void showProjectName(String role) {
        this.role = role;
        switch (role) {
            // Finance keeps only the TL row, with no way to change it, and cannot change the
            // project code either.
            case "Finance":
                change_pcode.setVisibility(View.GONE);
                cart_notice.setVisibility(View.GONE);
                separator_bottom.setVisibility(View.GONE);
				change_tl.setVisibility(View.GONE);
                txt_pm.setVisibility(View.GONE);
                layout_pm.setVisibility(View.GONE);
				//keep TL info visible
                break;
            // Project Controller and TL see the project and PM but cannot change them, and the TL
            // row is hidden.
            case "Project Controller":
            case "TL":
                cart_notice.setVisibility(View.GONE);
                separator_bottom.setVisibility(View.GONE);
                change_pcode.setVisibility(View.GONE);
				change_pm.setVisibility(View.GONE);
                txt_tl.setVisibility(View.GONE);
                layout_tl.setVisibility(View.GONE);

                break;
            // PD, DO and SPM keep the project-code picker with their own notice and see neither
            // the TL row nor the PM row.
            case "PD":
            case "DO":
            case "SPM":
                cart_notice.setText(R.string.pd_do_spm_cart_notice);
                txt_tl.setVisibility(View.GONE);
                layout_tl.setVisibility(View.GONE);
                txt_pm.setVisibility(View.GONE);
                layout_pm.setVisibility(View.GONE);
                break;
            // PM keeps the project-code and PM pickers, with the PM row relabelled for choosing an
            // SPM.
            case "PM":
				cart_notice.setText(R.string.pm_cart_notice);
				txt_pm.setText(R.string.spm_pick_label);
                txt_tl.setVisibility(View.GONE);
                layout_tl.setVisibility(View.GONE);
                break;
            // Any other role, including an empty one, sees TL and PM read-only with all three
            // pickers hidden.
            default:
                cart_notice.setVisibility(View.GONE);
                separator_bottom.setVisibility(View.GONE);
				txt_pm.setText(R.string.th_project_manager);
                change_pcode.setVisibility(View.GONE);
                change_tl.setVisibility(View.GONE);
                change_pm.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the empty-cart error dialog, and its button runs a no-op.
     */
    @Override
    public void showFailure() {
        DialogFactory.showDataRosterDialog(
                CartActivity.this,
                getString(R.string.err_empty_cart_msg),
                false,
                getString(R.string.try_again),
                () -> doNothingOnEmptyCart());
    }

    // Dialog button callbacks that take no further action
    private static void doNothingOnJsonError(){

    }

    private static void doNothingOnPmMissing(){

    }

    private static void doNothingOnEmptyCart(){

    }

    private static void doNothingAfterRetry(){

    }

    /**
     * Builds the intent that opens this screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }
}
