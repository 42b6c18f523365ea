/*
 * Shows the list of skill groups during registration. On create it binds the views, attaches
 * itself to the filter presenter and asks it to load items, then builds a list adapter over the
 * same skills list the activity fills. The presenter calls back through the view methods to append
 * loaded values, replace them with filtered ones, switch the multi-state view, or confirm a save
 * with a dialog that leads to the login screen. Tapping a row opens the detail screen for that
 * group's key, and the update button asks the presenter to sync.
 */
package net.pelnolia.mobile.features.registration.register.skill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.GroupSelectListener2;

import com.kennyc.view.MultiStateView;
import com.kennyc.view.MultiStateView.ViewState;

import app.model2.Value;

import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.registration.register.skill.detail.DetailSkillActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import filter.FilterPresenter;
import filter.FilterView;

public class SkillActivity extends BaseActivity implements FilterView, GroupSelectListener2 {

    @Inject
    FilterPresenter presenter;

    @BindView(R.id.toolbar_1101)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_10ff)
    RecyclerView recyclerView;
    @BindView(R.id.stateView_1100)
    MultiStateView stateView;
    @BindView(R.id.search_10f9)
    EditTextField search;

    private SkillAdapter adapter;
    /**
     * Shared with the adapter by reference, so values appended here or replaced through the
     * adapter's replaceItems are what the list draws.
     */
    private final List<Value> skills = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SkillActivity.class);
    }

    private void openLoginScreen() {
        Intent intent = LoginActivity.getStartIntent(this);
        // Clearing the task removes this screen and the ones under it from the back stack, so
        // pressing back from login does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showEmptyState() {
        stateView.setViewState(ViewState.ERROR);
    }

    @Override
    public void showFilterError() {
        stateView.setViewState(ViewState.ERROR);
    }

    @Override
    public void closeSearch() {
        stateView.setViewState(ViewState.LOADING);
    }

    @Override
    public void onGroupChosen(String key) {
        Intent intent = DetailSkillActivity.getStartIntent(this);
        // The detail screen reads this key under "group" to choose its list; the key is the row's
        // stored value, not the uppercased text the row shows.
        intent.putExtra("group", key);
        startActivity(intent);
    }

    @Override
    public void showAllItems(List<Value> values) {
        // An empty result only switches to EMPTY and leaves the list and the adapter untouched.
        if (values.size() > 0) {
            skills.addAll(values);
            // onCreate calls loadItems before the adapter exists, so a reply that arrives first
            // only fills skills; the adapter built later over that same list then shows them.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Hands the search field and the full loaded list to the presenter for searching.
            presenter.searchItems(search, values);
            stateView.setViewState(ViewState.CONTENT);
        } else {
            stateView.setViewState(ViewState.EMPTY);
        }
    }

    @Override
    public void showFilteredItems(List<Value> values) {
        if (values.size() > 0) {
            // replaceItems clears and refills the shared skills list, so the filtered values take
            // the place of the loaded ones.
            adapter.replaceItems(values);
            stateView.setViewState(ViewState.CONTENT);
        } else {
            stateView.setViewState(ViewState.EMPTY);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_skill);
        // Injection has to come before attachView and loadItems below, because both use the
        // injected presenter.
        this.getActivityComponent().injectSkillActivity(this);
        ButterKnife.bind(this);
        this.setSupportActionBar(this.toolbar);
        this.presenter.attachView(this);
        this.presenter.loadItems();

        search.setHint(getString(R.string.hint_search_skill));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new SkillAdapter(skills, this);
        recyclerView.setAdapter(adapter);
    }

    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public void showSaveSuccess() {
        // The presenter's session id fills the %s in the HTML-marked message, and pressing OK runs
        // openLoginScreen.
        DialogFactory.showTextOkDialog(this, String.format("Anda telah berhasil melakukan registrasi dengan email <b>%s</b>. Silahkan menunggu informasi lebih lanjut dari <b>Tim Recruitment</b>. Selama dalam proses verifikasi oleh <b>Tim Recruitment</b>. Anda belum dapat masuk/login melalui aplikasi <b>Example App</b>. Anda hanya dapat masuk/login melalui website <b>portal.example</b>. Terima kasih.", presenter.getSessionId()), false, getString(R.string.action_ok), this::openLoginScreen);
    }

    @OnClick({R.id.btnUpdate})
    public void onUpdateClick() {
        presenter.syncData();
    }
}
