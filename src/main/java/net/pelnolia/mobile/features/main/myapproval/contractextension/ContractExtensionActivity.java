/*
 * Lists contracts fetched by an injected presenter and opens a detail screen when one is tapped.
 * The presenter is attached in onCreate and detached in onDestroy, and it answers loadContracts
 * through the ContractExtensionView callbacks showContracts or showError. A load starts from
 * onResume, from a pull-to-refresh gesture, or when a detail screen returns RESULT_OK, and each of
 * these first puts the MultiStateView into LOADING. Taps travel from the adapter back to this
 * activity as the ContractExtensionListener, which launches the detail screen through a registered
 * result launcher.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ContractExtensionListener;

import com.kennyc.view.MultiStateView;

import app.contract2.Contract;

import app.base.BaseActivity;

import presenter.ContractExtensionView;

import presenter.ContractExtensionPresenter;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.contractextension.detail.DetailContractExtensionActivity;

public class ContractExtensionActivity extends BaseActivity implements ContractExtensionView, ContractExtensionListener {

    @BindView(R.id.tbContent)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.multistate)
    MultiStateView state;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Inject
    ContractExtensionPresenter presenter;

    /**
     * Holds this activity as the tap listener handed to each new adapter in showContracts.
     */
    private ContractExtensionListener listener;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_extension);
        // Injection must come before attachView below, because presenter stays null until this
        // line runs.
        getActivityComponent().inject(this);
        // Binding after setContentView lets the lookups find toolbar, swipe, state and recycler in
        // the inflated layout.
        ButterKnife.bind(this);
        listener = this;
        // Registration happens in onCreate because AndroidX requires result launchers to be
        // registered before the activity is started; openDetail relies on resultLauncher being set
        // by then.
        registerDetailResult();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24);
        }

        presenter.attachView(this);

        swipe.setOnRefreshListener(() -> reloadContracts());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, including the first start, so the list is
        // reloaded whenever another screen closes.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadContracts();
        super.onResume();
    }

    private void reloadContracts() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadContracts();
    }

    private void registerDetailResult() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> onDetailResult(result)
        );
    }

    private void onDetailResult(ActivityResult result) {
        // Only RESULT_OK triggers a reload; a cancelled or other result leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadContracts();
        }
    }

    @Override
    public void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void openDetail(String id, String hash) {
        Intent intent = DetailContractExtensionActivity.getStartIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("hash", hash);
        // The detail screen receives the contract id and hash as strings and a notif_id of 0.
        intent.putExtra("notif_id", 0);
        resultLauncher.launch(intent);
    }

    @Override
    public void showContracts(List<Contract> contracts) {
        // A non-empty list gets a brand new adapter and shows content; an empty list switches to
        // EMPTY and leaves whatever adapter was set before.
        if (contracts.size() > 0) {
            ContractExtensionAdapter contractAdapter = new ContractExtensionAdapter(contracts, listener);
            recyclerView.setAdapter(contractAdapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // The refresh spinner is stopped in both branches, as it is in showError.
        swipe.setRefreshing(false);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ContractExtensionActivity.class);
    }
}
