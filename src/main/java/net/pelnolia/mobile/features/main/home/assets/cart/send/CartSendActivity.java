/*
 * Shows the assets in the send cart as a list and collects the sending details (department,
 * remark, region, pafat and pcode) in a bottom sheet before submitting them through the injected
 * RequestPresenter. onCreate attaches the presenter and starts loading. The presenter then calls
 * back into showDetails, showEmpty, showSuccess, showSaved, showFailure or showSaveFailed, which
 * update the list, the MultiStateView and the dialogs. Region, pafat and pcode are picked in
 * SearchAssetsActivity through three result launchers, and department and remark come from input
 * dialogs; each choice is kept both in an EditText and in a String field. The checkout button
 * first expands the sheet and, once it is expanded, runs confirmSubmit, which submits only when
 * all five fields are non-empty.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.AssetActionListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import app.callback2.InputDialogListener;
import app.feature.requests.RequestPresenter;
import app.feature.requests.RequestView;
import app.util.AppUtils;
import app.util.DialogFactory;

import asset.opname.AssetListData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kennyc.view.MultiStateView;

import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.search.SearchAssetsActivity;

/**
 * Implements RequestView to receive the presenter's results, and AssetActionListener so that the
 * remove button on each adapter row reports back to this activity.
 */
public class CartSendActivity extends BaseActivity implements RequestView, AssetActionListener {
    @BindView(R.id.bottomSheetSending)
    LinearLayout bottomSheetSending;
    @BindView(R.id.btn_checkout_sending)
    Button btn_checkout_sending;
    @BindView(R.id.cartSendDepartment)
    EditText cartSendDepartment;
    @BindView(R.id.cartSendPafat)
    EditText cartSendPafat;
    @BindView(R.id.cartSendPcode)
    EditText cartSendPcode;
    @BindView(R.id.cartSendRegion)
    EditText cartSendRegion;
    @BindView(R.id.cartSendRemark)
    EditText cartSendRemark;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sendingToolbar)
    Toolbar sendingToolbar;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.total)
    TextView total;
    /**
     * Filled by getActivityComponent().inject(this) in onCreate, before anything else uses it.
     */
    @Inject
    RequestPresenter presenter;

    /**
     * There is one launcher per picker, and each sends its result to the matching handle*Result
     * method.
     */
    private ActivityResultLauncher<Intent> pcodeLauncher;
    private ActivityResultLauncher<Intent> pafatLauncher;
    private ActivityResultLauncher<Intent> regionLauncher;

    /**
     * Holds the last list delivered to showDetails and stays null until the first one arrives,
     * which is why the options menu and reloadCart check it.
     */
    private AssetListData cart;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * The selected sending values start as empty strings, so confirmSubmit and onChangePafatCLick
     * can test isEmpty before anything has been picked.
     */
    private String pcode="",region="",pafatCode="",department="",remark="";
    /**
     * Numeric form of pafatCode, parsed only when a submit is confirmed.
     */
    private int pafatId = 0;

    /**
     * Same object as this activity; it is handed to each new CartSendAdapter so that row actions
     * reach onAssetActionClick.
     */
    private AssetActionListener actionListener;
    /**
     * Kept as a field so that reloadCart and onErrorRetryClick can reset it before asking for the
     * list again.
     */
    private EndlessScrollListener scrollListener;





    /**
     * Only RESULT_OK changes anything, so a cancelled search keeps the previous pcode; both the
     * field and the EditText receive the "code" extra.
     */
    private void handlePcodeResult(ActivityResult activityResult){
        if (activityResult.getResultCode() == RESULT_OK) {
            pcode = activityResult.getData().getStringExtra("code");
            cartSendPcode.setText(activityResult.getData().getStringExtra("code"));
        }
    }

    /**
     * Stores the "code" extra for submission but shows the "name" extra, so the text in the
     * EditText differs from pafatCode, which is later parsed as an int.
     */
    private void handlePafatResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            pafatCode = activityResult.getData().getStringExtra("code");
            cartSendPafat.setText(activityResult.getData().getStringExtra("name"));
        }
    }

    /**
     * The region is both shown and stored by its "name" extra, and it is later passed to the pafat
     * search as "regionPafat".
     */
    private void handleRegionResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            cartSendRegion.setText(activityResult.getData().getStringExtra("name"));
            region =activityResult.getData().getStringExtra("name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_send);
        // Injection has to run before presenter.attachView below, and ButterKnife.bind has to run
        // before any bound view is touched.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        actionListener = this;
        // The launchers are registered here because AndroidX requires registerForActivityResult to
        // be called before the activity reaches STARTED; registering later throws.
        registerRegionLauncher();
        registerPafatLauncher();
        registerPcodeLauncher();


        setSupportActionBar(sendingToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // Stays in LOADING until the presenter answers with showDetails or showEmpty.
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Tapping the error view retries through onErrorRetryClick; requireNonNull fails at once
        // if the layout has no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetryClick);

        swipe.setOnRefreshListener(this::reloadCart);

        // The view is attached before the first loadRequests so the presenter has somewhere to
        // deliver the result.
        presenter.attachView(this);
        presenter.loadRequests();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each time the listener asks for more, it repeats the same loadRequests call; the page
        // and count arguments are not passed on.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                presenter.loadRequests();


            }
        };
        recyclerView.addOnScrollListener(scrollListener);


        // BottomSheet

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetSending);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState){
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        btn_checkout_sending.setText("Sending");
                        btn_checkout_sending.setBackgroundResource(R.drawable.btn_cart_cyan);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        btn_checkout_sending.setText("Submit");
                        btn_checkout_sending.setBackgroundResource(R.drawable.btn_cart_green);
                        break;

                }
            }
        });
    }

    /**
     * The delete item is visible only when a cart has been loaded with at least one asset, so it
     * is hidden before the first showDetails and for an empty list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_delete);
        if (cart != null) {
            menuItem.setVisible(cart.getAssets().size() > 0);
        } else {
            menuItem.setVisible(false);
        }

        invalidateOptionsMenu();


        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Home finishes the activity. Delete asks for confirmation and, on confirm, calls
     * presenter.submitDepartment with "Sending"; it does nothing while cart is null. The method
     * returns true for every item, including unknown ones.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_delete:
                if (cart != null) {
                    DialogFactory.showTitledTwoButtonDialog(this,
                        getString(R.string.dialog_delete_request_title),
                        false,
                        getString(R.string.dialog_delete_request_positive_btn),
                        getString(R.string.dialog_delete_request_negative_btn),
                        new ConfirmDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                presenter.submitDepartment("Sending");

                            }
                        });

                }
                break;
            default:

                break;
        }
        return true;
    }

    /**
     * The first tap expands the sheet and relabels the button at once, without waiting for the
     * state callback; a tap while the sheet is expanded goes to confirmSubmit.
     */
    @OnClick({R.id.btn_checkout_sending})
    public void toggleBottomSheetSending() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btn_checkout_sending.setText("Submit");
        } else {
            confirmSubmit();
        }


    }
    /**
     * The department comes from a text dialog. The input is trimmed and written to both the
     * EditText and department, so input made only of spaces leaves department empty and
     * confirmSubmit will refuse it.
     */
    @OnClick({R.id.cartSendDepartment})
    public void onSendingClick() {
        DialogFactory.showHintInputDialog(this,
            getString(R.string.dialog_approve_request_title),
            getString(R.string.dialog_approve_request_hint),
            false,
            getString(R.string.dialog_approve_request_positive_btn),
            getString(R.string.dialog_delete_request_negative_btn),
            new InputDialogListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSubmit(EditText inputEditText) {
                    cartSendDepartment.setText(inputEditText.getText().toString().trim());
                    department = inputEditText.getText().toString().trim();
                }
            });

    }
    /**
     * Same flow as the department dialog, with its own title and hint, and it fills remark.
     */
    @OnClick({R.id.cartSendRemark})
    public void onRemarkSendClick() {
        DialogFactory.showHintInputDialog(this,
            getString(R.string.dialog_approve_request_title2),
            getString(R.string.dialog_approve_request_hint2),
            false,
            getString(R.string.dialog_approve_request_positive_btn),
            getString(R.string.dialog_delete_request_negative_btn),
            new InputDialogListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSubmit(EditText inputEditText) {
                    cartSendRemark.setText(inputEditText.getText().toString().trim());
                    remark = inputEditText.getText().toString().trim();
                }
            });

    }


    /**
     * Opens SearchAssetsActivity with type "region"; the result arrives in handleRegionResult.
     */
    @OnClick(R.id.buttonChangeRegion)
    public void onChangeRegionCLick() {
        final Intent intent = SearchAssetsActivity.getStartIntent(this);
        intent.putExtra("type","region");
        regionLauncher.launch(intent);
    }

    /**
     * The pafat search depends on the region. With no region yet, a notice dialog is shown
     * instead; otherwise the region name is sent as "regionPafat" with type "fat".
     */
    @OnClick(R.id.buttonChangePafat)
    public void onChangePafatCLick() {
        if (region.isEmpty()){
            DialogFactory.showDataRosterDialog(this,
                getString(R.string.dialog_pafat_required),
                false,
                getString(R.string.dialog_button_positive_text),
                CartSendActivity::onPafatRequiredDismissed);
        }
        else {
            final Intent intent = SearchAssetsActivity.getStartIntent(this);
            intent.putExtra("type","fat");
            intent.putExtra("regionPafat",region);
            pafatLauncher.launch(intent);
        }
    }

    /**
     * Opens SearchAssetsActivity with type "pcode"; the result arrives in handlePcodeResult.
     */
    @OnClick(R.id.buttonChangePcode)
    public void onChangePcodeCLick() {
        final Intent intent = SearchAssetsActivity.getStartIntent(this);
        intent.putExtra("type","pcode");
        pcodeLauncher.launch(intent);
    }

    /**
     * After a successful action, a toast is shown and the list is fetched again so that it
     * reflects the change.
     */
    @Override
    public void showSuccess() {
        AppUtils.showToast(this, getString(R.string.success_saved_activity_message));
        presenter.loadRequests();
    }

    /**
     * After a saved submission, the list is reloaded and a confirmation dialog is shown; its OK
     * callback does nothing.
     */
    @Override
    public void showSaved() {
        presenter.loadRequests();
        DialogFactory.showTextOkDialog(CartSendActivity.this,
            getString(R.string.dialog_pick_up_success),
            false,
            getString(R.string.dialog_approve_request_positive_btn),
            CartSendActivity::onSendCancelled
        );
    }

    /**
     * Reports that no items were found; the dialog has no follow-up action and the view state is
     * left as it is.
     */
    @Override
    public void showFailure() {
        DialogFactory.showDataRosterDialog(this,
            getString(R.string.dialog_items_not_found_message),
            false,
            getString(R.string.dialog_button_positive_text),
            CartSendActivity::onNoAssetsDismissed);
    }

    /**
     * Reports a failed save; nothing is reloaded.
     */
    @Override
    public void showSaveFailed() {
        DialogFactory.showDataRosterDialog(CartSendActivity.this,
            getString(R.string.dialog_pick_failed),
            false,
            getString(R.string.dialog_button_positive_text),
            CartSendActivity::onSendFailedDismissed);
    }

    /**
     * For an empty result, the sheet is hidden so nothing can be submitted, and the
     * pull-to-refresh spinner stops; cart is not changed here.
     */
    @Override
    public void showEmpty() {
        state.setViewState(MultiStateView.ViewState.EMPTY);
        bottomSheetSending.setVisibility(View.GONE);
        swipe.setRefreshing(false);
    }
    /**
     * Replaces cart and builds a new adapter over its asset list on every call. For example, three
     * assets give "3 Asset(s)", the CONTENT state and a visible sheet, while zero assets give
     * EMPTY and a hidden sheet.
     */
    @Override
    public void showDetails(final AssetListData assetList) {
        total.setText(String.format("%d Asset(s)", assetList.getAssets().size()));
        cart = assetList;
        if (assetList.getAssets().size() > 0) {
            final CartSendAdapter mAdapter = new CartSendAdapter(CartSendActivity.this, assetList.getAssets(), actionListener);
            recyclerView.setAdapter(mAdapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
            bottomSheetSending.setVisibility(View.VISIBLE);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
            bottomSheetSending.setVisibility(View.GONE);
        }
        swipe.setRefreshing(false);
    }

    /**
     * Called by the adapter's row action, where statusType is the asset's idTemp; on confirm it
     * calls submitUserRequest with that value. The position and id arguments are not used.
     */
    @Override
    public void onAssetActionClick(int position, int statusType, int id) {
        DialogFactory.showTitledTwoButtonDialog(this,
            getString(R.string.dialog_pick_confirm_message),
            false,
            getString(R.string.dialog_delete_request_positive_btn),
            getString(R.string.dialog_delete_request_negative_btn),
            new ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    presenter.submitUserRequest(statusType);
                }
            });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Submits only when region, pafatCode, pcode, department and remark are all non-empty;
     * otherwise a notice dialog is shown. On confirm, pafatCode is parsed, so "42" becomes pafatId
     * 42. The region is not passed to submitRequest.
     */
    public void confirmSubmit(){
        if (!region.isEmpty() && !pafatCode.isEmpty() && !pcode.isEmpty() && !department.isEmpty() && !remark.isEmpty()){
            DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.dialog_item_on_request_confirm_message),
                false,
                getString(R.string.dialog_approve_request_positive_btn),
                getString(R.string.dialog_delete_request_negative_btn),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        pafatId = Integer.parseInt(pafatCode);
                        presenter.submitRequest(department,pcode, pafatId,remark);

                    }
                });
        }
        else {
            DialogFactory.showDataRosterDialog(this,
                getString(R.string.dialog_item_on_request_failed_message),
                false,
                getString(R.string.dialog_button_positive_text),
                CartSendActivity::onSubmitDismissed);
        }
    }

    private void registerPcodeLauncher(){
        pcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handlePcodeResult);
    }

    private void registerPafatLauncher(){
        pafatLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handlePafatResult);
    }

    private void registerRegionLauncher(){
        regionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleRegionResult);
    }

    /**
     * Retry from the error view: shows LOADING, clears the loaded assets, resets the scroll
     * listener and loads again.
     */
    private void onErrorRetryClick(final View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        cart.getAssets().clear();
        scrollListener.reset();
        presenter.loadRequests();
    }

    /**
     * Pull-to-refresh handler; it takes the same steps as the retry and checks for a null cart.
     */
    private void reloadCart() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        // the cart is still unset while loading or after an empty result
        if (cart != null) {
            cart.getAssets().clear();
        }
        scrollListener.reset();
        presenter.loadRequests();
    }

    /**
     * Start activity intent.
     *
     * @param context base context
     * @return intent
     */
    public static Intent getStartIntent(final Context context) {
        return new Intent(context, CartSendActivity.class);
    }

    /**
     * No-op callbacks for dialogs that need no follow-up.
     */
    private static void onSendCancelled() {
    }

    private static void onSendFailedDismissed() {
    }

    private static void onNoAssetsDismissed() {
    }
    private static void onSubmitDismissed() {
    }
    private static void onPafatRequiredDismissed() {
    }

}
