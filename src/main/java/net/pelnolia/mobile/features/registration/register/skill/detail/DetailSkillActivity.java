/*
 * Shows the skills of one group chosen on the previous screen. It reads the group key from the
 * intent extras and asks the notifications presenter to load a skill profile; showItems then picks
 * the profile list matching that key and puts it in a new adapter. The adapter reports edits
 * through onSkillDetail, which forwards them to the presenter's submitForm, and showSuccess
 * reloads the list. A failure shows the error view, which reloads when tapped; a swipe also
 * reloads, and each reply turns the refresh spinner off.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailSkillListener;

import com.kennyc.view.MultiStateView;
import com.kennyc.view.MultiStateView.ViewState;

import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import notifications.NotificationsPresenter;
import notifications.NotificationsView;

import app.skill.SkillProfile;

public class DetailSkillActivity extends BaseActivity implements NotificationsView, DetailSkillListener {

    @Inject
    NotificationsPresenter presenter;

    @BindView(R.id.toolbar_046f)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout_046e)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView_046d)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerView_046c)
    RecyclerView recyclerView;

    /**
     * Empty until readGroupArgument runs; the empty string matches no case in showItems and so
     * yields EMPTY.
     */
    String group = "";

    /**
     * Set to this activity in onCreate and handed to every adapter, so row actions reach
     * onSkillDetail.
     */
    private DetailSkillListener listener;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailSkillActivity.class);
    }

    private void onRetryClick(View view) {
        // Retry and swipe refresh both show LOADING and reload, and the answer comes back through
        // showItems or showFailure.
        multiStateView.setViewState(ViewState.LOADING);
        presenter.loadList();
    }

    private void onRefresh() {
        multiStateView.setViewState(ViewState.LOADING);
        presenter.loadList();
    }

    private void readGroupArgument(Bundle extras) {
        if (extras != null) {
            // The key is the "group" extra that SkillActivity puts in. Without extras the activity
            // finishes, but onCreate still goes on and loads with the empty key.
            group = extras.getString("group");
        } else {
            finish();
        }
    }

    @Override
    public void showFailure() {
        multiStateView.setViewState(ViewState.ERROR);
        // Stops the swipe spinner so that a failed refresh does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSuccess() {
        // A success reply starts a fresh load, with the LOADING state shown until the list
        // arrives.
        multiStateView.setViewState(ViewState.LOADING);
        presenter.loadList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail_skill);
        this.getActivityComponent().injectDetailSkillActivity(this);
        ButterKnife.bind(this);
        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            // Shows a back arrow in the toolbar, and its tap arrives through
            // onOptionsItemSelected.
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        // Callback
        listener = this;

        // Attached before loadList so that the presenter can deliver its reply to this view.
        presenter.attachView(this);

        // Reading the group before loadList means showItems already has the key to match when the
        // reply arrives.
        readGroupArgument(getIntent().getExtras());

        multiStateView.setViewState(ViewState.LOADING);
        presenter.loadList();
        // requireNonNull fails at once with an exception if the multi-state view has no view for
        // the ERROR state.
        View view = multiStateView.getView(ViewState.ERROR);
        Objects.requireNonNull(view).setOnClickListener(view1 -> onRetryClick(view1));
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);
    }

    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item with this id finishes the activity; true is returned for every item, which
        // marks each one as handled.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public void onSkillDetail(int position, String skill, String type) {
        // Passes the row position and the skill and type strings unchanged to the presenter.
        presenter.submitForm(position, skill, type);
    }

    @Override
    public void showItems(SkillProfile v) {
        // Each known key selects one list from the profile. A non-empty list gets a fresh adapter
        // that replaces any earlier one, and an empty list shows EMPTY. For example, group "tools"
        // with three entries shows those three rows in the CONTENT state, while any key not listed
        // here, the empty default included, shows EMPTY.
        switch (group) {
            case "dt":
                if (v.getDt().size() > 0) {
                    // The adapter receives the listener field, which holds this activity, so its
                    // callbacks land in onSkillDetail.
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getDt(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "rigger":
                if (v.getRigger().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getRigger(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "teamleader":
                if (v.getTeamleader().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getTeamleader(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "oss":
                if (v.getOss().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getOss(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "rf":
                if (v.getRf().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getRf(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "tools":
                if (v.getTools().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getTools(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "rno":
                if (v.getRno().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getRno(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "rnp":
                if (v.getRnp().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getRnp(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "tnp":
                if (v.getTnp().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getTnp(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "comissioning":
                if (v.getComissioning().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getComissioning(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            case "programming":
                if (v.getProgramming().size() > 0) {
                    DetailSkillAdapter adapter = new DetailSkillAdapter(this, v.getProgramming(), listener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    multiStateView.setViewState(ViewState.CONTENT);
                } else {
                    multiStateView.setViewState(ViewState.EMPTY);
                }
                break;
            default:
                multiStateView.setViewState(ViewState.EMPTY);
                break;
        }

        // Runs after every branch, so the swipe spinner stops for content and for empty results
        // alike.
        swipeRefreshLayout.setRefreshing(false);
    }
}
