/*
 * Shows the cart of employee requests as a list, lets the user remove one item or clear them all,
 * and submits the cart as a JSON array. The injected ResultPresenter loads the rows and reports
 * back through the ResultListView callbacks showItems, showEmpty, onSuccess and showFailure. The
 * activity must attach itself to the presenter before the first loadResults call and detach in
 * onDestroy. ERCartAdapter holds the same cartItems list by reference, so after clearing or
 * appending the activity calls notifyDataSetChanged, and invalidateOptionsMenu where the count may
 * change. A tap on a row's remove icon comes back through onAcknowledgment.
 */
package net.pelnolia.mobile.features.main.home.er.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.AcknowledgmentActionListener;
import app.callback2.ConfirmDialogListener;
import app.config2.CartItem;
import app.feature.results.ResultListView;
import app.feature.results.ResultPresenter;
import app.util.AppUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ERCartActivity extends BaseActivity implements ResultListView, AcknowledgmentActionListener {
    @Inject
    ResultPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.resultRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.text_total)
    TextView total;

    private ERCartAdapter adapter;
    /**
     * The screen's only backing list. The adapter keeps this same instance, so the list must be
     * created before the adapter in onCreate and must not be reassigned later, or the adapter
     * would keep showing the old list.
     */
    private List<CartItem> cartItems;

    /**
     * Carries no extras, because the activity takes no input and asks the presenter to load the
     * cart itself.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ERCartActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_cart);
        // Injection has to come before attachView below, because until then the presenter field is
        // still null.
        getActivityComponent().inject(this);
        // Fills the @BindView fields. Every later line that uses toolbar, recyclerView or
        // swipeRefreshLayout depends on this binding having run first.
        ButterKnife.bind(this);
        cartItems = new ArrayList<>();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
        // Attaching first gives the presenter a view to deliver showItems or showEmpty to when
        // loadResults finishes.
        presenter.attachView(this);
        presenter.loadResults();
        // A pull clears the list and reloads it. The spinner is stopped again in showItems or
        // showEmpty.
        swipeRefreshLayout.setOnRefreshListener(this::reloadEmployees);
        LinearLayoutManager lManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(lManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list object, so later clear and addAll calls here change what
        // it shows once it is notified.
        adapter = new ERCartAdapter(cartItems, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart, menu);
        MenuItem menuItem = menu.findItem(R.id.menuClear);
        // The clear action is visible only while the cart holds at least one item. The
        // invalidateOptionsMenu calls elsewhere make Android run this method again, so clearing
        // the list hides the action.
        if (cartItems != null) {
            menuItem.setVisible(cartItems.size() > 0);
        } else {
            menuItem.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter stops holding this activity after it
        // is destroyed.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item id, so every menu selection counts as handled.
        int id = item.getItemId();
        if (id == R.id.menuClear) {
            if (cartItems != null) {
                DialogFactory.showTitledTwoButtonDialog(
                        this,
                        getString(R.string.msg_alert_delete_session),
                        false,
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        new ConfirmDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Only the local list is emptied here. Which toast appears depends
                                // on the boolean from presenter.hasPermission().
                                cartItems.clear();
                                adapter.notifyDataSetChanged();
                                invalidateOptionsMenu();
                                if (presenter.hasPermission()) {
                                    AppUtils.showToast(ERCartActivity.this, getString(R.string.msg_clear_list));
                                } else {
                                    AppUtils.showToast(ERCartActivity.this, getString(R.string.msg_clear_list_session));
                                }
                            }
                        }
                );
            }
        } else if (id == android.R.id.home) {
            // The up arrow set in onCreate closes this screen.
            finish();
        }
        return true;
    }

    @Override
    public void onAcknowledgment(int position, final String id) {
        DialogFactory.showTitledTwoButtonDialog(
                this,
                getString(R.string.msg_delete_item),
                false,
                getString(R.string.ok),
                getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The cart query is live: after the delete it hands back the remaining
                        // rows, which showItems appends, so the list is emptied here first.
                        cartItems.clear();
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                        if (presenter.checkToken(id)) {
                            AppUtils.showToast(ERCartActivity.this, getString(R.string.msg_delete_list));
                        } else {
                            AppUtils.showToast(ERCartActivity.this, getString(R.string.msg_delete_list_session));
                        }
                    }
                }
        );
    }

    @Override
    public void onSuccess() {
        DialogFactory.showTextOkDialog(
                this,
                getString(R.string.msg_submit_success),
                false,
                getString(R.string.confirm),
                this::finish);
    }

    @Override
    public void showEmpty() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClick() {
        JSONArray jsonArray = new JSONArray();
        for (CartItem data : cartItems) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("project_code", data.getProjectCode());
                jsonObject.put("start_date", data.getStartDate());
                jsonObject.put("end_date", data.getEndDate());
                jsonObject.put("position", data.getPosition());
                jsonObject.put("total_employee", Integer.parseInt(data.getTotalEmployee()));
                jsonObject.put("duration", data.getDuration());
                jsonObject.put("sow", data.getSow());
                jsonObject.put("is_budgeted", data.isBudgeted());
                jsonObject.put("area", data.getArea());
                jsonObject.put("type", data.getType());
                jsonObject.put("purpose", data.getPurpose());
                jsonObject.put("nature_of_employee", data.getNatureOfEmployee());
                jsonObject.put("grade", data.getGrade());
                jsonObject.put("departement", data.getDepartement());
                jsonObject.put("section", data.getSection());
                jsonObject.put("cost_center", data.getCostCenter());
                jsonObject.put("expected_doc", data.getExpectedDoc());
                jsonObject.put("budget", data.getBudget());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                DialogFactory.showDataRosterDialog(
                        this,
                        getString(R.string.msg_validate_error),
                        false,
                        getString(R.string.close),
                        () -> {
                        });
            }
        }
        // An empty array, from an empty cart or from every item failing, shows the error dialog
        // instead of submitting. Two items that serialize give a two-element array and bring up
        // the confirm dialog.
        if (jsonArray.length() > 0) {
            final JSONArray finalJsonArray = jsonArray;
            DialogFactory.showTitledTwoButtonDialog(
                    this,
                    getString(R.string.msg_validate_submit),
                    false,
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // The whole cart goes to the presenter in one call as a single JSON
                            // string.
                            presenter.submitResult(finalJsonArray.toString());
                        }
                    }
            );
        } else {
            DialogFactory.showDataRosterDialog(
                    this,
                    getString(R.string.msg_validate_error),
                    false,
                    getString(R.string.close),
                    () -> {
                    });
        }
    }

    @Override
    public void showFailure() {
        DialogFactory.showDataRosterDialog(
                this,
                getString(R.string.msg_validate_error_submit),
                false,
                getString(R.string.close),
                () -> {
                });
    }

    @Override
    public void showItems(List<CartItem> resultList) {
        // The label counts cart rows, not the sum of their total_employee values: three rows read
        // "3 Employee(s)".
        total.setText(String.format("%d Employee(s)", resultList.size()));
        if (resultList.size() > 0) {
            // The new rows are appended rather than replacing the list, which is why
            // reloadEmployees and the delete confirmation clear cartItems first.
            cartItems.addAll(resultList);
            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
            bottomSheet.setVisibility(View.VISIBLE);
        } else {
            // An empty result shows the EMPTY state and hides the bottom sheet that holds the
            // total.
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
            bottomSheet.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void reloadEmployees() {
        // Clearing first stops the appended result from duplicating rows. The LOADING state stays
        // until showItems or showEmpty replaces it.
        cartItems.clear();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadResults();
    }
}
