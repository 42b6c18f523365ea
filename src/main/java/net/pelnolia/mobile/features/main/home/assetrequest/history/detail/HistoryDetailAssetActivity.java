/*
 * Shows one approval in detail: a header with name, number and date, followed by a list of its
 * steps. The asset id arrives as the id extra of the start intent. onCreate sets up the toolbar,
 * attaches the presenter, shows the loading screen and requests that id. The presenter answers
 * with either showResults or showEmptyState, and it is detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.skilllist.SkillListView;

import app.skilllist.SkillListPresenter;

import approval.ApprovalStep;

import approval.ApprovalDetail;

import app.util.DateUtils;

public class HistoryDetailAssetActivity extends BaseActivity implements SkillListView {

    @Inject
    SkillListPresenter presenter;

    private HistoryDetailAssetAdapter adapter;
    /**
     * Shared by reference with the adapter, and showResults appends to it.
     */
    private List<ApprovalStep> assets;

    @BindView(R.id.recyclerView_0896)
    RecyclerView recyclerView;

    @BindView(R.id.stateView_0897)
    MultiStateView stateView;

    @BindView(R.id.toolbar_0898)
    Toolbar toolbar;

    @BindView(R.id.name_0894)
    TextView name;

    @BindView(R.id.number_0895)
    TextView number;

    @BindView(R.id.date_0893)
    TextView date;

    private void loadAsset(Bundle extras) {
        if (extras != null) {
            // getInt returns 0 when the bundle has no id key, so a bundle without that key still
            // triggers a request.
            presenter.requestById(extras.getInt("id"));
        } else {
            // With no extras there is nothing to load, so the screen closes.
            finish();
        }
    }

    @Override
    public void showResults(ApprovalDetail detail, List<ApprovalStep> steps) {
        name.setText(detail.getName());
        number.setText(detail.getNumber());
        // Uses the same pattern conversion as the history list: yyyy-MM-dd HH:mm:ss becomes dd
        // MMMM yyyy, HH:mm, followed by WIB.
        date.setText(String.format("%s WIB", DateUtils.reformatDate(detail.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        assets.addAll(steps);
        adapter.notifyDataSetChanged();
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail_asset);
        // Injection and binding come first because the presenter and the views are used below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        assets = new ArrayList<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        presenter.attachView(this);

        stateView.setViewState(MultiStateView.ViewState.LOADING);

        loadAsset(getIntent().getExtras());

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);

        adapter = new HistoryDetailAssetAdapter(assets);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, but only the home arrow has an effect.
        return true;
    }

    @Override
    public void showEmptyState() {
        // The empty case is shown using the error screen.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * The intent carries no extras, so callers must add the id extra, as the history fragment
     * does.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HistoryDetailAssetActivity.class);
        return intent;
    }
}
