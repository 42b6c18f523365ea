/*
 * Lists resignation requests awaiting approval and opens a detail screen for the one that is
 * tapped. The activity asks SubmissionPresenter for submissions, and the presenter answers through
 * showSubmissions or showLoadError. Those methods switch the MultiStateView between loading,
 * content, empty and error, and stop the swipe spinner. A load starts from onResume, from
 * swipe-to-refresh, from a tap on the error view, and when the detail screen returns RESULT_OK.
 * Each row tap reaches openDetail through the adapter, which starts the detail screen with a
 * launcher registered in onCreate.
 */
package net.pelnolia.mobile.features.main.myapproval.resign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.callback2.AssetMediaActionListener;
import app.submissions.SubmissionPresenter;
import app.submissions.SubmissionView;

import resign.ResignRequest;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignActivity;

public class ApprovalResignActivity extends BaseActivity implements SubmissionView, AssetMediaActionListener {

    @Inject
    SubmissionPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds this activity as the row-tap callback that is handed to each new adapter. It is
     * assigned in onCreate, before any load can call showSubmissions.
     */
    private AssetMediaActionListener listener;
    /**
     * Created in onCreate because registerForActivityResult must be called before the activity is
     * started. Creating it lazily inside openDetail would throw.
     */
    private ActivityResultLauncher<Intent> launcher;

    private void onErrorViewClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.requestSubmissions();
    }

    @Override
    public void openDetail(Integer id) {
        // Passes notif_id 0, so the detail screen loads the request by id only and skips its
        // notification load.
        Intent intent = DetailApprovalResignActivity.getStartIntent(ApprovalResignActivity.this);
        intent.putExtra("id", id);
        intent.putExtra("notif_id", 0);
        launcher.launch(intent);
    }

    @Override
    public void showSubmissions(List<ResignRequest> items) {
        // A new adapter is built for each result rather than updating the old one. An empty list
        // shows the EMPTY state and leaves any previous adapter attached but hidden.
        if (items.size() > 0) {
            ApprovalResignAdapter adapter = new ApprovalResignAdapter(ApprovalResignActivity.this, items, listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Cleared in both branches, so a pull-to-refresh spinner stops whatever the result.
        swipe.setRefreshing(false);
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.requestSubmissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_resign);

        // Injection must come before attachView below, because presenter stays null until this
        // call.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        listener = this;

        registerResultLauncher();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        presenter.attachView(this);

        // requireNonNull throws a NullPointerException at once if the layout gives the
        // MultiStateView no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorViewClick);
        swipe.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, so no item falls through to default handling.
        return true;
    }

    @Override
    public void onResume() {
        // Reloads each time the screen comes to the foreground, including the first start. That is
        // why onCreate sends no request of its own.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.requestSubmissions();
        super.onResume();
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void registerResultLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleActivityResult(result);
        });
    }

    private void handleActivityResult(ActivityResult result){
        // Only RESULT_OK triggers a reload here. Any other result code leaves the list as it is in
        // this handler.
        if(result.getResultCode() == android.app.Activity.RESULT_OK){
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.requestSubmissions();
        }
    }

    /**
     * Builds a plain intent with no extras; this screen reads none.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ApprovalResignActivity.class);
    }
}
