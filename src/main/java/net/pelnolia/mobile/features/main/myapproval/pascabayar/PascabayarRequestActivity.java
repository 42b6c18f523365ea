/*
 * Lists pascabayar invoice items and opens a detail screen for the row that is tapped.
 * PascabayarRequestPresenter loads the data and calls back showList or showError. The activity
 * then switches its MultiStateView between loading, content, empty and error, and stops the swipe
 * refresh. It is also the adapter's PascabayarRequestListener: openDetail starts
 * DetailPascabayarRequestActivity through an activity-result launcher, and a RESULT_OK return
 * triggers another load.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar;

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

import app.base.BaseActivity;
import app.callback2.PascabayarRequestListener;
import app.invoice3.InvoiceItem;

import request.PascabayarRequestPresenter;
import request.PascabayarRequestView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarRequestActivity;

public class PascabayarRequestActivity extends BaseActivity implements PascabayarRequestView, PascabayarRequestListener {
    /**
     * Registered from onCreate. The Activity Result API requires registration before the activity
     * is started and throws if it comes later.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Always this activity. It is handed to each new adapter so that row taps reach openDetail.
     */
    private PascabayarRequestListener listener;

    /**
     * Not assigned in this class. PascabayarRequestPresenterSetter can set it, and it must be
     * non-null by the time onCreate calls attachView.
     */
    PascabayarRequestPresenter presenter;

    @BindView
    Toolbar toolbar;

    @BindView
    SwipeRefreshLayout swipe;

    @BindView
    MultiStateView state;

    @BindView
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approval_pascabayar);

        getActivityComponent().inject(this);
        // Binding needs the content view set above. toolbar, swipe and recyclerView are usable
        // only after this call.
        ButterKnife.bind(this);

        listener = this;
        registerResultLauncher();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The view is attached before any load is requested, and onResume, which follows onCreate,
        // is the first place that calls loadData.
        presenter.attachView(this);

        // Pull-to-refresh runs the same load as onResume. The spinner is stopped in showList or
        // showError.
        swipe.setOnRefreshListener(this::loadData);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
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
        // Returns true for every item, so menu selections are reported as handled.
        return true;
    }

    @Override
    public void onResume() {
        // Reloads every time the screen comes to the front, both on the first start and on returns
        // from other screens.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData();
        super.onResume();
    }

    private void loadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData();
    }

    private void reloadOnSuccess(ActivityResult result) {
        // Only RESULT_OK starts a load from this callback.
        if (result.getResultCode() == Activity.RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadData();
        }
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::reloadOnSuccess);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PascabayarRequestActivity.class);
    }

    @Override
    public void openDetail(int id) {
        Intent intent = DetailPascabayarRequestActivity.getStartIntent(this);
        intent.putExtra("id", id);
        // Every open from this list sends notif_id as 0.
        intent.putExtra("notif_id", 0);

        resultLauncher.launch(intent);
    }

    @Override
    public void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showList(List<InvoiceItem> data) {
        // A non-empty list gets a fresh adapter each time. An empty list keeps the old adapter but
        // hides it behind the EMPTY view. data must not be null.
        if (data.size() > 0) {
            PascabayarRequestAdapter adapter = new PascabayarRequestAdapter(this, data, listener);
            recyclerView.setAdapter(adapter);

            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipe.setRefreshing(false);
    }
}
