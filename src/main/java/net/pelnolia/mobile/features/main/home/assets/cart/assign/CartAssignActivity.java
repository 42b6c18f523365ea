/*
 * Shows the list of assets waiting to be assigned and collects the four inputs needed to submit
 * them. onCreate binds the views, registers two result launchers, attaches itself to the presenter
 * and asks it to load. The presenter answers through the LeaveView callbacks: showItem,
 * showEmptyState, and the success and error dialogs. Pcode and employee are picked in
 * SearchAssetsActivity and come back through the launchers, while department and remark come from
 * input dialogs. All four are held in string fields that submitAssign checks before calling
 * submitRequest. The checkout button first expands the bottom sheet, and a later tap submits.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.assign;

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

import asset.opname.AssetListData;

import leave.LeavePresenter;
import leave.LeaveView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.AssetActionListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import app.callback2.InputDialogListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DialogFactory;

import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.search.SearchAssetsActivity;

import app.base.BaseActivity;

public class CartAssignActivity extends BaseActivity implements LeaveView, AssetActionListener {

    @BindView(R.id.assign_toolbar)
    Toolbar assignToolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_sheet_assign)
    LinearLayout bottomSheetAssign;
    /**
     * Package-private and not view-bound so CartAssignInjector can assign it. onCreate calls
     * attachView right after getActivityComponent().inject(this), so it must be set by that point.
     */
    LeavePresenter presenter;

    @BindView(R.id.btn_checkout_assign)
    Button btn_checkout_assign;

    @BindView(R.id.cart_assign_department)
    EditText cartAssignDepartment;
    @BindView(R.id.cart_assign_remark)
    EditText cartAssignRemark;
    @BindView(R.id.cart_assign_pcode)
    EditText cartAssignPcode;

    @BindView(R.id.cart_assign_employee)
    EditText cartAssignEmployee;

    @BindView(R.id.total)
    TextView total;
    /**
     * Last result delivered by showItem, and null until the first load arrives. Refresh and retry
     * clear its asset list in place, and the options menu reads its size.
     */
    private AssetListData cartResult;
    /**
     * Set to this activity in onCreate and passed to every new CartAssignAdapter, so a tap on a
     * row's action icon reaches onAssignAsset.
     */
    private AssetActionListener assetListener;
    private BottomSheetBehavior bottomSheetBehavior;
    private EndlessScrollListener scrollListener;

    /**
     * Both launchers are registered from onCreate because registerForActivityResult has to be
     * called before the activity is started. Moving the calls later would make it throw.
     */
    private ActivityResultLauncher<Intent> pcodeLauncher;
    private ActivityResultLauncher<Intent> employeeLauncher;

    /**
     * The four submit inputs start empty, and submitAssign refuses to send while any of them is
     * empty. They change only through the pickers and dialogs; the EditTexts only display them and
     * are never read back.
     */
    private String pcode = "";
    private String employeeCode = "";
    private String department = "";
    private String remark = "";
    /**
     * Set only when a submit is confirmed, by parsing employeeCode.
     */
    private int employeeId = 0;

    @OnClick
    public void onChangePcodeCLick() {
        // The "type" extra tells this launch apart from the employee launch on the same search
        // screen. The result arrives in onPcodeResult.
        Intent intent = SearchAssetsActivity.getStartIntent(this);
        intent.putExtra("type", "pcode");
        pcodeLauncher.launch(intent);
    }
    @OnClick
    public void onChangeEmployeeCLick() {
        Intent intent = SearchAssetsActivity.getStartIntent(this);
        intent.putExtra("type", "employee");
        employeeLauncher.launch(intent);
    }

    /**
     * Only RESULT_OK is used, so a cancelled search keeps the previous employee. The stored value
     * is the "code" extra, while the field shows "name", so the code is what gets submitted.
     */
    private void onEmployeeResult(ActivityResult result) {
        if (result.getResultCode() ==  RESULT_OK) {
            employeeCode = result.getData().getStringExtra("code");
            cartAssignEmployee.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * Works like onEmployeeResult, except that the field shows the same code that is stored.
     */
    private void onPcodeResult(ActivityResult result) {
        if (result.getResultCode() ==  RESULT_OK) {
            pcode = result.getData().getStringExtra("code");
            cartAssignPcode.setText(result.getData().getStringExtra("code"));
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CartAssignActivity.class);
    }


    /**
     * Order matters here. The layout must be set before ButterKnife.bind looks up views, injection
     * must happen before presenter.attachView, and the launchers must be registered while the
     * activity is still being created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_assign);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        assetListener = this;
        registerPcodeLauncher();
        registerEmployeeLauncher();
        setSupportActionBar(assignToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // Stays in LOADING until showItem or showEmptyState replaces it. requireNonNull makes
        // onCreate fail if the layout has no error view; tapping that view reloads through
        // onErrorRetry.
        state.setViewState(MultiStateView.ViewState.LOADING);
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetry);
        swipe.setOnRefreshListener(this::onRefresh);

        presenter.attachView(this);
        presenter.loadStatus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each time the list nears its end, the presenter is asked to load again. page and
        // totalItemsCount are ignored, so this is the same request as the first load.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadStatus();
            }
        };


        recyclerView.addOnScrollListener(scrollListener);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetAssign);
        // Keeps the button label in step with the sheet: collapsed shows Assign on the toggle
        // background, and expanded shows Submit on the primary background. Other states, such as
        // dragging or settling, leave the button as it is.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        btn_checkout_assign.setText("Assign");
                        btn_checkout_assign.setBackgroundResource(R.drawable.button_toggle);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        btn_checkout_assign.setText("Submit");
                        btn_checkout_assign.setBackgroundResource(R.drawable.btn_primary);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });


    }

    /**
     * Clears the current list in place, then resets the scroll listener so its paging starts over
     * before reloading.
     */
    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        if (cartResult != null) {
            cartResult.getAssets().clear();
        }
        scrollListener.reset();
        presenter.loadStatus();
    }

    /**
     * Performs the same reload as onRefresh; the View parameter exists only to fit the error
     * view's click listener.
     */
    private void onErrorRetry(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        if (cartResult != null) {
            cartResult.getAssets().clear();
        }
        scrollListener.reset();
        presenter.loadStatus();
    }

    private void registerPcodeLauncher() {
        pcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPcodeResult
        );
    }

    private void registerEmployeeLauncher() {
        employeeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEmployeeResult
        );
    }

    /**
     * The clear-all item is visible only when a list has loaded and holds at least one asset, so
     * it stays hidden before the first load.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_clear_all);
        if (cartResult != null) {
            menuItem.setVisible(cartResult.getAssets().size() > 0);
        } else {
            menuItem.setVisible(false);
        }
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Does nothing until a list has loaded. On confirm it asks the presenter for
            // loadDetail("Assigning") and leaves the local list untouched.
            case R.id.action_clear_all:
                if (cartResult != null) {
                    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.clear_assign), false, getString(R.string.yes), getString(R.string.cancel), new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            presenter.loadDetail("Assigning");
                        }
                    });
                }
                break;
        }
        return true;
    }

    /**
     * A tap in any non-expanded state, including dragging or settling, expands the sheet to show
     * the fields. A tap while the sheet is already expanded submits.
     */
    @OnClick
    public void toggleBottomSheetAssign() {
        if (BottomSheetBehavior.STATE_EXPANDED != bottomSheetBehavior.getState()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btn_checkout_assign.setText("Submit");
        } else {
            submitAssign();
        }
    }

    @OnClick
    public void onDepartmentClick() {

        DialogFactory.showHintInputDialog(this, getString(R.string.department), getString(R.string.department_hint), false, getString(R.string.ok), getString(R.string.cancel), new InputDialogListener() {
            @Override
            public void onInput(EditText input) {
                // The trimmed text is both shown and stored, so an entry of only spaces becomes
                // empty and still fails validation in submitAssign.
                cartAssignDepartment.setText(input.getText().toString().trim());
                department = input.getText().toString().trim();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {

            }

        });

    }

    @OnClick
    public void onRemarkAssignClick() {

        DialogFactory.showHintInputDialog(this, getString(R.string.remarks), getString(R.string.remarks_hint), false, getString(R.string.ok), getString(R.string.cancel), new InputDialogListener() {
            @Override
            public void onInput(EditText input) {
                // Same as the department dialog: the trimmed text is shown and stored in remark.
                cartAssignRemark.setText(input.getText().toString().trim());
                remark = input.getText().toString().trim();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {

            }

        });

    }

    /**
     * Submits only when department, pcode, employee code and remark are all non-empty, and asks
     * for confirmation first. Otherwise it shows the required-field dialog. Example: with a pcode
     * and an employee picked but no remark, only that dialog appears and nothing is sent.
     */
    public void submitAssign() {
        // Validate
        if (!department.isEmpty() && !pcode.isEmpty() &&  !employeeCode.isEmpty() &&  !remark.isEmpty()) {
            DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.confirm_submit_assign), false, getString(R.string.ok), getString(R.string.cancel), new ConfirmDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // parseInt expects employeeCode to be decimal digits; for example, "1042"
                    // becomes 1042, which is sent as the employee id.
                    employeeId      = Integer.parseInt(employeeCode);
                    presenter.submitRequest(department,pcode, employeeId, remark);
                 }
            });
        } else {
            DialogFactory.showDataRosterDialog(this, getString(R.string.assign_required_field), false, getString(R.string.retry), CartAssignActivity::onValidationDismissed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view that onCreate attached to the presenter.
        presenter.detachView();
    }

    @Override
    public void showErrorMessage() {
        DialogFactory.showDataRosterDialog(this, getString(R.string.inspection_error), false, getString(R.string.retry), CartAssignActivity::onRetryDismissed);
    }

    @Override
    public void showSubmitError() {
        DialogFactory.showDataRosterDialog(this, getString(R.string.inspection_error_submit), false, getString(R.string.retry), CartAssignActivity::onRetryDismissed);
    }


    @Override
    public void showSuccessMessage() {
        AppUtils.showToast(this, getString(R.string.assign_success_add_session));
        // Reloads the list so the cart reflects the change.
        presenter.loadStatus();
    }


    @Override
    public void showSubmitSuccess() {
        // Starts the reload before showing the success dialog, so the list refreshes behind it.
        presenter.loadStatus();
        DialogFactory.showTextOkDialog(this, getString(R.string.success_assign), false, getString(R.string.ok), CartAssignActivity::onRetryDismissed);
    }

    @Override
    public void showItem(AssetListData result) {
        // For example, three assets give "3 Asset(s)". With any assets, a new adapter is set and
        // the content and bottom sheet are shown. With none, the EMPTY state hides the sheet. Both
        // paths stop the swipe spinner.
        total.setText(String.format("%d Asset(s)", result.getAssets().size()));

        cartResult = result;
        if (result.getAssets().size() > 0) {
            CartAssignAdapter adapter = new CartAssignAdapter(this, result.getAssets(),assetListener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
            bottomSheetAssign.setVisibility(View.VISIBLE);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
            bottomSheetAssign.setVisibility(View.GONE);
        }
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        state.setViewState(MultiStateView.ViewState.EMPTY);
        bottomSheetAssign.setVisibility(View.GONE);
        swipe.setRefreshing(false);
    }

    /**
     * Called from a row's action icon. After confirmation, only id is passed on to
     * requestTempPass; position and idTemp are not used here.
     */
    @Override
    public void onAssignAsset(int position, int id, int idTemp) {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.confirm_assign), false, getString(R.string.yes), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {

                presenter.requestTempPass(id);
            }
        });
    }

    /**
     * Dismiss callbacks for the dialogs, which need no work when closed.
     */
    private static void onRetryDismissed() {
    }

    private static void onValidationDismissed() {
    }
}
