/*
 * Lets the user pick one IdLabel entry from a list whose source depends on the "type" extra, and
 * returns the chosen id and label to the caller. onCreate attaches the presenter and
 * setupSearchMode starts a load. showItemsResult appends the results to approvers and asks the
 * presenter to filter them against the search field. showFilteredItems then replaces the adapter's
 * contents. The adapter and this activity share the same approvers list, so replaceItems also
 * rewrites approvers. A tap on a row reaches onApproverSelected, which sets RESULT_OK with
 * "userid" and "name" extras and finishes.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.search;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ApproverSelectListener;

import com.kennyc.view.MultiStateView;

import app.model2.IdLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.presenter.items.ItemListView;
import app.presenter.items.ItemListPresenter;

public class AssetApprovalDetailSearchActivity extends BaseActivity implements ItemListView, ApproverSelectListener {
    @BindView(R.id.recyclerView_1029)
    RecyclerView recyclerView;
    @BindView(R.id.stateView_102a)
    MultiStateView stateView;
    @BindView(R.id.search_1028)
    EditTextField search;
    @BindView(R.id.toolbar_102b)
    Toolbar toolbar;
    /**
     * Package-private so AssetApprovalDetailSearchInjector can assign it before attachView.
     */
    ItemListPresenter presenter;
    /**
     * Passed to the adapter as its backing list, so the adapter's clear and refill act on this
     * same instance.
     */
    private final List<IdLabel> approvers = new ArrayList<>();
    private AssetApprovalDetailSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_approval_detail_search);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231068);
        }
        presenter.attachView(this);
        // Finishes when there are no extras or the type is unknown. If extras exist but lack
        // "type", requireNonNull throws. For "or" the presenter loads user items for the "id"
        // extra, and for "pa" it loads category items for that id. "pm" and "tl" pass their own
        // code to loadSettingsItems and do not use the id.
        setupSearchMode(getIntent().getExtras());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AssetApprovalDetailSearchAdapter(approvers, this);
        recyclerView.setAdapter(adapter);
    }

    private void setupSearchMode(Bundle extras) {
        if (extras != null) {
            String itemType = extras.getString("type");
            String makerId = extras.getString("id");
            switch (Objects.requireNonNull(itemType)) {
                case "pm":
                    presenter.loadSettingsItems("pm");
                    search.setHint(getString(2131886428));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887105));
                    break;
                case "or":
                    presenter.loadUserItems(makerId);
                    search.setHint(getString(2131886424));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887084));
                    break;
                case "tl":
                    presenter.loadSettingsItems("tl");
                    search.setHint(getString(2131886436));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887164));
                    break;
                case "pa":
                    presenter.loadCategoryItems(makerId);
                    search.setHint(getString(2131886426));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887104));
                    break;
                default:
                    // finish() does not end onCreate, so the list setup after this call still
                    // runs.
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, so every selection is reported as handled, even when
        // it is not the home button.
        return true;
    }

    @Override
    public void onApproverSelected(IdLabel item) {
        Intent output = new Intent();
        // The caller reads the selection back from the "userid" and "name" keys of the result
        // intent.
        output.putExtra("userid", item.getId());
        output.putExtra("name", item.getLabel());
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void dismissDialog() {
        // Only puts the state view into LOADING; nothing here closes a dialog.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void showFilterError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showItemsResult(List<IdLabel> items) {
        if (items.size() > 0) {
            // New items are appended to the shared approvers list, and the presenter then decides
            // which of them the search text keeps.
            approvers.addAll(items);
            presenter.validateAndFilter(search, items);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showFilteredItems(List<IdLabel> filteredItems) {
        if (filteredItems.size() > 0) {
            // replaceItems clears and refills the list it shares with approvers, then redraws all
            // rows.
            adapter.replaceItems(filteredItems);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetApprovalDetailSearchActivity.class);
    }
}
